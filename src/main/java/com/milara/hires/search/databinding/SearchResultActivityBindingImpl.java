/*
 * Concrete binding for the search result screen: it resolves nine view slots, passes eight of them
 * to the base class, and attaches click listeners to the back button and the title that forward to
 * the presenter. The presenter arrives through setVariable id 20 or through setPresenter, which
 * sets bit 0x2 and requests a rebind. executeBindings attaches listeners only when bit 4 is set.
 * Clicks read mPresenter when they happen, so replacing the presenter later still takes effect.
 */
package com.milara.hires.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.search.R;
import com.milara.hires.search.viewmodel.SearchResultViewModel;
import com.milara.hires.common.generated.callback.OnClickListener;

public class SearchResultActivityBindingImpl extends SearchResultActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 come from this map; slots 0 to 2 are the root, the back button and the
        // title text read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.emptyErrLayout, 8);
    }

    /**
     * 0x2 means the presenter changed and 0x4 a full rebind; -1 sets every bit until invalidateAll
     * in the constructor replaces it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener titleClickListener;

    public SearchResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the size of the bindings array, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                null, sViewsWithIds));
    }

    private SearchResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The view under R.id.title (slot 3) becomes titleLayout, and slot 2 becomes titleView,
        // which gets the title click listener.
        super(bindingComponent, root, 0, (com.milara.hires.common.empty.EmptyErrLayout) bindings[8],
                (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (com.milara.hires.widget.refreshlayout.RefreshLayout) bindings[6],
                (android.widget.TextView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.TextView) bindings[4]);
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        titleClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces a pending 0x2 bit instead of combining with it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 selects the view model and 20 the presenter, the same id that setPresenter notifies;
        // any other id returns false.
        if (24 == variableId) {
            setViewModel((SearchResultViewModel) variable);
        } else if (20 == variableId) {
            setPresenter((Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchResultViewModel ViewModel) {}

    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        // The field is set before notifying property 20, so observers that call getPresenter see
        // the new value.
        this.mPresenter = Presenter;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setPresenter the flags are 0x2, and 0x2 & 4 is 0, so no listener is
        // attached again; the new presenter is picked up at click time.
        if ((dirtyFlags & 4) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.titleView.setOnClickListener(this.titleClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both cases call presenter.onClick with the clicked view, which is the only thing that
        // differs between them; a null presenter drops the click.
        switch(sourceId) {
            case 1:
                Presenter presenter1 = mPresenter;
                boolean nonNull1 = presenter1 != null;
                if (nonNull1) {
                    presenter1.onClick(view);
                }
                break;
            case 2:
                Presenter presenter2 = mPresenter;
                boolean nonNull2 = presenter2 != null;
                if (nonNull2) {
                    presenter2.onClick(view);
                }
                break;
        }
    }

}
