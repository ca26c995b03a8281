/*
 * Binds the content_journal_summary_tab layout, exposing its ViewPager2 and TabLayout as public
 * fields and holding a JournalSummaryTabViewModel. Instances come from inflate or bind, which pick
 * the concrete subclass by layout id. setViewModel is left to that subclass, and getViewModel
 * returns whatever it stored.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel;

public abstract class ContentJournalSummaryTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 journalPager;

  @NonNull
  public final TabLayout journalTabLayout;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected JournalSummaryTabViewModel mViewModel;

  /**
   * The pager and tab layout arrive already located by the subclass, pager first.
   */
  protected ContentJournalSummaryTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 journalPager, TabLayout journalTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journalPager = journalPager;
    this.journalTabLayout = journalTabLayout;
  }

  public abstract void setViewModel(@Nullable JournalSummaryTabViewModel viewModel);

  @Nullable
  public JournalSummaryTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. The deprecated overloads let a caller pass a
   * component explicitly.
   */
  @NonNull
  public static ContentJournalSummaryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentJournalSummaryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentJournalSummaryTabBinding>inflateInternal(inflater, R.layout.content_journal_summary_tab, root, attachToRoot, component);
  }

  /**
   * No parent is used and attachToRoot is false, so the returned root view is not yet in any
   * hierarchy.
   */
  @NonNull
  public static ContentJournalSummaryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentJournalSummaryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentJournalSummaryTabBinding>inflateInternal(inflater, R.layout.content_journal_summary_tab, null, false, component);
  }

  /**
   * Attaches to a view already inflated from content_journal_summary_tab.
   */
  @NonNull
  public static ContentJournalSummaryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentJournalSummaryTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentJournalSummaryTabBinding)bind(component, view, R.layout.content_journal_summary_tab);
  }
}
