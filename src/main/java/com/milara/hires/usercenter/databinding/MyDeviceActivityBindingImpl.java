/*
 * Binds the device screen: two option rows each get a numbered click listener that passes the
 * tapped row to the current Presenter. setVariable sends id 24 to setViewModel, which only stores
 * the model, and id 20 to setPresenter, which also sets bit 0x2, notifies observers and schedules
 * a rebind. executeBindings attaches the listeners only on the full-rebind bit 0x4 that
 * invalidateAll sets in the constructor. Each tap reads the presenter when it happens.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

public class MyDeviceActivityBindingImpl extends MyDeviceActivityBinding implements OnClickListener.Listener {

    /**
     * Slots 3 to 6 are found by view id. The two option rows in slots 1 and 2 come from layout
     * tags, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.ivDel, 4);
        sViewsWithIds.put(R.id.ivDevice, 5);
        sViewsWithIds.put(R.id.tvAddDoc, 6);
    }
    // dirty flags: 0x2 presenter, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public MyDeviceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots. Per the parent constructor arguments below, slot 1 feeds rlSecondOption and
        // slot 2 feeds rlFirstOption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MyDeviceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlFirstOption.setTag(null);
        this.rlSecondOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x2 bit, which the full pass covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, since flags start at -1 and stay at 0x4 until
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 must equal the id setPresenter passes to notifyPropertyChanged.
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.MyDeviceViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.milara.hires.network.base.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.MyDeviceViewModel ViewModel) {
        // Only stores the model: no dirty bit, notification or rebind follows, so setting it
        // starts no pass.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of id 20 hear of the change. Bit 0x2 alone makes executeBindings do nothing,
        // and the new presenter serves the next tap anyway.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        // Both rows get their listeners only here, so a pass caused by setPresenter alone skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlFirstOption.setOnClickListener(mCallback2);
            this.rlSecondOption.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 2 and 1 act the same, so the presenter tells the rows apart by the view it
        // receives. Any other sourceId matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Example: a tap on rlFirstOption arrives as sourceId 2; with presenter p set,
                // p.onClick runs with that row's view, and with mPresenter null the tap is
                // ignored. The local copy keeps a concurrent setPresenter(null) from causing a
                // NullPointerException.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables
                // presenter
                com.milara.hires.network.base.Presenter presenter1 = mPresenter;
                // presenter != null
                boolean presenter1JavaLangObjectNull = false;



                // Taps on rlSecondOption arrive as sourceId 1 and take the same guarded path.
                presenter1JavaLangObjectNull = (presenter1) != (null);
                if (presenter1JavaLangObjectNull) {


                    presenter1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
