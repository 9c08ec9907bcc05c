/*
 * Binds an associated-search row that has no variables and no expressions. The constructor maps
 * three views, stores the root and schedules one bind, and executeBindings only clears the dirty
 * flags. hasPendingBindings is therefore true only between construction, or a call to
 * invalidateAll, and the next pass.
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

import com.milara.hires.search.R;

public class SearchAssociatedItemBindingImpl extends SearchAssociatedItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Id lookups fill slots 1 and 2 of the three-slot array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.ivCover, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;
  public SearchAssociatedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private SearchAssociatedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image view comes from slot 2 and the text view from slot 1, matching sViewsWithIds.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 marks the initial bind, the only flag this class uses.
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
    // Clears the flags under the same lock that hasPendingBindings takes.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
