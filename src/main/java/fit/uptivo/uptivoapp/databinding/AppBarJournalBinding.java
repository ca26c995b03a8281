/*
 * Declares the typed handle for the journal app bar layout. Final fields expose the included
 * ContentJournalBinding and the toolbar, and mViewModel holds the JournalViewModel that the
 * subclass sets. Every static factory ends in ViewDataBinding with the app_bar_journal layout id.
 * The overloads without a component pass DataBindingUtil's default component. The single-argument
 * inflate passes no parent and does not attach.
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
import fit.uptivo.uptivoapp.components.journal.JournalViewModel;

/**
 * Base binding for app_bar_journal: included content binding and toolbar. The subclass supplies
 * setViewModel.
 */
public abstract class AppBarJournalBinding extends ViewDataBinding {
  @NonNull
  public final ContentJournalBinding content;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected JournalViewModel mViewModel;

  /**
   * Takes views the subclass has already found. _localFieldCount sets how many observed objects
   * the base class tracks and must cover every slot the subclass registers.
   */
  protected AppBarJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentJournalBinding content,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable JournalViewModel viewModel);

  @Nullable
  public JournalViewModel getViewModel() {
    // Null until the subclass's setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static AppBarJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static AppBarJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only lends layout parameters and the returned root view
    // stays unattached.
    return ViewDataBinding.<AppBarJournalBinding>inflateInternal(inflater, R.layout.app_bar_journal, parent, attachToParent, component);
  }

  @NonNull
  public static AppBarJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static AppBarJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<AppBarJournalBinding>inflateInternal(inflater, R.layout.app_bar_journal, null, false, component);
  }

  @NonNull
  public static AppBarJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static AppBarJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated app_bar_journal layout, because the result is
    // cast to this type.
    return (AppBarJournalBinding)bind(component, view, R.layout.app_bar_journal);
  }
}
