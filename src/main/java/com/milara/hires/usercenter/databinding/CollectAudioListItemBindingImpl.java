/*
 * Binds one audio list row by showing its item's cover image and forwarding root clicks to the
 * ItemClickListener with the current audio list. setVariable stores the audio list or listener and
 * sets a dirty bit. executeBindings reads and clears the bits, reloads the cover when the audio
 * list changed or on full invalidation, and attaches the click listener only on full invalidation.
 * Clicks pass through an OnClickListener built with source id 1, which calls back into
 * _internalCallbackOnClick.
 */
package com.milara.hires.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milara.hires.usercenter.R;

import com.milara.hires.config.tool.BindingToolKt;

import com.milara.hires.config.tool.image.ImageLoadConfig;
import app.ui.listener.ItemClickListener;
import com.milara.hires.common.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class CollectAudioListItemBindingImpl extends CollectAudioListItemBinding implements OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots with the root at 0; slot 1, the cover, is absent here and found by its binding
    // tag, and slots 2 to 6 map the ids listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvDoc, 3);
    sViewsWithIds.put(R.id.clRight, 4);
    sViewsWithIds.put(R.id.ivMore, 5);
    sViewsWithIds.put(R.id.ivSelect, 6);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // listener
  @Nullable
  public final android.view.View.OnClickListener clickListener;

  /**
   * Bits are 0x1 for audio list set, 0x2 for listener set and 0x4 for full rebind; -1 is replaced
   * by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1;

  public CollectAudioListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7 ,
        null, sViewsWithIds));
  }

  private CollectAudioListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[4]
      , (ImageView) bindings[1]
      , (ImageView) bindings[5]
      , (ImageView) bindings[6]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.cover.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new OnClickListener(this, 1);
    // Runs after clickListener is built, so the first pass, driven by bit 0x4, attaches a non-null
    // listener to the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the full-rebind bit, which both masks in executeBindings include.
      mDirtyFlags = 4L;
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
    // Id 11 stores the audio list and id 20 the listener; any other id returns false.
    if (11 == variableId) {
      this.mAudioList = (com.milara.hires.model.usercenter.AudioListBean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    }
    else if (20 == variableId) {
      this.mListener = (ItemClickListener) variable;
      synchronized(this) {
        // No mask in executeBindings tests 0x2, because the listener is read fresh at click time
        // rather than bound into a view.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(20);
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
    String audioListItemCoverImg = null;
    com.milara.hires.model.usercenter.AudioListBean audioList = mAudioList;
    // 0x5 is 0x1|0x4. After setVariable(11, audioList) the flags are 0x1, so the cover reloads,
    // while 0x1 & 0x4 = 0 skips reattaching the click listener; invalidateAll's 0x4 passes both
    // tests.
    if ((dirtyFlags & 0x5L) != 0) {

        if (audioList != null) {
          // read audioList.item
          com.milara.hires.model.usercenter.CollectBean audioListItem = audioList.getItem();

          if (audioListItem != null) {
            // read audioList.item.coverImg
            audioListItemCoverImg = audioListItem.getCoverImg();
          }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null audio list or item leaves the URL null, and it is still passed on; the other
      // arguments are fixed.
      BindingToolKt.setImgBinding(this.cover, audioListItemCoverImg, ImageLoadConfig.LoadType.CORNER, null, null, null, 4);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // clickListener never changes, so attaching it once per full invalidation is enough.
      this.rootLayout.setOnClickListener(clickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listener
    ItemClickListener listener = mListener;
    // audioList
    com.milara.hires.model.usercenter.AudioListBean audioList = mAudioList;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    // sourceId is ignored because this is the only callback. With no listener the click is
    // dropped, while a null audio list is passed through unchanged.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      listener.onItemClick(callbackArg_0, audioList);
    }
  }

}
