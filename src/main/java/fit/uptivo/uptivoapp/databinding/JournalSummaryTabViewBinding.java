/*
 * Declares the typed binding for the journal summary tab layout: it exposes the included app bar
 * binding and the drawer layout, holds the view model, and provides static inflate and bind
 * factories. Every inflate variant inflates R.layout.journal_summary_tab_view through
 * inflateInternal, and the component defaults to DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies setViewModel and the binding logic.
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
import androidx.drawerlayout.widget.DrawerLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel;

public abstract class JournalSummaryTabViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarJournalSummaryTabBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Set only through the subclass setViewModel; getViewModel returns it as is and may return null.
   */
  @Bindable
  protected JournalSummaryTabViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks for change
   * notifications.
   */
  protected JournalSummaryTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarJournalSummaryTabBinding appBar, DrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
  }

  public abstract void setViewModel(@Nullable JournalSummaryTabViewModel viewModel);

  @Nullable
  public JournalSummaryTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JournalSummaryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated overloads that take one,
    // passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalSummaryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JournalSummaryTabViewBinding>inflateInternal(inflater, R.layout.journal_summary_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static JournalSummaryTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalSummaryTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<JournalSummaryTabViewBinding>inflateInternal(inflater, R.layout.journal_summary_tab_view, null, false, component);
  }

  public static JournalSummaryTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JournalSummaryTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists to this layout id and casts the result to this type.
    return (JournalSummaryTabViewBinding)bind(component, view, R.layout.journal_summary_tab_view);
  }
}
