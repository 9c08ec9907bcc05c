/*
 * Binds a playlist row that has no variables. The constructor finds the root and the cover by tag
 * alone, then schedules one bind. On that bind, executeBindings passes the cover and the
 * bg_search_cover drawable to setImgBinding; later passes without invalidateAll do nothing.
 */
package com.milara.hires.search.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.search.R;

import com.milara.hires.config.tool.BindingToolKt;

public class SearchPlaylistItemBindingImpl extends SearchPlaylistItemBinding {
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;
  public SearchPlaylistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A null id map means both views are found through their tags, two slots in all.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private SearchPlaylistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // The cover was found by its tag, so the tag is cleared once it has been collected.
    this.ivCover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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

    // Only 0x1, set by invalidateAll, triggers the image setup, so calling invalidateAll again
    // reapplies it.
    if ((dirtyFlags & 0x1L) != 0) {
      // The drawable is resolved against the cover's own context.
      BindingToolKt.setImgBinding(this.ivCover, null, null, null, null, AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.bg_search_cover), 4);
    }
  }
}
