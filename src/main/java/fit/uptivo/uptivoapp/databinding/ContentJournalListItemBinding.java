/*
 * Holds typed references to the four views of one journal list row and the JournalItemViewModel
 * bound to it, and offers static inflate and bind entry points that all resolve to
 * R.layout.content_journal_list_item. The short inflate overloads and bind(View) fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. setViewModel is left to the concrete subclass, so how the model
 * reaches the views is decided there; getViewModel only reads back mViewModel.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journal.tabs.list.JournalItemViewModel;

/**
 * Binding for R.layout.content_journal_list_item, one row of the journal list: the training type
 * icon, start date, clock icon and duration.
 */
public abstract class ContentJournalListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView runningIcon;

  @NonNull
  public final TextView runningValue;

  @NonNull
  public final ImageView timeIcon;

  @Bindable
  protected JournalItemViewModel mViewModel;

  /**
   * The views arrive already located in the inflated row; _localFieldCount tells the base class
   * how many observable slots the subclass will register.
   */
  protected ContentJournalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationText,
      ImageView runningIcon,
      TextView runningValue,
      ImageView timeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.runningIcon = runningIcon;
    this.runningValue = runningValue;
    this.timeIcon = timeIcon;
  }

  public abstract void setViewModel(@Nullable JournalItemViewModel viewModel);

  @Nullable
  public JournalItemViewModel getViewModel() {
    // Returns whatever the subclass last stored; null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ContentJournalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentJournalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the row is added to parent at once; with false parent only supplies
    // layout parameters and the caller attaches the row itself.
    return ViewDataBinding.<ContentJournalListItemBinding>inflateInternal(inflater, R.layout.content_journal_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static ContentJournalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentJournalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and gets no layout parameters from one.
    return ViewDataBinding.<ContentJournalListItemBinding>inflateInternal(inflater, R.layout.content_journal_list_item, null, false, component);
  }

  @NonNull
  public static ContentJournalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentJournalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated content_journal_list_item.
    return (ContentJournalListItemBinding)bind(component, view, R.layout.content_journal_list_item);
  }
}
