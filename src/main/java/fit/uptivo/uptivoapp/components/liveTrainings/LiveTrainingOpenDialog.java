/*
 * Shows a cancellable dialog for joining a live training and closes it when a
 * CloseLiveTrainingJoinDialogEvent arrives. The display method is the entry point: it stores the
 * training details in fields and in the arguments bundle, then shows the dialog. When the base
 * dialog asks for its view model, initViewModel reads the details back, builds a
 * LiveTrainingOpenOptionsModel, loads it and wraps it in LiveTrainingOpenDialogViewModel. The
 * dialog is registered on the event bus only between onCreate and onDestroy, so the close event
 * can reach it only in that window.
 */
package fit.uptivo.uptivoapp.components.liveTrainings;

import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.LiveTrainingOpenOptionsModel;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocore.view.dialog.BaseDialog;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;

import org.greenrobot.eventbus.Subscribe;

public class LiveTrainingOpenDialog extends BaseDialog
{

    /**
     * Tag under which display adds the dialog to the fragment manager.
     */
    private static final String TAG = "live_training_open_dialog";

    /**
     * Details of the training to join; display fills them, and initViewModel refreshes them from
     * the arguments.
     */
    private String liveId;
    private Boolean isRecurrentLive;
    private Integer id;
    private Integer trainerId;
    private Integer clubId;
    private TrainingTypeEnum trainingType;

    public LiveTrainingOpenDialog()
    {
        // Hands the layout and view model class to BaseDialog; the framework also uses this no-arg
        // constructor when it recreates the dialog.
        super(R.layout.dialog_open_live_training, LiveTrainingOpenDialogViewModel.class);
    }

    /**
     * The values are kept in instance fields and also in the arguments bundle, so a dialog the
     * framework recreates through the no-arg constructor can read them back.
     */
    public static LiveTrainingOpenDialog display(FragmentManager fragmentManager,
                                                 String liveId,
                                                 boolean isRecurrentLive,
                                                 Integer id,
                                                 Integer trainerId,
                                                 Integer clubId,
                                                 TrainingTypeEnum trainingType)
    {
        LiveTrainingOpenDialog dialog = new LiveTrainingOpenDialog();
        dialog.trainingType = trainingType;
        dialog.clubId = clubId;
        dialog.liveId = liveId;
        dialog.isRecurrentLive = isRecurrentLive;
        dialog.id = id;
        dialog.trainerId = trainerId;
        Bundle args = new Bundle();
        args.putString("liveId", liveId);
        args.putBoolean("isRecurrentLive", isRecurrentLive);
        // Boxed Integer and enum values go in as Serializable, so a null stays null instead of
        // turning into a default number.
        args.putSerializable("id", id);
        args.putSerializable("trainerId", trainerId);
        args.putSerializable("clubId", clubId);
        args.putSerializable("trainingType", trainingType);
        dialog.setArguments(args);
        // Arguments are set before show, so they are already in place when the view model is
        // built.
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // A back press can close the dialog without posting a close event, because neither join
        // nor cancel runs.
        setCancelable(true);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected IBaseViewModel initViewModel()
    {
        Bundle args = getArguments();
        // With no arguments, the fields that display set directly are used as they are.
        if (args != null)
        {
            liveId = args.getString("liveId");
            // getBoolean gives false if the key is missing.
            isRecurrentLive = args.getBoolean("isRecurrentLive");
            id = (Integer) args.getSerializable("id");
            trainerId = (Integer) args.getSerializable("trainerId");
            clubId = (Integer) args.getSerializable("clubId");
            trainingType = (TrainingTypeEnum) args.getSerializable("trainingType");
        }
        LiveTrainingOpenOptionsModel liveTrainingOpenOptionsModel = new LiveTrainingOpenOptionsModel();
        liveTrainingOpenOptionsModel.liveId = liveId;
        liveTrainingOpenOptionsModel.isRecurrentLive = isRecurrentLive;
        liveTrainingOpenOptionsModel.id = id;
        liveTrainingOpenOptionsModel.trainerId = trainerId;
        liveTrainingOpenOptionsModel.clubId = clubId;
        liveTrainingOpenOptionsModel.trainingType = trainingType;
        // loadData runs on the filled model before it is wrapped, so the view model starts from
        // the model's loaded state.
        liveTrainingOpenOptionsModel.loadData();
        return new LiveTrainingOpenDialogViewModel(liveTrainingOpenOptionsModel);

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy means a destroyed dialog no longer
        // receives close events.
        eventBus.register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Subscribe
    public void onCloseLiveTrainingJoinDialogEvent(CloseLiveTrainingJoinDialogEvent event)
    {
        // The event's contents are ignored: join and cancel both close the dialog.
        dismiss();
    }

}
