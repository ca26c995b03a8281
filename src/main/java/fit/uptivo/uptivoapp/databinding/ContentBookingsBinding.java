/*
 * Declares the typed binding for R.layout.content_bookings. It exposes the layout's swipe-refresh
 * view and a BookingsViewModel, and offers static inflate and bind helpers. Each helper without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated overload,
 * which does the real work with the layout id. A concrete subclass supplies setViewModel and
 * stores the model in mViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bookings.BookingsViewModel;

public abstract class ContentBookingsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout myActivitiesSwipeRefreshLayout;

  /**
   * Written by the subclass's setViewModel. getViewModel only reads it back and may return null.
   */
  @Bindable
  protected BookingsViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ContentBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout myActivitiesSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myActivitiesSwipeRefreshLayout = myActivitiesSwipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BookingsViewModel viewModel);

  @Nullable
  public BookingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ContentBookingsBinding>inflateInternal(inflater, R.layout.content_bookings, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ContentBookingsBinding>inflateInternal(inflater, R.layout.content_bookings, null, false, component);
  }

  public static ContentBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view with this layout's id and casts the result to this type.
    return (ContentBookingsBinding)bind(component, view, R.layout.content_bookings);
  }
}
