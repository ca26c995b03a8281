/*
 * Exposes the id-bearing views of the content_video_player layout as public final fields: a back
 * button, a training type icon, four text views, a play/stop button, two containers, a constraint
 * layout and a YouTubePlayerView. It also holds the VideoPlayerViewModel the layout reads. The
 * static inflate overloads create the view tree with its binding, while bind wraps a tree already
 * inflated from this layout. Both routes go through the base ViewDataBinding helpers, which choose
 * the concrete subclass that implements setViewModel.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.nikartm.button.FitButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel;

public abstract class ContentVideoPlayerBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes afterward.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView trainingTypeIcon;

  @NonNull
  public final TextView videoMyDataCal;

  @NonNull
  public final TextView videoMyDataHr;

  @NonNull
  public final LinearLayout videoMyDataLayout;

  @NonNull
  public final FitButton videoMyDataPlayStopButton;

  @NonNull
  public final TextView videoMyDataTime;

  @NonNull
  public final TextView videoMyDataUpps;

  @NonNull
  public final ConstraintLayout videoTrainingLayout;

  @NonNull
  public final LinearLayout youtubePlayerContainerLayout;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected VideoPlayerViewModel mViewModel;

  /**
   * The subclass locates every view and passes them in; _localFieldCount tells the base class how
   * many observed objects it tracks.
   */
  protected ContentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView trainingTypeIcon, TextView videoMyDataCal,
      TextView videoMyDataHr, LinearLayout videoMyDataLayout, FitButton videoMyDataPlayStopButton,
      TextView videoMyDataTime, TextView videoMyDataUpps, ConstraintLayout videoTrainingLayout,
      LinearLayout youtubePlayerContainerLayout, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.trainingTypeIcon = trainingTypeIcon;
    this.videoMyDataCal = videoMyDataCal;
    this.videoMyDataHr = videoMyDataHr;
    this.videoMyDataLayout = videoMyDataLayout;
    this.videoMyDataPlayStopButton = videoMyDataPlayStopButton;
    this.videoMyDataTime = videoMyDataTime;
    this.videoMyDataUpps = videoMyDataUpps;
    this.videoTrainingLayout = videoTrainingLayout;
    this.youtubePlayerContainerLayout = youtubePlayerContainerLayout;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * The implementation decides which view-model changes update which views.
   */
  public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

  @Nullable
  public VideoPlayerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the root view stays unattached.
   */
  @NonNull
  public static ContentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to the base helper unchanged, and null is allowed.
   */
  @NonNull
  @Deprecated
  public static ContentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentVideoPlayerBinding>inflateInternal(inflater, R.layout.content_video_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static ContentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentVideoPlayerBinding>inflateInternal(inflater, R.layout.content_video_player, null, false, component);
  }

  /**
   * Wraps an existing content_video_player view tree instead of inflating a new one.
   */
  public static ContentVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base helper can create the binding for this layout.
   */
  @Deprecated
  public static ContentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentVideoPlayerBinding)bind(component, view, R.layout.content_video_player);
  }
}
