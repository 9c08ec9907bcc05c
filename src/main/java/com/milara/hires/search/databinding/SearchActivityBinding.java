/*
 * Declares the abstract binding for the search screen layout. It holds final references to eleven
 * views and two bindable variables, a Presenter and a SearchViewModel. The constructor only stores
 * the views passed in by the subclass, which collects them from the inflated layout. The setters
 * are abstract so the subclass can set its dirty bits and request a rebind whenever either
 * variable changes. The getters return the last value set, which is null until a setter runs.
 */
package com.milara.hires.search.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.hires.common.empty.EmptyErrLayout;
import com.milara.hires.network.base.Presenter;
import com.milara.hires.search.viewmodel.SearchViewModel;
import com.milara.hires.widget.flowlayout.TagFlowLayout;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EmptyErrLayout emptyErrLayout;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Read by the click callbacks at the moment each click arrives, so replacing it redirects later
   * clicks without reattaching listeners.
   */
  @Bindable
  public Presenter mPresenter;

  /**
   * Supplies the hint and keyword LiveData that the concrete binding observes; with null, the next
   * bind clears the search field's text and hint.
   */
  @Bindable
  public SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the search
   * implementation passes 2, one for the hint LiveData and one for the keyword LiveData.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, EmptyErrLayout emptyErrLayout, FrameLayout flRecommend,
      TagFlowLayout flowLayout, ImageView ivBack, ImageView ivSearch, LinearLayout llHistory,
      RecyclerView recyclerView, ConstraintLayout title, TextView tvClear, TextView tvHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.emptyErrLayout = emptyErrLayout;
    this.flRecommend = flRecommend;
    this.flowLayout = flowLayout;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llHistory = llHistory;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvClear = tvClear;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind; views change later in
   * executeBindings, not inside the setter.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }
}
