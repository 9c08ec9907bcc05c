/*
 * Fills one feedback record list item: three text views show the record's reply content, creation
 * time and content. setVariable id 11 stores the record, sets bit 0x1 and schedules a rebind; id
 * 20 stores the item listener only. executeBindings snapshots and clears the flags under the lock.
 * Then, on a new record or a full rebind, it reads the three getters once and writes all three
 * texts.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.model.usercenter.FeedbackRecordBean;
import com.milara.hires.usercenter.R;

import app.ui.listener.ItemClickListener;

public class FeedbackRecordItemBindingImpl extends FeedbackRecordItemBinding  {

    /**
     * Slots 4 to 10 are found by view id. The root and slots 1 to 3 (creation time, content, reply
     * content) come from layout tags, matching the setTag(null) calls in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUser, 4);
        sViewsWithIds.put(R.id.rlUser, 5);
        sViewsWithIds.put(R.id.ivRight, 6);
        sViewsWithIds.put(R.id.ivHires, 7);
        sViewsWithIds.put(R.id.rlSystem, 8);
        sViewsWithIds.put(R.id.ivLeft, 9);
        sViewsWithIds.put(R.id.tvHiresDefault, 10);
    }
    // dirty flags: 0x1 feedbackRecord, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeedbackRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, three tagged text views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FeedbackRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReplyContent.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass write the texts even if no record is ever set; with no
        // record the three views get null text.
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
            // Example: setVariable(11, bean) sets bit 0x1, and the next pass matches mask 0x5 and
            // copies bean's three strings. setVariable(11, null) takes the same path and blanks
            // all three views.
            if (11 == variableId) {
                this.mFeedbackRecord = (FeedbackRecordBean) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(11);
                super.requestRebind();
            }
            else if (20 == variableId) {
                // No dirty bit, notification or rebind follows, so changing the listener starts no
                // pass, and executeBindings never reads it.
                this.mItemPresenter = (ItemClickListener) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a record are not seen. The
        // texts refresh only when a record is set again through id 11.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String FeedbackRecordReplyContent = null;
        // Copying the field to a local makes all three getters read the same record, even if
        // setVariable swaps it during the pass.
        com.milara.hires.model.usercenter.FeedbackRecordBean feedbackRecord = mFeedbackRecord;
        java.lang.String FeedbackRecordCreateTime = null;
        java.lang.String FeedbackRecordContent = null;

        // 0x5 is 0x1 | 0x4, meaning a new record or a full rebind. Both checks use the same mask,
        // so the getters run exactly when the texts are written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record all three strings stay null, and the views are cleared.
                if (feedbackRecord != null) {
                    // read feedbackRecord.replyContent
                    FeedbackRecordReplyContent = feedbackRecord.getReplyContent();
                    // read feedbackRecord.createTime
                    FeedbackRecordCreateTime = feedbackRecord.getCreateTime();
                    // read feedbackRecord.content
                    FeedbackRecordContent = feedbackRecord.getContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyContent, FeedbackRecordReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, FeedbackRecordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, FeedbackRecordContent);
        }
    }
}
