/*
 * Holds typed references to the views of the fill_physical_setting_view layout and to the
 * FillPhysicalSettingsViewModel shown in them. The static inflate and bind methods create
 * instances through ViewDataBinding, and the concrete subclass supplies setViewModel and the logic
 * that copies model values into these views. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsViewModel;

/**
 * Every view field is final and set once in the constructor, so a binding always refers to the
 * view tree it was created for.
 */
public abstract class FillPhysicalSettingViewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout fillPhysicalBirthDate;

  @NonNull
  public final TextInputEditText fillPhysicalBirthDateEdit;

  @NonNull
  public final RelativeLayout fillPhysicalGender;

  @NonNull
  public final TextInputLayout fillPhysicalHeight;

  @NonNull
  public final TextInputEditText fillPhysicalHeightEdit;

  @NonNull
  public final ProgressBar fillPhysicalProgressBar;

  @NonNull
  public final RelativeLayout fillPhysicalTitle;

  @NonNull
  public final TextInputLayout fillPhysicalWeight;

  @NonNull
  public final TextInputEditText fillPhysicalWeightEdit;

  @NonNull
  public final GridView genderAdapter;

  @NonNull
  public final Button logInButton;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it unchanged, so callers
   * must handle a null model.
   */
  @Bindable
  protected FillPhysicalSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks; the
   * implementing subclass passes 1, for the view model.
   */
  protected FillPhysicalSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout fillPhysicalBirthDate, TextInputEditText fillPhysicalBirthDateEdit,
      RelativeLayout fillPhysicalGender, TextInputLayout fillPhysicalHeight,
      TextInputEditText fillPhysicalHeightEdit, ProgressBar fillPhysicalProgressBar,
      RelativeLayout fillPhysicalTitle, TextInputLayout fillPhysicalWeight,
      TextInputEditText fillPhysicalWeightEdit, GridView genderAdapter, Button logInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillPhysicalBirthDate = fillPhysicalBirthDate;
    this.fillPhysicalBirthDateEdit = fillPhysicalBirthDateEdit;
    this.fillPhysicalGender = fillPhysicalGender;
    this.fillPhysicalHeight = fillPhysicalHeight;
    this.fillPhysicalHeightEdit = fillPhysicalHeightEdit;
    this.fillPhysicalProgressBar = fillPhysicalProgressBar;
    this.fillPhysicalTitle = fillPhysicalTitle;
    this.fillPhysicalWeight = fillPhysicalWeight;
    this.fillPhysicalWeightEdit = fillPhysicalWeightEdit;
    this.genderAdapter = genderAdapter;
    this.logInButton = logInButton;
  }

  /**
   * Implementations store the model, observe it for property changes and schedule a refresh of the
   * views.
   */
  public abstract void setViewModel(@Nullable FillPhysicalSettingsViewModel viewModel);

  @Nullable
  public FillPhysicalSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FillPhysicalSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillPhysicalSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag, as LayoutInflater does, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<FillPhysicalSettingViewBinding>inflateInternal(inflater, R.layout.fill_physical_setting_view, root, attachToRoot, component);
  }

  @NonNull
  public static FillPhysicalSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillPhysicalSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached anywhere,
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<FillPhysicalSettingViewBinding>inflateInternal(inflater, R.layout.fill_physical_setting_view, null, false, component);
  }

  public static FillPhysicalSettingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillPhysicalSettingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast is needed because the base
    // method returns a general ViewDataBinding.
    return (FillPhysicalSettingViewBinding)bind(component, view, R.layout.fill_physical_setting_view);
  }
}
