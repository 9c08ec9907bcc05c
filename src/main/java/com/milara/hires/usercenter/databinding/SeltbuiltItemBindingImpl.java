/*
 * Binds one self-built list row. The constructor has mapBindings fill eight slots, clears tags on
 * the root, ivIcon and tvListingName, creates callback 1 and calls invalidateAll. executeBindings
 * then sets the row's name text from the bean's listingName, and on the full pass also loads
 * ivIcon and attaches the callback to the root. A click passes the View and the current bean to
 * the listener. The dirty bits are bean 0x1, listener 0x2 and full pass 0x4.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;

import com.milara.hires.config.tool.BindingToolKt;

import com.milara.hires.config.tool.image.ImageLoadConfig;
import app.ui.listener.ItemClickListener;
import com.milara.hires.common.generated.callback.OnClickListener;

public class SeltbuiltItemBindingImpl extends SeltbuiltItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are found by id; slots 0 to 2, the root, ivIcon and tvListingName, are
        // absent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDoc, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
        sViewsWithIds.put(R.id.clRight, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
        sViewsWithIds.put(R.id.ivSelect, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public SeltbuiltItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SeltbuiltItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvListingName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Comes after mCallback1 exists, since the pass it requests attaches that field to the
        // root.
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
        // Example: setting the bean ORs in 0x1, so the next pass updates only the name text;
        // setting the listener ORs in 0x2, which matches neither mask 0x5 nor 0x4, so that pass
        // changes no view.
        if (11 == variableId) {
            this.mSelfBuiltBean = (com.milara.hires.model.usercenter.SelfBuiltBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else if (20 == variableId) {
            this.mListener = (ItemClickListener) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milara.hires.model.usercenter.SelfBuiltBean selfBuiltBean = mSelfBuiltBean;
        java.lang.String selfBuiltBeanListingName = null;

        // Mask 0x5 covers the bean bit and the full-pass bit, as either means the name must be
        // read again; a null bean leaves the name null, so the row shows no text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (selfBuiltBean != null) {
                    // read selfBuiltBean.listingName
                    selfBuiltBeanListingName = selfBuiltBean.getListingName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the full pass and does not depend on the bean, so changing the bean
            // does not reload the icon.
            BindingToolKt.setImgBinding(this.ivIcon, null, ImageLoadConfig.LoadType.CORNER, null, null, null, 4);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListingName, selfBuiltBeanListingName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields once; only the listener is null-checked, so a null bean is passed to
        // onItemClick as is.
        ItemClickListener listener = mListener;
        com.milara.hires.model.usercenter.SelfBuiltBean selfBuiltBean = mSelfBuiltBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(callbackArg_0, selfBuiltBean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selfBuiltBean
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
