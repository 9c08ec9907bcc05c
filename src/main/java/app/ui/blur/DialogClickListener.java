package app.ui.blur;

import android.view.View;

import com.milara.hires.config.fragment.BlurDialogFragment;

public final class DialogClickListener implements View.OnClickListener {
  /**
   * Shared instance; the listener keeps no state, so one serves every view.
   */
  public static final DialogClickListener instance = new DialogClickListener();

  @Override
  public final void onClick(View view) {
    // Only reads the fragment's static field; the click does nothing else
    int i = BlurDialogFragment.DEFAULT_FLAG;
  }
}
