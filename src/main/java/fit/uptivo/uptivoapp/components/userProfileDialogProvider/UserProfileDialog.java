/*
 * Dialog fragment whose content and saving come from the UserProfileDialogViewModel returned by
 * initViewModel. It registers on the base class's eventBus in onCreate and unregisters in
 * onDestroy. While it is registered, a BasicUserProfileProvidedEvent dismisses it, and Back or an
 * outside tap cannot.
 */
package fit.uptivo.uptivoapp.components.userProfileDialogProvider;

import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivocommon.model.BasicUserProfileProvidedEvent;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.dialog.BaseDialog;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog that asks for the basic profile (names, nickname, birthday, gender, weight and height).
 * It closes when saving posts BasicUserProfileProvidedEvent, which happens only for a valid
 * profile.
 */
public class UserProfileDialog extends BaseDialog {

    /**
     * Fragment tag under which display shows the dialog.
     */
    private static final String TAG = "dialog_user_info_provider";

    public UserProfileDialog() {
        super(R.layout.dialog_user_info_provider, UserProfileDialogViewModel.class);
    }

    /**
     * Creates a new dialog on every call and shows it under TAG.
     */
    public static UserProfileDialog display(FragmentManager fragmentManager) {
        // Nothing checks whether a dialog with TAG is already showing, so two calls show two
        // dialogs.
        final UserProfileDialog dialog = new UserProfileDialog();
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The profile is required, so the dialog stays until it is saved.
        setCancelable(false);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected IBaseViewModel<PersonDTO> initViewModel() {
        // The first constructor argument is passed as null; the profile provider and context
        // provider are the shared singletons.
        final UserProfileDialogViewModel viewModel = new UserProfileDialogViewModel(null,
                UserProfileProvider.getInstance(), ContextProvider.getInstance());
        // The component fills the view model's personApiService, which the constructor left null.
        ApplicationComponentProvider.provideApplicationComponent().inject(viewModel);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the dialog no longer receives profile events, so an event posted later cannot
        // reach a destroyed fragment.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBasicUserProfileProvidedEvent(BasicUserProfileProvidedEvent event) {
        // MAIN delivery runs this on the UI thread; dismissAllowingStateLoss also works after the
        // activity has saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
