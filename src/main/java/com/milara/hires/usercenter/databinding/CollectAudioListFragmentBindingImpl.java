/*
 * Wires the audio list collection layout, which has no data expressions. It maps the root and
 * three id-bearing views into slots and exposes them, while setViewModel and onFieldChange do
 * nothing. The dirty-flag cycle still runs, so hasPendingBindings turns false after the first
 * executeBindings.
 */
package com.milara.hires.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.usercenter.R;
import com.milara.hires.widget.refreshlayout.RefreshLayout;

@SuppressWarnings("unchecked")
public class CollectAudioListFragmentBindingImpl extends CollectAudioListFragmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 hold the views found by id, and slot 0 is the root, four slots as passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.emptyErrLayout, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public CollectAudioListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4 ,
        null, sViewsWithIds));
  }

  private CollectAudioListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields, since nothing is registered for change callbacks.
    super(bindingComponent, root, 0
      , (EmptyErrLayout) bindings[3]
      , (RecyclerView) bindings[2]
      , (RefreshLayout) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only flag this class sets; it just marks a rebind as pending.
      mDirtyFlags = 2L;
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
    // Id 24 goes to setViewModel, whose body is empty, yet true is returned so the caller treats
    // the variable as accepted.
    if (24 == variableId) {
      setViewModel((com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // the layout binds nothing from the view model
  @Override
  public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to push into views, a pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
