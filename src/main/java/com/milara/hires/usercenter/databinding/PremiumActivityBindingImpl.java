/*
 * Binds the premium screen's layout. The constructor collects twenty-seven views, hands twenty-six
 * of them to the base class, and creates seven click listeners. executeBindings attaches the
 * listeners to actionImage, tvPremiumBuy, tvPremiumDoc, tvRecovery, tvService, tvService1 and
 * tvService2. _internalCallbackOnClick sends every one of those clicks to the current Presenter
 * along with the clicked view. mDirtyFlags works as a lock-guarded bit set: setPresenter sets 0x2,
 * invalidateAll sets 0x4, and only 0x4 makes executeBindings do any work.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.usercenter.R;

public class PremiumActivityBindingImpl extends PremiumActivityBinding implements com.milara.hires.common.generated.callback.OnClickListener.Listener {

    /**
     * Covers slots 8 to 26 of the bindings array, each keyed by a layout view ID. Slot 0 is the
     * root, and slots 1 to 7 are the clickable views, which mapBindings locates by tag instead of
     * through this map.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.ivPremiumBg, 8);
        viewIdMap.put(R.id.tvPremium, 9);
        viewIdMap.put(R.id.ivPremiumDoc, 10);
        viewIdMap.put(R.id.recyclerView, 11);
        viewIdMap.put(R.id.tvDoc, 12);
        viewIdMap.put(R.id.ivDoc1, 13);
        viewIdMap.put(R.id.tvDoc1, 14);
        viewIdMap.put(R.id.ivDoc3, 15);
        viewIdMap.put(R.id.tvDoc3, 16);
        viewIdMap.put(R.id.ivDoc2, 17);
        viewIdMap.put(R.id.tvDoc2, 18);
        viewIdMap.put(R.id.ivDoc4, 19);
        viewIdMap.put(R.id.tvDoc4, 20);
        viewIdMap.put(R.id.ivDoc6, 21);
        viewIdMap.put(R.id.tvDoc6, 22);
        viewIdMap.put(R.id.ivDoc5, 23);
        viewIdMap.put(R.id.tvDoc5, 24);
        viewIdMap.put(R.id.line, 25);
        viewIdMap.put(R.id.ivRecovery, 26);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public PremiumActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 27 slots, indices 0 to 26, matching the highest index (26, ivRecovery)
        // that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }
    private PremiumActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // These seven views and the root were found through binding tags, so their tags are
        // cleared once the views are held.
        this.actionImage.setTag(null);
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPremiumBuy.setTag(null);
        this.tvPremiumDoc.setTag(null);
        this.tvRecovery.setTag(null);
        this.tvService.setTag(null);
        this.tvService1.setTag(null);
        this.tvService2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.milara.hires.common.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.milara.hires.common.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.milara.hires.common.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.milara.hires.common.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.milara.hires.common.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.milara.hires.common.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.milara.hires.common.generated.callback.OnClickListener(this, 1);
        // Comes after every field is assigned, so the rebind it requests finds all the views and
        // listeners in place. It also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 drops any pending presenter bit; executeBindings ignores
                // that bit, so this has no effect.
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
        // Returns false for any ID other than 24 and 20, signalling that this binding has no such
        // variable.
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.PremiumViewModel) variable);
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
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.PremiumViewModel ViewModel) {
    }
    @Override
    public void setPresenter(@Nullable com.milara.hires.network.base.Presenter Presenter) {
        this.mPresenter = Presenter;
        // Flags the change and requests a rebind. No listener needs replacing, because each click
        // reads mPresenter at the moment it happens.
        synchronized(this) {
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
        // The flags are copied and zeroed in one locked step, so a bit set concurrently lands
        // either in this pass or in the next one. The listener work below uses only the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the copy is 0x4, so all seven listeners are attached.
        // A later setPresenter leaves 0x2 alone, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionImage.setOnClickListener(mCallback4);
            this.tvPremiumBuy.setOnClickListener(mCallback2);
            this.tvPremiumDoc.setOnClickListener(mCallback1);
            this.tvRecovery.setOnClickListener(mCallback7);
            this.tvService.setOnClickListener(mCallback3);
            this.tvService1.setOnClickListener(mCallback5);
            this.tvService2.setOnClickListener(mCallback6);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The tapped view is what separates, say, tvPremiumBuy (ID 2) from tvRecovery (ID 7) for
        // the presenter, since every ID runs the same code.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // localize variables for thread safety
                // presenter
                com.milara.hires.network.base.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter is held in a local, so a concurrent change cannot turn it null
                // between the check and the call. A null presenter means the click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // IDs outside 1 to 7 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
