/*
 * Binds the content_journal_list layout to a JournalListViewModel and exposes its SwipeListView
 * and month TextView as public fields. Callers get an instance from inflate or bind, which pick
 * the concrete subclass by layout id. They then pass a view model to setViewModel, which the
 * subclass implements. The model is kept in a bindable field that getViewModel reads back, and is
 * null until one is set.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journal.tabs.list.JournalListViewModel;
import fit.uptivo.uptivocore.view.customview.SwipeListView;

public abstract class ContentJournalListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeListView journalList;

  @NonNull
  public final TextView month;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected JournalListViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the base class tracks for this binding.
   */
  protected ContentJournalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeListView journalList, TextView month) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journalList = journalList;
    this.month = month;
  }

  public abstract void setViewModel(@Nullable JournalListViewModel viewModel);

  @Nullable
  public JournalListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, so inflating
   * the layout and mapping its views both happen in inflateInternal.
   */
  @NonNull
  public static ContentJournalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentJournalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentJournalListBinding>inflateInternal(inflater, R.layout.content_journal_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ContentJournalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentJournalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentJournalListBinding>inflateInternal(inflater, R.layout.content_journal_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from content_journal_list instead of inflating a new one.
   */
  @NonNull
  public static ContentJournalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentJournalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentJournalListBinding)bind(component, view, R.layout.content_journal_list);
  }
}
