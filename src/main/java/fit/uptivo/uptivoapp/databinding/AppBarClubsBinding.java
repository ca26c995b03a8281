/*
 * Exposes typed handles to the clubs app bar layout (a title text view, the toolbar and the
 * included content binding) and holds a clubs view model that a subclass applies. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with R.layout.app_bar_clubs. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). A caller inflates or binds
 * first and then sets the view model.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.clubs.ClubsViewModel;
import fit.uptivo.uptivoapp.databinding.ContentClubsBinding;

public abstract class AppBarClubsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appBarId;

  @NonNull
  public final ContentClubsBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It stays null
   * until a view model is set.
   */
  @Bindable
  protected ClubsViewModel mViewModel;

  /**
   * The views arrive already located, so the final fields are set once here. _localFieldCount
   * tells the base class how many observed slots the subclass uses.
   */
  protected AppBarClubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appBarId,
      ContentClubsBinding content,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarId = appBarId;
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ClubsViewModel viewModel);

  @Nullable
  public ClubsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<AppBarClubsBinding>inflateInternal(inflater, R.layout.app_bar_clubs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached.
    return ViewDataBinding.<AppBarClubsBinding>inflateInternal(inflater, R.layout.app_bar_clubs, null, false, component);
  }

  public static AppBarClubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarClubsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from an inflated app_bar_clubs layout.
    return (AppBarClubsBinding)bind(component, view, R.layout.app_bar_clubs);
  }
}
