/*
 * Two-way binds a feedback form to a FeedbackViewModel's two MutableLiveData strings and routes
 * clicks on the submit and title views to a Presenter. executeBindings registers the binding as an
 * observer of each LiveData it reads and writes their values into the two EditTexts; text watchers
 * installed on the first pass push typed text back through the inverse listeners. A LiveData
 * change arrives in onFieldChange by local field id and sets a dirty bit, which leads to the next
 * rebind. All pending work lives in mDirtyFlags, read and written under the object's lock.
 */
package com.milara.hires.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milara.hires.network.base.Presenter;
import com.milara.hires.usercenter.R;
import com.milara.hires.common.generated.callback.OnClickListener;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with no bindings are listed, in slots 5 to 7; slot 0 is the root and the four
        // bound views are found by tag in slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener contentChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of contentEdit is written back to viewModel.contact
            java.lang.String contentEditText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // The view model and its LiveData are each checked for null, so typing before a view
            // model is set, or while its field is null, writes nothing.
            com.milara.hires.usercenter.viewmodel.FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = viewModel.contact;
                if (viewModelContact != null) {
                    // The text watcher fires on the main thread, as setValue requires; the
                    // resulting LiveData change comes back as a rebind, and setText leaves the
                    // view alone when its text already matches, so the loop stops there.
                    viewModelContact.setValue(contentEditText);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener contactChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of contactEdit is written back to viewModel.content
            java.lang.String contactEditText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactEdit);
            com.milara.hires.usercenter.viewmodel.FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    viewModelContent.setValue(contactEditText);
                }
            }
        }
    };

    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four bound views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observed-field slots later filled by updateLiveDataRegistration with ids
        // 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.contentEdit.setTag(null);
        this.contactEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new OnClickListener(this, 1);
        this.backClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it is part of the 0x15 and 0x16 masks, so the
                // first pass also reads and shows both LiveData values.
                mDirtyFlags = 0x10L;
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
        if (24 == variableId) {
            setViewModel((com.milara.hires.usercenter.viewmodel.FeedbackViewModel) variable);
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
    public void setViewModel(@Nullable com.milara.hires.usercenter.viewmodel.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both LiveData masks, so a new view model makes the next pass re-read and
            // re-register both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 matches none of the masks in executeBindings; clicks pick up the new presenter
            // because the callback reads mPresenter at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the LiveData registered in slot 0 (viewModel.contact) and id 1 the one
            // in slot 1 (viewModel.content); each handler sets the bit that executeBindings tests
            // for that field.
            case 0 :
                return onContentLiveDataChanged(fieldId);
            case 1 :
                return onContactLiveDataChanged(fieldId);
        }
        return false;
    }
    public final boolean onContentLiveDataChanged(int fieldId) {
        // Field id 0 signals a changed LiveData value; returning true tells the base class to
        // schedule a rebind, and false ignores the event.
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onContactLiveDataChanged(int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so a change arriving mid-bind sets bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactGetValue = null;
        com.milara.hires.usercenter.viewmodel.FeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGetValue = null;

        // 0x17 joins the contact, content, view model and full-rebind bits, so when only the
        // presenter changed both reads are skipped.
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: a contact change gives mask 0x1; 0x1 & 0x15 is nonzero so this block runs,
            // while 0x1 & 0x16 is zero and the other field is left untouched.
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.contact;
                }
                // Registering even a null LiveData replaces whatever slot 0 observed before, so a
                // new or cleared view model stops updates from the old LiveData.
                updateLiveDataRegistration(0, viewModelContact);

                if (viewModelContact != null) {
                    // read viewModel.contact.getValue()
                    viewModelContactGetValue = viewModelContact.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateLiveDataRegistration(1, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Click listeners and text watchers are attached once, on the full-rebind pass; each
            // watcher calls its inverse listener on every text change.
            this.submitButton.setOnClickListener(this.submitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, null, null, null, contactChangeListener);
            this.titleText.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null value, from a missing view model or LiveData, empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelContactGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelContentGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        Presenter presenter = mPresenter;



        // Both source ids make the same null check and call, so the presenter distinguishes submit
        // from title by the view it receives, and a click with no presenter is ignored.
        switch(sourceId) {
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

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
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
