/*
 * Declares the typed view fields and bindable variables for one feedback record list item. A
 * subclass supplies the slot mapping and the rebind logic.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.model.usercenter.FeedbackRecordBean;

import app.ui.listener.ItemClickListener;

public abstract class FeedbackRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlSystem;
    @NonNull
    public final TextView tvReplyContent;
    @NonNull
    public final TextView tvHiresDefault;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvContent;
    /**
     * Holds the record shown by the item; the subclass reads its reply content, creation time and
     * content when it fills the text views.
     */
    @Bindable
    public FeedbackRecordBean mFeedbackRecord;
    /**
     * Item click listener, set through variable id 20 and stored as it is.
     */
    @Bindable
    public ItemClickListener mItemPresenter;

    public FeedbackRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView ivHires
, ImageView ivLeft
, ImageView ivRight
, ImageView ivUser
, RelativeLayout rlSystem
, RelativeLayout rlUser
, TextView tvReplyContent
, TextView tvHiresDefault
, TextView tvCreateTime
, TextView tvContent
) {
        // Of the ten views passed in, only five are kept as fields. The four image views and
        // rlUser are not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSystem = rlSystem;
        this.tvReplyContent = tvReplyContent;
        this.tvHiresDefault = tvHiresDefault;
        this.tvCreateTime = tvCreateTime;
        this.tvContent = tvContent;
    }

    @Nullable
    public FeedbackRecordBean getFeedbackRecord() {
        // Returns null until setVariable(11, ...) has stored a record.
        return mFeedbackRecord;
    }
}
