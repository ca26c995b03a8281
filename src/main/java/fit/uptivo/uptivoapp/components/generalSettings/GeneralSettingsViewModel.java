/*
 * Backs the settings screen with the stored user profile as its model. The picker dialogs and the
 * reminder switch edit that profile in memory and set a dirty flag, and updateUserProfile later
 * writes the edits to the local provider and the person API only when the flag is set. Connected
 * services are fetched separately and reduced to whether an active GARMIN_CONNECT account exists,
 * which drives the integration button text, the icon and whether the switch enables or disables.
 * Network work runs on the io scheduler and is collected in compositeDisposable. A separate path
 * zips the files of a logs folder and hands them to an email chooser.
 */
package fit.uptivo.uptivoapp.components.generalSettings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import com.bugfender.sdk.Bugfender;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.ConnectedServiceAccountDTO;
import fit.uptivo.uptivocommon.model.dto.CreateServiceOnboardingLinkRequestDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.ServiceAccountStateEnum;
import fit.uptivo.uptivocommon.model.enums.ServiceAccountTypeEnum;
import fit.uptivo.uptivocommon.model.enums.SupportedFirstDayOfWeekEnum;
import fit.uptivo.uptivocommon.model.enums.SupportedUnitsEnum;
import fit.uptivo.uptivocommon.providers.ConnectedServicesManager;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.DownloadHelper;
import fit.uptivo.uptivocore.util.InternetHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.inject.Inject;

import timber.log.Timber;

public class GeneralSettingsViewModel extends BaseViewModel<PersonDTO> {
    /**
     * Set directly by the four-argument constructor, or supplied by the application component when
     * the no-argument constructor runs initialiseInjections.
     */
    @Inject
    IPersonApiService personApiService;

    private final IUserProfileProvider userProfileProvider;
    private final AlertDialogBuilder alertDialogBuilder;
    private boolean isOnline;
    private boolean isLoading;
    /**
     * Set by each of the four pickers and by the reminder listener; updateUserProfile skips all
     * saving while it is false.
     */
    private boolean wasDataChanged = false;
    private final IContextProvider contextProvider;

    public GeneralSettingsViewModel(IPersonApiService personApiService, IUserProfileProvider userProfileProvider,
                                    AlertDialogBuilder alertDialogBuilder, IContextProvider contextProvider) {
        this.personApiService = personApiService;
        this.userProfileProvider = userProfileProvider;
        this.alertDialogBuilder = alertDialogBuilder;
        this.contextProvider = contextProvider;

        // The screen's model is taken from the provider once, at construction; later saves push it
        // back through update.
        _model = this.userProfileProvider.get();
    }

