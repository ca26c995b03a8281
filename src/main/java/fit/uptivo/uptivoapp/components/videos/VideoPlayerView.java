/*
 * Full-screen activity that plays one YouTube video, cued from the originRef intent extra, beside
 * a panel of live training stats bound to VideoPlayerViewModel. onCreate hides the action bar,
 * keeps the screen on, ties the player view to the lifecycle and initializes it; onDestroy
 * releases it. ConstraintSet rearranges the stats panel and the player container: a narrow column
 * beside the video in landscape, a strip above it in portrait. onResume chooses the layout from
 * the display size and onConfigurationChanged from the new configuration.
 */
package fit.uptivo.uptivoapp.components.videos;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.github.nikartm.button.FitButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentVideoPlayerBinding;
import fit.uptivo.uptivoapp.databinding.VideoPlayerViewBinding;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import java.util.Objects;

public class VideoPlayerView extends BaseViewWithToolbar<VideoPlayerViewBinding, VideoPlayerViewModel>{
    /**
     * Set once the player reports ready; null before that.
     */
    YouTubePlayer myYouTubePlayer;
    public VideoPlayerView() {
        super(R.layout.video_player_view);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new VideoPlayerViewModel();
    }

    private ContentVideoPlayerBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getContentBinding().backButton.setOnClickListener(v -> finish());
        // Registering the player view as a lifecycle observer lets it follow the activity's
        // lifecycle events.
        getLifecycle().addObserver(getContentBinding().youtubePlayerView);

