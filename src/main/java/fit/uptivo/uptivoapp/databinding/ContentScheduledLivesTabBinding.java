/*
 * Binding for the content_scheduled_lives_tab layout. It exposes the layout's list and
 * fitness-test image as final views and keeps a nullable ScheduledLivesViewModel that only a
 * subclass's setViewModel fills in. The inflate overloads create the view tree from that layout
 * resource. The bind overloads attach to a view tree that already exists. The overloads without a
 * component use DataBindingUtil's default component.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.scheduledLives.ScheduledLivesViewModel;

public abstract class ContentScheduledLivesTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activitiesSchedulesTabRecyclerView;

  @NonNull
  public final ImageView fitnessTestImage;

  /**
   * Null until setViewModel runs. getViewModel returns this field directly.
   */
  @Bindable
  protected ScheduledLivesViewModel mViewModel;

  /**
   * The base class gets the number of observed objects. The two views are kept for the life of the
   * binding.
   */
  protected ContentScheduledLivesTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activitiesSchedulesTabRecyclerView, ImageView fitnessTestImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesSchedulesTabRecyclerView = activitiesSchedulesTabRecyclerView;
    this.fitnessTestImage = fitnessTestImage;
  }

  public abstract void setViewModel(@Nullable ScheduledLivesViewModel viewModel);

  @Nullable
  public ScheduledLivesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentScheduledLivesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller is responsible for adding the returned root to a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentScheduledLivesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id here, and in the matching bind, ties this type to
    // content_scheduled_lives_tab.
    return ViewDataBinding.<ContentScheduledLivesTabBinding>inflateInternal(inflater, R.layout.content_scheduled_lives_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ContentScheduledLivesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentScheduledLivesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters taken from a container.
    return ViewDataBinding.<ContentScheduledLivesTabBinding>inflateInternal(inflater, R.layout.content_scheduled_lives_tab, null, false, component);
  }

  public static ContentScheduledLivesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ContentScheduledLivesTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding for the view tree from the layout id, and the cast returns
    // it as this type.
    return (ContentScheduledLivesTabBinding)bind(component, view, R.layout.content_scheduled_lives_tab);
  }
}
