/*
 * Connects an ActivityViewModel to the views of an activity-details screen whose root is a
 * SwipeRefreshLayout, and routes refresh gestures and button clicks back to that view model. The
 * constructor finds every view once through mapBindings and keeps them in fields. Property-change
 * notices from the view model arrive in onChangeViewModel, which sets one bit per property in
 * dirtyFlags. requestRebind later runs executeBindings, which reads only the properties whose bits
 * are set and pushes each value into its view. Bit 0x1 means the view model was replaced or wholly
 * changed, bit 0x100000000 means a full invalidation, and every read or write of dirtyFlags
 * happens inside synchronized(this) because notices and binding passes may run on different
 * threads.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Also acts as the target of the refresh callback: callback5 is built with this object and source
 * id 1, and a swipe-to-refresh gesture ends in _internalCallbackOnRefresh.
 */
public class ContentActivityBindingImpl extends ContentActivityBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    /**
     * Stays null, so mapBindings is told there are no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an id but no binding expression, keyed by view id, with the slot
     * each one takes in the bindings array. The views with expressions use slots 0 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, activity_status_layout lands in slot 27, and the private constructor passes
        // bindings[27] to the superclass as a LinearLayout.
        sViewsWithIds.put(R.id.activity_status_layout, 27);
        sViewsWithIds.put(R.id.activity_guideline_ver, 28);
        sViewsWithIds.put(R.id.activity_begin, 29);
        sViewsWithIds.put(R.id.activity_end, 30);
        sViewsWithIds.put(R.id.activity_club, 31);
        sViewsWithIds.put(R.id.activity_club_cost, 32);
        sViewsWithIds.put(R.id.activity_club_spots, 33);
        sViewsWithIds.put(R.id.activity_live, 34);
        sViewsWithIds.put(R.id.activity_live_cost, 35);
        sViewsWithIds.put(R.id.activity_live_spots, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView11;
    /**
     * Each boundViewN field holds the view found at slot N of the bindings array. These views have
     * no ids, so executeBindings reaches them only through these fields, for example boundView12
     * for the begin text and boundView26 for the description text.
     */
    @NonNull
    private final android.widget.TextView boundView12;
    @NonNull
    private final android.widget.TextView boundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView14;
    @NonNull
    private final android.widget.TextView boundView15;
    @NonNull
    private final android.widget.TextView boundView16;
    @NonNull
    private final android.widget.TextView boundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView19;
    @NonNull
    private final android.widget.TextView boundView20;
    @NonNull
    private final android.widget.TextView boundView21;
    @NonNull
    private final android.widget.LinearLayout boundView23;
    @NonNull
    private final android.widget.TextView boundView24;
    @NonNull
    private final android.widget.TextView boundView26;
    @NonNull
    private final android.widget.ImageButton boundView4;
    @NonNull
    private final android.widget.ImageView boundView6;
    @NonNull
    private final android.widget.TextView boundView7;
    @NonNull
    private final android.widget.TextView boundView9;
    // refresh callback
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener callback5;
    // listeners
    private OnClickListenerImpl remoteButtonClickListener;
    /**
     * The four click-listener holders start as null. executeBindings creates each one the first
     * time a view model is bound and then reuses it, pointing it at the current view model through
     * setValue instead of allocating a new listener on each pass.
     */
    private OnClickListenerImpl1 inSiteButtonClickListener;
    private OnClickListenerImpl2 addEventClickListener;
    private OnClickListenerImpl3 openLessonsClickListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 37 slots, numbered 0 to 36.
     * It uses sIncludes and sViewsWithIds to decide which view goes in which slot. The array is
     * then handed to the private constructor.
     */
    public ContentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the slot views to the superclass in the fixed order its constructor expects. The
     * count of 1 is the number of observable objects this binding watches: only the view model,
     * which is registered under local field id 0. The cast types must match the layout, or
     * construction fails with a ClassCastException.
     */
    private ContentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            );
        // Clears the tag mapBindings used to locate each bound view, so the view's tag is free
        // after binding.
        this.activityClubButton.setTag(null);
        this.activityDescription.setTag(null);
        this.activityLessons.setTag(null);
        this.activityLiveButton.setTag(null);
        this.activityPicture.setTag(null);
        this.activitySwipeRefreshLayout.setTag(null);
        this.activityTitle.setTag(null);
        this.activityTrainer.setTag(null);
        this.activityTrainingTypeImg.setTag(null);
        this.buttonMore.setTag(null);
        // Views that have no field in the superclass are cast from their slots here and kept in
        // this class's own final fields.
        this.boundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (android.widget.TextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.boundView19.setTag(null);
        this.boundView20 = (android.widget.TextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (android.widget.TextView) bindings[21];
        this.boundView21.setTag(null);
        this.boundView23 = (android.widget.LinearLayout) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (android.widget.TextView) bindings[24];
        this.boundView24.setTag(null);
        this.boundView26 = (android.widget.TextView) bindings[26];
        this.boundView26.setTag(null);
        this.boundView4 = (android.widget.ImageButton) bindings[4];
        this.boundView4.setTag(null);
        this.boundView6 = (android.widget.ImageView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView9 = (android.widget.TextView) bindings[9];
        this.boundView9.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        callback5 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings pass writes every view.
        // That includes the refresh listener, which is installed only when this bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags instead of OR-ing them. This loses nothing, because the 0x100000000
        // bit is part of every mask in executeBindings and so on its own already selects every
        // read and write.
        synchronized(this) {
                dirtyFlags = 0x100000000L;
        }
        // Schedules executeBindings to run later rather than binding right away.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. executeBindings clears all of them at its start,
     * so this turns false once a pass has begun.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 418, the viewModel, is accepted. Any other id returns false, so the caller
     * can tell that the variable does not belong to this layout. A value of the wrong type for id
     * 418 throws a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) { // viewModel
            setViewModel((fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings except the one for the refresh
            // listener, so a new view model re-reads and re-applies every property.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable (id 418) changed.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to a bit of its own, from 0x2 up to 0x80000000. fieldId 0 means all
     * properties changed and sets bit 0x1, the same bit as replacing the view model. An id that is
     * not listed returns false and causes no rebind.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) { // isLoading
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 315) { // pictureUri
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) { // activityTypeIcon
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 287) { // name
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 177) { // isAddCalendarEventButtonVisible
            // The calendar-button flag and the trainer flag below drive only visibility. The text
            // those views show comes from their own properties and bits.
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 138) { // hasTrainer
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 396) { // trainerName
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 309) { // participantStateBackground
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 311) { // participantStateIcon
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 308) { // participantState
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 188) { // isCourse
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 260) { // lessonsCount
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 113) { // hasBeginEnd
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 27) { // begin
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 86) { // end
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 197) { // isInSite
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 272) { // location
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 62) { // creditsCostInSite
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 98) { // freeInSiteSpots
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 180) { // isBookButtonVisible
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 198) { // isInSiteButtonEnabled
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 170) { // inSiteButtonActionText
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 222) { // isRemote
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 63) { // creditsCostRemote
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 99) { // freeRemoteSpots
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 223) { // isRemoteButtonEnabled
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 335) { // remoteButtonActionText
            synchronized(this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 135) { // hasSubscriptionLimit
            synchronized(this) {
                    dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 269) { // limits
            synchronized(this) {
                    dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 115) { // hasDescription
            synchronized(this) {
                    dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 77) { // description
            // The highest property bit is bit 31. Bit 32 (0x100000000) is kept for invalidateAll,
            // so together with 0x1 all 33 bits fit inside the mask 0x1ffffffff.
            synchronized(this) {
                    dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A notice that arrives
        // during this pass sets fresh bits and triggers another pass, instead of being wiped out
        // at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelInSiteButtonActionText = null;
        android.text.SpannableString viewModelCreditsCostInSite = null;
        java.lang.String viewModelLimits = null;
        android.graphics.drawable.Drawable viewModelParticipantStateBackground = null;
        android.graphics.drawable.Drawable viewModelParticipantStateIcon = null;
        java.lang.String viewModelLessonsCount = null;
        android.text.SpannableString viewModelFreeRemoteSpots = null;
        android.text.SpannableString viewModelCreditsCostRemote = null;
        android.text.SpannableString viewModelFreeInSiteSpots = null;
        android.text.SpannableString viewModelBegin = null;
        android.text.SpannableString viewModelEnd = null;
        android.graphics.drawable.Drawable viewModelActivityTypeIcon = null;
        android.text.SpannableString viewModelTrainerName = null;
        java.lang.String viewModelRemoteButtonActionText = null;
        java.lang.String viewModelPictureUri = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelParticipantState = null;
        java.lang.String viewModelLocation = null;
        java.lang.String viewModelDescription = null;
        // Reads mViewModel once, so the whole pass works on one object even if setViewModel runs
        // at the same time.
        fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel viewModel = mViewModel;
        int viewModelInSiteLayoutVisibility = 0;
        boolean viewModelIsRemoteButtonEnabled = false;
        OnClickListenerImpl1 inSiteButtonClickListenerAndroidViewViewOnClickListenerNullViewModel = null;
        boolean viewModelIsAddCalendarEventButtonVisible = false;
        int viewModelIsAddCalendarEventButtonVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsInSiteButtonEnabled = false;
        OnClickListenerImpl2 addEventClickListenerAndroidViewViewOnClickListenerNullViewModel = null;
        boolean viewModelHasDescription = false;
        int viewModelHasDescriptionViewVISIBLEViewGONE = 0;
        boolean viewModelHasSubscriptionLimit = false;
        int viewModelHasSubscriptionLimitViewVISIBLEViewGONE = 0;
        boolean viewModelHasBeginEnd = false;
        int viewModelHasBeginEndViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoading = false;
        boolean viewModelHasTrainer = false;
        int viewModelHasTrainerViewVISIBLEViewGONE = 0;
        boolean viewModelIsRemote = false;
        int viewModelIsRemoteViewVISIBLEViewGONE = 0;
        boolean viewModelIsCourse = false;
        int viewModelIsCourseViewVISIBLEViewGONE = 0;
        OnClickListenerImpl3 openLessonsClickListenerAndroidViewViewOnClickListenerNullViewModel = null;
        boolean viewModelIsBookButtonVisible = false;
        int viewModelIsBookButtonVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsInSite = false;
        OnClickListenerImpl remoteButtonClickListenerAndroidViewViewOnClickListenerNullViewModel = null;

        // Skips every view-model read when none of bits 0 to 32 are set. The apply checks further
        // down use the same flags, so they match nothing in that case either.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // Each mask combines the full-invalidation bit, bit 0x1 and one property bit. Here
            // 0x100010001 picks out isInSite (0x10000). When isInSite is false, or there is no
            // view model, boundView14 becomes GONE.
            if ((dirtyFlags & 0x100010001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isInSite
                        viewModelIsInSite = viewModel.getIsInSite();
                    }
                if((dirtyFlags & 0x100010001L) != 0) {
                    if(viewModelIsInSite) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                    // read ViewModel.isInSite ? View.VISIBLE : View.GONE
                    viewModelInSiteLayoutVisibility = ((viewModelIsInSite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners depend only on the view model itself, so they are refreshed only on bit
            // 0x1 or a full invalidation. With no view model, all four locals stay null and the
            // buttons get null listeners below.
            if (((dirtyFlags & 0x100000001L) != 0)) {
                    if (viewModel != null) {
                        inSiteButtonClickListenerAndroidViewViewOnClickListenerNullViewModel = (((inSiteButtonClickListener == null) ? (inSiteButtonClickListener = new OnClickListenerImpl1()) : inSiteButtonClickListener).setValue(viewModel));
                        addEventClickListenerAndroidViewViewOnClickListenerNullViewModel = (((addEventClickListener == null) ? (addEventClickListener = new OnClickListenerImpl2()) : addEventClickListener).setValue(viewModel));
                        openLessonsClickListenerAndroidViewViewOnClickListenerNullViewModel = (((openLessonsClickListener == null) ? (openLessonsClickListener = new OnClickListenerImpl3()) : openLessonsClickListener).setValue(viewModel));
                        remoteButtonClickListenerAndroidViewViewOnClickListenerNullViewModel = (((remoteButtonClickListener == null) ? (remoteButtonClickListener = new OnClickListenerImpl()) : remoteButtonClickListener).setValue(viewModel));
                    }
            }
            // hasTrainer decides only whether activityTrainer is shown. Its text comes from
            // trainerName (bit 0x80), which is applied separately.
            if ((dirtyFlags & 0x100000041L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.hasTrainer
                        viewModelHasTrainer = (viewModel).getHasTrainer();
                    }
                if((dirtyFlags & 0x100000041L) != 0) {
                    if(viewModelHasTrainer) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read ViewModel.hasTrainer ? View.VISIBLE : View.GONE
                    viewModelHasTrainerViewVISIBLEViewGONE = ((viewModelHasTrainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // limits has no visibility rule of its own. Its container boundView23 is shown or
            // hidden by hasSubscriptionLimit.
            if ((dirtyFlags & 0x120000001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.limits
                        viewModelLimits = viewModel.getLimits();
                    }
            }
            // isCourse controls whether activityLessons is shown. The count text in boundView9
            // comes from lessonsCount (0x1000).
            if ((dirtyFlags & 0x100000801L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isCourse
                        viewModelIsCourse = viewModel.getIsCourse();
                    }
                if((dirtyFlags & 0x100000801L) != 0) {
                    if(viewModelIsCourse) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read ViewModel.isCourse ? View.VISIBLE : View.GONE
                    viewModelIsCourseViewVISIBLEViewGONE = ((viewModelIsCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x180000001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x100000021L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isAddCalendarEventButtonVisible
                        viewModelIsAddCalendarEventButtonVisible = viewModel.getIsAddCalendarEventButtonVisible();
                    }
                if((dirtyFlags & 0x100000021L) != 0) {
                    if(viewModelIsAddCalendarEventButtonVisible) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read ViewModel.isAddCalendarEventButtonVisible ? View.VISIBLE : View.GONE
                    viewModelIsAddCalendarEventButtonVisibleViewVISIBLEViewGONE = ((viewModelIsAddCalendarEventButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the enabled state of activityLiveButton depends on this value. The button's
            // label comes from remoteButtonActionText.
            if ((dirtyFlags & 0x104000001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isRemoteButtonEnabled
                        viewModelIsRemoteButtonEnabled = viewModel.getIsRemoteButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x140000001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.hasDescription
                        viewModelHasDescription = viewModel.getHasDescription();
                    }
                if((dirtyFlags & 0x140000001L) != 0) {
                    if(viewModelHasDescription) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read ViewModel.hasDescription ? View.VISIBLE : View.GONE
                    viewModelHasDescriptionViewVISIBLEViewGONE = ((viewModelHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x100400001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.inSiteButtonActionText
                        viewModelInSiteButtonActionText = viewModel.getInSiteButtonActionText();
                    }
            }
            if ((dirtyFlags & 0x110000001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.hasSubscriptionLimit
                        viewModelHasSubscriptionLimit = viewModel.getHasSubscriptionLimit();
                    }
                if((dirtyFlags & 0x110000001L) != 0) {
                    if(viewModelHasSubscriptionLimit) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read ViewModel.hasSubscriptionLimit ? View.VISIBLE : View.GONE
                    viewModelHasSubscriptionLimitViewVISIBLEViewGONE = ((viewModelHasSubscriptionLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the enabled state of activityClubButton depends on this value. Its label comes
            // from inSiteButtonActionText.
            if ((dirtyFlags & 0x100200001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isInSiteButtonEnabled
                        viewModelIsInSiteButtonEnabled = viewModel.getIsInSiteButtonEnabled();
                    }
            }
            // The mask 0x100000003 covers isLoading (0x2), so a loading change re-reads only this
            // value.
            if ((dirtyFlags & 0x100000003L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }
            if ((dirtyFlags & 0x100040001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.creditsCostInSite
                        viewModelCreditsCostInSite = viewModel.getCreditsCostInSite();
                    }
            }
            if ((dirtyFlags & 0x100000401L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.participantState
                        viewModelParticipantState = viewModel.getParticipantState();
                    }
            }
            if ((dirtyFlags & 0x100000009L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.activityTypeIcon
                        viewModelActivityTypeIcon = viewModel.getActivityTypeIcon();
                    }
            }
            if ((dirtyFlags & 0x100020001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
            }
            // hasBeginEnd shows or hides the container boundView11. The begin and end texts are
            // read separately under bits 0x4000 and 0x8000.
            if ((dirtyFlags & 0x100002001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.hasBeginEnd
                        viewModelHasBeginEnd = viewModel.getHasBeginEnd();
                    }
                if((dirtyFlags & 0x100002001L) != 0) {
                    if(viewModelHasBeginEnd) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read ViewModel.hasBeginEnd ? View.VISIBLE : View.GONE
                    viewModelHasBeginEndViewVISIBLEViewGONE = ((viewModelHasBeginEnd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x100080001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.freeInSiteSpots
                        viewModelFreeInSiteSpots = viewModel.getFreeInSiteSpots();
                    }
            }
            if ((dirtyFlags & 0x100008001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.end
                        viewModelEnd = viewModel.getEnd();
                    }
            }
            // isRemote shows or hides the remote container boundView19, in the same way isInSite
            // controls boundView14.
            if ((dirtyFlags & 0x100800001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isRemote
                        viewModelIsRemote = viewModel.getIsRemote();
                    }
                if((dirtyFlags & 0x100800001L) != 0) {
                    if(viewModelIsRemote) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read ViewModel.isRemote ? View.VISIBLE : View.GONE
                    viewModelIsRemoteViewVISIBLEViewGONE = ((viewModelIsRemote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x108000001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.remoteButtonActionText
                        viewModelRemoteButtonActionText = viewModel.getRemoteButtonActionText();
                    }
            }
            if ((dirtyFlags & 0x100004001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.begin
                        viewModelBegin = viewModel.getBegin();
                    }
            }
            // A hidden book button becomes INVISIBLE rather than GONE, so it keeps its space in
            // the layout. activityClubButton and activityLiveButton always share this one
            // visibility value.
            if ((dirtyFlags & 0x100100001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isBookButtonVisible
                        viewModelIsBookButtonVisible = viewModel.getIsBookButtonVisible();
                    }
                if((dirtyFlags & 0x100100001L) != 0) {
                    if(viewModelIsBookButtonVisible) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read ViewModel.isBookButtonVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelIsBookButtonVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsBookButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x101000001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.creditsCostRemote
                        viewModelCreditsCostRemote = viewModel.getCreditsCostRemote();
                    }
            }
            if ((dirtyFlags & 0x100000005L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.pictureUri
                        viewModelPictureUri = viewModel.getPictureUri();
                    }
            }
            if ((dirtyFlags & 0x100000101L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.participantStateBackground
                        viewModelParticipantStateBackground = viewModel.getParticipantStateBackground();
                    }
            }
            if ((dirtyFlags & 0x100001001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.lessonsCount
                        viewModelLessonsCount = viewModel.getLessonsCount();
                    }
            }
            if ((dirtyFlags & 0x100000011L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x100000081L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.trainerName
                        viewModelTrainerName = viewModel.getTrainerName();
                    }
            }
            if ((dirtyFlags & 0x102000001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.freeRemoteSpots
                        viewModelFreeRemoteSpots = viewModel.getFreeRemoteSpots();
                    }
            }
            if ((dirtyFlags & 0x100000201L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.participantStateIcon
                        viewModelParticipantStateIcon = viewModel.getParticipantStateIcon();
                    }
            }
        }
        // Each view is written under the same mask that produced its value above, so a view is
        // touched only when its source property, bit 0x1 or the full-invalidation bit is set.
        if ((dirtyFlags & 0x100100001L) != 0) {

            this.activityClubButton.setVisibility(viewModelIsBookButtonVisibleViewVISIBLEViewINVISIBLE);
            this.activityLiveButton.setVisibility(viewModelIsBookButtonVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x100000001L) != 0) {

            // All four click targets are replaced together. When no view model is bound, each
            // receives null, and taps then do nothing.
            this.activityClubButton.setOnClickListener(inSiteButtonClickListenerAndroidViewViewOnClickListenerNullViewModel);
            this.activityLiveButton.setOnClickListener(remoteButtonClickListenerAndroidViewViewOnClickListenerNullViewModel);
            this.buttonMore.setOnClickListener(openLessonsClickListenerAndroidViewViewOnClickListenerNullViewModel);
            this.boundView4.setOnClickListener(addEventClickListenerAndroidViewViewOnClickListenerNullViewModel);
        }
        if ((dirtyFlags & 0x100200001L) != 0) {

            this.activityClubButton.setEnabled(viewModelIsInSiteButtonEnabled);
        }
        if ((dirtyFlags & 0x100400001L) != 0) {

            // The club button's label follows the view model's in-site action text, and is null
            // when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityClubButton, viewModelInSiteButtonActionText);
        }
        if ((dirtyFlags & 0x140000001L) != 0) {

            // The visibility comes from the GONE/VISIBLE value computed from hasDescription.
            this.activityDescription.setVisibility(viewModelHasDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100000801L) != 0) {

            this.activityLessons.setVisibility(viewModelIsCourseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104000001L) != 0) {

            this.activityLiveButton.setEnabled(viewModelIsRemoteButtonEnabled);
        }
        if ((dirtyFlags & 0x108000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLiveButton, viewModelRemoteButtonActionText);
        }
        if ((dirtyFlags & 0x100000005L) != 0) {

            // The static loadPictureFromUri on ActivityViewModel loads the picture into
            // activityPicture. It receives a null uri when no view model is bound.
            fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel.loadPictureFromUri(this.activityPicture, viewModelPictureUri);
        }
        if ((dirtyFlags & 0x100000003L) != 0) {

            // Shows or hides the refresh spinner to match isLoading. The spinner stops when there
            // is no view model, because the default is false.
            this.activitySwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x100000000L) != 0) {

            // The mask here lacks bit 0x1, because callback5 is final and does not depend on the
            // view model. Installing it once, on a full invalidation, is enough.
            this.activitySwipeRefreshLayout.setOnRefreshListener(callback5);
        }
        if ((dirtyFlags & 0x100000011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTitle, viewModelName);
        }
        if ((dirtyFlags & 0x100000041L) != 0) {

            // Visibility and text of activityTrainer are set by separate checks, so a trainer-name
            // change does not touch visibility.
            this.activityTrainer.setVisibility(viewModelHasTrainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100000081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTrainer, viewModelTrainerName);
        }
        if ((dirtyFlags & 0x100000009L) != 0) {

            // Shows the icon for the activity type, or clears it with a null drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.activityTrainingTypeImg, viewModelActivityTypeIcon);
        }
        if ((dirtyFlags & 0x100002001L) != 0) {

            this.boundView11.setVisibility(viewModelHasBeginEndViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100004001L) != 0) {

            // begin and end are SpannableStrings, so any styling they carry reaches boundView12
            // and boundView13 unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView12, viewModelBegin);
        }
        if ((dirtyFlags & 0x100008001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView13, viewModelEnd);
        }
        if ((dirtyFlags & 0x100010001L) != 0) {

            // boundView14 holds the in-site location, cost and spots texts. Those texts are set
            // below even while the container is GONE.
            this.boundView14.setVisibility(viewModelInSiteLayoutVisibility);
        }
        if ((dirtyFlags & 0x100020001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView15, viewModelLocation);
        }
        if ((dirtyFlags & 0x100040001L) != 0) {

            // The in-site cost and free-spot texts are applied independently of each other and of
            // the container's visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView16, viewModelCreditsCostInSite);
        }
        if ((dirtyFlags & 0x100080001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView17, viewModelFreeInSiteSpots);
        }
        if ((dirtyFlags & 0x100800001L) != 0) {

            // boundView19 holds the remote cost and spots texts, mirroring the in-site block.
            this.boundView19.setVisibility(viewModelIsRemoteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView20, viewModelCreditsCostRemote);
        }
        if ((dirtyFlags & 0x102000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView21, viewModelFreeRemoteSpots);
        }
        if ((dirtyFlags & 0x110000001L) != 0) {

            // boundView23 wraps the limits text in boundView24 and is hidden when
            // hasSubscriptionLimit is false.
            this.boundView23.setVisibility(viewModelHasSubscriptionLimitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView24, viewModelLimits);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView26, viewModelDescription);
        }
        if ((dirtyFlags & 0x100000021L) != 0) {

            // boundView4 is the button that runs addEvent. Its visibility follows
            // isAddCalendarEventButtonVisible.
            this.boundView4.setVisibility(viewModelIsAddCalendarEventButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100000101L) != 0) {

            // boundView6 takes its background and its image from two separate properties,
            // participantStateBackground (0x100) and participantStateIcon (0x200), so each one can
            // change alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView6, viewModelParticipantStateBackground);
        }
        if ((dirtyFlags & 0x100000201L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView6, viewModelParticipantStateIcon);
        }
        if ((dirtyFlags & 0x100000401L) != 0) {

            // The participant state label sits next to the boundView6 icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, viewModelParticipantState);
        }
        if ((dirtyFlags & 0x100001001L) != 0) {

            // lessonsCount is a plain String, applied under bit 0x1000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, viewModelLessonsCount);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel viewModel = mViewModel;



        // The refresh is forwarded only when a view model is bound. A swipe made before
        // setViewModel is dropped. sourceId is not checked, because callback5, with id 1, is the
        // only callback routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefresh();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that a click is forwarded to. It is replaced on each rebind through
         * setValue.
         */
        private fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel value;
        /**
         * Returns null for a null view model, so executeBindings installs no listener rather than
         * one whose click would dereference null.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to remoteButtonClick. It relies on setValue
            // having returned null for a null view model, since value is not checked here.
            this.value.remoteButtonClick(arg0); 
        }
    }
    /**
     * Installed on activityClubButton. It forwards clicks to inSiteButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel value;
        /**
         * Follows the same null rule as OnClickListenerImpl.setValue: a null view model yields no
         * listener.
         */
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.inSiteButtonClick(arg0); 
        }
    }
    /**
     * Installed on boundView4, the add-event ImageButton. It forwards clicks to addEvent.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel value;
        /**
         * Follows the same null rule as the other holders, so no addEvent listener is installed
         * without a view model.
         */
        public OnClickListenerImpl2 setValue(fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addEvent(arg0); 
        }
    }
    /**
     * Installed on buttonMore. It forwards clicks to openLessons.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel value;
        /**
         * Follows the same null rule, so buttonMore has no listener while no view model is bound.
         */
        public OnClickListenerImpl3 setValue(fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs openLessons on the view model most recently passed to setValue.
            this.value.openLessons(arg0); 
        }
    }
}
