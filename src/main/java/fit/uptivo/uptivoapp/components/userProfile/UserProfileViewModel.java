/*
 * Backs the user profile screen through data binding. It loads a PersonDTO from the user profile
 * provider into _model, exposes bindable getters, and hands out TextWatcher factories that write
 * edits back into the model, setting wasDataChanged on each real change. Weight and height are
 * stored in kilograms and centimetres and converted to and from the user's unit system on every
 * read and write. The birth date and the custom-zones flag drive default heart-rate zone values
 * through ZoneBpmCalculator. postDataToServer stores the edited model locally and pushes it to the
 * person API, while email change, image upload and logout run their own flows through dialogs, the
 * API and EventBus.
 */
package fit.uptivo.uptivoapp.components.userProfile;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsView;
import fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneView;
import fit.uptivo.uptivoapp.components.userProfile.birthDatePicker.BirthDatePickerView;
import fit.uptivo.uptivoapp.components.userProfile.birthDatePicker.DateSelectedEvent;
import fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.GenderGridModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.ThumbnailData;
import fit.uptivo.uptivocommon.model.dto.EmailDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.Gender;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.enums.UserLoginState;
import fit.uptivo.uptivocommon.model.events.ForceLogoutEvent;
import fit.uptivo.uptivocommon.model.events.UserProfileSynchronizedEvent;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocommon.utils.ZoneBpmCalculator;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.FileHelper;
import fit.uptivo.uptivocore.util.InternetHelper;
import fit.uptivo.uptivocore.util.KeyboardHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.util.SimpleTextWatcher;
import fit.uptivo.uptivocore.util.TypeParser;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.HttpException;

import timber.log.Timber;

public class UserProfileViewModel extends EventBusViewModel<PersonDTO> {

    /**
     * Set by every setter and event handler that alters _model, and postDataToServer sends nothing
     * while it is false. getData can already set it during construction when it fills in missing
     * heart-rate zones.
     */
    private boolean wasDataChanged = false;

    protected IUserProfileProvider userProfileProvider;
    private final ICacheProvider cacheProvider;
    private final IContextProvider contextProvider;
    /**
     * Starts as LOGIN; logout() switches it to LOGOUT, after which postDataToServer stops sending.
     */
    private UserLoginState loginState;
    private GenderGridAdapter adapter;
    private final Resources resources;
    private final AlertDialogBuilder alertDialogBuilder;
    /**
     * Error text for the inches field, null while the entry is valid; isValid rejects the profile
     * as long as it is set.
     */
    private String inchesValidation;

    @Inject
    IPersonApiService personApiService;
    @Inject
    InternetHelper internetHelper;


    /**
     * Passes an empty PersonDTO to the base class, which getData then replaces with the provider's
     * profile. userProfileProvider must be assigned before getData runs, because getData reads it
     * and may call setBirthday.
     */
    public UserProfileViewModel() {
        super(new PersonDTO());
        cacheProvider = CacheProvider.getInstance();
        contextProvider = ContextProvider.getInstance();
        initialiseInjections();
        userProfileProvider = UserProfileProvider.getInstance();
        getData();
        loginState = UserLoginState.LOGIN;
        resources = contextProvider.getActivity().getResources();
        alertDialogBuilder = AlertDialogBuilder.getInstance();
    }

    /**
     * Takes the cache, context, dialog builder and API service as arguments instead of filling
     * them through the application component; internetHelper comes from its singleton.
     */
    public UserProfileViewModel(ICacheProvider cacheProvider, IContextProvider contextProvider,
                                AlertDialogBuilder alertDialogBuilder, IPersonApiService personApiService) {
        super(new PersonDTO());
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
        this.personApiService = personApiService;
        this.internetHelper = InternetHelper.getInstance();
        this.alertDialogBuilder = alertDialogBuilder;
        userProfileProvider = UserProfileProvider.getInstance();
        getData();
        loginState = UserLoginState.LOGIN;
        resources = contextProvider.getActivity().getResources();
    }

