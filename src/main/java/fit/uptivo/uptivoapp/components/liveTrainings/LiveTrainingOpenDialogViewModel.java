/*
 * Backs the join dialog's controls. Two checkbox listeners write the audio and video choices
 * straight into the options model. The join and cancel actions each post a
 * CloseLiveTrainingJoinDialogEvent, which the dialog answers by dismissing.
 */
package fit.uptivo.uptivoapp.components.liveTrainings;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.models.componentModels.LiveTrainingOpenOptionsModel;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class LiveTrainingOpenDialogViewModel extends BaseViewModel<LiveTrainingOpenOptionsModel>
{

    public void join(View view)
    {
        // The model's choices are stored before posting. With EventBus's default posting mode,
        // subscribers run during post, so the dialog may close at once.
        _model.storeData();
        EventBus.getDefault().post(
            new CloseLiveTrainingJoinDialogEvent(
                _model.isRecurrentLive,
                _model.id,
                _model.liveId,
                _model.trainerId,
                _model.clubId,
                _model.trainingType));
    }

    public void cancel(View view){
        // An id of -1 with null training details marks a cancel; only the recurrence flag is
        // carried over.
        EventBus.getDefault().post(
                new CloseLiveTrainingJoinDialogEvent(
                        _model.isRecurrentLive,
                        -1, null, null, null, null));
    }

    LiveTrainingOpenDialogViewModel(LiveTrainingOpenOptionsModel model)
    {
        _model = model;
    }

    @Bindable
    public boolean getIsJoinWithAudioEnabled()
    {
        return _model.isJoinWithAudioEnabled;
    }

    public CompoundButton.OnCheckedChangeListener getOnJoinWithAudioChangeListener()
    {
        return (compoundButton, checked) -> _model.isJoinWithAudioEnabled = checked;
    }

    @Bindable
    public boolean getIsJoinWithVideoEnabled()
    {
        return _model.isJoinWithVideoEnabled;
    }

    public CompoundButton.OnCheckedChangeListener getOnJoinWithVideoChangeListener()
    {
        return (compoundButton, checked) -> _model.isJoinWithVideoEnabled = checked;
    }
}
