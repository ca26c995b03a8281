/*
 * Holds typed references to the views of the fill_profile_view layout (three text input layouts, a
 * title container and a button) and to the FillProfileViewModel bound to them. The static inflate
 * and bind methods create instances through ViewDataBinding. The concrete subclass implements
 * setViewModel and decides which model values reach which views.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel;

public abstract class FillProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout fillProfileName;

  @NonNull
  public final TextInputLayout fillProfileNickname;

  @NonNull
  public final TextInputLayout fillProfileSurname;

  @NonNull
  public final RelativeLayout fillProfileTitle;

  @NonNull
  public final Button logInButton;

  /**
   * Null until setViewModel is called, and returned as is by getViewModel.
   */
  @Bindable
  protected FillProfileViewModel mViewModel;

  /**
   * The view references come from the subclass after it has located them in the layout, and
   * _localFieldCount is the number of observables that subclass tracks.
   */
  protected FillProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout fillProfileName, TextInputLayout fillProfileNickname,
      TextInputLayout fillProfileSurname, RelativeLayout fillProfileTitle, Button logInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillProfileName = fillProfileName;
    this.fillProfileNickname = fillProfileNickname;
    this.fillProfileSurname = fillProfileSurname;
    this.fillProfileTitle = fillProfileTitle;
    this.logInButton = logInButton;
  }

  /**
   * Implementations store the model and schedule the views to be refreshed from it.
   */
  public abstract void setViewModel(@Nullable FillProfileViewModel viewModel);

  @Nullable
  public FillProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FillProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves parent handling to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fill_profile_view under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FillProfileViewBinding>inflateInternal(inflater, R.layout.fill_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FillProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view tree is detached, and the caller must attach it.
    return ViewDataBinding.<FillProfileViewBinding>inflateInternal(inflater, R.layout.fill_profile_view, null, false, component);
  }

  public static FillProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast turns the general ViewDataBinding returned by
    // the base method into this type.
    return (FillProfileViewBinding)bind(component, view, R.layout.fill_profile_view);
  }
}
