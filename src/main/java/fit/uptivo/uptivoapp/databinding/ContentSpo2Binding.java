/*
 * Declares the typed holder for the content_spo2 layout and the SpO2ViewModel that its expressions
 * read. inflate builds a new view tree from that layout, and bind wraps one that already exists;
 * each casts the ViewDataBinding result to this type with the public fields filled. Callers then
 * hand over the model through setViewModel, which the subclass implements.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel;

/**
 * Base class for the SpO2 reading content. It exposes the OK button and the reading spinner, which
 * the screen sets up itself.
 */
public abstract class ContentSpo2Binding extends ViewDataBinding {
  /**
   * Taken from slot 5 of the subclass's view array. Its visibility follows the result state,
   * together with the result text.
   */
  @NonNull
  public final Button spo2OkButton;

  /**
   * Shown together with the cancel button while a reading runs, and GONE otherwise.
   */
  @NonNull
  public final ProgressBar spo2ReadingProgressBar;

  /**
   * Written only by the subclass's setViewModel, which also registers for the model's property
   * changes.
   */
  @Bindable
  protected SpO2ViewModel mViewModel;

  protected ContentSpo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button spo2OkButton, ProgressBar spo2ReadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spo2OkButton = spo2OkButton;
    this.spo2ReadingProgressBar = spo2ReadingProgressBar;
  }

  /**
   * The implementation stores the model, observes it and schedules a rebind; null clears it.
   */
  public abstract void setViewModel(@Nullable SpO2ViewModel viewModel);

  @Nullable
  public SpO2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component form of the four-argument inflate. attachToRoot decides whether the new tree
   * is added to root.
   */
  @NonNull
  public static ContentSpo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSpo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentSpo2Binding>inflateInternal(inflater, R.layout.content_spo2, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSpo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view's XML layout parameters are dropped and the view
   * is not attached.
   */
  @NonNull
  @Deprecated
  public static ContentSpo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentSpo2Binding>inflateInternal(inflater, R.layout.content_spo2, null, false, component);
  }

  @NonNull
  public static ContentSpo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the content_spo2 layout to this type.
   */
  @NonNull
  @Deprecated
  public static ContentSpo2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ContentSpo2Binding)bind(component, view, R.layout.content_spo2);
  }
}
