/*
 * Declares the typed view holder for the element_activity_booked layout: four views that the
 * subclass fills in, the bindable mViewModel, and static factories. Every inflate overload ends in
 * inflateInternal with that layout id, and bind wraps a view already inflated from that layout.
 * Both return whatever concrete subclass the data binding library creates for the layout.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityViewModel;

public abstract class ElementActivityBookedBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout activityInfoLayout;
  @NonNull
  public final LinearLayout activityStatusLayout;
  @NonNull
  public final RelativeLayout activityTypeLayout;
  @NonNull
  public final ImageView imageView4;
  // variables
  @Bindable
  protected BookedActivityViewModel mViewModel;

  protected ElementActivityBookedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityInfoLayout, LinearLayout activityStatusLayout,
      RelativeLayout activityTypeLayout, ImageView imageView4) {
    // _localFieldCount is how many observable slots the binding tracks; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInfoLayout = activityInfoLayout;
    this.activityStatusLayout = activityStatusLayout;
    this.activityTypeLayout = activityTypeLayout;
    this.imageView4 = imageView4;
  }
  public abstract void setViewModel(@Nullable BookedActivityViewModel viewModel);
  @Nullable
  public BookedActivityViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ElementActivityBookedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ElementActivityBookedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElementActivityBookedBinding>inflateInternal(inflater, R.layout.element_activity_booked, root, attachToRoot, component);
  }
  @NonNull
  public static ElementActivityBookedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ElementActivityBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied, and the
    // caller must add the view itself.
    return ViewDataBinding.<ElementActivityBookedBinding>inflateInternal(inflater, R.layout.element_activity_booked, null, false, component);
  }
  public static ElementActivityBookedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ElementActivityBookedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id passed is this class's own layout.
    return (ElementActivityBookedBinding)bind(component, view, R.layout.element_activity_booked);
  }
}
