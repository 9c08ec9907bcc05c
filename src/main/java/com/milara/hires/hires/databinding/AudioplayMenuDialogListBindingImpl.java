/*
 * Binds the menu list dialog and forwards clicks on its image view to the bound Presenter.
 * setVariable routes one id to setViewModel and the other to setPresenter. setPresenter stores the
 * value, ORs in bit 0x2, notifies observers and requests a rebind. executeBindings snapshots and
 * clears the flags, then attaches the shared click callback only when the full-invalidate bit 0x4
 * is set, which happens after the constructor's invalidateAll.
 */
package com.milara.hires.hires.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.hires.R;
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.widget.refreshlayout.RefreshLayout;
import com.milara.hires.common.generated.callback.OnClickListener;

public class AudioplayMenuDialogListBindingImpl extends AudioplayMenuDialogListBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        // Only views looked up by id are listed here, in slots 2 to 5. The image view in slot 1
        // and the root in slot 0 are located through their view tags, hence a count of 6.
        sViewsWithIds.put(R.id.emptyErrLayout, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;

    public AudioplayMenuDialogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AudioplayMenuDialogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyErrLayout) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (RefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // The image view was found by its tag, so the tag is reset to null once it is held in the
        // field.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives when the image view is clicked.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the presenter and 0x4 a full invalidate. Assigning 0x4 here drops any
                // earlier bits, which is harmless because 0x4 alone triggers the only binding
                // step.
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
        // An unmatched id leaves variableSet false, so the caller can tell the variable does not
        // belong to this layout.
        if (24 == variableId) {
            setViewModel((AudioPlayListViewModel) variable);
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
    public void setPresenter(@Nullable Presenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // For example, flags of 0x4 become 0x6. executeBindings still attaches the listener
            // because of 0x4, while 0x2 on its own would attach nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AudioPlayListViewModel ViewModel) {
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
        // Attaching only on 0x4 is enough because the callback object never changes; a new
        // presenter is picked up when the click handler reads the field.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        Presenter presenter = this.presenter;



        // With no presenter set the click is ignored rather than throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
