/*
 * Binds one recommendation row. setVariable stores the listener (bit 0x1) or the RecommendBean
 * (bit 0x2) and requests a rebind. executeBindings snapshots and clears the flags. It reloads the
 * cover image when the bean bit or the full-invalidate bit is set (mask 0x6). It attaches the
 * row's click callback only on the full-invalidate bit 0x4. A click reads the listener and bean
 * fields at that moment and passes the bean on.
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

import com.milara.hires.hires.R;
import com.milara.hires.model.home.RecommendBean;

import com.milara.hires.config.tool.BindingToolKt;

import com.milara.hires.config.tool.image.ImageLoadConfig;
import app.ui.listener.ItemClickListener;
import com.milara.hires.common.generated.callback.OnClickListener;

public class AudioplayRecommendItemBindingImpl extends AudioplayRecommendItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the name view is found by id, in slot 2; the cover image in slot 1 and the root in
        // slot 0 are located through their tags, so mapBindings gets a count of 3.
        sViewsWithIds.put(R.id.tvName, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback3;

    public AudioplayRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AudioplayRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The cover image was located by its tag, so the tag is reset once the field holds it.
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 makes the next executeBindings both load the cover and attach the
                // click callback, since 0x4 passes the 0x6 test and the 0x4 test.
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
        if (20 == variableId) {
            this.listener = (ItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else if (11 == variableId) {
            this.recommend = (RecommendBean) variable;
            synchronized(this) {
                // For example, flags of 0 become 0x2. Then 0x2 & 0x6 is non-zero, so the cover
                // reloads, while 0x2 & 0x4 is 0, so the click callback is not reattached.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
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
        java.lang.String recommendCover200 = null;
        RecommendBean recommend = this.recommend;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the address null, and that null is still passed to the image
                // loader, so the image view is updated rather than skipped.
                if (recommend != null) {
                    // read recommend.cover200
                    recommendCover200 = recommend.getCover200();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the address with the CIRCLE load type. The remaining four arguments are passed
            // as null.
            BindingToolKt.setImgBinding(this.coverImage, recommendCover200, ImageLoadConfig.LoadType.CIRCLE, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same callback instance is attached each time, so a listener changed later needs
            // no reattach; the click handler reads the field.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        ItemClickListener listener = this.listener;
        RecommendBean recommend = this.recommend;



        // With no listener the click is ignored. A null bean is still forwarded when a listener
        // exists.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_0, recommend);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
