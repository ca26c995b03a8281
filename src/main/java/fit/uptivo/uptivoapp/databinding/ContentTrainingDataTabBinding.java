/*
 * Gives typed access to the views of the content_training_data_tab layout and holds the two values
 * that layout binds to, a DataTabViewModel and a View. Callers get an instance from one of the
 * static inflate methods, which inflate that layout resource, or from bind, which wraps a view
 * tree that already exists. Because the class is abstract, every instance they receive is a
 * subclass that supplies setViewModel and setVisibility. The view fields are assigned once in the
 * constructor and never change. After creation, data goes in through the two setters and is read
 * back through the matching getters.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data.DataTabViewModel;

/**
 * Declares the view fields, the two bindable values and the factory methods; the bodies of the two
 * setters come from a subclass.
 */
public abstract class ContentTrainingDataTabBinding extends ViewDataBinding {
  /**
   * Most metrics below are held as three fields that share a prefix: an ImageView ending in Icon,
   * then two TextViews ending in Text and Value. For example, avgBoxePower has avgBoxePowerIcon,
   * avgBoxePowerText and avgBoxePowerValue.
   */
  @NonNull
  public final ImageView avgBoxePowerIcon;

  @NonNull
  public final TextView avgBoxePowerText;

  @NonNull
  public final TextView avgBoxePowerValue;

  @NonNull
  public final ImageView avgBoxeSpeedIcon;

  @NonNull
  public final TextView avgBoxeSpeedText;

  @NonNull
  public final TextView avgBoxeSpeedValue;

  @NonNull
  public final ImageView avgBoxeTimeIcon;

  @NonNull
  public final TextView avgBoxeTimeText;

  @NonNull
  public final TextView avgBoxeTimeValue;

  @NonNull
  public final ImageView avgPaceIcon;

  @NonNull
  public final TextView avgPaceText;

  @NonNull
  public final TextView avgPaceValue;

  @NonNull
  public final ImageView avgPowerIcon;

  @NonNull
  public final TextView avgPowerText;

  @NonNull
  public final TextView avgPowerValue;

  @NonNull
  public final ImageView avgSpeedIcon;

  @NonNull
  public final TextView avgSpeedText;

  @NonNull
  public final TextView avgSpeedValue;

  /**
   * bikingDivider, bikingIcon, bikingLayout and bikingText are typed as View, ImageView,
   * RelativeLayout and TextView. The location group has the same four-field shape, the boxing
   * group has no layout field, and the heart group has no divider field.
   */
  @NonNull
  public final View bikingDivider;

  @NonNull
  public final ImageView bikingIcon;

  @NonNull
  public final RelativeLayout bikingLayout;

  @NonNull
  public final TextView bikingText;

  @NonNull
  public final View boxingDivider;

  @NonNull
  public final ImageView boxingIcon;

  @NonNull
  public final ImageView boxingPointIcon;

  @NonNull
  public final TextView boxingPointText;

  @NonNull
  public final TextView boxingPointValue;

  @NonNull
  public final TextView boxingText;

  @NonNull
  public final ImageView cadenceIcon;

  @NonNull
  public final TextView cadenceText;

  @NonNull
  public final TextView cadenceValue;

  @NonNull
  public final ImageView caloriesMinuteIcon;

  @NonNull
  public final TextView caloriesMinuteText;

  @NonNull
  public final TextView caloriesMinuteValue;

  /**
   * The only SwipeRefreshLayout among the fields, so any refresh listener or refreshing state for
   * this tab has to be set on this reference.
   */
  @NonNull
  public final SwipeRefreshLayout dataTabSwipeRefreshLayout;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceValue;

  /**
   * divider and dividerSecond are plain View references with no group prefix, unlike the biking,
   * boxing and location dividers.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final RelativeLayout heartLayout;

  @NonNull
  public final ImageView heartRateIcon;

  @NonNull
  public final ImageView heartRateMaxIcon;

  @NonNull
  public final TextView heartRateMaxText;

  @NonNull
  public final TextView heartRateMaxValue;

  @NonNull
  public final ImageView heartRateMinIcon;

  @NonNull
  public final TextView heartRateMinText;

  @NonNull
  public final TextView heartRateMinValue;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final TextView heartRateValue;

  @NonNull
  public final TextView heartText;

  @NonNull
  public final ImageView hitsIcon;

  @NonNull
  public final TextView hitsText;

  @NonNull
  public final TextView hitsValue;

  @NonNull
  public final ImageView hitsminIcon;

  @NonNull
  public final TextView hitsminText;

  @NonNull
  public final TextView hitsminValue;

  /**
   * The only GridView here; unlike the TextView fields, it shows content through an adapter rather
   * than a text value.
   */
  @NonNull
  public final GridView hrData;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView maxPowerIcon;

