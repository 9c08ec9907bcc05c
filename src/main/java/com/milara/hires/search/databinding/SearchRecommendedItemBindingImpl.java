/*
 * Binds one recommended search category item: it looks up the item's views, loads the cover as a
 * circular image, and attaches two click listeners that both report the clicked view and the
 * current category to the presenter. setVariable stores the presenter (id 20) or the category (id
 * 11), marks a dirty bit and asks for a rebind. executeBindings takes and clears the flags under
 * the lock, but it acts only when bit 4 is set, and only invalidateAll sets that bit. The
 * presenter and category are therefore not pushed into views; the click callback reads them at the
 * moment of the click.
 */
package com.milara.hires.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.model.search.SearchCategoryBean;
import com.milara.hires.search.R;

import com.milara.hires.config.tool.BindingToolKt;

import com.milara.hires.config.tool.image.ImageLoadConfig;
import app.ui.listener.ItemClickListener;
import com.milara.hires.common.generated.callback.OnClickListener;

public class SearchRecommendedItemBindingImpl extends SearchRecommendedItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array: cardView goes to slot 4 and tvName to
        // slot 5, which matches the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }

    /**
     * Pending-work bits: 0x1 means the presenter changed, 0x2 the category, and 0x4 a full rebind;
     * -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final ImageView coverImage;
    @Nullable
    public final View.OnClickListener coverClickListener;
    @Nullable
    public final View.OnClickListener itemClickListener;

    public SearchRecommendedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 is the size of the bindings array, covering indices 0 to 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    private SearchRecommendedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[4],
                (ImageView) bindings[3], (TextView) bindings[5]);
        this.ivCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.itemLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        // listeners
        coverClickListener = new OnClickListener(this, 1);
        itemClickListener = new OnClickListener(this, 2);
        // Runs after both listeners exist, so the first executeBindings can attach non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced by 4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true when only 0x1 or 0x2 is set, even though executeBindings does no view work
            // for those bits.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves all state unchanged; a variable of the wrong type
        // makes the cast throw ClassCastException.
        if (20 == variableId) {
            mPresenter = (ItemClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        } else if (11 == variableId) {
            mCategory = (SearchCategoryBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable that runs during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setVariable(11, bean) the flags are 0x2, and 0x2 & 4 is 0, so nothing is
        // redrawn here.
        if ((dirtyFlags & 4) != 0) {
            BindingToolKt.setImgBinding(this.ivCover, null, ImageLoadConfig.LoadType.CIRCLE, null,
                    null, null, null);
            this.coverImage.setOnClickListener(this.coverClickListener);
            this.itemLayout.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // The fields are read at click time, so the latest presenter and category apply; a
                // null category is passed through as is.
                ItemClickListener presenter = mPresenter;
                SearchCategoryBean bean = this.mCategory;
                boolean nonNull = presenter != null;
                if (nonNull) {
                    presenter.onItemClick(view, bean);
                }
                break;

            // Sends the same category as case 1, so the view argument is the only difference
            // between the two clicks.
            case 2:
                ItemClickListener presenter2 = mPresenter;
                SearchCategoryBean bean2 = this.mCategory;
                boolean nonNull2 = presenter2 != null;
                if (nonNull2) {
                    presenter2.onItemClick(view, bean2);
                }
                break;
        }
    }
}
