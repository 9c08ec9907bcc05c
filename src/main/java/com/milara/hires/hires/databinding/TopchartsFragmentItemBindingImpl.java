/*
 * Binds one chart card that holds four entries, item1 to item4, so that a tap on any entry passes
 * the tapped view and the card's HomePagerBean to an ItemClickListener. The constructor tags the
 * entries "0" to "3", and that tag is how the listener can tell them apart, because all four
 * callbacks make the same call. setVariable stores the bean (id 11, flag 0x1) or the listener (id
 * 20, flag 0x2), and executeBindings attaches the four forwarders only on a full rebind. The
 * forwarders read the current fields at tap time, so later setVariable calls take effect without
 * reattaching.
 */
package com.milara.hires.hires.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.hires.R;

public class TopchartsFragmentItemBindingImpl extends TopchartsFragmentItemBinding implements com.milara.hires.common.generated.callback.OnClickListener.Listener {

    /**
     * Maps 17 view ids to slots 5 to 21; slot 0 is the root, and slots 1 to 4 are the four entry
     * layouts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.tvNum1, 6);
        sViewsWithIds.put(R.id.ivNum1, 7);
        sViewsWithIds.put(R.id.imgView1, 8);
        sViewsWithIds.put(R.id.tvName1, 9);
        sViewsWithIds.put(R.id.tvNum2, 10);
        sViewsWithIds.put(R.id.ivNum2, 11);
        sViewsWithIds.put(R.id.imgView2, 12);
        sViewsWithIds.put(R.id.tvName2, 13);
        sViewsWithIds.put(R.id.tvNum3, 14);
        sViewsWithIds.put(R.id.ivNum3, 15);
        sViewsWithIds.put(R.id.imgView3, 16);
        sViewsWithIds.put(R.id.tvName3, 17);
        sViewsWithIds.put(R.id.tvNum4, 18);
        sViewsWithIds.put(R.id.imgView4, 19);
        sViewsWithIds.put(R.id.tvName4, 20);
        sViewsWithIds.put(R.id.line, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public TopchartsFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: the root plus 21 views, indexed 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private TopchartsFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // the first argument is bindings[8], the view whose id sViewsWithIds maps to 8 (imgView1),
        // and the fifth is bindings[1], the first entry layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // Each entry's tag becomes its position as a string, so the view handed to the listener
        // carries its index; item1 gets "0" and item4 gets "3".
        this.item1.setTag("0");
        this.item2.setTag("1");
        this.item3.setTag("2");
        this.item4.setTag("3");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the four entries keep the position tags set just above.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.milara.hires.common.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.milara.hires.common.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.milara.hires.common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.milara.hires.common.generated.callback.OnClickListener(this, 2);
        // This comes after the forwarders exist, and it replaces the all-ones initial flags with
        // 0x4, so the first pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, since executeBindings tests nothing else.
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
        // For example, setVariable(11, bean) ORs in 0x1 and returns true; ids other than 11 and 20
        // return false, and a wrongly typed value fails at the cast.
        if (11 == variableId) {
            this.mHomePager = (com.milara.hires.model.home.HomePagerBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else if (20 == variableId) {
            this.mPresenter = (app.ui.listener.ItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given a local field count of 0, so no field ever reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so a setter racing with this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 alone skip this block, because the click path reads mPresenter and
        // mHomePager directly.
        if ((dirtyFlags & 0x4L) != 0) {
            this.item1.setOnClickListener(mCallback1);
            this.item2.setOnClickListener(mCallback2);
            this.item3.setOnClickListener(mCallback3);
            this.item4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Case order does not matter: all four cases make the same call, and the entry is
            // known only from the view passed, for example tag "2" for item3.
            case 3: {
                // presenter
                app.ui.listener.ItemClickListener presenter = mPresenter;
                // homePager
                com.milara.hires.model.home.HomePagerBean homePager = mHomePager;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Reached from item3. With no presenter the tap is dropped, and the bean is passed
                // even when it is null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, homePager);
                }
                break;
            }
            case 4: {
                // presenter
                app.ui.listener.ItemClickListener presenter = mPresenter;
                // homePager
                com.milara.hires.model.home.HomePagerBean homePager = mHomePager;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Reached from item4, whose tag is "3".
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, homePager);
                }
                break;
            }
            case 1: {
                // presenter
                app.ui.listener.ItemClickListener presenter = mPresenter;
                // homePager
                com.milara.hires.model.home.HomePagerBean homePager = mHomePager;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Reached from item1, whose tag is "0".
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, homePager);
                }
                break;
            }
            case 2: {
                // presenter
                app.ui.listener.ItemClickListener presenter = mPresenter;
                // homePager
                com.milara.hires.model.home.HomePagerBean homePager = mHomePager;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Reached from item2, whose tag is "1".
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemClick(callbackArg_0, homePager);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePager
        flag 1 (0x2L): presenter
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
