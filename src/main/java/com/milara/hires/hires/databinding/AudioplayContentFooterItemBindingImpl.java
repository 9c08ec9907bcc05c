/*
 * Binds a thirteen-view item layout in which no view has a binding expression. mapBindings puts
 * the root ConstraintLayout in slot 0 and twelve views found by id in slots 1 to 12, the
 * constructor hands them to the parent, and setVariable only stores the content and the listener.
 * executeBindings writes no view and just clears the dirty flags.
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
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

import com.milara.hires.hires.R;
import com.milara.hires.model.home.AudioPlayContentBean;

public class AudioplayContentFooterItemBindingImpl extends AudioplayContentFooterItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this map: the background image is 1, the label image is 4, and the ten text
        // views take the remaining slots from 2 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.tvLabelTitle, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.ivLabel, 4);
        sViewsWithIds.put(R.id.tvAlbumNumTitle, 5);
        sViewsWithIds.put(R.id.tvAlbumNum, 6);
        sViewsWithIds.put(R.id.tvTypeTitle, 7);
        sViewsWithIds.put(R.id.tvType, 8);
        sViewsWithIds.put(R.id.tvComposerTitle, 9);
        sViewsWithIds.put(R.id.tvComposer, 10);
        sViewsWithIds.put(R.id.tvArtistTitle, 11);
        sViewsWithIds.put(R.id.tvArtist, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public AudioplayContentFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve id-mapped views. Adding a view to the map means
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private AudioplayContentFooterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slots; for example, the third argument,
        // albumNum, is bindings[6], which the map fills from tvAlbumNum.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // The root is the only view whose tag is cleared; the id-mapped views keep theirs.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh and keeps hasPendingBindings true until the next
                // pass.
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
        // Id 11 is the content and id 20 the listener; neither sets a dirty bit or requests a
        // rebind, and any other id returns false.
        if (11 == variableId) {
            this.content = (AudioPlayContentBean) variable;
        }
        else if (20 == variableId) {
            this.presenter = (ItemClickListener) variable;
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
        // Zeroing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
