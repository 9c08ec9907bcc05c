/*
 * Binds the search screen's views to a SearchViewModel and a Presenter with a dirty-flag scheme.
 * Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind; executeBindings
 * then takes and clears the flags under the lock and pushes only the affected values into views.
 * The keyword LiveData is two-way: it drives etSearch's text, and textWatcher writes user edits
 * back into it. Clicks on the back icon, the clear label and the history row go through one shared
 * callback to the current presenter, and all listeners are attached only on the initial bind.
 */
package com.milara.hires.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.search.R;
import com.milara.hires.search.viewmodel.SearchViewModel;
import com.milara.hires.widget.flowlayout.TagFlowLayout;
import com.milara.hires.common.generated.callback.OnClickListener;

public class SearchActivityBindingImpl extends SearchActivityBinding implements OnClickListener.Listener {
  /**
   * Maps view ids to slots in the array built by mapBindings; slots 0 to 4 hold the root and the
   * four views whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.ivSearch, 6);
    sViewsWithIds.put(R.id.flRecommend, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.emptyErrLayout, 9);
    sViewsWithIds.put(R.id.tvHistoryTitle, 10);
    sViewsWithIds.put(R.id.flowLayout, 11);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // listeners
  @Nullable
  public final View.OnClickListener llHistoryClickListener;

  /**
   * Each listener carries a source id (1 back, 2 clear, 3 history) that _internalCallbackOnClick
   * switches on.
   */
  @Nullable
  public final View.OnClickListener ivBackClickListener;

  @Nullable
  public final View.OnClickListener tvClearClickListener;

  // Two-way binding: writes the edited text back into viewModel.keyword
  public InverseBindingListener textWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads etSearch's current text; if the view model or its keyword is null the edit is
      // dropped, and setValue requires the main thread, which is where text callbacks run.
      String etSearchText = TextViewBindingAdapter.getTextString(etSearch);
      SearchViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelKeyword = viewModel.keyword;
        if (viewModelKeyword != null) {
          viewModelKeyword.setValue(etSearchText);
        }
      }
    }
  };

  /* dirty flags
      0x1L: viewModel.hint
      0x2L: viewModel.keyword
      0x4L: viewModel
      0x8L: presenter
      0x10L: initial binding
  */
  public long mDirtyFlags = -1L;
  /**
   * mapBindings walks the inflated hierarchy and fills a 12-slot array, indices 0 to 11, which the
   * private constructor casts into the view fields.
   */
  public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves the observable slots used by updateLiveDataRegistration: slot 0 for the hint,
    // slot 1 for the keyword.
    super(bindingComponent, root, 2
        , (EditText) bindings[3]
        , (EmptyErrLayout) bindings[9]
        , (FrameLayout) bindings[7]
        , (TagFlowLayout) bindings[11]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[8]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        );
    // Clears the lookup tags on the bound views now that they have been collected.
    this.etSearch.setTag(null);
    this.ivBack.setTag(null);
    this.llHistory.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvClear.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // listeners
    llHistoryClickListener = new OnClickListener(this, 3);
    ivBackClickListener = new OnClickListener(this, 1);
    tvClearClickListener = new OnClickListener(this, 2);
    // Schedules the first bind with only the initial bit 0x10 set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x10 lies inside both masks, 0x15 and 0x16, so this one bit
      // makes every branch of executeBindings run and also attaches the listeners.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from a rebind request until executeBindings has taken the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 24 (viewModel) and 20 (presenter) are handled; any other id returns false.
    boolean variableSet = true;
    // 24: viewModel
    if (24 == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    // 20: presenter
    else if (20 == variableId) {
      setPresenter((Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 falls inside both 0x15 and 0x16, so a new view model re-reads both the hint and the
      // keyword and moves both LiveData observers to the new instance.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable Presenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      // 0x8 lies outside every mask tested in executeBindings, so a presenter change alters no
      // view; the click callbacks read mPresenter when they fire.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateLiveDataRegistration (0 hint, 1 keyword);
    // returning true makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onHintChanged(fieldId);
      case 1 :
        return onTextChanged(fieldId);
    }
    return false;
  }
  public final boolean onHintChanged(int fieldId) {
    // LiveData observers report fieldId 0; any other id changes nothing and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTextChanged(int fieldId) {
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
    // Takes and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<String> viewModelHint = null;
    String viewModelHintGetValue = null;
    SearchViewModel viewModel = mViewModel;
    MutableLiveData<String> viewModelKeyword = null;
    String viewModelKeywordGetValue = null;

    // 0x17 covers the hint, the keyword, the view model and the initial bind. For example, a
    // keyword change alone gives 0x2, which passes 0x16 but not 0x15, so only the text is reset
    // and the hint is left alone.
    if ((dirtyFlags & 0x17L) != 0) {
      if ((dirtyFlags & 0x15L) != 0) {
          if (viewModel != null) {
            // read viewModel.hint
            viewModelHint = viewModel.hint;
          }
        // Runs even when viewModelHint is null, so the observer on the previous view model's hint
        // is removed.
        updateLiveDataRegistration(0, viewModelHint);

        if (viewModelHint != null) {
          // read viewModel.hint.getValue()
          viewModelHintGetValue = viewModelHint.getValue();
        }
      }
      if ((dirtyFlags & 0x16L) != 0) {
          if (viewModel != null) {
            // read viewModel.keyword
            viewModelKeyword = viewModel.keyword;
          }
        // Same as the hint: registering null detaches the observer from the old keyword LiveData.
        updateLiveDataRegistration(1, viewModelKeyword);

        if (viewModelKeyword != null) {
          // read viewModel.keyword.getValue()
          viewModelKeywordGetValue = viewModelKeyword.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x16L) != 0) {
      // TextViewBindingAdapter.setText returns early when the text is unchanged, so when
      // textWatcher writes a keyword back, the rebind does not loop.
      TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordGetValue);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      this.etSearch.setHint(viewModelHintGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The three per-stage callbacks are null; only the InverseBindingListener is set, so every
      // text change runs textWatcher.
      TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
      this.ivBack.setOnClickListener(ivBackClickListener);
      this.llHistory.setOnClickListener(llHistoryClickListener);
      this.tvClear.setOnClickListener(tvClearClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
    // All three sources pass the clicked view to presenter.onClick, so the presenter tells them
    // apart by the view; with no presenter the click is ignored.
    switch(sourceId) {
      case 3: {
        boolean presenterJavaLangObjectNull = false;
        Presenter presenter = mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onClick(callbackArg);
        }
        break;
      }
      case 1: {
        boolean presenterJavaLangObjectNull = false;
        Presenter presenter = mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onClick(callbackArg);
        }
        break;
      }
      case 2: {
        boolean presenterJavaLangObjectNull = false;
        Presenter presenter = mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onClick(callbackArg);
        }
        break;
      }
    }
  }
}
