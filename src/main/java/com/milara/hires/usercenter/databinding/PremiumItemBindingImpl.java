/*
 * Binds one premium list item. The constructor maps eleven views and wires a single click listener
 * to the inner mboundView1 layout. setVariable stores the PremiumMembersBean and the
 * ItemClickListener, flags them in mDirtyFlags, and requests a rebind. A click then reports the
 * clicked view and the bean that is current at that moment to the listener. executeBindings does
 * view work only for the 0x4 bit that invalidateAll sets, because both variables are read at click
 * time instead of being written into views.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;

public class PremiumItemBindingImpl extends PremiumItemBinding implements com.milara.hires.common.generated.callback.OnClickListener.Listener {

    /**
     * Covers slots 2 to 10. Slot 0 (the root) and slot 1 (mboundView1) are not listed, so
     * mapBindings resolves them by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.ivBg, 2);
        viewIdMap.put(R.id.tvFold, 3);
        viewIdMap.put(R.id.rlTop, 4);
        viewIdMap.put(R.id.tvName, 5);
        viewIdMap.put(R.id.llValue, 6);
        viewIdMap.put(R.id.tvValueDoc, 7);
        viewIdMap.put(R.id.tvValue, 8);
        viewIdMap.put(R.id.tvOldValue, 9);
        viewIdMap.put(R.id.ivOldValve, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;

    public PremiumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold indices 0 to 10; index 10, ivOldValve, is the highest one the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private PremiumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mboundView1 is the inner layout that receives the item click listener in
        // executeBindings.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.milara.hires.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2 bits; the listener reads both
                // variables when a click happens, so no state is lost.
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
        // Each branch stores the value, sets its own bit (0x1 for the bean, 0x2 for the listener)
        // under the lock, notifies observers, and requests a rebind. Any other ID returns false.
        if (11 == variableId) {
            this.mPremiumMembers = (com.milara.hires.model.usercenter.PremiumMembersBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else if (20 == variableId) {
            // A listener set after the first bind still works, because the click handler reads
            // this field on every click.
            this.mItemClickListener = (app.ui.listener.ItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(20);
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
        // The flags are copied and zeroed under one lock so that a setter running concurrently
        // cannot have its bit erased unseen. After that, only the copy is examined.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll produces 0x4, so setting the bean (0x1) or the listener (0x2) leaves
        // the click listener as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener
        app.ui.listener.ItemClickListener itemClickListener = mItemClickListener;
        // premiumMembers
        com.milara.hires.model.usercenter.PremiumMembersBean premiumMembers = mPremiumMembers;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Both fields were read into locals first, so the listener and bean used here belong to a
        // single moment. Example: with a listener set and premiumMembers still null, a tap calls
        // onItemClick(view, null).
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(callbackArg_0, premiumMembers);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): premiumMembers
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