    public GeneralSettingsViewModel() {
        // Null is passed for the API service because initialiseInjections, called right after,
        // fills the @Inject field.
        this(null, UserProfileProvider.getInstance(), AlertDialogBuilder.getInstance(), ContextProvider.getInstance());
        initialiseInjections();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    public String firstDay() {
        // Looks up the stored first-day value in the enum map and falls back to SUNDAY when it is
        // missing or unknown; the enum's display name is then resolved through the app resources.
        return contextProvider.getResources().getString(
                Objects.requireNonNullElse(
                        SupportedFirstDayOfWeekEnum.getAsMap().get(_model.getFirstDayOfWeek()),
                        SupportedFirstDayOfWeekEnum.SUNDAY).getDisplayName()
        );
    }

    public String dateFormat() {
        return _model.getDateFormat();
    }

    public String timeFormat() {
        return _model.getTimeFormat();
    }

    public String units() {
        // Same lookup as firstDay, with METRIC as the fallback for a missing or unknown units
        // value.
        return contextProvider.getResources().getString(
                Objects.requireNonNullElse(
                        SupportedUnitsEnum.getAsMap().get(_model.getUnitsSystem()),
                        SupportedUnitsEnum.METRIC).getDisplayName()
        );
    }

    public void showDays(View view) {
        // The dialog shows the labels from R.array.first_day but stores items[which], so that
        // array must keep this order; picking the third label stores "Sunday".
        final CharSequence[] items = {"Monday", "Saturday", "Sunday"};

        alertDialogBuilder.generateAlertBuilder(contextProvider.getResources().getStringArray(R.array.first_day),
                contextProvider.getResources().getString(R.string.first_day), (dialog, which) -> {
                    _model.setFirstDayOfWeek(items[which].toString());
                    // Setting the flag lets the pause-time save send this edit, and notifyChange
                    // refreshes every bound getter so the new value shows at once.
                    wasDataChanged = true;
                    notifyChange();
                }).show();
    }

    public void showDateFormats(View view) {
        // These strings are both the shown labels and the stored values, so the entry picked at
        // index which is exactly what dateFormat later returns.
        final CharSequence[] items = {"ddmmyyyy", "mmddyyyy", "yyyymmdd"};

        alertDialogBuilder.generateAlertBuilder(items,
                contextProvider.getResources().getString(R.string.date_format), (dialog, which) -> {
                    _model.setDateFormat(items[which].toString());
                    wasDataChanged = true;
                    notifyChange();
                }).show();
    }

    public void showLicenses(View view) {
        OssLicensesMenuActivity.setActivityTitle(contextProvider.getResources().getString(R.string.license_notices));
        NavigationHelper.getInstance().startActivity(OssLicensesMenuActivity.class, true);
    }

    public void showTimeFormats(View view) {
        // Index 0 stores h12 and index 1 stores h24, the raw values that timeFormat returns.
        final CharSequence[] items = {"h12", "h24"};

        alertDialogBuilder.generateAlertBuilder(items,
                contextProvider.getResources().getString(R.string.time_format), (dialog, which) -> {
                    _model.setTimeFormat(items[which].toString());
                    wasDataChanged = true;
                    notifyChange();
                }).show();
    }

    public void showAvailableUnits(View view) {
        // As with the day picker, the labels come from R.array.units while the stored value is
        // items[which], so that array must list the imperial entry before the metric one.
        final CharSequence[] items = {"Imperial", "Metric"};

        alertDialogBuilder.generateAlertBuilder(contextProvider.getResources().getStringArray(R.array.units),
                contextProvider.getResources().getString(R.string.units), (dialog, which) -> {
                    _model.setUnitsSystem(items[which].toString());
                    wasDataChanged = true;
                    notifyChange();
                }).show();
    }

    public void switchGarminIntegration(View view) {
        // An enabled integration asks for confirmation before disconnecting; a disabled one starts
        // onboarding at once.
        if (_model.isGarminIntegrationEnabled()) {
            AlertDialogBuilder.getInstance().createYesNoDialog(
                    contextProvider.getResources().getString(R.string.garmin_workouts),
                    contextProvider.getResources().getString(R.string.disable_garmin_confirmation_message),
                    (dialog, which) -> {
                        disableGarminIntegration();
                    }).show();
        } else {
            enableGarminIntegration();
        }
    }

    private void disableGarminIntegration() {
        // Deletes the GARMIN_CONNECT account for the current user. On success it fetches connected
        // services again rather than clearing the flag locally, so the button and icon follow the
        // server's state.
        compositeDisposable.add(ConnectedServicesManager.getInstance()
                .deleteConnectedService(ServiceAccountTypeEnum.GARMIN_CONNECT.getId(),
                        userProfileProvider.get().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    getConnectedServicesData();
                    Timber.d("Garmin service disconnected");
                }, err -> Timber.e(err, "Error disconnecting Garmin service")));
    }

