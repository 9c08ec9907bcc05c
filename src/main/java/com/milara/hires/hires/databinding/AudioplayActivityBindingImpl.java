/*
 * Binds a screen of 48 views to one Presenter. mapBindings fills a 48-slot array from the root,
 * and the constructor casts the slots into the parent class fields, clears tags, builds thirteen
 * numbered OnClickListener callbacks and marks everything dirty. The first executeBindings
 * attaches those callbacks to thirteen images and a shared lambda to twelve more views. Whichever
 * route a click takes, it ends in presenter.onClick with the clicked view, read at click time, so
 * the presenter can be set before or after binding. Dirty bits in mDirtyFlags are taken and
 * cleared under the object's lock.
 */
package com.milara.hires.hires.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.hires.R;
import com.milara.hires.hires.util.MusicRotatingView;
import com.milara.hires.hires.viewmodel.AudioPlayViewModel;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.player.SeekArc;
import com.milara.hires.widget.refreshlayout.RefreshLayout;
import com.milara.hires.common.generated.callback.OnClickListener;

public class AudioplayActivityBindingImpl extends AudioplayActivityBinding implements OnClickListener.Listener {

    /**
     * Views located by id rather than by binding tag, each pinned to a slot from 14 to 47; slots 0
     * to 13 hold the root CoordinatorLayout and thirteen ImageViews.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.ivCoverBg, 15);
        sViewsWithIds.put(R.id.seekArc, 16);
        sViewsWithIds.put(R.id.ivCover, 17);
        sViewsWithIds.put(R.id.tvLeftTime, 18);
        sViewsWithIds.put(R.id.tvRightTime, 19);
        sViewsWithIds.put(R.id.view_toolbar, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.tvName, 22);
        sViewsWithIds.put(R.id.titleAudio, 23);
        sViewsWithIds.put(R.id.tvControllerName, 24);
        sViewsWithIds.put(R.id.refresh, 25);
        sViewsWithIds.put(R.id.recyclerViewContent, 26);
        sViewsWithIds.put(R.id.bottom_sheet, 27);
        sViewsWithIds.put(R.id.ivBg, 28);
        sViewsWithIds.put(R.id.ivDrawer, 29);
        sViewsWithIds.put(R.id.tvDrawer, 30);
        sViewsWithIds.put(R.id.recyclerViewDrawer, 31);
        sViewsWithIds.put(R.id.emptyErrLayoutDrawer, 32);
        // Slots 32 and 33 are both EmptyErrLayout views, and the constructor tells them apart only
        // by slot number, so swapping these two ids swaps the fields they land in.
        sViewsWithIds.put(R.id.emptyErrLayout, 33);
        // The screen's own views (the ids its click dispatch and helpers use) follow from slot 34.
        sViewsWithIds.put(R.id.ivPlay, 34);
        sViewsWithIds.put(R.id.ivBefore, 35);
        sViewsWithIds.put(R.id.ivNext, 36);
        sViewsWithIds.put(R.id.ivMenu, 37);
        sViewsWithIds.put(R.id.ivPlayModel, 38);
        sViewsWithIds.put(R.id.ivBack, 39);
        sViewsWithIds.put(R.id.ivMore, 40);
        sViewsWithIds.put(R.id.ivControllerBack, 41);
        sViewsWithIds.put(R.id.ivControllerMore, 42);
        sViewsWithIds.put(R.id.ivControllerMenu, 43);
        sViewsWithIds.put(R.id.ivControllerPlay, 44);
        sViewsWithIds.put(R.id.ivSearchDrawer, 45);
        sViewsWithIds.put(R.id.maskImage, 46);
        sViewsWithIds.put(R.id.sheetContentView, 47);
    }

    public AudioplayActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots span indices 0 to 47. Adding a view to the layout changes this count and the
        // indices above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    /**
     * Argument order follows the parent constructor, not slot order: the second view passed is
     * bindings[12] and the third is bindings[27]. Each cast must match the view type actually
     * found at that slot, or construction throws ClassCastException.
     */
    private AudioplayActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[14]
            , (ImageView) bindings[12]
            , (NestedScrollView) bindings[27]
            , (CoordinatorLayout) bindings[0]
            , (EmptyErrLayout) bindings[33]
            , (EmptyErrLayout) bindings[32]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (CardView) bindings[28]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (MusicRotatingView) bindings[17]
            , (ImageView) bindings[15]
            , (ImageView) bindings[29]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[31]
            , (RefreshLayout) bindings[25]
            , (SeekArc) bindings[16]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[30]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (Toolbar) bindings[20]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (ImageView) bindings[36]
            , (ImageView) bindings[37]
            , (ImageView) bindings[38]
            , (ImageView) bindings[39]
            , (ImageView) bindings[40]
            , (ImageView) bindings[41]
            , (ImageView) bindings[42]
            , (ImageView) bindings[43]
            , (ImageView) bindings[44]
            , (ImageView) bindings[45]
            , (ImageView) bindings[46]
            , (ConstraintLayout) bindings[47]
            );
        // The root CoordinatorLayout and twelve of the clickable images get their tags cleared
        // once mapped; the id-mapped views keep theirs.
        this.addImage.setTag(null);
        this.backImage.setTag(null);
        this.downloadImage.setTag(null);
        this.drawerImage.setTag(null);
        this.favoriteImage.setTag(null);
        this.listImage.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.menuImage.setTag(null);
        this.nextImage.setTag(null);
        this.playModeImage.setTag(null);
        this.prevImage.setTag(null);
        // The repeat image alone is given the tag string "1" rather than null, so code that reads
        // this view's tag sees that string.
        this.repeatImage.setTag("1");
        this.shareImage.setTag(null);
        this.shuffleImage.setTag(null);
        setRootTag(root);
        // Source ids pair with views in executeBindings: 1 list, 2 menu, 3 prev, 4 drawer, 5
        // repeat, 6 back, 7 next, 8 favorite, 9 add, 10 download, 11 play mode, 12 share, 13
        // shuffle.
        this.clickListener6 = new OnClickListener(this, 6);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener9 = new OnClickListener(this, 9);
        this.clickListener7 = new OnClickListener(this, 7);
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener11 = new OnClickListener(this, 11);
        this.clickListener10 = new OnClickListener(this, 10);
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener12 = new OnClickListener(this, 12);
        this.clickListener8 = new OnClickListener(this, 8);
        this.clickListener5 = new OnClickListener(this, 5);
        this.clickListener13 = new OnClickListener(this, 13);
        this.clickListener1 = new OnClickListener(this, 1);
        // Sets bit 0x4, the only bit that makes executeBindings attach listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending presenter bit 0x2; nothing is lost
                // because executeBindings does no work for that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so a presenter change alone reports pending bindings even
            // though the next pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 goes to setViewModel and id 20 to the presenter; any other id returns false and
        // changes nothing.
        if (24 == variableId) {
            setViewModel((AudioPlayViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AudioPlayViewModel ViewModel) {
    }
    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter change under the same lock that executeBindings uses to
            // take the flags.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 20 are told before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any change made during the view
            // updates below for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only when 0x4 is set, which invalidateAll does. Later presenter
        // changes need no re-attachment because every listener reads the presenter when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addImage.setOnClickListener(this.clickListener9);
            this.backImage.setOnClickListener(this.clickListener6);
            this.downloadImage.setOnClickListener(this.clickListener10);
            this.drawerImage.setOnClickListener(this.clickListener4);
            this.favoriteImage.setOnClickListener(this.clickListener8);
            this.listImage.setOnClickListener(this.clickListener1);
            this.menuImage.setOnClickListener(this.clickListener2);
            this.shuffleImage.setOnClickListener(this.clickListener13);
            this.nextImage.setOnClickListener(this.clickListener7);
            this.playModeImage.setOnClickListener(this.clickListener11);
            this.prevImage.setOnClickListener(this.clickListener3);
            this.repeatImage.setOnClickListener(this.clickListener5);
            this.shareImage.setOnClickListener(this.clickListener12);
            // The screen's clickable views go straight to the presenter.
            for (View v : new View[] {this.ivPlay, this.ivBefore, this.ivNext, this.ivMenu, this.ivPlayModel,
                    this.ivBack, this.ivMore, this.ivControllerBack, this.ivControllerMore, this.ivControllerMenu,
                    this.ivControllerPlay, this.ivSearchDrawer}) {
                // One listener object serves all twelve views; the presenter receives the clicked
                // view and must tell the views apart by it.
                v.setOnClickListener(presenterClick);
            }
        }
    }
    // Callback Stubs
    public final View.OnClickListener presenterClick = v -> {
        // The presenter field is read on each click, so a null presenter makes the click a no-op
        // and a replaced one takes effect at once.
        if (presenter != null) {
            presenter.onClick(v);
        }
    };
    /**
     * Each numbered listener is created once in the constructor and calls back into
     * _internalCallbackOnClick with its own source id.
     */
    @Nullable
    public final View.OnClickListener clickListener6;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener9;
    @Nullable
    public final View.OnClickListener clickListener7;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener11;
    @Nullable
    public final View.OnClickListener clickListener10;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener12;
    @Nullable
    public final View.OnClickListener clickListener8;
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener13;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case from 1 to 13 does the same thing: it reads the presenter into a local and, if
        // that is non-null, passes it the clicked view. The source id itself is not handed on.
        switch(sourceId) {
            // Source id 6 is attached to backImage.
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                Presenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 is attached to menuImage.
            case 2: {
                Presenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 9 is attached to addImage.
            case 9: {
                Presenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 7 is attached to nextImage.
            case 7: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                Presenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 3 is attached to prevImage.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                Presenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 11 is attached to playModeImage.
            case 11: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                Presenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 10 is attached to downloadImage.
            case 10: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                Presenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 4 is attached to drawerImage.
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                Presenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 12 is attached to shareImage.
            case 12: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                Presenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 8 is attached to favoriteImage.
            case 8: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                Presenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 5 is attached to repeatImage.
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                Presenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 13 is attached to shuffleImage.
            case 13: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                Presenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 1 is attached to listImage.
            case 1: {
                Presenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
