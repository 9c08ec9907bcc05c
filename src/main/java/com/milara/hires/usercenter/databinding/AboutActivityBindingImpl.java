/*
 * Binds the about layout by mapping the root layout and four views, then keeps the version text in
 * step with the view model's LiveData string. Setting the view model, or a change in that
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears the bits under the lock. When any relevant bit is set, it formats the string into the
 * version view. No binding in this class reads the presenter.
 */
package com.milara.hires.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.R;
import com.milara.hires.usercenter.viewmodel.AboutViewModel;

@SuppressWarnings("unchecked")
public class AboutActivityBindingImpl extends AboutActivityBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps layout ids to slots in the bindings array, five slots in all. Slot 0 is the root, and
    // slot 1, the version text, is not listed here because it is located by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 2);
    sViewsWithIds.put(R.id.tvdoc1, 3);
    sViewsWithIds.put(R.id.tvdoc2, 4);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Bits are 0x1 for a version LiveData change, 0x2 for a replaced view model and 0x8 for a full
   * rebind; the -1 start value is overwritten by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1;

  public AboutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5 ,
        null, sViewsWithIds));
  }

  private AboutActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the version LiveData; each cast
    // follows the slot index given in sViewsWithIds.
    super(bindingComponent, root, 1
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags that were used to locate these views.
    this.rootLayout.setTag(null);
    this.version.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing any pending bits with 0x8, which the 0xb mask in
      // executeBindings still covers.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 24 is the same id setViewModel notifies. An unknown id returns false, so the caller can
    // tell this layout has no such variable.
    if (24 == variableId) {
      setViewModel((com.milara.hires.usercenter.viewmodel.AboutViewModel) variable);
    }
    else if (20 == variableId) {
      setPresenter((com.milara.hires.network.base.Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable Presenter presenter) {
    this.mPresenter = presenter;
  }

  @Override
  public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.AboutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings re-read the LiveData from the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  // local field 0 is the view model's version name
  public final boolean onChangeViewModelVersionName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only observer slot 0 exists, so any other slot is ignored; a true result tells the base
    // class to schedule a rebind.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeViewModelVersionName(fieldId);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen under one lock, so a change that arrives during execution sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AboutViewModel viewModel = mViewModel;
    String versionText = null;
    // 0xb is 0x1|0x2|0x8. For example, setViewModel leaves 0x2, and 0x2 & 0xb = 0x2, so the text
    // is recomputed.
    if ((dirtyFlags & 0xbL) != 0) {
      LiveData<String> viewModelVersionName = null;
      if (viewModel != null) {
        viewModelVersionName = viewModel.getText();
      }
      // Re-registers slot 0 on the current LiveData, dropping any earlier one, and null just
      // unregisters. Value changes then reach onFieldChange once a lifecycle owner is set on the
      // binding.
      updateLiveDataRegistration(0, viewModelVersionName);
      if (viewModelVersionName != null) {
        versionText = viewModelVersionName.getValue();
      }
      // The format string comes from the version view's resources, and the LiveData value,
      // possibly null, fills its argument.
      versionText = String.format(this.version.getResources().getString(R.string.text_version_s), versionText);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.version, versionText);
    }
  }

}
