/*
 * Declares the typed binding for the dialog_activity_booking layout, which holds one
 * BookingDialogViewModel that the implementation pushes into the views. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with that same layout id. The
 * overloads without a component argument fill in DataBindingUtil's default component.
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
import fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel;

public abstract class DialogActivityBookingBinding extends ViewDataBinding {
  /**
   * Written only through the implementation's setViewModel; getViewModel returns it as is, which
   * is null before the first set.
   */
  @Bindable
  protected BookingDialogViewModel mViewModel;

  protected DialogActivityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation registers the model for property callbacks, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BookingDialogViewModel viewModel);

  @Nullable
  public BookingDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: a non-null root with attachToRoot false supplies only
    // layout params, and true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActivityBookingBinding>inflateInternal(inflater, R.layout.dialog_activity_booking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view comes back unattached.
    return ViewDataBinding.<DialogActivityBookingBinding>inflateInternal(inflater, R.layout.dialog_activity_booking, null, false, component);
  }

  public static DialogActivityBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated dialog_activity_booking layout.
    return (DialogActivityBookingBinding)bind(component, view, R.layout.dialog_activity_booking);
  }
}
