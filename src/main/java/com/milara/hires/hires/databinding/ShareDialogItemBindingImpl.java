/*
 * Fills one share entry from its ShareDialogBean and forwards taps on the whole row to an
 * ItemClickListener, along with that bean. setVariable stores the handler (id 20, flag 0x1) or the
 * bean (id 11, flag 0x2) and requests a rebind. executeBindings reloads the icon and label
 * whenever the bean flag or the full-rebind flag 0x4 is set, and attaches the row's forwarder only
 * on a full rebind. The handler flag alone changes nothing on screen, because the forwarder reads
 * mHandler at tap time.
 */
package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.milara.hires.config.tool.BindingToolKt;

public class ShareDialogItemBindingImpl extends ShareDialogItemBinding implements com.milara.hires.common.generated.callback.OnClickListener.Listener {

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public ShareDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots (root, icon, label), and null in place of an id map, because all three views are
    // found without view ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ShareDialogItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLabel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.milara.hires.common.generated.callback.OnClickListener(this, 1);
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
    // For example, setVariable(11, bean) stores the bean and ORs in 0x2, which makes the next pass
    // reload the icon and label; unknown ids return false.
    if (20 == variableId) {
      this.mHandler = (app.ui.listener.ItemClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(20);
      super.requestRebind();
    }
    else if (11 == variableId) {
      this.mShareBean = (com.milara.hires.model.home.ShareDialogBean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
    // Resource ids stay 0 when shareBean is null; a 0 text id leaves the label as it is.
    int shareBeanGetImgRes = 0;
    // The bean is read once into a local, so both resource reads come from the same object even if
    // a setter runs meanwhile.
    com.milara.hires.model.home.ShareDialogBean shareBean = mShareBean;
    int shareBeanGetTextRes = 0;

    // 0x6 is the bean bit 0x2 plus the full-rebind bit 0x4. For example, after only
    // setVariable(20, h) the flags are 0x1, and 0x1 & 0x6 = 0, so the views stay as they are.
    if ((dirtyFlags & 0x6L) != 0) {



        if (shareBean != null) {
          // read shareBean.imgRes
          shareBeanGetImgRes = shareBean.getImgRes();
          // read shareBean.textRes
          shareBeanGetTextRes = shareBean.getTextRes();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Called even when the image id is still 0 because the bean is null.
      BindingToolKt.setImgResValue(this.ivIcon, shareBeanGetImgRes);
      if (shareBeanGetTextRes != 0) this.tvLabel.setText(shareBeanGetTextRes);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener goes on the row root, so a tap anywhere on the entry counts.
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // handler
    app.ui.listener.ItemClickListener handler = mHandler;
    // shareBean
    com.milara.hires.model.home.ShareDialogBean shareBean = mShareBean;
    // handler != null
    boolean handlerJavaLangObjectNull = false;

    // With no handler the tap is dropped; the bean is passed even when it is null.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {


      handler.onItemClick(callbackArg_0, shareBean);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): shareBean
      flag 2 (0x4L): full rebind
  flag mapping end*/
}
