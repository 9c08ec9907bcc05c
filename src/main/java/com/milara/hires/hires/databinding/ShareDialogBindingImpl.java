/*
 * Wires the share dialog's cancel button to a Presenter, so that tapping it calls
 * presenter.onClick with the tapped view. setVariable routes id 20 to setPresenter and id 24 to
 * setModel. setPresenter stores the value, sets flag 0x2 and requests a rebind, while setModel
 * keeps nothing. executeBindings attaches the single click forwarder only on a full rebind, and
 * the forwarder reads mPresenter at click time, so a presenter set later still receives the taps.
 */
package com.milara.hires.hires.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.milara.hires.hires.R;
import com.milara.hires.hires.viewmodel.ShareViewModel;
import com.milara.hires.network.base.Presenter;

public class ShareDialogBindingImpl extends ShareDialogBinding implements com.milara.hires.common.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The title and the list sit in slots 2 and 3; slot 0 is the root and slot 1 the cancel
    // button.
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public ShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots in all: the root, the cancel button, the title and the recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.tvCancel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.milara.hires.common.generated.callback.OnClickListener(this, 1);
    // Called after mCallback1 exists, so the first binding pass attaches a real listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Any id other than 20 or 24 returns false; a wrongly typed value fails at the cast.
    if (20 == variableId) {
      setPresenter((com.milara.hires.network.base.Presenter) variable);
    }
    else if (24 == variableId) {
      setModel((com.milara.hires.hires.viewmodel.ShareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // executeBindings tests only 0x4, so this bit triggers a pass but changes no view; the new
      // presenter takes effect because the click path reads the field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setModel(@Nullable ShareViewModel Model) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only on a full rebind; later presenter changes need no new listener.
    if ((dirtyFlags & 0x4L) != 0) {
      this.tvCancel.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    com.milara.hires.network.base.Presenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    // sourceId is not checked because mCallback1 is the only forwarder; with no presenter the tap
    // does nothing.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


      presenter.onClick(callbackArg_0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): presenter
      flag 2 (0x4L): full rebind
  flag mapping end*/
}
