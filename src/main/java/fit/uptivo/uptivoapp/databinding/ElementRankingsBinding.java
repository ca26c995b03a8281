/*
 * Declares the typed binding for R.layout.element_rankings, which callers create through the
 * inflate or bind factories and then drive through setViewModel with a RankingViewModel. Each
 * factory without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated component overload. Those overloads call ViewDataBinding.inflateInternal or
 * bind with the layout id. The subclass implements setViewModel and stores the model in
 * mViewModel, which getViewModel reads back.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.rankings.RankingViewModel;

/**
 * Binding for R.layout.element_rankings, one row of a club ranking or a gender divider. The row has
 * no views with ids, so only the view model is held here.
 */
public abstract class ElementRankingsBinding extends ViewDataBinding {
  /**
   * This is the last model passed to setViewModel, null before the first call and written only by
   * the subclass.
   */
  @Bindable
  protected RankingViewModel mViewModel;

  protected ElementRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observed objects the subclass registers with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RankingViewModel viewModel);

  @Nullable
  public RankingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElementRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent; even when it is not added,
    // parent supplies its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ElementRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ElementRankingsBinding>inflateInternal(inflater, R.layout.element_rankings, parent, attachToParent, component);
  }

  @NonNull
  public static ElementRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ElementRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from a container, and the caller must
    // add it to the hierarchy.
    return ViewDataBinding.<ElementRankingsBinding>inflateInternal(inflater, R.layout.element_rankings, null, false, component);
  }

  @NonNull
  public static ElementRankingsBinding bind(@NonNull View view) {
    // Uses the app-wide default component for views bound without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ElementRankingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, and the result is cast to this type.
    return (ElementRankingsBinding)bind(component, view, R.layout.element_rankings);
  }
}
