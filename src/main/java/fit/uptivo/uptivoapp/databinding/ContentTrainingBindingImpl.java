/*
 * Keeps the training screen's views in step with a TrainingViewModel through Android data binding.
 * setViewModel registers the model as the single observed field and marks every value dirty. Each
 * property change the model reports arrives in onFieldChange, which sets one bit per property in
 * mDirtyFlags. When a rebind runs, executeBindings takes and clears those bits under the lock,
 * calls only the getters whose bits are set, and pushes the results into texts, drawables,
 * visibilities and click listeners. Six small listener classes forward clicks to model methods;
 * each is created once and then pointed at whatever model is current.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

/**
 * The state is a 17-bit dirty mask. Bit 0x1 stands for the model object itself, bits 0x2 through
 * 0x8000 each stand for one model property, and 0x10000 forces a full pass. Every update test in
 * executeBindings includes both 0x1 and 0x10000, so swapping the model or calling invalidateAll
 * refreshes every bound view.
 */
public class ContentTrainingBindingImpl extends ContentTrainingBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expressions to fixed slots in the
        // bindings array, so mapBindings can still find them and pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views take slots 17 to 27. Slots 0 to 16 hold the views with expressions,
        // which the private constructor casts by index.
        sViewsWithIds.put(R.id.training_detail_container, 17);
        sViewsWithIds.put(R.id.map_layout, 18);
        sViewsWithIds.put(R.id.distanceIcon, 19);
        sViewsWithIds.put(R.id.distanceText, 20);
        sViewsWithIds.put(R.id.heartZonePercent, 21);
        sViewsWithIds.put(R.id.time_hint, 22);
        sViewsWithIds.put(R.id.buttonsStop, 23);
        sViewsWithIds.put(R.id.containerPause, 24);
        sViewsWithIds.put(R.id.sliderPause, 25);
        sViewsWithIds.put(R.id.layoutButtonStart, 26);
        sViewsWithIds.put(R.id.buttonStart, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This button gets viewModel::stop as its click listener in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView14;
    /**
     * This button gets viewModel::resume as its click listener.
     */
    @NonNull
    private final android.widget.Button mboundView15;
    /**
     * Clicks call sensorAdd, and the view is shown only while isSensorUnpaired is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Clicks call sensorReconnect, and the view is shown only while isSensorReconnectable is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shares the isSensorConnecting visibility with the progress bar below, so the two always
     * appear and disappear together.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // variables
    private OnClickListenerImpl mViewModelResumeAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, one per model method. Each is created on the first bind that has
     * a non-null model and is reused afterwards; setValue swaps its target model.
     */
    private OnClickListenerImpl1 mViewModelSensorAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSensorReconnectAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelStopAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelChooseWorkoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelSwitchAudioAndroidViewViewOnClickListener;

    public ContentTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills a 28-slot array, indexes 0 to
        // 27, which matches the highest slot used in sViewsWithIds and the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ContentTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes to the superclass the views it exposes as fields. The 1 is the count of observed
        // fields; the model uses field slot 0 both in updateRegistration and in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.GridView) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.ncorti.slidetoact.SlideToActView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate each bound view. The root view
        // instead receives this binding's tag through setRootTag below.
        this.caloriesText.setTag(null);
        this.distanceValue.setTag(null);
        this.gpsButton.setTag(null);
        this.heartData.setTag(null);
        this.heartRate.setTag(null);
        this.heartRateText.setTag(null);
        // Views that have expressions but no id are kept only in these private fields, taken from
        // their slots in the bindings array.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.time.setTag(null);
        this.trainingAudioIcon.setTag(null);
        this.trainingTypeIcon.setTag(null);
        this.uppsText.setTag(null);
        // Tagging the root lets this binding be looked up again from its root view.
        setRootTag(root);
        // The first executeBindings then fills every view, even before a model is set. With a null
        // model, that pass writes null texts, GONE visibilities and no click listeners.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x10000 instead of OR-ing it in. That one bit passes every
     * update test in executeBindings, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens inside this lock, so property callbacks that
        // set bits never interleave with the snapshot-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it here, so several changes made in a row
        // are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, after a change was recorded and before
            // executeBindings has taken the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.training.TrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.training.TrainingViewModel ViewModel) {
        // updateRegistration(0, ...) moves the property-change observer from the old model to the
        // new one, so later notifications reach onFieldChange with localFieldId 0. It runs before
        // mViewModel is assigned. A null model is accepted; the next pass then writes each value's
        // default.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 makes the next executeBindings call every getter again, because
            // every test mask contains 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that variable 418 changed, then schedules the
        // rebind.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered model, is observed. Any other id falls through and
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.training.TrainingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into its own dirty bit and returns true, so that a
     * rebind is scheduled. Unknown ids return false and trigger nothing. fieldId 0 means all
     * properties may have changed, so it sets 0x1, the bit that refreshes everything.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.training.TrainingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 427) {
            // Bit 0x2 is tested only with zoneColor, which sets the heartData background.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 425) {
            // Bit 0x4 drives workoutTypeIcon on trainingTypeIcon.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Bit 0x8 drives audioIcon on trainingAudioIcon.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 231) {
            // Bits 0x10, 0x20 and 0x40 drive the visibility of the three sensor-state views:
            // unpaired, reconnectable and connecting.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 399) {
            // Bit 0x80 drives trainingPercent, which is shown in the heartRate view.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 228) {
            // Bit 0x100 drives isSensorConnected, which sets the heartRate view's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 407) {
            // Bits 0x200 through 0x2000 each drive one text: upps, heartRate, calories, distance
            // and duringTime.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 366) {
            // Bit 0x4000 drives the gpsButton drawable, and bit 0x8000 drives its visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock. A change reported while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model reference once, so the whole pass uses the same object even if
        // setViewModel runs meanwhile.
        fit.uptivo.uptivoapp.components.training.TrainingViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model is null: null texts and
        // drawables, color 0, GONE for each visibility, and no listener.
        android.graphics.drawable.Drawable viewModelWorkoutTypeIcon = null;
        java.lang.String viewModelDistance = null;
        int viewModelZoneColor = 0;
        android.text.SpannableString viewModelTrainingPercent = null;
        boolean viewModelGetIsSensorConnecting = false;
        int viewModelIsSensorConnectingViewVISIBLEViewGONE = 0;
        boolean viewModelGetIsGpsOn = false;
        int viewModelGetIsGpsOnViewVISIBLEViewGONE = 0;
        android.text.SpannableString viewModelHeartRate = null;
        java.lang.String viewModelDuringTime = null;
        OnClickListenerImpl viewModelResumeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSensorAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSensorReconnectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelStopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelChooseWorkoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelSwitchAudioAndroidViewViewOnClickListener = null;
        android.text.SpannableString viewModelCalories = null;
        boolean viewModelGetIsSensorConnected = false;
        int viewModelIsSensorConnectedViewVISIBLEViewGONE = 0;
        boolean viewModelIsSensorUnpaired = false;
        int viewModelIsSensorUnpairedViewVISIBLEViewGONE = 0;
        boolean viewModelIsSensorReconnectable = false;
        int viewModelIsSensorReconnectableViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelSwitchMapIcon = null;
        android.graphics.drawable.Drawable viewModelAudioIcon = null;
        android.text.SpannableString viewModelUpps = null;

        // The mask 0x1ffff covers bits 0x1 through 0x10000. If none is set, no getter is called.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each test is 0x10001 plus the property's own bit; for example, 0x10005 = 0x10000 |
            // 0x4 | 0x1. If only fieldId 425 fired (bit 0x4), this block and the trainingTypeIcon
            // write below run, and no other getter is called.
            if (((dirtyFlags & 0x10005L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.workoutTypeIcon
                        viewModelWorkoutTypeIcon = viewModel.getWorkoutTypeIcon();
                    }
            }
            if (((dirtyFlags & 0x11001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                    }
            }
            if (((dirtyFlags & 0x10003L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.zoneColor
                        viewModelZoneColor = viewModel.getZoneColor();
                    }
            }
            if (((dirtyFlags & 0x10081L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.trainingPercent
                        viewModelTrainingPercent = viewModel.getTrainingPercent();
                    }
            }
            if (((dirtyFlags & 0x10041L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isSensorConnecting
                        viewModelGetIsSensorConnecting = viewModel.getIsSensorConnecting();
                    }
                if((dirtyFlags & 0x10041L) != 0) {
                    if(viewModelGetIsSensorConnecting) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.isSensorConnecting ? View.VISIBLE : View.GONE
                    viewModelIsSensorConnectingViewVISIBLEViewGONE = ((viewModelGetIsSensorConnecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18001 is the gpsIsOn bit 0x8000 plus 0x10001. The same true-to-VISIBLE,
            // false-to-GONE rule is applied later to gpsButton.
            if (((dirtyFlags & 0x18001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.gpsIsOn
                        viewModelGetIsGpsOn = viewModel.getGpsIsOn();
                    }
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelGetIsGpsOn) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.gpsIsOn ? View.VISIBLE : View.GONE
                    viewModelGetIsGpsOnViewVISIBLEViewGONE = ((viewModelGetIsGpsOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The heartRate getter feeds the heartRateText view, while trainingPercent above feeds
            // the view named heartRate.
            if (((dirtyFlags & 0x10401L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.heartRate
                        viewModelHeartRate = viewModel.getHeartRate();
                    }
            }
            if (((dirtyFlags & 0x12001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.duringTime
                        viewModelDuringTime = viewModel.getDuringTime();
                    }
            }
            // The listeners depend only on the model object, not on any property, so they are
            // rebuilt only for bit 0x1 or 0x10000.
            if (((dirtyFlags & 0x10001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel::resume
                        viewModelResumeAndroidViewViewOnClickListener = (((mViewModelResumeAndroidViewViewOnClickListener == null) ? (mViewModelResumeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelResumeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::sensorAdd
                        viewModelSensorAddAndroidViewViewOnClickListener = (((mViewModelSensorAddAndroidViewViewOnClickListener == null) ? (mViewModelSensorAddAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSensorAddAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::sensorReconnect
                        viewModelSensorReconnectAndroidViewViewOnClickListener = (((mViewModelSensorReconnectAndroidViewViewOnClickListener == null) ? (mViewModelSensorReconnectAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSensorReconnectAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::stop
                        viewModelStopAndroidViewViewOnClickListener = (((mViewModelStopAndroidViewViewOnClickListener == null) ? (mViewModelStopAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelStopAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::chooseWorkout
                        viewModelChooseWorkoutAndroidViewViewOnClickListener = (((mViewModelChooseWorkoutAndroidViewViewOnClickListener == null) ? (mViewModelChooseWorkoutAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelChooseWorkoutAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::switchAudio
                        viewModelSwitchAudioAndroidViewViewOnClickListener = (((mViewModelSwitchAudioAndroidViewViewOnClickListener == null) ? (mViewModelSwitchAudioAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelSwitchAudioAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if (((dirtyFlags & 0x10801L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.calories
                        viewModelCalories = viewModel.getCalories();
                    }
            }
            // isSensorConnected controls only the visibility of the heartRate view; its text comes
            // from trainingPercent.
            if (((dirtyFlags & 0x10101L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isSensorConnected
                        viewModelGetIsSensorConnected = viewModel.getIsSensorConnected();
                    }
                if((dirtyFlags & 0x10101L) != 0) {
                    if(viewModelGetIsSensorConnected) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.isSensorConnected ? View.VISIBLE : View.GONE
                    viewModelIsSensorConnectedViewVISIBLEViewGONE = ((viewModelGetIsSensorConnected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isSensorUnpaired sets the visibility of mboundView4, the view that calls sensorAdd.
            if (((dirtyFlags & 0x10011L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isSensorUnpaired
                        viewModelIsSensorUnpaired = viewModel.getIsSensorUnpaired();
                    }
                if((dirtyFlags & 0x10011L) != 0) {
                    if(viewModelIsSensorUnpaired) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isSensorUnpaired ? View.VISIBLE : View.GONE
                    viewModelIsSensorUnpairedViewVISIBLEViewGONE = ((viewModelIsSensorUnpaired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isSensorReconnectable sets the visibility of mboundView5, the view that calls
            // sensorReconnect.
            if (((dirtyFlags & 0x10021L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isSensorReconnectable
                        viewModelIsSensorReconnectable = viewModel.getIsSensorReconnectable();
                    }
                if((dirtyFlags & 0x10021L) != 0) {
                    if(viewModelIsSensorReconnectable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isSensorReconnectable ? View.VISIBLE : View.GONE
                    viewModelIsSensorReconnectableViewVISIBLEViewGONE = ((viewModelIsSensorReconnectable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x14001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.switchMapIcon
                        viewModelSwitchMapIcon = viewModel.getSwitchMapIcon();
                    }
            }
            if (((dirtyFlags & 0x10009L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.audioIcon
                        viewModelAudioIcon = viewModel.getAudioIcon();
                    }
            }
            if (((dirtyFlags & 0x10201L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.upps
                        viewModelUpps = viewModel.getUpps();
                    }
            }
        }
        // In this second phase, each view is written only when its own mask matches. The masks
        // match the ones used for the reads above, so every value written was computed in this
        // same pass.
        if ((dirtyFlags & 0x10801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesText, viewModelCalories);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceValue, viewModelDistance);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.gpsButton, viewModelSwitchMapIcon);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.gpsButton.setVisibility(viewModelGetIsGpsOnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            // convertColorToDrawable wraps the int color in a ColorDrawable. With a null model the
            // color is 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.heartData, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelZoneColor));
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRate, viewModelTrainingPercent);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            this.heartRate.setVisibility(viewModelIsSensorConnectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateText, viewModelHeartRate);
        }
        // With a null model these locals stay null, so the buttons and icons lose their click
        // handlers instead of keeping ones tied to an earlier model.
        if ((dirtyFlags & 0x10001L) != 0) {

            this.mboundView14.setOnClickListener(viewModelStopAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelResumeAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelSensorAddAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelSensorReconnectAndroidViewViewOnClickListener);
            this.trainingAudioIcon.setOnClickListener(viewModelSwitchAudioAndroidViewViewOnClickListener);
            this.trainingTypeIcon.setOnClickListener(viewModelChooseWorkoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            this.mboundView4.setVisibility(viewModelIsSensorUnpairedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            this.mboundView5.setVisibility(viewModelIsSensorReconnectableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            // Both views take the same isSensorConnecting visibility.
            this.mboundView6.setVisibility(viewModelIsSensorConnectingViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelIsSensorConnectingViewVISIBLEViewGONE);
        }
        // duringTime is written as a plain String, while calories, heartRate, trainingPercent and
        // upps arrive as SpannableString.
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelDuringTime);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trainingAudioIcon, viewModelAudioIcon);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trainingTypeIcon, viewModelWorkoutTypeIcon);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uppsText, viewModelUpps);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it changes only through setValue.
         */
        private fit.uptivo.uptivoapp.components.training.TrainingViewModel value;
        /**
         * Stores the model, then returns null for a null model, so executeBindings assigns no
         * listener in that case.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.training.TrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's resume method.
            value.resume(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.training.TrainingViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.training.TrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's sensorAdd method.
            value.sensorAdd(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.training.TrainingViewModel value;
        public OnClickListenerImpl2 setValue(fit.uptivo.uptivoapp.components.training.TrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's sensorReconnect method.
            value.sensorReconnect(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.training.TrainingViewModel value;
        public OnClickListenerImpl3 setValue(fit.uptivo.uptivoapp.components.training.TrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's stop method.
            value.stop(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.training.TrainingViewModel value;
        public OnClickListenerImpl4 setValue(fit.uptivo.uptivoapp.components.training.TrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's chooseWorkout method.
            value.chooseWorkout(arg0); 
        }
    }
    /**
     * Same pattern as the other listeners: setValue stores the model, and onClick forwards the
     * view to switchAudio. The initial mDirtyFlags of -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x10000.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.training.TrainingViewModel value;
        public OnClickListenerImpl5 setValue(fit.uptivo.uptivoapp.components.training.TrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.switchAudio(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
