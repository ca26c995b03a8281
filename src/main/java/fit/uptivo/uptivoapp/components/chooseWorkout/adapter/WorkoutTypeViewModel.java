package fit.uptivo.uptivoapp.components.chooseWorkout.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingTypeEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class WorkoutTypeViewModel extends BaseViewModel<TrainingTypeEnum> {

    WorkoutTypeViewModel(TrainingTypeEnum trainingTypeEnum) {
        super(trainingTypeEnum);
    }

    public String getWorkoutTypeName() {
        // getDisplayName() is passed to getString, so it must be a string resource id.
        return ContextProvider.getInstance().getResources().getString(_model.getDisplayName());
    }

    public Drawable getWorkoutTypeIcon() {
        // The drawable is loaded with a null theme, so theme attributes are not resolved.
        return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources() , _model.getIconId(), null);
    }

    /**
     * The event goes on the default EventBus before the picker closes, so it is already posted when
     * the screen that opened it (the training or the video screen) comes back.
     */
    public void onWorkoutChosen(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("chosenWorkout", _model.getTrainingName());
        EventBus.getDefault().post(new ChangeTrainingTypeEvent(_model));
        ContextProvider.getInstance().getActivity().finish();
    }
}
