/*
 * Keeps the challenge details tab in step with a ChallengeDetailsViewModel. Neither setViewModel
 * nor the model's property notifications touch views directly: they OR bits into mDirtyFlags (one
 * bit per property, bit 0 for the whole model, bit 34 for a full refresh) and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the matching
 * properties, then pushes them into text, image, background, adapter and visibility setters. A
 * pull on the SwipeRefreshLayout returns through mCallback76 to _internalCallbackOnRefresh, which
 * calls the model's onRefresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Implements the refresh-callback listener so that mCallback76, built with this object and source
 * id 1, forwards each pull gesture to _internalCallbackOnRefresh.
 */
public class ContentChallengeDetailsTabBindingImpl extends ContentChallengeDetailsTabBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    /**
     * With no include table, mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null, so mapBindings has no table of views found by id alone to add to the 31 bound
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Text from validTrainings, a SpannableString, so any spans the model set are kept.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Driven by two properties: its text comes from targetValidationDescription and its visibility
     * from hasTargetValidation, through bits 12 and 13.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Only its visibility is bound, following hasZonesValidation.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Visible only while isZone1Valid is true and gone otherwise; mboundView14 to mboundView17
     * follow isZone2Valid to isZone5Valid the same way.
     */
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Goals list: viewModel.goals is passed with this view to DataBindingHelpersCore.bindAdapter,
     * and hasGoals sets its visibility, each under its own bit.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView18;
    /**
     * First-prize container, visible only while hasFirstPrize is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Image drawable from challengeTypeIcon; it receives null when no model is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * First-prize picture, set by the static ChallengeDetailsViewModel.setPrizeImage from
     * firstPrizePictureUri.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * First-prize text from firstPrizeDescription.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Second-prize container; indexes 22 to 24 repeat the first-prize trio of container, picture
     * and text, as 25 to 27 and 28 to 30 do for the third and fourth prizes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView29;
    /**
     * Name text from a SpannableString.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * begin, end and participants go to indexes 4, 5 and 6, each from its own SpannableString
     * getter.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Plain String description.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Drawable from typeIcon, separate from the challengeTypeIcon shown in mboundView2.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Text from typeDescription.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback76;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentChallengeDetailsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 31 entries: index 0 is the
        // SwipeRefreshLayout root, and indexes 1 to 30 match the mboundView suffixes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped entry to the view type that executeBindings uses; each cast depends on the
     * layout keeping that view's type at that index.
     */
    private ContentChallengeDetailsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, index 0, which setViewModel
        // fills through updateRegistration(0, ...) and onFieldChange reads back as case 0.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Each bound view carried a tag that let mapBindings find it; clearing the tag once the
        // lookup is done frees setTag for ordinary use.
        this.challengeDetailsTabSwipeRefreshLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.recyclerview.widget.RecyclerView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so that DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback76 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // The last step, after mCallback76 exists: it schedules the first full pass, which
        // installs that listener and fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 34 alone rather than ORing. Every read and apply mask contains
     * 0x400000000, so the next pass re-reads every property, and bit 34 is the only bit that
     * re-attaches the refresh listener. The field starts with all bits set, but the constructor's
     * call replaces that before any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit remains, for example after a property
     * notification and before the scheduled pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for binding code that knows only a numeric variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the same id this class passes to notifyPropertyChanged in setViewModel. Any other
        // id leaves the binding untouched and returns false, so the caller learns that the
        // variable does not belong to this layout.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: updateRegistration moves the property listener from the previous model to
     * this one before the field changes, so notifications from the old model stop reaching
     * onChangeViewModel. Passing null unregisters, and the next pass applies the defaults:
     * refreshing off, a ColorDrawable of 0 as background, null texts and images, and every
     * conditional section gone.
     */
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every read mask (the low 0x1 in each), so a new model makes the next
            // pass re-read all 33 properties; it excludes bit 34, so the refresh listener is not
            // set again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, using the same 418
        // that setVariable matches.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object in a local slot reports a change. Only slot
     * 0, the view model, exists, so any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into its dirty bit. Returning true asks the base
     * class to schedule a rebind; unknown ids fall through to false, so unrelated notifications
     * cost nothing.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel ViewModel, int fieldId) {
        // BR._all, the id used when the model reports that everything changed, sets bit 0 and so
        // marks all properties at once.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isLoading) {
            // From here on, each property sets the one bit shown in the flag mapping. Example:
            // isLoading's 0x2 is matched only by mask 0x400000003, so such a notification
            // re-applies setRefreshing alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.challengeTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.begin) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.end) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.participants) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.typeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.typeDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.validTrainings) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.targetValidationDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasTargetValidation) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasZonesValidation) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isZone1Valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isZone2Valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isZone3Valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isZone4Valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isZone5Valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.goals) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasGoals) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasFirstPrize) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.firstPrizePictureUri) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.firstPrizeDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasSecondPrize) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.secondPrizePictureUri) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.secondPrizeDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasThirdPrize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.thirdPrizePictureUri) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.thirdPrizeDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasFourthPrize) {
            synchronized(this) {
                    // From this bit upward the constants no longer fit an int, so mDirtyFlags must
                    // stay a long: 0x80000000 as an int literal would be negative, and 0x100000000
                    // would not compile.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.fourthPrizePictureUri) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.fourthPrizeDescription) {
            synchronized(this) {
                    // Bit 33 is the last property bit; with bit 34 for a full refresh, 35 of the
                    // long's 64 bits are in use.
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the scheduled rebind fires, in two phases. First each block reads a property from
     * the model when its mask matches the snapshot of dirty bits. Then a second series of blocks
     * with the same masks pushes each value to its view. Because a read and its apply share a
     * mask, a view is written only in passes where its value was just read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock the setters use; a notification that
        // arrives during the pass sets new bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the model is null: false, 0 and null flow to the views
        // unchanged.
        boolean viewModelIsLoading = false;
        int viewModelColor = 0;
        android.graphics.drawable.Drawable viewModelChallengeTypeIcon = null;
        android.text.SpannableString viewModelName = null;
        android.text.SpannableString viewModelBegin = null;
        android.text.SpannableString viewModelEnd = null;
        android.text.SpannableString viewModelParticipants = null;
        java.lang.String viewModelDescription = null;
        android.graphics.drawable.Drawable viewModelTypeIcon = null;
        java.lang.String viewModelTypeDescription = null;
        android.text.SpannableString viewModelValidTrainings = null;
        java.lang.String viewModelTargetValidationDescription = null;
        boolean viewModelHasTargetValidation = false;
        boolean viewModelHasZonesValidation = false;
        boolean viewModelIsZone1Valid = false;
        boolean viewModelIsZone2Valid = false;
        boolean viewModelIsZone3Valid = false;
        boolean viewModelIsZone4Valid = false;
        boolean viewModelIsZone5Valid = false;
        fit.uptivo.uptivoapp.components.challenges.challenge.details.goals.GoalsAdapter viewModelGoals = null;
        boolean viewModelHasGoals = false;
        boolean viewModelHasFirstPrize = false;
        java.lang.String viewModelFirstPrizePictureUri = null;
        java.lang.String viewModelFirstPrizeDescription = null;
        boolean viewModelHasSecondPrize = false;
        java.lang.String viewModelSecondPrizePictureUri = null;
        java.lang.String viewModelSecondPrizeDescription = null;
        boolean viewModelHasThirdPrize = false;
        java.lang.String viewModelThirdPrizePictureUri = null;
        java.lang.String viewModelThirdPrizeDescription = null;
        boolean viewModelHasFourthPrize = false;
        java.lang.String viewModelFourthPrizePictureUri = null;
        java.lang.String viewModelFourthPrizeDescription = null;
        // These start at 0, which equals View.VISIBLE, but are never applied at that value: each
        // is assigned VISIBLE or GONE in the same mask block that later applies it.
        int viewModelHasTargetValidationViewVISIBLEViewGONE = 0;
        int viewModelHasZonesValidationViewVISIBLEViewGONE = 0;
        int viewModelIsZone1ValidViewVISIBLEViewGONE = 0;
        int viewModelIsZone2ValidViewVISIBLEViewGONE = 0;
        int viewModelIsZone3ValidViewVISIBLEViewGONE = 0;
        int viewModelIsZone4ValidViewVISIBLEViewGONE = 0;
        int viewModelIsZone5ValidViewVISIBLEViewGONE = 0;
        int viewModelHasGoalsViewVISIBLEViewGONE = 0;
        int viewModelHasFirstPrizeViewVISIBLEViewGONE = 0;
        int viewModelHasSecondPrizeViewVISIBLEViewGONE = 0;
        int viewModelHasThirdPrizeViewVISIBLEViewGONE = 0;
        int viewModelHasFourthPrizeViewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass uses one model, even if setViewModel runs on
        // another thread meanwhile.
        fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel viewModel = mViewModel;

        // 0x7ffffffffL covers bits 0 to 34, every bit in use, so the read blocks are skipped only
        // when no bit is set. The apply phase also calls setOnRefreshListener(mCallback76) under
        // mask 0x400000000 alone, so the listener is attached on a full invalidate and never on a
        // plain model change.
        if ((dirtyFlags & 0x7ffffffffL) != 0) {


            // Each mask is bit 34 | the property's bit | bit 0. Example: 0x400000003 = 0x400000000
            // + 0x2 + 0x1, so isLoading is re-read on a full refresh, on a new model, or on its
            // own notification.
            if ((dirtyFlags & 0x400000003L) != 0) {

                    // With a null model, viewModelIsLoading stays false, and the apply phase
                    // passes that to setRefreshing.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }

            // The int color is wrapped by Converters.convertColorToDrawable and set as
            // mboundView1's background; with no model that is a ColorDrawable of 0.
            if ((dirtyFlags & 0x400000005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
            }

            // challengeTypeIcon and typeIcon are separate Drawables, for mboundView2 and
            // mboundView8; both are null with no model.
            if ((dirtyFlags & 0x400000009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeTypeIcon
                        viewModelChallengeTypeIcon = viewModel.getChallengeTypeIcon();
                    }
            }

            // name, begin, end, participants and validTrainings arrive as SpannableString and
            // reach their TextViews through TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x400000011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }

            if ((dirtyFlags & 0x400000021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.begin
                        viewModelBegin = viewModel.getBegin();
                    }
            }

            if ((dirtyFlags & 0x400000041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.end
                        viewModelEnd = viewModel.getEnd();
                    }
            }

            if ((dirtyFlags & 0x400000081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.participants
                        viewModelParticipants = viewModel.getParticipants();
                    }
            }

            // description, typeDescription and targetValidationDescription are plain Strings,
            // unlike the spanned texts.
            if ((dirtyFlags & 0x400000101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }

            if ((dirtyFlags & 0x400000201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeIcon
                        viewModelTypeIcon = viewModel.getTypeIcon();
                    }
            }

            if ((dirtyFlags & 0x400000401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeDescription
                        viewModelTypeDescription = viewModel.getTypeDescription();
                    }
            }

            if ((dirtyFlags & 0x400000801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validTrainings
                        viewModelValidTrainings = viewModel.getValidTrainings();
                    }
            }

            if ((dirtyFlags & 0x400001001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetValidationDescription
                        viewModelTargetValidationDescription = viewModel.getTargetValidationDescription();
                    }
            }

            // Boolean properties become visibility: true gives View.VISIBLE, while false or a
            // missing model gives View.GONE, which also removes the view from layout. The same
            // rule covers the zones, goals and all four prizes.
            if ((dirtyFlags & 0x400002001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTargetValidation
                        viewModelHasTargetValidation = viewModel.getHasTargetValidation();
                    }

                    // read viewModel.hasTargetValidation ? ...
                    viewModelHasTargetValidationViewVISIBLEViewGONE = ((viewModelHasTargetValidation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // hasZonesValidation sets mboundView12 only, while the five zone flags each set one of
            // mboundView13 to mboundView17; none of these reads depends on another.
            if ((dirtyFlags & 0x400004001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasZonesValidation
                        viewModelHasZonesValidation = viewModel.getHasZonesValidation();
                    }

                    // read viewModel.hasZonesValidation ? ...
                    viewModelHasZonesValidationViewVISIBLEViewGONE = ((viewModelHasZonesValidation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x400008001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZone1Valid
                        viewModelIsZone1Valid = viewModel.getIsZone1Valid();
                    }

                    // read viewModel.isZone1Valid ? ...
                    viewModelIsZone1ValidViewVISIBLEViewGONE = ((viewModelIsZone1Valid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x400010001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZone2Valid
                        viewModelIsZone2Valid = viewModel.getIsZone2Valid();
                    }

                    // read viewModel.isZone2Valid ? ...
                    viewModelIsZone2ValidViewVISIBLEViewGONE = ((viewModelIsZone2Valid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x400020001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZone3Valid
                        viewModelIsZone3Valid = viewModel.getIsZone3Valid();
                    }

                    // read viewModel.isZone3Valid ? ...
                    viewModelIsZone3ValidViewVISIBLEViewGONE = ((viewModelIsZone3Valid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x400040001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZone4Valid
                        viewModelIsZone4Valid = viewModel.getIsZone4Valid();
                    }

                    // read viewModel.isZone4Valid ? ...
                    viewModelIsZone4ValidViewVISIBLEViewGONE = ((viewModelIsZone4Valid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x400080001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZone5Valid
                        viewModelIsZone5Valid = viewModel.getIsZone5Valid();
                    }

                    // read viewModel.isZone5Valid ? ...
                    viewModelIsZone5ValidViewVISIBLEViewGONE = ((viewModelIsZone5Valid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The model hands over a GoalsAdapter object rather than list data; it is passed with
            // mboundView18 to DataBindingHelpersCore.bindAdapter whenever bit 20, bit 0 or bit 34
            // is set.
            if ((dirtyFlags & 0x400100001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goals
                        viewModelGoals = viewModel.getGoals();
                    }
            }

            // hasGoals has its own bit, apart from goals, so the list can be shown or hidden
            // without passing the adapter again.
            if ((dirtyFlags & 0x400200001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasGoals
                        viewModelHasGoals = viewModel.getHasGoals();
                    }

                    // read viewModel.hasGoals ? ...
                    viewModelHasGoalsViewVISIBLEViewGONE = ((viewModelHasGoals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x400400001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFirstPrize
                        viewModelHasFirstPrize = viewModel.getHasFirstPrize();
                    }

                    // read viewModel.hasFirstPrize ? ...
                    viewModelHasFirstPrizeViewVISIBLEViewGONE = ((viewModelHasFirstPrize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Prize pictures are URI strings handed, with their ImageView, to the static
            // ChallengeDetailsViewModel.setPrizeImage; a null model passes null.
            if ((dirtyFlags & 0x400800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstPrizePictureUri
                        viewModelFirstPrizePictureUri = viewModel.getFirstPrizePictureUri();
                    }
            }

            if ((dirtyFlags & 0x401000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstPrizeDescription
                        viewModelFirstPrizeDescription = viewModel.getFirstPrizeDescription();
                    }
            }

            // The second, third and fourth prizes repeat the first-prize pattern on consecutive
            // bits: has-flag, picture URI, description.
            if ((dirtyFlags & 0x402000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSecondPrize
                        viewModelHasSecondPrize = viewModel.getHasSecondPrize();
                    }

                    // read viewModel.hasSecondPrize ? ...
                    viewModelHasSecondPrizeViewVISIBLEViewGONE = ((viewModelHasSecondPrize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x404000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondPrizePictureUri
                        viewModelSecondPrizePictureUri = viewModel.getSecondPrizePictureUri();
                    }
            }

            if ((dirtyFlags & 0x408000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondPrizeDescription
                        viewModelSecondPrizeDescription = viewModel.getSecondPrizeDescription();
                    }
            }

            if ((dirtyFlags & 0x410000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasThirdPrize
                        viewModelHasThirdPrize = viewModel.getHasThirdPrize();
                    }

                    // read viewModel.hasThirdPrize ? ...
                    viewModelHasThirdPrizeViewVISIBLEViewGONE = ((viewModelHasThirdPrize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x420000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdPrizePictureUri
                        viewModelThirdPrizePictureUri = viewModel.getThirdPrizePictureUri();
                    }
            }

            if ((dirtyFlags & 0x440000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdPrizeDescription
                        viewModelThirdPrizeDescription = viewModel.getThirdPrizeDescription();
                    }
            }

            if ((dirtyFlags & 0x480000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFourthPrize
                        viewModelHasFourthPrize = viewModel.getHasFourthPrize();
                    }

                    // read viewModel.hasFourthPrize ? ...
                    viewModelHasFourthPrizeViewVISIBLEViewGONE = ((viewModelHasFourthPrize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x500000001 = bit 34 | bit 32 | bit 0, for fourthPrizePictureUri.
            if ((dirtyFlags & 0x500000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthPrizePictureUri
                        viewModelFourthPrizePictureUri = viewModel.getFourthPrizePictureUri();
                    }
            }

            // Mask 0x600000001 uses bit 33 for fourthPrizeDescription; this is the last read block
            // before the apply phase.
            if ((dirtyFlags & 0x600000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthPrizeDescription
                        viewModelFourthPrizeDescription = viewModel.getFourthPrizeDescription();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000003L) != 0) {
            // api target 1

            this.challengeDetailsTabSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        // batch finished
        if ((dirtyFlags & 0x400000000L) != 0) {
            // api target 1

            this.challengeDetailsTabSwipeRefreshLayout.setOnRefreshListener(mCallback76);
        }
        // batch finished
        if ((dirtyFlags & 0x400000005L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor));
        }
        // batch finished
        if ((dirtyFlags & 0x400000009L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelChallengeTypeIcon);
        }
        // batch finished
        if ((dirtyFlags & 0x400000011L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
        // batch finished
        if ((dirtyFlags & 0x400000021L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBegin);
        }
        // batch finished
        if ((dirtyFlags & 0x400000041L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEnd);
        }
        // batch finished
        if ((dirtyFlags & 0x400000081L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelParticipants);
        }
        // batch finished
        if ((dirtyFlags & 0x400000101L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x400000201L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelTypeIcon);
        }
        // batch finished
        if ((dirtyFlags & 0x400000401L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTypeDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x400000801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelValidTrainings);
        }
        // batch finished
        if ((dirtyFlags & 0x400001001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTargetValidationDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x400002001L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(viewModelHasTargetValidationViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x400004001L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(viewModelHasZonesValidationViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x400008001L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(viewModelIsZone1ValidViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x400010001L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(viewModelIsZone2ValidViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x400020001L) != 0) {
            // api target 1

            this.mboundView15.setVisibility(viewModelIsZone3ValidViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x400040001L) != 0) {
            // api target 1

            this.mboundView16.setVisibility(viewModelIsZone4ValidViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x400080001L) != 0) {
            // api target 1

            this.mboundView17.setVisibility(viewModelIsZone5ValidViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x400100001L) != 0) {
            // api target 1

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView18, viewModelGoals);
        }
        // batch finished
        if ((dirtyFlags & 0x400200001L) != 0) {
            // api target 1

            this.mboundView18.setVisibility(viewModelHasGoalsViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x400400001L) != 0) {
            // api target 1

            this.mboundView19.setVisibility(viewModelHasFirstPrizeViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x400800001L) != 0) {
            // api target 1

            fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel.setPrizeImage(this.mboundView20, viewModelFirstPrizePictureUri);
        }
        // batch finished
        if ((dirtyFlags & 0x401000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelFirstPrizeDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x402000001L) != 0) {
            // api target 1

            this.mboundView22.setVisibility(viewModelHasSecondPrizeViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x404000001L) != 0) {
            // api target 1

            fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel.setPrizeImage(this.mboundView23, viewModelSecondPrizePictureUri);
        }
        // batch finished
        if ((dirtyFlags & 0x408000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelSecondPrizeDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x410000001L) != 0) {
            // api target 1

            this.mboundView25.setVisibility(viewModelHasThirdPrizeViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x420000001L) != 0) {
            // api target 1

            fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel.setPrizeImage(this.mboundView26, viewModelThirdPrizePictureUri);
        }
        // batch finished
        if ((dirtyFlags & 0x440000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelThirdPrizeDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x480000001L) != 0) {
            // api target 1

            this.mboundView28.setVisibility(viewModelHasFourthPrizeViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x500000001L) != 0) {
            // api target 1

            fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel.setPrizeImage(this.mboundView29, viewModelFourthPrizePictureUri);
        }
        // batch finished
        if ((dirtyFlags & 0x600000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelFourthPrizeDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local and checked once, so a pull while no model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // This only asks the model to reload. The spinner started by the pull stops when the
            // model reports isLoading false and the next pass calls setRefreshing(false).
            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.color
        flag 3 (0x8L): viewModel.challengeTypeIcon
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.begin
        flag 6 (0x40L): viewModel.end
        flag 7 (0x80L): viewModel.participants
        flag 8 (0x100L): viewModel.description
        flag 9 (0x200L): viewModel.typeIcon
        flag 10 (0x400L): viewModel.typeDescription
        flag 11 (0x800L): viewModel.validTrainings
        flag 12 (0x1000L): viewModel.targetValidationDescription
        flag 13 (0x2000L): viewModel.hasTargetValidation
        flag 14 (0x4000L): viewModel.hasZonesValidation
        flag 15 (0x8000L): viewModel.isZone1Valid
        flag 16 (0x10000L): viewModel.isZone2Valid
        flag 17 (0x20000L): viewModel.isZone3Valid
        flag 18 (0x40000L): viewModel.isZone4Valid
        flag 19 (0x80000L): viewModel.isZone5Valid
        flag 20 (0x100000L): viewModel.goals
        flag 21 (0x200000L): viewModel.hasGoals
        flag 22 (0x400000L): viewModel.hasFirstPrize
        flag 23 (0x800000L): viewModel.firstPrizePictureUri
        flag 24 (0x1000000L): viewModel.firstPrizeDescription
        flag 25 (0x2000000L): viewModel.hasSecondPrize
        flag 26 (0x4000000L): viewModel.secondPrizePictureUri
        flag 27 (0x8000000L): viewModel.secondPrizeDescription
        flag 28 (0x10000000L): viewModel.hasThirdPrize
        flag 29 (0x20000000L): viewModel.thirdPrizePictureUri
        flag 30 (0x40000000L): viewModel.thirdPrizeDescription
        flag 31 (0x80000000L): viewModel.hasFourthPrize
        flag 32 (0x100000000L): viewModel.fourthPrizePictureUri
        flag 33 (0x200000000L): viewModel.fourthPrizeDescription
        flag 34 (0x400000000L): null
    flag mapping end*/
    //end
}
