/*
 * Declares the typed handle for the content_boxing_tab layout. It holds one final reference per
 * named view and the bound BoxingTabViewModel. The views are the swipe-refresh container plus four
 * groups, for punches, power, speed and time, each made of a layout, a guideline, a pie chart and
 * two text views. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, while a subclass supplies setViewModel and the update logic.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing.BoxingTabViewModel;

/**
 * Abstract because applying view-model values to these views is left to the subclass.
 */
public abstract class ContentBoxingTabBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout boxingTabSwipeRefreshLayout;

  @NonNull
  public final Guideline powerGuideline;

  @NonNull
  public final ConstraintLayout powerLayout;

  @NonNull
  public final PieChart powerPieChart;

  @NonNull
  public final TextView powerSplit;

  @NonNull
  public final TextView powerTot;

  @NonNull
  public final Guideline punchesGuideline;

  @NonNull
  public final ConstraintLayout punchesLayout;

  @NonNull
  public final PieChart punchesPieChart;

  @NonNull
  public final TextView punchesSplit;

  @NonNull
  public final TextView punchesTot;

  @NonNull
  public final Guideline speedGuideline;

  @NonNull
  public final ConstraintLayout speedLayout;

  @NonNull
  public final PieChart speedPieChart;

  @NonNull
  public final TextView speedSplit;

  @NonNull
  public final TextView speedTot;

  @NonNull
  public final Guideline timeGuideline;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final PieChart timePieChart;

  @NonNull
  public final TextView timeSplit;

  @NonNull
  public final TextView timeTot;

  /**
   * Read by getViewModel and assigned by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected BoxingTabViewModel mViewModel;

  /**
   * The subclass passes views it has already located in the inflated hierarchy, so every field
   * stays fixed for the life of the binding; _localFieldCount is the number of observable slots
   * the subclass may register.
   */
  protected ContentBoxingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout boxingTabSwipeRefreshLayout, Guideline powerGuideline,
      ConstraintLayout powerLayout, PieChart powerPieChart, TextView powerSplit, TextView powerTot,
      Guideline punchesGuideline, ConstraintLayout punchesLayout, PieChart punchesPieChart,
      TextView punchesSplit, TextView punchesTot, Guideline speedGuideline,
      ConstraintLayout speedLayout, PieChart speedPieChart, TextView speedSplit, TextView speedTot,
      Guideline timeGuideline, ConstraintLayout timeLayout, PieChart timePieChart,
      TextView timeSplit, TextView timeTot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxingTabSwipeRefreshLayout = boxingTabSwipeRefreshLayout;
    this.powerGuideline = powerGuideline;
    this.powerLayout = powerLayout;
    this.powerPieChart = powerPieChart;
    this.powerSplit = powerSplit;
    this.powerTot = powerTot;
    this.punchesGuideline = punchesGuideline;
    this.punchesLayout = punchesLayout;
    this.punchesPieChart = punchesPieChart;
    this.punchesSplit = punchesSplit;
    this.punchesTot = punchesTot;
    this.speedGuideline = speedGuideline;
    this.speedLayout = speedLayout;
    this.speedPieChart = speedPieChart;
    this.speedSplit = speedSplit;
    this.speedTot = speedTot;
    this.timeGuideline = timeGuideline;
    this.timeLayout = timeLayout;
    this.timePieChart = timePieChart;
    this.timeSplit = timeSplit;
    this.timeTot = timeTot;
  }

  public abstract void setViewModel(@Nullable BoxingTabViewModel viewModel);

  @Nullable
  public BoxingTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static ContentBoxingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, the same one every non-deprecated overload
    // here uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBoxingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the content_boxing_tab layout and returns the binding typed to this class.
    return ViewDataBinding.<ContentBoxingTabBinding>inflateInternal(inflater, R.layout.content_boxing_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBoxingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBoxingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view has no parent and takes no layout parameters
    // from one.
    return ViewDataBinding.<ContentBoxingTabBinding>inflateInternal(inflater, R.layout.content_boxing_tab, null, false, component);
  }

  @NonNull
  public static ContentBoxingTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBoxingTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the ViewDataBinding bind call is cast to this type, with content_boxing_tab
    // named as the view's layout.
    return (ContentBoxingTabBinding)bind(component, view, R.layout.content_boxing_tab);
  }
}
