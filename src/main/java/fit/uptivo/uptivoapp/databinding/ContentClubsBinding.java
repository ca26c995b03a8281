/*
 * Defines the abstract binding for the clubs content layout; its concrete subclass feeds a
 * ClubsViewModel's adapter to a list. All the static inflate and bind factories go through
 * ViewDataBinding using R.layout.content_clubs. The non-deprecated factories supply
 * DataBindingUtil's default component.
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
import fit.uptivo.uptivoapp.components.clubs.ClubsViewModel;

public abstract class ContentClubsBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel sets this field, and it also registers the model for change
   * callbacks. Writing the field directly would skip both the registration and the rebind.
   */
  @Bindable
  protected ClubsViewModel mViewModel;

  protected ContentClubsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ClubsViewModel viewModel);

  @Nullable
  public ClubsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentClubsBinding>inflateInternal(inflater, R.layout.content_clubs, root, attachToRoot, component);
  }

  @NonNull
  public static ContentClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller adds the returned root view.
    return ViewDataBinding.<ContentClubsBinding>inflateInternal(inflater, R.layout.content_clubs, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast relies on that view coming from content_clubs.
   */
  public static ContentClubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentClubsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for content_clubs to this type.
    return (ContentClubsBinding)bind(component, view, R.layout.content_clubs);
  }
}
