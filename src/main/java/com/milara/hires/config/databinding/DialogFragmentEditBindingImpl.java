/*
 * Concrete binding for dialog_fragment_edit that fills the dialog from an EditDialogViewModel and
 * routes clicks to a Presenter. It observes the view model's maxLength and input LiveData as local
 * fields 0 and 1. Its text watcher writes typing back into input, giving two-way binding of the
 * edit text. Dirty bits record what changed: 0x1 maxLength, 0x2 input, 0x4 vm, 0x8 presenter and
 * 0x10 the initial pass. executeBindings takes and clears these bits, then re-reads and re-applies
 * only the groups whose bits are set.
 */
package com.milara.hires.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milara.hires.config.R;
import com.milara.hires.config.dialog.viewmodel.EditDialogViewModel;
import com.milara.hires.network.base.Presenter;

import com.milara.hires.common.generated.callback.OnClickListener;

public class DialogFragmentEditBindingImpl extends DialogFragmentEditBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The background image and button row have no expressions and take slots 7 and 8 after the
    // root and bound views in slots 0 to 6.
    sViewsWithIds.put(R.id.ivBg, 7);
    sViewsWithIds.put(R.id.btn_layout, 8);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  public final android.view.View.OnClickListener mLeftClickListener;
  @Nullable
  public final android.view.View.OnClickListener mRightClickListener;
  @Nullable
  public final android.view.View.OnClickListener mClearClickListener;
  // writes the edited text back into vm.input
  public InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(editText);
      // localize variables for thread safety
      EditDialogViewModel vm = mVm;
      // vm.input
      androidx.lifecycle.MutableLiveData<java.lang.String> vmInput = null;

      if (vm != null) {
        vmInput = vm.input;
        if (vmInput != null) {
          vmInput.setValue(text);
        }
      }
    }
  };

  public DialogFragmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size, one slot for each view listed in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogFragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: vm.maxLength (0) and vm.input (1).
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.CheckedTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.btnLeft.setTag(null);
    this.btnRight.setTag(null);
    this.clearImg.setTag(null);
    this.editText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.checkboxTips.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // These source ids (2 left, 3 right, 1 clear) are the cases that _internalCallbackOnClick
    // switches on.
    mLeftClickListener = new OnClickListener(this, 2);
    mRightClickListener = new OnClickListener(this, 3);
    mClearClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is set only here, so listeners and the text watcher are attached on the first pass
        // and on any later full invalidation.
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
    // 24 and 20 are the variable ids for vm and presenter; any other id returns false.
    if (24 == variableId) {
      setVm((com.milara.hires.config.dialog.viewmodel.EditDialogViewModel) variable);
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
  public void setPresenter(@Nullable Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // No group in executeBindings tests 0x8, so a new presenter rebinds no view; the click
      // callback simply reads mPresenter when a click happens.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable EditDialogViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 is part of masks 0x14, 0x15 and 0x16, so a new view model causes every value taken
      // from it to be read again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the updateLiveDataRegistration calls: 0 for maxLength and 1 for input.
    switch (localFieldId) {
      case 0 :
        return onChangeVmMaxLength(fieldId);
      case 1 :
        return onChangeVmInput(fieldId);
    }
    return false;
  }
  public final boolean onChangeVmMaxLength(int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVmInput(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are read and cleared under the lock, so a change that arrives during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmCancel = null;
    java.lang.String vmTitle = null;
    boolean inputNotEmpty = false;
    java.lang.String vmConfirm = null;
    com.milara.hires.config.dialog.viewmodel.EditDialogViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxLength = null;
    java.lang.String vmHint = null;
    int inputLength = 0;
    int safeMaxLength = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmInput = null;
    java.lang.String inputCounter = null;
    java.lang.Integer vmMaxLengthGet = null;
    java.lang.String vmInputGet = null;

    // 0x17 covers maxLength, input, vm and the initial pass; a presenter-only change skips all
    // reads.
    if ((dirtyFlags & 0x17L) != 0) {


      if ((dirtyFlags & 0x16L) != 0) {

            if (vm != null) {
              // read vm.input
              vmInput = vm.input;
            }
        // Moves the observer to the current view model's input LiveData, so after a vm swap the
        // old LiveData no longer triggers rebinds; a null value drops the registration.
        updateLiveDataRegistration(1, vmInput);


        if (vmInput != null) {
          // read vm.input.get()
          vmInputGet = vmInput.getValue();
        }


        if (vmInputGet != null) {
          // read vm.input.get().length()
          inputLength = vmInputGet.length();
        }


        // counter text such as "12/60"
        inputCounter = java.lang.String.valueOf(inputLength) + "/60";
        // With input "hello", inputLength is 5, the counter reads "5/60" and the box is checked; a
        // null input gives "0/60" and unchecked. The 60 stays fixed whatever maxLength holds.
        inputNotEmpty = inputLength != 0;
      }
      if ((dirtyFlags & 0x15L) != 0) {

            if (vm != null) {
              // read vm.maxLength
              vmMaxLength = vm.maxLength;
            }
        updateLiveDataRegistration(0, vmMaxLength);


        if (vmMaxLength != null) {
          // read vm.maxLength.get()
          vmMaxLengthGet = vmMaxLength.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.maxLength.get())
        safeMaxLength = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxLengthGet);
      }
      if ((dirtyFlags & 0x14L) != 0) {

            if (vm != null) {
              // read vm.title
              vmTitle = vm.title;
              // read vm.hint
              vmHint = vm.hint;
              // read vm.cancel
              vmCancel = vm.cancel;
              // read vm.confirm
              vmConfirm = vm.confirm;
            }
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // Title, hint and button labels are plain fields, not LiveData, so they refresh only when vm
      // is set again or on a full invalidation.
      TextViewBindingAdapter.setText(this.btnLeft, vmCancel);
      TextViewBindingAdapter.setText(this.btnRight, vmConfirm);
      this.editText.setHint(vmHint);
      TextViewBindingAdapter.setText(this.tvContent, vmTitle);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      this.btnLeft.setOnClickListener(mLeftClickListener);
      this.btnRight.setOnClickListener(mRightClickListener);
      this.clearImg.setOnClickListener(mClearClickListener);
      // Installs editTextAttrChanged as the only callback on the edit text, which drives writes
      // back into vm.input.
      TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // Applied on a maxLength change, a vm change or the initial pass.
      TextViewBindingAdapter.setMaxLength(this.editText, safeMaxLength);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // Pushes the current input value back into the edit text, including after the view's own
      // edits made it into the LiveData.
      TextViewBindingAdapter.setText(this.editText, vmInputGet);
      this.checkboxTips.setChecked(inputNotEmpty);
      TextViewBindingAdapter.setText(this.checkboxTips, inputCounter);
    }
  }
  /**
   * OnClickListener passes the source id given in the constructor. With no presenter set, the click
   * is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    com.milara.hires.network.base.Presenter presenter = mPresenter;

    // Every source id forwards the clicked view unchanged, so the presenter tells the buttons
    // apart by the view itself.
    switch(sourceId) {
      case 1: {
        if (presenter != null) {
          presenter.onClick(view);
        }
        break;
      }
      case 2: {
        if (presenter != null) {
          presenter.onClick(view);
        }
        break;
      }
      case 3: {
        if (presenter != null) {
          presenter.onClick(view);
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm.maxLength
        flag 1 (0x2L): vm.input
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
      flag mapping end*/
}
