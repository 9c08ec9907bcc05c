/*
 * Binds a privacy dialog layout to a Presenter: the constructor places the views, creates two
 * click listeners and invalidates everything, so the first executeBindings pass attaches them to
 * tvAgree and tvSignOut. Clicks then go through _internalCallbackOnClick to whichever Presenter is
 * set at that moment. Dirty bits guarded by synchronized(this) carry changes from setPresenter and
 * invalidateAll to executeBindings.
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

public class UserPrivacyDialogBindingImpl extends UserPrivacyDialogBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, and slots 1
     * and 2 have no id entry here.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.image_update_icon, 3);
        viewIndexes.put(R.id.tvTitle, 4);
        viewIndexes.put(R.id.tv_new_version, 5);
        viewIndexes.put(R.id.lineTop, 6);
        viewIndexes.put(R.id.scrollView, 7);
        viewIndexes.put(R.id.tv_content_text, 8);
        viewIndexes.put(R.id.lineBottom, 9);
        viewIndexes.put(R.id.llBottom, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;

    public UserPrivacyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexes));
    }
    private UserPrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mapBindings has already placed these views, so their tags are cleared.
        this.tvSignOut.setTag(null);
        this.tvAgree.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        clickListener2 = new OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass,
        // which attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source ids match the ids given to the listeners: 1 goes to tvAgree and 2 to tvSignOut.
        // mPresenter is read at click time, so with no presenter set a click is dropped silently.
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
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is presenter in com.milara.hires.model.BR. Any other id returns false and is left
        // unset.
        if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        // Clicks read mPresenter when they happen, so no listener has to be reattached; bit 0x1
        // only keeps hasPendingBindings true until the next pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2. Example: after setPresenter alone dirtyFlags is 0x1, 0x1 &
        // 0x2 is 0, and the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSignOut.setOnClickListener(clickListener2);
            this.tvAgree.setOnClickListener(clickListener1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true for the all-ones value the field holds before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending 0x1 bit, which is harmless because the pass attaches
            // listeners that read the presenter at click time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): all bindings invalidated
    flag mapping end*/
}