        // Options passed to the player's IFrame: controls set to 1 and rel set to 0.
        IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder().controls(1).rel(0).build();
        getContentBinding().youtubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // cueVideo loads the video at 0 seconds without starting playback, so playback
                // waits for the user.
                youTubePlayer.cueVideo(_viewModel.getOriginRef(), 0);
                myYouTubePlayer = youTubePlayer;
            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                super.onStateChange(youTubePlayer, state);
                    if (state == PlayerConstants.PlayerState.ENDED) {
                        // Re-cueing on ENDED puts the same video back at its start, paused.
                        youTubePlayer.cueVideo(_viewModel.getOriginRef(), 0);
                    }
                }

        }, true, playerOptions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContentBinding().youtubePlayerView.release();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onConfigurationChanged does not cover the first display or a return to the screen, so
        // the layout is chosen here from the current display size.
        if (getMyOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeLayout();
        } else {
            portraitLayout();
        }
        // Reloads stats from the training manager and re-notifies the button state, so both match
        // the current training on every resume.
        _viewModel.refreshTrainingStats();
        _viewModel.updateStartStopButtonStatus();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only an explicit landscape or portrait orientation changes the layout; any other value
        // leaves the current one in place.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeLayout();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitLayout();
        }
    }

    /**
     * Landscape: stats panel pinned to the start, full height and 15% wide; player container
     * pinned to the end, full height and 85% wide; the stats' linear layout stacks vertically.
     */
    void landscapeLayout() {
        ConstraintSet set = new ConstraintSet();
        set.clone(getContentBinding().videoTrainingLayout);
        // Portrait connects this END edge, so it is cleared first; left in place, the panel would
        // sit between both sides instead of pinned to the start.
        set.clear(R.id.video_my_data_layout, ConstraintSet.END);
        set.connect(R.id.video_my_data_layout, ConstraintSet.START, R.id.video_training_layout, ConstraintSet.START, 0);
        set.connect(R.id.video_my_data_layout, ConstraintSet.TOP, R.id.video_training_layout, ConstraintSet.TOP, 0);
        set.connect(R.id.video_my_data_layout, ConstraintSet.BOTTOM, R.id.video_training_layout, ConstraintSet.BOTTOM, 0);
        // Percent sizes are fractions of the parent: 1 is full height, and 0.15 plus 0.85 fills
        // the width exactly.
        set.constrainPercentHeight(R.id.video_my_data_layout, 1);
        set.constrainPercentWidth(R.id.video_my_data_layout, 0.15f);
        // Likewise drops the START link that portrait adds, so the player is pinned to the end.
        set.clear(R.id.youtube_player_container_layout, ConstraintSet.START);
        set.connect(R.id.youtube_player_container_layout, ConstraintSet.BOTTOM, R.id.video_training_layout, ConstraintSet.BOTTOM, 0);
        set.connect(R.id.youtube_player_container_layout, ConstraintSet.TOP, R.id.video_training_layout, ConstraintSet.TOP, 0);
        set.connect(R.id.youtube_player_container_layout, ConstraintSet.END, R.id.video_training_layout, ConstraintSet.END, 0);
        set.constrainPercentHeight(R.id.youtube_player_container_layout, 1);
        set.constrainPercentWidth(R.id.youtube_player_container_layout, 0.85f);
        set.applyTo(getContentBinding().videoTrainingLayout);
        getContentBinding().videoMyDataLayout.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Portrait mirrors landscape on the other axis: stats at the top, full width and 15% high;
     * player at the bottom, full width and 85% high; the stats lay out horizontally.
     */
    void portraitLayout() {
        ConstraintSet set = new ConstraintSet();
        set.clone(getContentBinding().videoTrainingLayout);
        // Clears the BOTTOM link that landscape adds, so the strip is pinned to the top rather
        // than held between top and bottom.
        set.clear(R.id.video_my_data_layout, ConstraintSet.BOTTOM);
        set.connect(R.id.video_my_data_layout, ConstraintSet.TOP, R.id.video_training_layout, ConstraintSet.TOP, 0);
        set.connect(R.id.video_my_data_layout, ConstraintSet.START, R.id.video_training_layout, ConstraintSet.START, 0);
        set.connect(R.id.video_my_data_layout, ConstraintSet.END, R.id.video_training_layout, ConstraintSet.END, 0);
        set.constrainPercentHeight(R.id.video_my_data_layout, 0.15f);
        set.constrainPercentWidth(R.id.video_my_data_layout, 1);
        // Clears the TOP link from landscape so the player sits at the bottom.
        set.clear(R.id.youtube_player_container_layout, ConstraintSet.TOP);
        set.connect(R.id.youtube_player_container_layout, ConstraintSet.BOTTOM, R.id.video_training_layout, ConstraintSet.BOTTOM, 0);
        set.connect(R.id.youtube_player_container_layout, ConstraintSet.START, R.id.video_training_layout, ConstraintSet.START, 0);
        set.connect(R.id.youtube_player_container_layout, ConstraintSet.END, R.id.video_training_layout, ConstraintSet.END, 0);
        set.constrainPercentHeight(R.id.youtube_player_container_layout, 0.85f);
        set.constrainPercentWidth(R.id.youtube_player_container_layout, 1);
        set.applyTo(getContentBinding().videoTrainingLayout);
        getContentBinding().videoMyDataLayout.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Based on display size: wider than tall gives landscape, otherwise portrait. UNDEFINED is
     * returned only when no window manager is available.
     */
    public int getMyOrientation() {
        // Example: a 2280 by 1080 display gives landscape; a square display, with x equal to y,
        // gives portrait.
        WindowManager wm = (WindowManager) ContextProvider.getInstance().getActivity().getSystemService(Activity.WINDOW_SERVICE);
        if (wm != null) {
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            return size.x > size.y ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        }
        return Configuration.ORIENTATION_UNDEFINED;
    }

    /**
     * Bound to isInTraining: true shows the stop icon and stop text, false the play icon and start
     * text; requireNonNull throws if a drawable cannot be loaded.
     */
    @BindingAdapter("startStopButtonStatus")
    public static void setStartStopButtonStatus(FitButton button, boolean isInTraining) {
        Resources resources = ContextProvider.getInstance().getResources();
        if (isInTraining) {
            button.setIcon(Objects.requireNonNull(ResourcesCompat.getDrawable(resources, R.drawable.ic_stop_button, null)));
            button.setText(resources.getString(R.string.live_training_stop));
        } else {
            button.setIcon(Objects.requireNonNull(ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.ic_play_button, null)));
            button.setText(resources.getString(R.string.live_training_start));
        }
    }

}
