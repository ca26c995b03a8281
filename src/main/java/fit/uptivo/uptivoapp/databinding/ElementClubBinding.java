/*
 * Typed binding for the element_club layout: it holds the current ClubViewModel and offers static
 * factories that inflate that layout or attach to a view already built from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one, and those call ViewDataBinding's inflateInternal or bind with R.layout.element_club.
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
import fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel;

public abstract class ElementClubBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setViewModel, which subclasses implement; getViewModel returns
   * it, and it is null until one is set.
   */
  @Bindable
  protected ClubViewModel mViewModel;

  protected ElementClubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ClubViewModel viewModel);

  @Nullable
  public ClubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElementClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElementClubBinding>inflateInternal(inflater, R.layout.element_club, root, attachToRoot, component);
  }

  @NonNull
  public static ElementClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached, so the caller has to
    // add it to a parent.
    return ViewDataBinding.<ElementClubBinding>inflateInternal(inflater, R.layout.element_club, null, false, component);
  }

  public static ElementClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (ElementClubBinding)bind(component, view, R.layout.element_club);
  }
}
