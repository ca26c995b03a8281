/*
 * Declares the typed binding for the training app bar: the title TextView, the included content
 * binding, the toolbar and the bindable TrainingViewModel that subclasses set. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those resolve R.layout.app_bar_training through ViewDataBinding.inflateInternal or
 * the base bind.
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
import fit.uptivo.uptivoapp.components.training.TrainingViewModel;

public abstract class AppBarTrainingBinding extends ViewDataBinding {
  @NonNull
  public final TextView appBarId;

  @NonNull
  public final ContentTrainingBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last model passed to the subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected TrainingViewModel mViewModel;

  /**
   * The three view arguments arrive already cast from the subclass's mapped slots.
   */
  protected AppBarTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appBarId, ContentTrainingBinding content, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarId = appBarId;
    this.content = content;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, observe it and request a rebind.
   */
  public abstract void setViewModel(@Nullable TrainingViewModel viewModel);

  @Nullable
  public TrainingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_training, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarTrainingBinding>inflateInternal(inflater, R.layout.app_bar_training, null, false, component);
  }

  @NonNull
  public static AppBarTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from app_bar_training.
    return (AppBarTrainingBinding)bind(component, view, R.layout.app_bar_training);
  }
}