    private static boolean isValidEmail(String email, String confirmEmail) {
        return !TextUtils.isEmpty(email)
                && Patterns.EMAIL_ADDRESS.matcher(email).matches() && email.equals(confirmEmail);
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    @Bindable
    public ThumbnailData getPersonImageUrl() {
        return UserProfileProvider.getInstance().getUserIcon();
    }

    @Bindable
    public String getFirstName() {
        return _model.getFirstMidName();
    }

    /**
     * The equality guard stops text identical to the stored value from marking the profile
     * changed; the last-name and nickname setters follow the same rule.
     */
    private void setFirstName(String firstName) {
        if (getFirstName() != null && getFirstName().equals(firstName))
            return;

        _model.setFirstName(firstName);
        wasDataChanged = true;
    }

    /**
     * Only the exact string "Imperial" selects imperial; null or any other value counts as metric.
     */
    public boolean isMetricUnits() {
        return _model.getUnitsSystem() == null || !_model.getUnitsSystem().equals("Imperial");
    }

    @Bindable
    public String getBirthday() {
        // A missing birth date shows as an empty string rather than a formatted date.
        if (_model.getBirthDate() == null)
            return "";

        return fit.uptivo.uptivocommon.utils.CalendarHelper.parseDate(CalendarHelper.convertFromIsoString(_model.getBirthDate()));
    }

    /**
     * Stores the date as an ISO string. Unless custom zones are on, setMaxBpm derives the target
     * zone bounds and zone 5 from the age-based maximum, and setDefaultValuesToHeartRateZones then
     * writes all six zones, zone 5 included.
     */
    public void setBirthday(Date date) {
        wasDataChanged = true;
        _model.setBirthDate(CalendarHelper.convertToIsoString(date));
        if (!_model.isCustomHBZones()) {
            setMaxBpm(ZoneBpmCalculator.calculateMaxBpm(date));
            setDefaultValuesToHeartRateZones(date);
        }
        notifyChange();
    }

    @Bindable
    public String getWeight() {
        return UnitsConverter.displayWeightInUserUnitsSystem(_model.getWeight(), _model.getUnitsSystem());
    }

    private void setWeight(String weight) {
        // Compares against the formatted current value, so text that only echoes the stored weight
        // causes no conversion and no change flag; other text is parsed and converted to kilograms
        // before it is stored.
        if (weight.equalsIgnoreCase(UnitsConverter.displayWeightInUserUnitsSystem(_model.getWeight(), _model.getUnitsSystem())))
            return;

        wasDataChanged = true;
        double weightInKg = UnitsConverter.convertToKg(TypeParser.tryParseDouble(weight), _model.getUnitsSystem());
        _model.setWeight(weightInKg);
        notifyPropertyChanged(BR.weightValidationError);
    }

    @Bindable
    public String getHeightInMeter() {
        // Height is stored in centimetres; this shows it in the metric unit with one decimal,
        // formatted in the default locale.
        return String.format(Locale.getDefault(), "%.1f", UnitsConverter.getHeightInUnitSystem(_model.getHeight(), "Metric"));
    }

    @Bindable
    public String getHeightFt() {
        // The imperial value is in fractional feet and its integer part gives the feet, so 5.5
        // gives "5".
        return String.valueOf(UnitsConverter.getHeightInUnitSystem(_model.getHeight(), "Imperial").intValue());
    }

    @Bindable
    public String getHeightIn() {
        // The fractional foot times twelve, rounded, gives the inches: 5.5 feet gives 0.5 × 12 =
        // 6.
        return String.valueOf(Math.round((UnitsConverter.getHeightInUnitSystem(_model.getHeight(), "Imperial") % 1) * 12));
    }

    private void setHeight(double value, String unitSystem) {
        // The change flag is raised only when the converted centimetre value differs from the
        // stored one, but the value is stored and the validation error refreshed either way.
        double heightInCm = UnitsConverter.convertToCm(value, unitSystem);
        if (_model.getHeight() == null || heightInCm != _model.getHeight())
            wasDataChanged = true;

        _model.setHeight(heightInCm);
        notifyPropertyChanged(BR.heightValidationError);
    }

    @Bindable
    public String getLastName() {
        return _model.getLastName();
    }

    private void setLastName(String lastname) {
        if (getLastName() != null && getLastName().equals(lastname))
            return;

        _model.setLastName(lastname);
        wasDataChanged = true;
    }

    @Bindable
    public String getNickname() {
        return _model.getNickname();
    }

    private void setNickname(String nickname) {
        if (getNickname() != null && getNickname().equals(nickname))
            return;

        _model.setNickname(nickname);
        wasDataChanged = true;
    }

    @Bindable
    public String getEmail() {
        return _model.getEmail();
    }

    private void setEmail(String email) {
        _model.setEmail(email);
        wasDataChanged = true;
        notifyChange();
    }

    @Bindable
    public String getHeartRate() {
        // A zero zone 5 value falls back to the MAXIMUM_EFFORT default heart rate for display.
        if (_model.getZone5Bpm() == 0)
            return String.valueOf(TrainingZoneEnum.MAXIMUM_EFFORT.getHeartRate());

        return String.valueOf(_model.getZone5Bpm());
    }

    /**
     * Zone 5 holds the maximum bpm, and the target zone bounds are derived from that same value.
     */
    private void setMaxBpm(int maxBpm) {
        _model.setTargetZoneHighBpm(ZoneBpmCalculator.calculateDefaultHigherTargetZone(maxBpm));
        _model.setTargetZoneLowBpm(ZoneBpmCalculator.calculateDefaultLowerTargetZone(maxBpm));
        _model.setZone5Bpm(maxBpm);
    }

    @Bindable
    public TextWatcher getOnFirstNameChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String text) {
                setFirstName(text);
            }
        };
    }

    @Bindable
    public TextWatcher getOnSurnameChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String text) {
                setLastName(text);
            }
        };
    }

    @Bindable
    public TextWatcher getOnNicknameChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String text) {
                setNickname(text);
            }
        };
    }

    @Bindable
    public TextWatcher getOnWeightChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                setWeight(s);
            }
        };
    }

    @Bindable
    public String getWeightValidationError() {
        // The check uses the stored kilogram value. Zero or less gives the required message, and
        // anything above 300 kg gives the maximum message, whose limit reads 300 for metric users
        // and 661 for imperial users.
        String errorMessage = null;
        int maxWeight;

        if (_model.getWeight() > 0) {
            if (_model.getWeight() > 300) {
                maxWeight = isMetricUnits() ? 300 : 661;

                errorMessage = String.format(Locale.getDefault(), resources.getString(R.string.maxWeightRequired), maxWeight);
            }
        } else {
            errorMessage = resources.getString(R.string.weightRequired);
        }
        return errorMessage;
    }

    @Bindable
    public TextWatcher getOnHeightInMeterChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                // This watcher ignores input from imperial users, whose height is handled by the
                // feet and inches watchers instead.
                if (isMetricUnits()) {
                    setHeight(TypeParser.tryParseDouble(s), "Metric");
                }
            }
        };
    }

    @Bindable
    public TextWatcher getOnHeightInFeetChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                // Ignores metric users and text equal to the current feet value. Otherwise it
                // keeps the current fractional foot and replaces the whole feet, so 5.5 with new
                // text 6 gives 6.5 feet.
                if (isMetricUnits()) {
                    return;
                }

                if (s.equalsIgnoreCase(getHeightFt())) {
                    return;
                }

                double height = UnitsConverter.getHeightInUnitSystem(_model.getHeight(), "Imperial");
                setHeight(TypeParser.tryParseDouble(s) + (height % 1), "Imperial");
            }
        };
    }

    @Bindable
    public String getHeightValidationError() {
        String errorMessage = null;

        // A null or non-positive height yields the required message; a null result means no error.
        if (_model.getHeight() == null || _model.getHeight() <= 0) {
            errorMessage = contextProvider.getResources().getString(R.string.heightRequired);
        }

        return errorMessage;
    }

    @Bindable
    public TextWatcher getOnHeightInInChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                if (isMetricUnits()) {
                    return;
                }
                if (s.equalsIgnoreCase(getHeightIn())) {
                    return;
                }

                Double height = UnitsConverter.getHeightInUnitSystem(_model.getHeight(), "Imperial");
                double inches = TypeParser.tryParseDouble(s);

                // Twelve or more inches sets the error and leaves the height unchanged. A valid
                // entry clears the error and rebuilds the height from whole feet plus inches/12,
                // so 5 feet and 6 inches gives 5.5 feet.
                if (inches >= 12) {
                    inchesValidation = "Inches must be less than 12";
                    notifyPropertyChanged(BR.inchesValidationError);
                } else {
                    inchesValidation = null;
                    notifyPropertyChanged(BR.inchesValidationError);
                    setHeight(height.intValue() + (inches / 12), "Imperial");
                }
            }
        };
    }

    @Bindable
    public String getInchesValidationError() {
        return inchesValidation;
    }

    /**
     * Hides the keyboard and opens the date picker preset to the current birth date; the activity
     * must be an AppCompatActivity for the cast to its support fragment manager.
     */
    public void BirthDatePicker(View view) {
        KeyboardHelper.hideSoftKeyboard(ContextProvider.getInstance().getActivity());
        Date date = CalendarHelper.convertFromIsoString(_model.getBirthDate());
        BirthDatePickerView datePickerFragment = new BirthDatePickerView(date);
        datePickerFragment.show(((AppCompatActivity) ContextProvider.getInstance().getActivity()).getSupportFragmentManager(),
                resources.getString(R.string.birthday));
    }

    public void heartRateZones(View view) {
        // Passes the custom-zones flag to the training zone screen under the key "custom".
        Bundle b = new Bundle();
        b.putBoolean("custom", isCustomHeartRate());
        NavigationHelper.getInstance().startActivityWithExtras(TrainingZoneView.class, b, true, false);
    }

    /**
     * Builds the gender adapter once and reuses it on later calls, so its selection and
     * connectivity flag reflect the state at the first call.
     */
    public GenderGridAdapter getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }

        return adapter;
    }

    public void postDataToServer() {
        // Returns without sending when logged out or when nothing changed. The model is marked
        // modified and stored locally before the request, so a failed request, which is only
        // logged, leaves the local copy flagged; on success the server's copy is stored with the
        // flag cleared.
        if (loginState == UserLoginState.LOGOUT || !wasDataChanged)
            return;

        _model.setIsModified(true);
        userProfileProvider.update(_model);

        compositeDisposable.add(personApiService.setPersonData(_model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> {
                    dto.setIsModified(false);
                    userProfileProvider.update(dto);

                    Timber.d("User profile updated");
                }, e -> Timber.e(e, "Error updating user profile")));
    }

    /**
     * Reloads the profile from the provider and refreshes every bound property.
     */
    public void updateData() {
        getData();
        notifyChange();
    }

    public void logout() {
        // Without a connection, logout does nothing. Otherwise the state change stops further
        // profile posts and a ForceLogoutEvent is sent on the default bus.
        if (!internetHelper.isConnected()) {
            return;
        }
        loginState = UserLoginState.LOGOUT;
        EventBus.getDefault().post(new ForceLogoutEvent());
    }

    public void navigateToSettings(View v) {
        NavigationHelper.getInstance().startActivity(GeneralSettingsView.class, true);
    }

    /**
     * Asks for confirmation first; only the yes button calls logout().
     */
    public void logout(View view) {
        AlertDialogBuilder.getInstance().createYesNoDialog(
                resources.getString(R.string.user_profile_logout_dlg_title),
                resources.getString(R.string.user_profile_logout_dlg_message),
                (dialog, which) -> logout()).show();
    }

    public boolean isCustomHeartRate() {
        return _model.isCustomHBZones();
    }

    public CompoundButton.OnCheckedChangeListener getOnCustomHeartRateChangeListener() {
        // Turning custom zones off resets all six zones to the birth-date defaults, while turning
        // them on keeps the current values.
        return (buttonView, isChecked) -> {
            _model.setCustomHBZones(isChecked);
            notifyChange();
            wasDataChanged = true;
            if (!isChecked) {
                setDefaultValuesToHeartRateZones(CalendarHelper.convertFromIsoString(_model.getBirthDate()));
            }
        };
    }

    public void changeEmail(View view) {
        createChangeEmailPopup();
    }

    /**
     * Combines the model's own validation with the inches error and shows an alert when either
     * fails.
     */
    public boolean isValid() {
        boolean isValid = _model.isValid() && inchesValidation == null;
        if (!isValid) {
            AlertDialogBuilder.getInstance().createAlertDialog(resources.getString(R.string.profile_not_valid), resources.getString(R.string.fill_data)).show();
        }
        return isValid;
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onGenderModel(Gender gender) {
        _model.setGender(gender.getName());
        wasDataChanged = true;
        notifyChange();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onBirthdayEvent(DateSelectedEvent event) {
        // Delegates to setBirthday, which also refreshes the default heart-rate zones unless
        // custom zones are on.
        setBirthday(event.getDate());
        wasDataChanged = true;
        notifyChange();
    }

    /**
     * Builds the change-email dialog, whose positive button validates both fields and then calls
     * the API with the user's id. The model's email changes and the dialog is dismissed only after
     * the server accepts the request. A 409 answer marks both fields as already in use, and any
     * other failure shows a general error dialog.
     */
    private void createChangeEmailPopup() {
        String title = ContextProvider.getInstance().getApplicationContext().getResources().getString(R.string.change_email_title);
        String okButtonText = ContextProvider.getInstance().getApplicationContext().getResources().getString(R.string.change_email);

        alertDialogBuilder.createAlertDialogWithCustomLayout(
                R.layout.popup_change_email,
                title,
                okButtonText,
                title,
                (dialog, which) -> {
                    EditText editText = Objects.requireNonNull(((AlertDialog) dialog).findViewById(R.id.email_edittext));
                    EditText confirmEdittext = Objects.requireNonNull(((AlertDialog) dialog).findViewById(R.id.confirm_email_edittext));

                    // Invalid or mismatched entries put the error on both fields and skip the
                    // request.
                    if (!isValidEmail(editText.getText().toString(), confirmEdittext.getText().toString())) {
                        editText.setError(resources.getString(R.string.not_valid_email));
                        confirmEdittext.setError(resources.getString(R.string.not_valid_email));
                        return;
                    }

                    EmailDTO email = new EmailDTO();
                    email.setEmail(editText.getText().toString());

                    compositeDisposable.add(personApiService.setEmail(userProfileProvider.get().getUserId(), email)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                setEmail(editText.getText().toString());
                                dialog.dismiss();
                            }, exception -> {
                                Timber.e(exception, "Failed to set new mail");
                                if (exception instanceof HttpException && ((HttpException) exception).code() == 409) {
                                    editText.setError(resources.getString(R.string.error_email_already_in_use));
                                    confirmEdittext.setError(resources.getString(R.string.error_email_already_in_use));
                                } else {
                                    AlertDialogBuilder.getInstance().createAlertDialog(null, resources.getString(R.string.error_changing_email)).show();
                                }
                            }));
                }
        ).show();
    }

    private void setDefaultValuesToHeartRateZones(Date date) {
        // Each zone, from NO_TRAINING up to MAXIMUM_EFFORT, is computed from the birth date alone.
        _model.setZone0Bpm(ZoneBpmCalculator.calculateHeartRateForZone(date, TrainingZoneEnum.NO_TRAINING));
        _model.setZone1Bpm(ZoneBpmCalculator.calculateHeartRateForZone(date, TrainingZoneEnum.MINIMUM_EFFORT));
        _model.setZone2Bpm(ZoneBpmCalculator.calculateHeartRateForZone(date, TrainingZoneEnum.WEIGHT_CONTROL));
        _model.setZone3Bpm(ZoneBpmCalculator.calculateHeartRateForZone(date, TrainingZoneEnum.AEROBIC));
        _model.setZone4Bpm(ZoneBpmCalculator.calculateHeartRateForZone(date, TrainingZoneEnum.ANAEROBIC));
        _model.setZone5Bpm(ZoneBpmCalculator.calculateHeartRateForZone(date, TrainingZoneEnum.MAXIMUM_EFFORT));
    }

    public void uploadImage(Bitmap imageBitmap) {
        // A null bitmap is ignored. Otherwise the image is saved under a random 32-hex-character
        // name with a .jpeg suffix and passed to the upload.
        if (imageBitmap != null) {
            String localImageUrl = FileHelper.saveToImagesInternalStorage(imageBitmap, UUID.randomUUID().toString().replaceAll("-", "") + ".jpeg");
            uploadImage(localImageUrl);
        }
    }

    private void uploadImage(String localImageUrl) {
        // The cached thumbnail is read before the new icon is set, so the local file deleted is
        // the one held in the cache at call time.
        ThumbnailData thumbnailData = cacheProvider.get(CachedValues.THUMBNAIL);

        if (thumbnailData != null && thumbnailData.getLocalImageUrl() != null) {
            FileHelper.deleteThumbnailFromLocalMemory(thumbnailData.getLocalImageUrl());
        }

        // A null path skips setting and uploading the icon, but the synchronized event and change
        // notification still follow. The upload runs on the io scheduler and only logs failures.
        if (localImageUrl != null) {
            UserProfileProvider.getInstance().setUserIcon(localImageUrl);
            compositeDisposable.add(personApiService.uploadImage(UserProfileProvider.getInstance().get().getUserId(), localImageUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.trampoline())
                    .subscribe(() -> { }, e -> Timber.e(e, "Failed image upload")));
        }

        EventBus.getDefault().post(new UserProfileSynchronizedEvent(_model));
        notifyChange();
    }

    /**
     * Offers female, male and unspecified. The item whose gender name equals the stored gender is
     * preselected, and none is when nothing matches; the adapter also receives the connectivity
     * state at creation time.
     */
    private GenderGridAdapter createAdapter() {
        ArrayList<GenderGridModel> items = new ArrayList<>();

        items.add(new GenderGridModel(Gender.FEMALE, R.drawable.ic_gender_female, resources.getString(R.string.female)));
        items.add(new GenderGridModel(Gender.MALE, R.drawable.ic_gender_male, resources.getString(R.string.male)));
        items.add(new GenderGridModel(Gender.UNKNOWN, R.drawable.ic_gender_unspecified, resources.getString(R.string.unspecified)));

        for (GenderGridModel item : items) {
            if (item.getGender().getName().equals(_model.getGender())) {
                item.setSelected(true);
            }
        }

        return new GenderGridAdapter(items, internetHelper.isConnected());
    }

    /**
     * Loads the profile from the provider. When a birth date exists but zone 5 is missing or not
     * positive, setBirthday is replayed with the stored date, which fills default zones unless
     * custom zones are on and always sets wasDataChanged.
     */
    private void getData() {
        _model = userProfileProvider.get();

        if (_model != null && _model.getBirthDate() != null && (_model.getZone5Bpm() == null || _model.getZone5Bpm() <= 0)) {
            setBirthday(CalendarHelper.convertFromIsoString(_model.getBirthDate()));
        }
    }
}
