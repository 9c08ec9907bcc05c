/*
 * Binds one album row. It collects the row's views, puts a single click listener on the root and
 * forwards each click, with the current item, to the presenter. Variables are set only through
 * setVariable, which sets a dirty bit and requests a rebind. executeBindings acts only on the
 * initial-binding bit, so the cover setup and the root listener are applied once.
 */
package com.milara.hires.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.search.SearchAlbumBean;
import com.milara.hires.search.R;

import com.milara.hires.config.tool.BindingToolKt;

import app.ui.listener.ItemClickListener;
import com.milara.hires.common.generated.callback.OnClickListener;

public class SearchAlbumItemBindingImpl extends SearchAlbumItemBinding implements OnClickListener.Listener {
  /**
   * Only the views found by id are listed here; slot 1, the cover, is found by its tag, which the
   * constructor then clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBg, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvDoc, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // listeners
  @Nullable
  public final View.OnClickListener clickListener;

  /* dirty flags
      0x1L: presenter
      0x2L: item
      0x4L: initial binding
  */
  public long mDirtyFlags = -1L;
  public SearchAlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: 0 is the root, 1 the cover, and 2 to 4 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private SearchAlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots: this row watches no LiveData, so onFieldChange has nothing to report.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.ivCover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit that executeBindings tests.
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
    // 20: presenter
    if (20 == variableId) {
      // A value of any other type throws ClassCastException at this cast.
      this.mPresenter = (ItemClickListener) variable;
      synchronized(this) {
        // The click callback reads mPresenter and mItem when it fires, so a new value takes effect
        // on the next click.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(20);
      super.requestRebind();
    }
    // 11: item
    else if (11 == variableId) {
      this.mItem = (SearchAlbumBean) variable;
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

    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on the first bind, along with attaching the root click listener.
      BindingToolKt.setImgBinding(this.ivCover, null, null, null, null, null, 4);
      this.rootLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
    // Reads the item and the presenter at click time; a null item is still passed on, while a null
    // presenter drops the click.
    boolean presenterJavaLangObjectNull = false;
    SearchAlbumBean item = mItem;
    ItemClickListener presenter = mPresenter;
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
      presenter.onItemClick(callbackArg, item);
    }
  }
}
