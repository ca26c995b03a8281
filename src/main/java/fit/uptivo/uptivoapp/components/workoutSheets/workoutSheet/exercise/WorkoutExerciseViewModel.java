/*
 * Drives the single-exercise screen. The constructor reads a JSON workout exercise from the
 * current activity's intent, parses it with Gson into the model, and only then builds the
 * equipment adapter from the model's equipment, so that order must hold. Heart-rate and
 * training-data events from the event bus update the current training zone and notify zoneColor.
 * Getters expose name, media, description and notes, and two static binding adapters load an image
 * through Coil and a video into the view's player.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;

import coil.Coil;
import coil.request.ImageRequest;

import com.google.gson.Gson;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter.EquipmentAdapter;
import fit.uptivo.uptivoapp.core.trainingTimer.TimerStatusEnum;
import fit.uptivo.uptivoapp.core.trainingTimer.TrainingTimerManager;
import fit.uptivo.uptivoapp.models.componentModels.WorkoutExerciseModel;
import fit.uptivo.uptivocommon.model.dto.WorkoutExerciseDTO;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.events.HeartRateDataChangedEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingDataChangedEvent;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import org.greenrobot.eventbus.Subscribe;

public class WorkoutExerciseViewModel extends EventBusViewModel<WorkoutExerciseModel> {
	private final TrainingManager trainingManager;
	/**
	 * Null until the first zone update; getZoneColor returns 0 while it is null.
	 */
	private Integer zone;
	private EquipmentAdapter equipmentAdapter;

	public WorkoutExerciseViewModel() {
		super(new WorkoutExerciseModel());
		this.trainingManager = TrainingManager.getInstance(UserProfileProvider.getInstance().get());

		getData();
		createEquipmentAdapter();
	}

	private void updateZone(int i) {
		zone = i;
		// data binding property id of zoneColor
		notifyPropertyChanged(BR.zoneColor);
	}

	/**
	 * Sets the zone to 0 whether the training is paused, running or stopped.
	 */
	public void refreshTrainingStats() {
		if (!trainingManager.getCurrentState().isPaused()) {
			if (!trainingManager.getCurrentState().isRunning()) {
				updateZone(0);
				return;
			}
		}
		updateZone(0);
	}

	@Subscribe
	public void onHeartRateDataChangedEvent(HeartRateDataChangedEvent event){
		// Both subscribers take the zone id from the event's training zone and route it through
		// updateZone, so zoneColor is notified the same way for either source.
		updateZone(event.getTrainingZone().getZoneId());
	}

	@Subscribe
	public void onTrainingDataChanged(TrainingDataChangedEvent trainingDataChangedEvent) {
		updateZone(trainingDataChangedEvent.getTrainingZone().getZoneId());
	}

	@Bindable
	public int getZoneColor() {
		if (zone == null) {
			return 0;
		}

		return TrainingZoneEnum.get(zone).getColor();
	}

	private String getExercise() {
		// Requires an activity in the context provider; returns null if the intent has no such
		// extra.
		return ContextProvider.getInstance().getActivity().getIntent().getStringExtra("workoutExercise");
	}

	private void getData() {
		// Gson returns null for null input, and that null is passed straight to setData.
		var workoutExerciseDTO = new Gson().fromJson(getExercise(), WorkoutExerciseDTO.class);

		_model.setData(workoutExerciseDTO);
	}

	@Bindable
	public boolean getHasVideo() {
		return _model.getVideo() != null && !_model.getVideo().isEmpty();
	}

	@Bindable
	public String getVideo() {
		return _model.getVideo();
	}

	@Bindable
	public boolean getHasImage() {
		return _model.getImage() != null && !_model.getImage().isEmpty();
	}

	@Bindable
	public String getImage() {
		return _model.getImage();
	}

	@BindingAdapter(value = "imageFromUri")
	public static void loadWorkoutExercisePictureFromUri(ImageView imageView, String uri) {
		// A null or empty uri shows the placeholder at once, without issuing a load request.
		if (uri == null || uri.isEmpty()) {
			imageView.setImageDrawable(ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.image_placeholder, null));
			return;
		}

		var imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());
		var request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
			.data(uri)
			.target(imageView)
			.placeholder(ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), R.drawable.image_placeholder, null))
			.build();

		// The load runs asynchronously; the placeholder shows until Coil delivers the image into
		// the view.
		imageLoader.enqueue(request);
	}

	@BindingAdapter(value = "videoFromUri")
	public static void loadWorkoutExerciseVideoFromUri(PlayerView playerView, String uri) {
		var player = playerView.getPlayer();

		// Returns without action when no player is attached to the view or the uri is null; an
		// empty uri still goes on.
		if (player == null || uri == null) {
			return;
		}

		// Stopping first drops the current playback before the new item replaces it, and prepare
		// followed by play starts the new video at once.
		player.stop();

		var source = MediaItem.fromUri(Uri.parse(uri));

		player.setMediaItem(source);
		player.prepare();
		player.play();
	}

	@Bindable
	public String getName() {
		return _model.getName();
	}

	@Bindable
	public SpannableString getDescription() {
		// The bold span covers the title and its newline, from 0 to the title length, and the 1.25
		// size span covers the body from there to the end; null or empty text yields null.
		if (_model.getDescription() != null && !_model.getDescription().isEmpty()){
			var title = ContextProvider.getInstance().getResources().getString(R.string.description) + "\n";

			var spannableString = new SpannableString(title + _model.getDescription());
			spannableString.setSpan(new RelativeSizeSpan(1.25f), title.length(), spannableString.length(), 0);
			spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);

			return spannableString;
		}

		return null;
	}

	@Bindable
	public SpannableString getNotes() {
		// Built the same way as the description, under the notes title.
		if (_model.getNotes() != null && !_model.getNotes().isEmpty()){
			var title = ContextProvider.getInstance().getResources().getString(R.string.notes) + "\n";

			var spannableString = new SpannableString(title + _model.getNotes());
			spannableString.setSpan(new RelativeSizeSpan(1.25f), title.length(), spannableString.length(), 0);
			spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);

			return spannableString;
		}

		return null;
	}

	@Bindable
	public Boolean getIsTimerRunning() {
		// Any status other than STOPPED, including a null current value, reports the timer as
		// running.
		return TrainingTimerManager.getInstance().subjectStatus.getValue() != TimerStatusEnum.STOPPED;
	}

	private void createEquipmentAdapter() {
		equipmentAdapter = new EquipmentAdapter(_model.getEquipments(), ContextProvider.getInstance());
	}

	@Bindable
	public EquipmentAdapter getEquipmentAdapter() {
		return equipmentAdapter;
	}

	@Bindable
	public boolean getHasEquipment() {
		// Relies on the adapter created in the constructor; an empty equipment collection gives
		// false.
		return equipmentAdapter.getCount() > 0;
	}
}
