/*
 * Keeps the profile layout in step with a UserProfileViewModel. setViewModel subscribes to the
 * view model as the binding's only observed object, property notices set bits in mDirtyFlags, and
 * executeBindings reads just the dirty properties and pushes them into the views. Bit 0 (a new
 * view model, or a notice with id 0) and bit 22 (set by invalidateAll) are in every mask, so
 * either one refreshes every view; every other bit refreshes one value or one text watcher. Five
 * small reusable listener classes forward clicks to view model methods. The constructor depends on
 * mapBindings having run first, because every view field comes from the array it returns.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the profile. The fields report each edit through the view model's text watchers, which
 * ignore the echo of the bound text. Height is edited in metres or in feet and inches, after the
 * profile's units.
 */
public class ContentUserProfileBindingImpl extends ContentUserProfileBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 the scroll view at the root, 1 the picture, 2 the edit icon found by id, 3 to
        // 19 the fields and switches, 20 the heart rate zones button and 21-22 the settings and
        // logout buttons.
        sIncludes = null;
        // Lists views that carry an id but no binding expression, which mapBindings finds by id
        // rather than by tag. Only the edit icon is listed, and it lands in slot 2 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_profile_thumbnail, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows the e-mail, refreshed when bit 3 is set or the whole view model is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its clicks reach the view model's changeEmail through OnClickListenerImpl.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * Receives the view model's gender grid adapter through DataBindingHelpersCore.bindAdapter on
     * each full pass.
     */
    @NonNull
    private final android.widget.GridView mboundView9;
    /**
     * Shows weightValidationError for the weight field mboundView11.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * Wraps the metre height field mboundView13 and carries heightValidationError; it is visible
     * only while metricUnits is true.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    /**
     * Holds the feet and inches fields. Its visibility is always the reverse of mboundView12, so
     * only one height entry shows at a time.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView15;
    /**
     * Carries inchesValidationError for the inches field mboundView17.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView17;
    /**
     * Shows heartRate as plain text, refreshed on bit 21.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * The switch whose checked state mirrors customHeartRate and whose changes go to the view
     * model's own listener.
     */
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView19;
    @NonNull
    private final android.widget.Button mboundView21;
    @NonNull
    private final android.widget.Button mboundView22;
    // listeners
    private OnClickListenerImpl mViewModelChangeEmailAndroidViewViewOnClickListener;
    /**
     * Each wrapper is created on the first pass that has a view model, then kept and only
     * re-pointed by setValue, so later rebinds allocate no new listeners.
     */
    private OnClickListenerImpl1 mViewModelBirthDatePickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelHeartRateZonesAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelNavigateToSettingsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelLogoutAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and returns 23 views indexed by slot. The private
     * constructor then casts each slot to its view type, so the layout and these casts must agree
     * slot for slot.
     */
    public ContentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ContentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means only the view model is watched, at local field id 0. Slots
        // 2, 20 and 1 become the base class's public editProfileThumbnail, maxHeartRateButton and
        // profileThumbnail.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[20]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag by which mapBindings located each bound view. The edit icon in
        // slot 2 was located by id, so its tag is left alone.
        this.mboundView0.setTag(null);
        this.profileThumbnail.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.GridView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19];
        this.mboundView19.setTag(null);
        this.maxHeartRateButton.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        // Ties this binding to the root view, so a later bind or DataBindingUtil lookup on that
        // view returns this instance.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view even with no view model.
        // With a null view model every text is null, every listener is cleared and metricUnits
        // reads false, which hides the metre field and shows the feet-and-inches row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in. Bit 22 alone matches every mask in
                // executeBindings, so any earlier bits, including the all-ones starting value, add
                // nothing.
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings for a later frame instead of running it here, so several
        // invalidations before that frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so it never sees a
        // half-finished clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for code that holds only a ViewDataBinding. 418 is the id that setViewModel also
     * notifies with; any other id returns false, which tells the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel ViewModel) {
        // Moves the change subscription at local field 0 from the previous view model to this one;
        // with null it only drops the old subscription.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every read mask, so a new view model refreshes every view and re-points
            // all five click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own viewModel property about the swap, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id falls through and returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns each property id the view model notifies into one dirty bit. For example, a notice
     * with id 313 sets 0x2, which the avatar block picks up through mask 0x400007. Returning true
     * makes the base class schedule a rebind.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel ViewModel, int fieldId) {
        // Id 0 sets bit 0, the same bit as assigning a new view model, so it refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 296) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 424) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Ids without a bit are ignored. No bit exists for adapter, metricUnits, customHeartRate
        // or the click handlers, so those refresh only when bit 0 or 22 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy lets the rest of the pass work without holding the lock while it calls into
        // the view model and the views.
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A notice that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null or false; a value stays that way when its bit is clear or the view
        // model is null, and it is then written only if its own write mask is also unmatched.
        fit.uptivo.uptivocommon.model.ThumbnailData viewModelPersonImageUrl = null;
        java.lang.String viewModelNickname = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelFirstName = null;
        android.text.TextWatcher viewModelOnFirstNameChanged = null;
        java.lang.String viewModelLastName = null;
        android.text.TextWatcher viewModelOnSurnameChanged = null;
        android.text.TextWatcher viewModelOnNicknameChanged = null;
        java.lang.String viewModelBirthday = null;
        java.lang.String viewModelWeightValidationError = null;
        java.lang.String viewModelWeight = null;
        android.text.TextWatcher viewModelOnWeightChanged = null;
        java.lang.String viewModelHeightValidationError = null;
        java.lang.String viewModelHeightInMeter = null;
        android.text.TextWatcher viewModelOnHeightInMeterChanged = null;
        java.lang.String viewModelHeightFt = null;
        android.text.TextWatcher viewModelOnHeightInFeetChanged = null;
        java.lang.String viewModelInchesValidationError = null;
        java.lang.String viewModelHeightIn = null;
        android.text.TextWatcher viewModelOnHeightInInChanged = null;
        java.lang.String viewModelHeartRate = null;
        fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridAdapter viewModelAdapter = null;
        boolean viewModelMetricUnits = false;
        boolean viewModelCustomHeartRate = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnCustomHeartRateChangeListener = null;
        android.view.View.OnClickListener viewModelChangeEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBirthDatePickerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelHeartRateZonesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNavigateToSettingsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLogoutAndroidViewViewOnClickListener = null;
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel is called partway through.
        fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel viewModel = mViewModel;

        // 0x7fffff covers bits 0 to 22. If none is set there is nothing to read, and every write
        // block below is skipped as well, since each write mask lies inside this range.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // The adapter, units, switch state and the five click listeners depend only on which
            // view model is set, so they are read just on bit 0 or 22.
            if ((dirtyFlags & 0x400001L) != 0) {

                    // With a null view model these stay null or false. The writes below then clear
                    // the click handlers and the switch listener and uncheck the switch.
                    if (viewModel != null) {
                        // read viewModel::changeEmail
                        viewModelChangeEmailAndroidViewViewOnClickListener = (((mViewModelChangeEmailAndroidViewViewOnClickListener == null) ? (mViewModelChangeEmailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChangeEmailAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::BirthDatePicker
                        viewModelBirthDatePickerAndroidViewViewOnClickListener = (((mViewModelBirthDatePickerAndroidViewViewOnClickListener == null) ? (mViewModelBirthDatePickerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelBirthDatePickerAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::heartRateZones
                        viewModelHeartRateZonesAndroidViewViewOnClickListener = (((mViewModelHeartRateZonesAndroidViewViewOnClickListener == null) ? (mViewModelHeartRateZonesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelHeartRateZonesAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::navigateToSettings
                        viewModelNavigateToSettingsAndroidViewViewOnClickListener = (((mViewModelNavigateToSettingsAndroidViewViewOnClickListener == null) ? (mViewModelNavigateToSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelNavigateToSettingsAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::logout
                        viewModelLogoutAndroidViewViewOnClickListener = (((mViewModelLogoutAndroidViewViewOnClickListener == null) ? (mViewModelLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelLogoutAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.metricUnits
                        viewModelMetricUnits = viewModel.isMetricUnits();
                        // read viewModel.customHeartRate
                        viewModelCustomHeartRate = viewModel.isCustomHeartRate();
                        // read viewModel.onCustomHeartRateChangeListener
                        viewModelOnCustomHeartRateChangeListener = viewModel.getOnCustomHeartRateChangeListener();
                    }
            }
            // Each read mask is bit 22, bit 0 and the property's own bit. Here 0x400003 adds bit 1
            // for personImageUrl; the next block's 0x400005 adds bit 2 for nickname.
            if ((dirtyFlags & 0x400003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personImageUrl
                        viewModelPersonImageUrl = viewModel.getPersonImageUrl();
                    }
            }
            // Nickname feeds both the nickname field mboundView7 and the avatar call.
            if ((dirtyFlags & 0x400005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
            }
            if ((dirtyFlags & 0x400009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0x400011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x400021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFirstNameChanged
                        viewModelOnFirstNameChanged = viewModel.getOnFirstNameChanged();
                    }
            }
            if ((dirtyFlags & 0x400041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
            }
            if ((dirtyFlags & 0x400081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSurnameChanged
                        viewModelOnSurnameChanged = viewModel.getOnSurnameChanged();
                    }
            }
            if ((dirtyFlags & 0x400101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNicknameChanged
                        viewModelOnNicknameChanged = viewModel.getOnNicknameChanged();
                    }
            }
            if ((dirtyFlags & 0x400201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
            }
            if ((dirtyFlags & 0x400401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightValidationError
                        viewModelWeightValidationError = viewModel.getWeightValidationError();
                    }
            }
            if ((dirtyFlags & 0x400801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.getWeight();
                    }
            }
            if ((dirtyFlags & 0x401001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onWeightChanged
                        viewModelOnWeightChanged = viewModel.getOnWeightChanged();
                    }
            }
            if ((dirtyFlags & 0x402001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightValidationError
                        viewModelHeightValidationError = viewModel.getHeightValidationError();
                    }
            }
            if ((dirtyFlags & 0x404001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightInMeter
                        viewModelHeightInMeter = viewModel.getHeightInMeter();
                    }
            }
            if ((dirtyFlags & 0x408001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onHeightInMeterChanged
                        viewModelOnHeightInMeterChanged = viewModel.getOnHeightInMeterChanged();
                    }
            }
            if ((dirtyFlags & 0x410001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightFt
                        viewModelHeightFt = viewModel.getHeightFt();
                    }
            }
            if ((dirtyFlags & 0x420001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onHeightInFeetChanged
                        viewModelOnHeightInFeetChanged = viewModel.getOnHeightInFeetChanged();
                    }
            }
            if ((dirtyFlags & 0x440001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inchesValidationError
                        viewModelInchesValidationError = viewModel.getInchesValidationError();
                    }
            }
            if ((dirtyFlags & 0x480001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightIn
                        viewModelHeightIn = viewModel.getHeightIn();
                    }
            }
            if ((dirtyFlags & 0x500001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onHeightInInChanged
                        viewModelOnHeightInInChanged = viewModel.getOnHeightInInChanged();
                    }
            }
            // 0x600001 adds bit 21, the highest property bit, for heartRate.
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heartRate
                        viewModelHeartRate = viewModel.getHeartRate();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400007L) != 0) {

            // Mask 0x400007 runs this when the image bit, the nickname bit, bit 0 or bit 22 is
            // set. The avatar helper receives the nickname together with the image.
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setActiveUserAvatarImage(this.profileThumbnail, viewModelPersonImageUrl, viewModelNickname);
        }
        // Each write uses the same mask as the matching read, so a view is written only on a pass
        // where its value was actually fetched.
        if ((dirtyFlags & 0x400009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmail);
        }
        if ((dirtyFlags & 0x400011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFirstName);
        }
        if ((dirtyFlags & 0x400021L) != 0) {

            // addTextChangedListener adds to the field's list of watchers; it does not replace
            // what is there. The view model's watcher then sees every later change to
            // mboundView5's text.
            this.mboundView5.addTextChangedListener(viewModelOnFirstNameChanged);
        }
        if ((dirtyFlags & 0x400041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLastName);
        }
        if ((dirtyFlags & 0x400081L) != 0) {

            this.mboundView6.addTextChangedListener(viewModelOnSurnameChanged);
        }
        if ((dirtyFlags & 0x400005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNickname);
        }
        if ((dirtyFlags & 0x400101L) != 0) {

            this.mboundView7.addTextChangedListener(viewModelOnNicknameChanged);
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBirthday);
        }
        if ((dirtyFlags & 0x400401L) != 0) {

            // A non-null message shows an error under the weight field, and null removes it.
            this.mboundView10.setError(viewModelWeightValidationError);
        }
        if ((dirtyFlags & 0x400801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelWeight);
        }
        if ((dirtyFlags & 0x401001L) != 0) {

            this.mboundView11.addTextChangedListener(viewModelOnWeightChanged);
        }
        if ((dirtyFlags & 0x402001L) != 0) {

            this.mboundView12.setError(viewModelHeightValidationError);
        }
        if ((dirtyFlags & 0x404001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelHeightInMeter);
        }
        if ((dirtyFlags & 0x408001L) != 0) {

            this.mboundView13.addTextChangedListener(viewModelOnHeightInMeterChanged);
        }
        if ((dirtyFlags & 0x410001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelHeightFt);
        }
        if ((dirtyFlags & 0x420001L) != 0) {

            this.mboundView15.addTextChangedListener(viewModelOnHeightInFeetChanged);
        }
        if ((dirtyFlags & 0x440001L) != 0) {

            this.mboundView16.setError(viewModelInchesValidationError);
        }
        if ((dirtyFlags & 0x480001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelHeightIn);
        }
        if ((dirtyFlags & 0x500001L) != 0) {

            this.mboundView17.addTextChangedListener(viewModelOnHeightInInChanged);
        }
        // heartRate goes to a TextView, not an edit field, so no watcher is attached here.
        if ((dirtyFlags & 0x600001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelHeartRate);
        }
        // Runs only on bit 0 or 22, the same mask that gathered these values, so the listeners and
        // the units switch change only when the view model changes or on a full rebind.
        if ((dirtyFlags & 0x400001L) != 0) {

            this.mboundView4.setOnClickListener(viewModelChangeEmailAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelBirthDatePickerAndroidViewViewOnClickListener);
            // Gives the gender grid the view model's adapter, or null when no view model is set.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView9, viewModelAdapter);
            // Example: metricUnits true shows mboundView12 (metres) and hides mboundView14 (feet
            // and inches); false does the reverse.
            this.mboundView12.setVisibility(((viewModelMetricUnits) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView14.setVisibility(((viewModelMetricUnits) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // The listener is taken off while the stored state is written back, so that writing it
            // does not count as the user switching.
            this.mboundView19.setOnCheckedChangeListener(null);
            // With a null view model, customHeartRate is false, so the switch is shown unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, viewModelCustomHeartRate);
            this.mboundView19.setOnCheckedChangeListener(viewModelOnCustomHeartRateChangeListener);
            // The heart rate zones button is the base class's maxHeartRateButton from slot 20,
            // wired through OnClickListenerImpl2.
            this.maxHeartRateButton.setOnClickListener(viewModelHeartRateZonesAndroidViewViewOnClickListener);
            // mboundView21 and mboundView22 are the settings and logout buttons; each gets null
            // when no view model is set.
            this.mboundView21.setOnClickListener(viewModelNavigateToSettingsAndroidViewViewOnClickListener);
            this.mboundView22.setOnClickListener(viewModelLogoutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model last passed to setValue; one instance is reused for the binding's
         * whole life.
         */
        private fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel value;
        /**
         * Returns null for a null view model, so setOnClickListener receives null and the view
         * keeps no handler that could call into null.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while attached, and it is attached only when setValue got a non-null view
            // model, so value is set here.
            this.value.changeEmail(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on the birthday field mboundView8 to
     * BirthDatePicker.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.BirthDatePicker(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on maxHeartRateButton to heartRateZones.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel value;
        public OnClickListenerImpl2 setValue(fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.heartRateZones(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the settings button mboundView21 to navigateToSettings.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel value;
        public OnClickListenerImpl3 setValue(fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToSettings(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView22 to logout.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel value;
        public OnClickListenerImpl4 setValue(fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logout(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.personImageUrl
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.firstName
        flag 5 (0x20L): viewModel.onFirstNameChanged
        flag 6 (0x40L): viewModel.lastName
        flag 7 (0x80L): viewModel.onSurnameChanged
        flag 8 (0x100L): viewModel.onNicknameChanged
        flag 9 (0x200L): viewModel.birthday
        flag 10 (0x400L): viewModel.weightValidationError
        flag 11 (0x800L): viewModel.weight
        flag 12 (0x1000L): viewModel.onWeightChanged
        flag 13 (0x2000L): viewModel.heightValidationError
        flag 14 (0x4000L): viewModel.heightInMeter
        flag 15 (0x8000L): viewModel.onHeightInMeterChanged
        flag 16 (0x10000L): viewModel.heightFt
        flag 17 (0x20000L): viewModel.onHeightInFeetChanged
        flag 18 (0x40000L): viewModel.inchesValidationError
        flag 19 (0x80000L): viewModel.heightIn
        flag 20 (0x100000L): viewModel.onHeightInInChanged
        flag 21 (0x200000L): viewModel.heartRate
        flag 22 (0x400000L): null
    flag mapping end*/
}
