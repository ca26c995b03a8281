/*
 * Declares the public view references and factory methods for the content_training layout. Binding
 * a TrainingViewModel is left to a concrete subclass. The constructor only stores the views it is
 * given. inflate and bind create or attach a binding through ViewDataBinding and DataBindingUtil.
 * getViewModel returns whatever the subclass's setViewModel stored in mViewModel.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingViewModel;

/**
 * Every view field is final and assigned once in the constructor, so a binding always refers to
 * the views of the one layout it was made from.
 */
public abstract class ContentTrainingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final LinearLayout buttonsStop;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final RelativeLayout containerPause;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final ImageView gpsButton;

  @NonNull
  public final RelativeLayout heartData;

  @NonNull
  public final TextView heartRate;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final GridView heartZonePercent;

  @NonNull
  public final LinearLayout layoutButtonStart;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final SlideToActView sliderPause;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final ImageView trainingAudioIcon;

  @NonNull
  public final RelativeLayout trainingDetailContainer;

  @NonNull
  public final ImageView trainingTypeIcon;

  @NonNull
  public final TextView uppsText;

  @Bindable
  protected TrainingViewModel mViewModel;

  protected ContentTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStart, LinearLayout buttonsStop, TextView caloriesText,
      RelativeLayout containerPause, ImageView distanceIcon, TextView distanceText,
      TextView distanceValue, ImageView gpsButton, RelativeLayout heartData, TextView heartRate,
      TextView heartRateText, GridView heartZonePercent, LinearLayout layoutButtonStart,
      RelativeLayout mapLayout, SlideToActView sliderPause, TextView time, TextView timeHint,
      ImageView trainingAudioIcon, RelativeLayout trainingDetailContainer,
      ImageView trainingTypeIcon, TextView uppsText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, like
    // the 1 passed by the other bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.buttonsStop = buttonsStop;
    this.caloriesText = caloriesText;
    this.containerPause = containerPause;
    this.distanceIcon = distanceIcon;
    this.distanceText = distanceText;
    this.distanceValue = distanceValue;
    this.gpsButton = gpsButton;
    this.heartData = heartData;
    this.heartRate = heartRate;
    this.heartRateText = heartRateText;
    this.heartZonePercent = heartZonePercent;
    this.layoutButtonStart = layoutButtonStart;
    this.mapLayout = mapLayout;
    this.sliderPause = sliderPause;
    this.time = time;
    this.timeHint = timeHint;
    this.trainingAudioIcon = trainingAudioIcon;
    this.trainingDetailContainer = trainingDetailContainer;
    this.trainingTypeIcon = trainingTypeIcon;
    this.uppsText = uppsText;
  }

  /**
   * This is abstract, so the subclass decides how a new view model is stored and which views
   * refresh. getViewModel only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable TrainingViewModel viewModel);

  @Nullable
  public TrainingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil. When attachToRoot is true the inflated
    // view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly and go straight to inflateInternal
    // with the content_training layout id.
    return ViewDataBinding.<ContentTrainingBinding>inflateInternal(inflater, R.layout.content_training, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attachment, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentTrainingBinding>inflateInternal(inflater, R.layout.content_training, null, false, component);
  }

  public static ContentTrainingBinding bind(@NonNull View view) {
    // This wraps a view already inflated from content_training, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by the base class is cast to this type, which holds only if the view
    // came from content_training.
    return (ContentTrainingBinding)bind(component, view, R.layout.content_training);
  }
}
