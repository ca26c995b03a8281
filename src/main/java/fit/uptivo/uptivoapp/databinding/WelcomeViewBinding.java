/*
 * Declares the binding type for the welcome layout. It exposes the authentication progress bar,
 * the log-in and sign-up buttons and the root splash container as final fields, and stores one
 * bindable welcome view model whose setter a concrete subclass supplies. The static factories all
 * end in the library's inflateInternal or bind with R.layout.welcome_view, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.welcome.WelcomeViewModel;

public abstract class WelcomeViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar authenticatingProgressBar;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final Button signUpButton;

  /**
   * The layout's root view; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout splashScreen;

  /**
   * Protected so the subclass setter can assign it; getViewModel returns it as stored, null until
   * set.
   */
  @Bindable
  protected WelcomeViewModel mViewModel;

  protected WelcomeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar authenticatingProgressBar, Button logInButton, Button signUpButton,
      ConstraintLayout splashScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticatingProgressBar = authenticatingProgressBar;
    this.logInButton = logInButton;
    this.signUpButton = signUpButton;
    this.splashScreen = splashScreen;
  }

  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelcomeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false, a non-null root only supplies layout parameters.
    return (WelcomeViewBinding)ViewDataBinding.<WelcomeViewBinding>inflateInternal(inflater, R.layout.welcome_view, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the root view to a hierarchy.
    return (WelcomeViewBinding)ViewDataBinding.<WelcomeViewBinding>inflateInternal(inflater, R.layout.welcome_view, null, false, component);
  }

  @NonNull
  public static WelcomeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from welcome_view.
    return (WelcomeViewBinding)bind(component, view, R.layout.welcome_view);
  }
}
