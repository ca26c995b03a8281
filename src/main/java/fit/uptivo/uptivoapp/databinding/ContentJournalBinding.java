/*
 * Gives typed access to the content_journal layout: the pager and tab layout it contains, plus the
 * JournalViewModel variable bound to it. Subclasses provide setViewModel and do the actual binding
 * work. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or the
 * library bind call with R.layout.content_journal. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import fit.uptivo.uptivoapp.components.journal.JournalViewModel;

/**
 * Binding for R.layout.content_journal: the tab layout and the pager holding the journal's list and
 * calendar tabs.
 */
public abstract class ContentJournalBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 journalPager;

  @NonNull
  public final TabLayout journalTabLayout;

  @Bindable
  protected JournalViewModel mViewModel;

  /**
   * The subclass passes in the views it located in the inflated tree, so these final fields stay
   * fixed for the binding's lifetime. _localFieldCount is how many observable slots the base class
   * tracks.
   */
  protected ContentJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 journalPager,
      TabLayout journalTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journalPager = journalPager;
    this.journalTabLayout = journalTabLayout;
  }

  /**
   * Abstract so the subclass can register the model for change tracking and schedule a rebind.
   * getViewModel only returns whatever was last stored.
   */
  public abstract void setViewModel(@Nullable JournalViewModel viewModel);

  @Nullable
  public JournalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params and the returned root is
    // not added to it.
    return ViewDataBinding.<ContentJournalBinding>inflateInternal(inflater, R.layout.content_journal, parent, attachToParent, component);
  }

  @NonNull
  public static ContentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without a container's layout params and the
    // caller must add it to a view tree.
    return ViewDataBinding.<ContentJournalBinding>inflateInternal(inflater, R.layout.content_journal, null, false, component);
  }

  @NonNull
  public static ContentJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ContentJournalBinding)bind(component, view, R.layout.content_journal);
  }
}
