/*
 * Binds the top charts layout, which has no bound expressions. setVariable routes id 20 to
 * setPresenter and id 24 to setModel. Both setters only store their value, so getPresenter and
 * getModel return it, but neither sets a dirty flag or requests a rebind. executeBindings just
 * clears the flags, because no view depends on either value.
 */
package com.milara.hires.hires.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.milara.hires.hires.R;
import com.milara.hires.hires.viewmodel.TopChartsViewModel;
import com.milara.hires.network.base.Presenter;

public class TopchartsFragmentBindingImpl extends TopchartsFragmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public TopchartsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root and the gallery list, which is found by its id in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private TopchartsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.milara.hires.widget.gallery.GalleryRecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This schedules one pass, which only clears the flags.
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
    // Any id other than 20 or 24 returns false and stores nothing.
    if (20 == variableId) {
      setPresenter((com.milara.hires.network.base.Presenter) variable);
    }
    else if (24 == variableId) {
      setModel((com.milara.hires.hires.viewmodel.TopChartsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable Presenter Presenter) {
    // Stored only, with no change notice and no rebind; the getter in the base class returns it.
    this.mPresenter = Presenter;
  }
  @Override
  public void setModel(@Nullable TopChartsViewModel Model) {
    // The same rule holds here: the getter sees the new model at once, but no view is refreshed.
    this.mModel = Model;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound; clearing the flags is all a pass needs to do for hasPendingBindings to
    // turn false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