  @NonNull
  public final TextView maxPowerText;

  @NonNull
  public final TextView maxPowerValue;

  @NonNull
  public final ImageView targetZoneIcon;

  @NonNull
  public final TextView targetZoneText;

  @NonNull
  public final TextView targetZoneValue;

  @NonNull
  public final ImageView trainingIcon;

  /**
   * trainingTypeDetails is the single ConstraintLayout; trainingIcon and trainingTypeName sit next
   * to it in the field order.
   */
  @NonNull
  public final ConstraintLayout trainingTypeDetails;

  @NonNull
  public final TextView trainingTypeName;

  @Bindable
  protected DataTabViewModel mViewModel;

  /**
   * Holds a View reference, not an int flag, despite the name; getVisibility returns it unchanged
   * and it is null until assigned.
   */
  @Bindable
  protected View mVisibility;

  protected ContentTrainingDataTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avgBoxePowerIcon, TextView avgBoxePowerText, TextView avgBoxePowerValue,
      ImageView avgBoxeSpeedIcon, TextView avgBoxeSpeedText, TextView avgBoxeSpeedValue,
      ImageView avgBoxeTimeIcon, TextView avgBoxeTimeText, TextView avgBoxeTimeValue,
      ImageView avgPaceIcon, TextView avgPaceText, TextView avgPaceValue, ImageView avgPowerIcon,
      TextView avgPowerText, TextView avgPowerValue, ImageView avgSpeedIcon, TextView avgSpeedText,
      TextView avgSpeedValue, View bikingDivider, ImageView bikingIcon, RelativeLayout bikingLayout,
      TextView bikingText, View boxingDivider, ImageView boxingIcon, ImageView boxingPointIcon,
      TextView boxingPointText, TextView boxingPointValue, TextView boxingText,
      ImageView cadenceIcon, TextView cadenceText, TextView cadenceValue,
      ImageView caloriesMinuteIcon, TextView caloriesMinuteText, TextView caloriesMinuteValue,
      SwipeRefreshLayout dataTabSwipeRefreshLayout, ImageView distanceIcon, TextView distanceText,
      TextView distanceValue, View divider, View dividerSecond, ImageView heartIcon,
      RelativeLayout heartLayout, ImageView heartRateIcon, ImageView heartRateMaxIcon,
      TextView heartRateMaxText, TextView heartRateMaxValue, ImageView heartRateMinIcon,
      TextView heartRateMinText, TextView heartRateMinValue, TextView heartRateText,
      TextView heartRateValue, TextView heartText, ImageView hitsIcon, TextView hitsText,
      TextView hitsValue, ImageView hitsminIcon, TextView hitsminText, TextView hitsminValue,
      GridView hrData, View locationDivider, ImageView locationIcon, RelativeLayout locationLayout,
      TextView locationText, ImageView maxPowerIcon, TextView maxPowerText, TextView maxPowerValue,
      ImageView targetZoneIcon, TextView targetZoneText, TextView targetZoneValue,
      ImageView trainingIcon, ConstraintLayout trainingTypeDetails, TextView trainingTypeName) {
    // Java requires the superclass constructor to run before any field assignment;
    // _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.avgBoxePowerIcon = avgBoxePowerIcon;
    this.avgBoxePowerText = avgBoxePowerText;
    this.avgBoxePowerValue = avgBoxePowerValue;
    this.avgBoxeSpeedIcon = avgBoxeSpeedIcon;
    this.avgBoxeSpeedText = avgBoxeSpeedText;
    this.avgBoxeSpeedValue = avgBoxeSpeedValue;
    this.avgBoxeTimeIcon = avgBoxeTimeIcon;
    this.avgBoxeTimeText = avgBoxeTimeText;
    this.avgBoxeTimeValue = avgBoxeTimeValue;
    this.avgPaceIcon = avgPaceIcon;
    this.avgPaceText = avgPaceText;
    this.avgPaceValue = avgPaceValue;
    this.avgPowerIcon = avgPowerIcon;
    this.avgPowerText = avgPowerText;
    this.avgPowerValue = avgPowerValue;
    this.avgSpeedIcon = avgSpeedIcon;
    this.avgSpeedText = avgSpeedText;
    this.avgSpeedValue = avgSpeedValue;
    this.bikingDivider = bikingDivider;
    this.bikingIcon = bikingIcon;
    this.bikingLayout = bikingLayout;
    this.bikingText = bikingText;
    this.boxingDivider = boxingDivider;
    this.boxingIcon = boxingIcon;
    this.boxingPointIcon = boxingPointIcon;
    this.boxingPointText = boxingPointText;
    this.boxingPointValue = boxingPointValue;
    this.boxingText = boxingText;
    this.cadenceIcon = cadenceIcon;
    this.cadenceText = cadenceText;
    this.cadenceValue = cadenceValue;
    this.caloriesMinuteIcon = caloriesMinuteIcon;
    this.caloriesMinuteText = caloriesMinuteText;
    this.caloriesMinuteValue = caloriesMinuteValue;
    this.dataTabSwipeRefreshLayout = dataTabSwipeRefreshLayout;
    this.distanceIcon = distanceIcon;
    this.distanceText = distanceText;
    this.distanceValue = distanceValue;
    this.divider = divider;
    this.dividerSecond = dividerSecond;
    this.heartIcon = heartIcon;
    this.heartLayout = heartLayout;
    this.heartRateIcon = heartRateIcon;
    this.heartRateMaxIcon = heartRateMaxIcon;
    this.heartRateMaxText = heartRateMaxText;
    this.heartRateMaxValue = heartRateMaxValue;
    this.heartRateMinIcon = heartRateMinIcon;
    this.heartRateMinText = heartRateMinText;
    this.heartRateMinValue = heartRateMinValue;
    this.heartRateText = heartRateText;
    this.heartRateValue = heartRateValue;
    this.heartText = heartText;
    this.hitsIcon = hitsIcon;
    this.hitsText = hitsText;
    this.hitsValue = hitsValue;
    this.hitsminIcon = hitsminIcon;
    this.hitsminText = hitsminText;
    this.hitsminValue = hitsminValue;
    this.hrData = hrData;
    this.locationDivider = locationDivider;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.locationText = locationText;
    this.maxPowerIcon = maxPowerIcon;
    this.maxPowerText = maxPowerText;
    this.maxPowerValue = maxPowerValue;
    this.targetZoneIcon = targetZoneIcon;
    this.targetZoneText = targetZoneText;
    this.targetZoneValue = targetZoneValue;
    this.trainingIcon = trainingIcon;
    this.trainingTypeDetails = trainingTypeDetails;
    this.trainingTypeName = trainingTypeName;
  }

  /**
   * Only declared here; the subclass decides how the value is stored and applied, and the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable DataTabViewModel viewModel);

  /**
   * Returns mViewModel as it stands, so it is null before any view model has been stored.
   */
  @Nullable
  public DataTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only declared here, like setViewModel; null is permitted by the annotation.
   */
  public abstract void setVisibility(@Nullable View visibility);

  /**
   * Returns mVisibility unchanged, null until a value has been stored.
   */
  @Nullable
  public View getVisibility() {
    return mVisibility;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters for the inflated tree, and a null root means nothing is attached.
   */
  @NonNull
  public static ContentTrainingDataTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but it is where the other three-argument overload ends up; it passes the explicit
   * component and the fixed layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ContentTrainingDataTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTrainingDataTabBinding>inflateInternal(inflater, R.layout.content_training_data_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ContentTrainingDataTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart of the single-argument overload that takes an explicit component.
   */
  @Deprecated
  @NonNull
  public static ContentTrainingDataTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent combined with false means the new tree is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ContentTrainingDataTabBinding>inflateInternal(inflater, R.layout.content_training_data_tab, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere from this same layout; it uses the default component, just
   * as the non-deprecated inflate overloads do.
   */
  public static ContentTrainingDataTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTrainingDataTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass bind which layout the view came from, and the cast
    // narrows the general ViewDataBinding it returns to this type.
    return (ContentTrainingDataTabBinding)bind(component, view, R.layout.content_training_data_tab);
  }
}