    private void enableGarminIntegration() {
        CreateServiceOnboardingLinkRequestDTO garminConnectRequestDTO = new CreateServiceOnboardingLinkRequestDTO();
        // The callback URI joins a fixed host with the path prefix kept in resources.
        garminConnectRequestDTO.callbackUri = "https://app.acme.example" + contextProvider.getResources().getString(R.string.uri_garmin_connected_path_prefix);

        compositeDisposable.add(ConnectedServicesManager.getInstance()
                .connectedServicesOnBoarding(ServiceAccountTypeEnum.GARMIN_CONNECT.getId(),
                        userProfileProvider.get().getUserId(),
                        garminConnectRequestDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response's onboarding address is opened with ACTION_VIEW from the
                    // current activity. The integration flag is not changed here; it changes on a
                    // later getConnectedServicesData, such as the one run on resume.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.onboardingUri));
                    ContextProvider.getInstance().getActivity().startActivity(intent);
                }, err -> Timber.e(err, "Error disconnecting Garmin service")));
    }

    public void updateUserProfile() {
        // This runs on every pause, so the guard keeps an unedited profile from being stored or
        // sent.
        if (!wasDataChanged) {
            return;
        }

        // The local copy is flagged as modified before the request, so a failed request leaves the
        // stored profile still marked as modified.
        _model.setIsModified(true);
        userProfileProvider.update(_model);

        compositeDisposable.add(personApiService
                .setPersonData(_model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(personDTO -> {
                    // On success the profile returned by the server replaces the local one, with
                    // its flag cleared.
                    personDTO.setIsModified(false);
                    userProfileProvider.update(personDTO);

                    Timber.d("User profile updated");
                }, err -> {
                    Timber.e(err, "Error updating user profile");
                }));
    }

    public CompoundButton.OnCheckedChangeListener getOnReminderChangeListener() {
        return (compoundButton, newValue) -> {
            // Comparing first means a callback that repeats the stored value, such as setting the
            // switch's initial state, does not mark the profile changed.
            if (_model.getSendFitnessTestNotification() != newValue) {
                _model.setSendFitnessTestNotification(newValue);
                wasDataChanged = true;
                notifyChange();
            }
        };
    }

    @Bindable
    public boolean getIsReminderEnabled() {
        return _model.getSendFitnessTestNotification();
    }

    @Bindable
    public boolean getIsGarminIntegrationEnabled() {
        return _model.isGarminIntegrationEnabled();
    }

    @Bindable
    public String getGarminIntegrationButtonText() {
        // Reads the flag that getConnectedServicesData sets, so until that fetch finishes it
        // reflects whatever the loaded profile holds.
        return _model.isGarminIntegrationEnabled() ? contextProvider.getResources().getString(R.string.disable) : contextProvider.getResources().getString(R.string.enable);
    }

    @Bindable
    public Drawable getGarminIntegrationStatusIcon() {
        // Enabled shows the link icon tinted with the accent color, disabled shows the link-off
        // icon in grey. A drawable that cannot be loaded is returned as null, untinted.
        if (_model.isGarminIntegrationEnabled()) {
            Drawable drawable = ResourcesCompat.getDrawable
                    (ContextProvider.getInstance().getResources(), R.drawable.ic_link, null);

            if (drawable != null) {
                drawable.setTint(ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.accent_color, null));
            }
            return drawable;
        } else {
            Drawable drawable = ResourcesCompat.getDrawable
                    (ContextProvider.getInstance().getResources(), R.drawable.ic_link_off, null);

            if (drawable != null) {
                drawable.setTint(ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.grey, null));
            }
            return drawable;
        }
    }

    @Bindable
    public boolean getIsOnline() {
        return isOnline;
    }

    @Bindable
    public boolean getIsLoading() {
        return isLoading;
    }

    // property ids below are generated data binding ids
    public void getConnectedServicesData() {
        // When offline nothing is requested and isOnline keeps its previous value, which is false
        // by default.
        if (InternetHelper.getInstance().isConnected()) {
            isOnline = true;
            notifyPropertyChanged(BR.isOnline);
            // Both flags are published before the request, so the view can show its loading state
            // while the call runs.
            isLoading = true;
            notifyPropertyChanged(BR.isLoading);

            compositeDisposable.add(personApiService.getConnectedServices(userProfileProvider.get().getUserId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(all -> {
                        // The integration counts as enabled only if some account has type
                        // GARMIN_CONNECT and state ACTIVE. An account of that type in any other
                        // state, or an empty list, gives false.
                        Optional<ConnectedServiceAccountDTO> garminService = all.stream()
                                .filter(i -> ServiceAccountTypeEnum.of(i.type) == ServiceAccountTypeEnum.GARMIN_CONNECT
                                        && ServiceAccountStateEnum.of(i.status) == ServiceAccountStateEnum.ACTIVE)
                                .findAny();

                        _model.setIsGarminIntegrationEnabled(garminService.isPresent());
                        isLoading = false;
                        notifyPropertyChanged(BR.garminIntegrationButtonText);
                        notifyPropertyChanged(BR.garminIntegrationStatusIcon);
                        notifyPropertyChanged(BR.isLoading);
                    }, err -> {
                        isLoading = false;
                        // A failed request clears loading and also marks the screen offline, so
                        // the view treats it like a lost connection.
                        isOnline = false;
                        notifyPropertyChanged(BR.isOnline);
                        notifyPropertyChanged(BR.isLoading);
                        Timber.e(err, "Failed get connected services");
                    }));
        }
    }

    public void sendZoomLogs(View view) {
        File[] files = null;
        // The folder named logs is looked for among the entries of the parent of the app's
        // external files directory, not inside that directory itself.
        final File externalAppDir = ContextProvider.getInstance().getActivity().getExternalFilesDir(null).getParentFile();

        if (externalAppDir != null) {
            File[] externalAppDirFiles = externalAppDir.listFiles();

            if (externalAppDirFiles != null && externalAppDirFiles.length > 0) {
                // The first entry named logs in any letter case is taken, and its contents, not
                // the folder itself, become the attachments.
                File zoomLogFolder = Arrays.stream(externalAppDirFiles)
                        .filter(i -> i.getName().equalsIgnoreCase("logs"))
                        .findFirst()
                        .orElse(null);

                if (zoomLogFolder != null) {
                    files = zoomLogFolder.listFiles();
                } else {
                    Timber.tag("ZOOM_LOGS").e("Unable to find Zoom log folder");
                }
            } else {
                Timber.tag("ZOOM_LOGS").e("No externalAppDir files");
            }
        } else {
            Timber.tag("ZOOM_LOGS").e("Unable to find externalAppDir");
        }

        // Attachments are sent only when the folder held at least one file. Every failure path
        // above leaves files null and ends here with a toast.
        if (files != null && files.length > 0) {
            sendEmail(Arrays.asList(files));
        } else {
            Timber.tag("ZOOM_LOGS").e("No Zoom log files");
            Toast.makeText(ContextProvider.getInstance().getActivityContext(), "No logs to send", Toast.LENGTH_LONG).show();
        }

        // This runs whatever happened above, flushing the Bugfender log once.
        Bugfender.forceSendOnce();
    }

    private void sendEmail(List<File> files) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // The archive name joins a fixed prefix, a flat string of the current time and the .zip
        // suffix.
        String fileName = "AcmeExtraLogs" + CalendarHelper.convertToFlatString(CalendarHelper.now()) + ".zip";
        File zippedLogFiles = null;

        try {
            zippedLogFiles = DownloadHelper.zipFilesForSharing(files, fileName);
        } catch (IOException e) {
            Timber.tag("ZOOM_LOGS").e(e, "Error zipping Zoom logs");
            // A zipping failure is only logged, and no share intent is started.
            return;
        }

        // The zip is exposed as a content URI under the app's FileProvider authority, and the
        // read-grant flag lets the chosen app open it.
        Uri zipPackUri = FileProvider.getUriForFile(ContextProvider.getInstance().getActivityContext(), contextProvider.getResources().getString(R.string.file_provider_authority), zippedLogFiles);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The email type, fixed recipient, subject and the zip as EXTRA_STREAM make up the
        // message, and createChooser lets the user pick the app that sends it.
        shareIntent.setType("vnd.android.cursor.dir/email");
        shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"development@acme.example"});
        shareIntent.putExtra(Intent.EXTRA_STREAM, zipPackUri);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Acme logs");
        ContextProvider.getInstance().getActivity().startActivity(Intent.createChooser(shareIntent, "Send email..."));
    }
}
