/*
 * Declares the binding for the app_bar_biometrics layout. It offers the app bar text view, the
 * toolbar and the included biometrics content binding as fields, along with the bindable
 * BiometricsViewModel that a subclass applies. The static inflate and bind methods pass this
 * layout id to the data binding library; the shorter overloads supply DataBindingUtil's default
 * component.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel;

public abstract class AppBarBiometricsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appBarId;

  @NonNull
  public final ContentBiometricsBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read through getViewModel; only a subclass assigns it, from its setViewModel.
   */
  @Bindable
  protected BiometricsViewModel mViewModel;

  protected AppBarBiometricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appBarId, ContentBiometricsBinding content, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarId = appBarId;
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BiometricsViewModel viewModel);

  @Nullable
  public BiometricsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout params and the root is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarBiometricsBinding>inflateInternal(inflater, R.layout.app_bar_biometrics, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root stays detached until the
    // caller adds it.
    return ViewDataBinding.<AppBarBiometricsBinding>inflateInternal(inflater, R.layout.app_bar_biometrics, null, false, component);
  }

  @NonNull
  public static AppBarBiometricsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from app_bar_biometrics rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBiometricsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarBiometricsBinding)bind(component, view, R.layout.app_bar_biometrics);
  }
}
