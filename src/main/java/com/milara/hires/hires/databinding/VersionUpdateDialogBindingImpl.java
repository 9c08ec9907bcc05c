/*
 * Binds the version update dialog layout to a Presenter: the constructor places the views by id or
 * tag, builds three click listeners and invalidates everything, so the first executeBindings pass
 * attaches them to btnUpdateNow, tvSwitchBackground and ivUpdateClose. Each click is routed
 * through _internalCallbackOnClick to the Presenter current at that moment. setPresenter and
 * invalidateAll record their changes as dirty bits under synchronized(this), and executeBindings
 * reads and clears them.
 */
package com.milara.hires.hires.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milara.hires.hires.R;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.common.generated.callback.OnClickListener;

public class VersionUpdateDialogBindingImpl extends VersionUpdateDialogBinding implements OnClickListener.Listener {

    /**
     * Slots 1 to 3 are missing because btnUpdateNow, tvSwitchBackground and ivUpdateClose are
     * found by their tags.
     * The root takes slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.clTop, 4);
        viewIndexes.put(R.id.image_update_icon, 5);
        viewIndexes.put(R.id.tvTitle, 6);
        viewIndexes.put(R.id.tv_new_version, 7);
        viewIndexes.put(R.id.lineTop, 8);
        viewIndexes.put(R.id.scrollView, 9);
        viewIndexes.put(R.id.tv_update_text, 10);
        viewIndexes.put(R.id.ly_now_update_two, 11);
        viewIndexes.put(R.id.pro_up_progressBar, 12);
        viewIndexes.put(R.id.tv_pro_current_progress, 13);
        viewIndexes.put(R.id.btnProgress, 14);
        viewIndexes.put(R.id.ivSwitchBackground, 15);
        viewIndexes.put(R.id.viewResume, 16);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;

    public VersionUpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one. It must grow with any new indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexes));
    }
    private VersionUpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange returns false.
        // Slots 1 to 3 feed the tagged views and slots 4 to 16 the indexed ones, in the order the
        // parent constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        // mapBindings has finished with the lookup tags on these views, so they are cleared.
        this.tvSwitchBackground.setTag(null);
        this.ivUpdateClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnUpdateNow.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        // The numbers 1 to 3 are the sourceId values in _internalCallbackOnClick; the order in
        // which the listeners are created has no effect.
        clickListener1 = new OnClickListener(this, 1);
        // Overwrites the all-ones start value with 0x4, the one bit executeBindings checks, and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Id 1 is btnUpdateNow, 2 is tvSwitchBackground and 3 is ivUpdateClose. All three reach
        // the same presenter.onClick, so the presenter has to tell them apart by the view passed
        // in. A null presenter ignores the click.
        switch(sourceId) {
            case 1: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 3: {
                Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is presenter and 24 is vm in com.milara.hires.model.BR. Both ids return true, even
        // though the view model is discarded.
        if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.milara.hires.hires.viewmodel.NewVersionUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the view model is not used by any binding expression
    @Override
    public void setViewModel(@Nullable com.milara.hires.hires.viewmodel.NewVersionUpdateViewModel ViewModel) {
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        // Listeners read mPresenter at click time, so a new presenter takes effect on the next
        // click without the listeners being bound again.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 keeps hasPendingBindings true until the next pass; it does not reattach
            // listeners, which depend on 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a bit set while this pass runs survives
            // for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPresenter alone dirtyFlags is 0x2, so 0x2 & 0x4 is 0 and this block is
        // skipped; after invalidateAll it is 0x4 and all three listeners are set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvSwitchBackground.setOnClickListener(clickListener2);
            this.ivUpdateClose.setOnClickListener(clickListener3);
            this.btnUpdateNow.setOnClickListener(clickListener1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true while the field still holds its all-ones start value, before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment discards a pending presenter bit, which loses nothing because the
            // listeners look up the presenter on each click.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): all bindings invalidated
    flag mapping end*/
}
