/*
 * Declares the views and view model of the app_bar_journal_summary_tab layout and the static
 * factories that build its binding. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the component versions. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind. The concrete class returned is the one the data binding
 * mapper registers for that layout.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel;

/**
 * Base binding for app_bar_journal_summary_tab: included content binding and toolbar. The subclass
 * supplies setViewModel.
 */
public abstract class AppBarJournalSummaryTabBinding extends ViewDataBinding {
  /**
   * Filled from mapBindings slot 1 by the subclass constructor.
   */
  @NonNull
  public final ContentJournalSummaryTabBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, possibly
   * null.
   */
  @Bindable
  protected JournalSummaryTabViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the subclass shown passes
   * 2, for content and the view model.
   */
  protected AppBarJournalSummaryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentJournalSummaryTabBinding content,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable JournalSummaryTabViewModel viewModel);

  @Nullable
  public JournalSummaryTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent true the inflated root is added to parent; the binding returned is the
   * same either way.
   */
  @NonNull
  public static AppBarJournalSummaryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static AppBarJournalSummaryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AppBarJournalSummaryTabBinding>inflateInternal(inflater, R.layout.app_bar_journal_summary_tab, parent, attachToParent, component);
  }

  @NonNull
  public static AppBarJournalSummaryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static AppBarJournalSummaryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is left detached and no parent supplies its layout params.
    return ViewDataBinding.<AppBarJournalSummaryTabBinding>inflateInternal(inflater, R.layout.app_bar_journal_summary_tab, null, false, component);
  }

  @NonNull
  public static AppBarJournalSummaryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static AppBarJournalSummaryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated app_bar_journal_summary_tab.
    return (AppBarJournalSummaryTabBinding)bind(component, view, R.layout.app_bar_journal_summary_tab);
  }
}
