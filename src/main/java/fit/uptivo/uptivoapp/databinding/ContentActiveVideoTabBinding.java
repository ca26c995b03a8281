/*
 * Declares the binding for the content_active_video_tab layout. Twelve views are exposed as final
 * fields, among them two MobileRTCVideoView instances, nested constraint layouts, three text
 * views, a circular image and two image views. An active-video view model is held for a subclass's
 * setter. The constructor stores each view exactly as given, and all inflate and bind overloads
 * resolve to the content_active_video_tab layout id, defaulting the component from DataBindingUtil
 * when none is passed.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import us.zoom.sdk.MobileRTCVideoView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.ActiveVideoViewModel;

public abstract class ContentActiveVideoTabBinding extends ViewDataBinding {
  /**
   * activeVideoView and previewVideoView share the same type, and nothing here decides what each
   * one shows, so callers pick by field.
   */
  @NonNull
  public final MobileRTCVideoView activeVideoView;

  @NonNull
  public final LinearLayout liveActiveDataLayout;

  @NonNull
  public final ConstraintLayout liveActiveLayout;

  /**
   * These are three separate text views with no binding logic in this class; any text they show is
   * set elsewhere.
   */
  @NonNull
  public final TextView liveActiveUserDataCal;

  @NonNull
  public final TextView liveActiveUserDataHr;

  @NonNull
  public final TextView liveActiveUserDataUpps;

  @NonNull
  public final ImageView liveActiveUserHrImage;

  /**
   * This field is typed as a CircularImageView from the shape image view library, so changing the
   * view in the layout means changing this field's type too.
   */
  @NonNull
  public final CircularImageView liveActiveUserImage;

  @NonNull
  public final ConstraintLayout liveActiveUserLayout;

  @NonNull
  public final ConstraintLayout liveActiveVideoLayout;

  @NonNull
  public final ImageView previewAudioStatusImage;

  @NonNull
  public final MobileRTCVideoView previewVideoView;

  @Bindable
  protected ActiveVideoViewModel mViewModel;

  /**
   * Views arrive sorted by field name, so a view added to the layout must be inserted at its
   * sorted position here and in the matching argument list.
   */
  protected ContentActiveVideoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MobileRTCVideoView activeVideoView,
      LinearLayout liveActiveDataLayout,
      ConstraintLayout liveActiveLayout,
      TextView liveActiveUserDataCal,
      TextView liveActiveUserDataHr,
      TextView liveActiveUserDataUpps,
      ImageView liveActiveUserHrImage,
      CircularImageView liveActiveUserImage,
      ConstraintLayout liveActiveUserLayout,
      ConstraintLayout liveActiveVideoLayout,
      ImageView previewAudioStatusImage,
      MobileRTCVideoView previewVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeVideoView = activeVideoView;
    this.liveActiveDataLayout = liveActiveDataLayout;
    this.liveActiveLayout = liveActiveLayout;
    this.liveActiveUserDataCal = liveActiveUserDataCal;
    this.liveActiveUserDataHr = liveActiveUserDataHr;
    this.liveActiveUserDataUpps = liveActiveUserDataUpps;
    this.liveActiveUserHrImage = liveActiveUserHrImage;
    this.liveActiveUserImage = liveActiveUserImage;
    this.liveActiveUserLayout = liveActiveUserLayout;
    this.liveActiveVideoLayout = liveActiveVideoLayout;
    this.previewAudioStatusImage = previewAudioStatusImage;
    this.previewVideoView = previewVideoView;
  }

  /**
   * Subclasses store the model for getViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable ActiveVideoViewModel viewModel);

  @Nullable
  public ActiveVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentActiveVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentActiveVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentActiveVideoTabBinding>inflateInternal(inflater, R.layout.content_active_video_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ContentActiveVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentActiveVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<ContentActiveVideoTabBinding>inflateInternal(inflater, R.layout.content_active_video_tab, null, false, component);
  }

  public static ContentActiveVideoTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentActiveVideoTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from content_active_video_tab.
    return (ContentActiveVideoTabBinding)bind(component, view, R.layout.content_active_video_tab);
  }
}
