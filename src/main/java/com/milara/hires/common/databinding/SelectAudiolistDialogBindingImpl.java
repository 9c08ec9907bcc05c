/*
 * Binds a dialog layout's views to a presenter through the data-binding framework. The constructor
 * maps six views into the superclass fields, creates one ClickListener that calls back into this
 * object, and marks a full rebind. Setters and executeBindings share dirtyFlags under
 * synchronized(this). A setter raises a bit and requests a rebind, and executeBindings takes and
 * clears those bits. On a full rebind the listener is attached to the title view, and a click is
 * forwarded to whichever presenter is current at click time.
 */
package com.milara.hires.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milara.hires.common.R;
import com.milara.hires.common.viewmodel.SelectAudioListBaseViewModel;
import com.milara.hires.network.base.Presenter;

import app.ui.click.ClickListener;

public class SelectAudiolistDialogBindingImpl extends SelectAudiolistDialogBinding implements ClickListener.OnItemClickCallback   {

    /**
     * Maps view ids to indexes in the bindings array. Indexes 0 and 1 are absent, so mapBindings
     * fills them from the views' binding tags, which the constructor then clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.emptyErrLayout, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    // 0x2L: presenter changed, 0x4L: full rebind
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for ids 24 and 20. For 24 the value is still cast, so an object of the
        // wrong type throws ClassCastException even though nothing is stored.
        boolean variableSet = true;
        // 24: viewModel, 20: presenter
        if (24 == variableId) {
            // the view model is accepted but not bound
            SelectAudioListBaseViewModel viewModel = (SelectAudioListBaseViewModel) variable;
        }
        else if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectAudioListBaseViewModel viewModel) {
    }

    @Override
    public void setPresenter(@Nullable Presenter presenter) {
        // executeBindings never tests 0x2. The new presenter takes effect because onItemClick
        // reads the field at click time, not because of the rebind.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SelectAudiolistDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, indexes 0 to 5, matching the six casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SelectAudiolistDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.milara.hires.common.empty.EmptyErrLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.milara.hires.widget.refreshlayout.RefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // code.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        // Without this, the first executeBindings would find no full-rebind bit and would never
        // install the title click listener.
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Copying the field once means a concurrent setPresenter(null) cannot null it between the
        // check and the call. The position argument is ignored.
        com.milara.hires.network.base.Presenter presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 is dropped; the 0x4 pass covers
                // everything 0x2 would.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during binding sets fresh bits
        // and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit does work, so the listener is attached once after construction
        // or invalidateAll and not on every presenter change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
    }
}
