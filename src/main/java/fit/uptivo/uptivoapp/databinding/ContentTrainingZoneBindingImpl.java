/*
 * Keeps the eight views of the training-zone layout in step with a TrainingZoneViewModel through a
 * bit mask of pending changes. setViewModel, invalidateAll and onChangeViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the mask under the lock
 * and refreshes only the views whose bits are set. Bit 0 or bit 6 refreshes everything, while each
 * validity bit refreshes one field's error. Edits flow back through five OnTextChanged adapters
 * that forward each keystroke to the matching view-model callback.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the heart-rate zone fields to a TrainingZoneViewModel. The fields get their values and
 * text watchers when the view model is set; afterwards only the zones' validity is observed, so
 * typing never rewrites a field. The fields can be edited only for custom zones, and the note on
 * automatic zones shows otherwise.
 */
public class ContentTrainingZoneBindingImpl extends ContentTrainingZoneBinding  {

    /**
     * Both tables stay null, so mapBindings has no included layouts and no id-only views to
     * resolve and finds all eight views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * This view is shown only when the model is not custom, or when no model is set; otherwise it
     * is set to GONE and takes no space.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2 holds the max heart rate. The zone fields then run in reverse order: mboundView3
     * holds zone 5 and mboundView7 holds zone 1.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    // listeners
    private OnTextChangedImpl mViewModelOnMaxHrChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * There is one cached adapter per edit field. Each is created on the first bind with a model
     * and reused afterwards; a rebind only re-points it at the current model.
     */
    private OnTextChangedImpl1 mViewModelOnZone5ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mViewModelOnZone4ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl3 mViewModelOnZone3ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl4 mViewModelOnZone2ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl5 mViewModelOnZone1ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * mapBindings walks the root's hierarchy and returns an array of 8 slots, one per bound view,
     * indexed by the same numbers as the mboundView fields.
     */
    public ContentTrainingZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentTrainingZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, slot 0, which setViewModel
        // fills with the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for every
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so that the library can find the binding again from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, so a new binding fills its views even before a model is
        // set. invalidateAll replaces the all-ones initial mask with 0x40, and with no model every
        // value binds as null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0x41, 0x61, 0x51, 0x49, 0x45, 0x43) contains that bit.
                // Assigning instead of OR-ing also drops any narrower bits that were already
                // pending.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules the pass instead of binding at once, so several invalidations in
        // a row are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits for executeBindings, which resets the mask to 0
            // when it takes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 418 is accepted, and it is routed to setViewModel. Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel ViewModel) {
        // Registers the new model as observed local field 0, so its property notifications reach
        // onFieldChange; a null model leaves the slot without an observable.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask, so replacing the model refreshes text, watchers,
            // enabled state, visibility and all five errors.
            mDirtyFlags |= 0x1L;
        }
        // Announces a change of this binding's own bindable view-model property, using the same id
        // 418 that setVariable accepts.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * 251 to 255 are isZone1Valid to isZone5Valid, one bit each. Field id 0 means the whole model
     * changed.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel ViewModel, int fieldId) {
        // A whole-model notification sets the same bit as replacing the model, so it re-runs
        // setText on every field, not only the error checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id returns false and sets no bit, so no view is refreshed for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under one lock. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every getter and listener below sees the same
        // model even if setViewModel runs meanwhile.
        fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel viewModel = mViewModel;
        // These defaults apply when the model is null: not custom, null text, no listeners, and
        // every zone invalid.
        boolean viewModelIsCustom = false;
        int viewModelIsCustomViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMaxHr = null;
        java.lang.String viewModelZone5LowerBpm = null;
        java.lang.String viewModelZone4LowerBpm = null;
        java.lang.String viewModelZone3LowerBpm = null;
        java.lang.String viewModelZone2LowerBpm = null;
        java.lang.String viewModelZone1LowerBpm = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnMaxHrChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnZone5ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnZone4ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnZone3ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnZone2ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnZone1ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        boolean viewModelIsZone5Valid = false;
        java.lang.String viewModelIsZone5ValidJavaLangObjectNullMboundView3AndroidStringHeartRateZoneNotValid = null;
        boolean viewModelIsZone4Valid = false;
        java.lang.String viewModelIsZone4ValidJavaLangObjectNullMboundView4AndroidStringHeartRateZoneNotValid = null;
        boolean viewModelIsZone3Valid = false;
        java.lang.String viewModelIsZone3ValidJavaLangObjectNullMboundView5AndroidStringHeartRateZoneNotValid = null;
        boolean viewModelIsZone2Valid = false;
        java.lang.String viewModelIsZone2ValidJavaLangObjectNullMboundView6AndroidStringHeartRateZoneNotValid = null;
        boolean viewModelIsZone1Valid = false;
        java.lang.String viewModelIsZone1ValidJavaLangObjectNullMboundView7AndroidStringHeartRateZoneNotValid = null;

        // 0x7f covers bits 0 to 6, which are all the bits that setViewModel, invalidateAll or
        // onChangeViewModel can set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Values, listeners and isCustom are read only on a full refresh (bit 0 or 6); a
            // validity bit alone skips this block.
            if ((dirtyFlags & 0x41L) != 0) {

                    // With a null model nothing is read, and the locals keep their defaults.
                    if (viewModel != null) {
                        // read viewModel.isCustom
                        viewModelIsCustom = viewModel.getIsCustom();
                        // read viewModel.maxHr
                        viewModelMaxHr = viewModel.getMaxHr();
                        // read viewModel::onMaxHrChanged
                        viewModelOnMaxHrChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnMaxHrChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnMaxHrChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnMaxHrChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                        // read viewModel.zone5LowerBpm
                        viewModelZone5LowerBpm = viewModel.getZone5LowerBpm();
                        // read viewModel::onZone5Changed
                        viewModelOnZone5ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnZone5ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnZone5ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewModelOnZone5ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                        // read viewModel.zone4LowerBpm
                        viewModelZone4LowerBpm = viewModel.getZone4LowerBpm();
                        // read viewModel::onZone4Changed
                        viewModelOnZone4ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnZone4ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnZone4ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mViewModelOnZone4ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                        // read viewModel.zone3LowerBpm
                        viewModelZone3LowerBpm = viewModel.getZone3LowerBpm();
                        // read viewModel::onZone3Changed
                        viewModelOnZone3ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnZone3ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnZone3ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3()) : mViewModelOnZone3ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                        // read viewModel.zone2LowerBpm
                        viewModelZone2LowerBpm = viewModel.getZone2LowerBpm();
                        // read viewModel::onZone2Changed
                        viewModelOnZone2ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnZone2ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnZone2ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl4()) : mViewModelOnZone2ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                        // read viewModel.zone1LowerBpm
                        viewModelZone1LowerBpm = viewModel.getZone1LowerBpm();
                        // read viewModel::onZone1Changed
                        viewModelOnZone1ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnZone1ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnZone1ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl5()) : mViewModelOnZone1ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(viewModelIsCustom) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isCustom ? View.GONE : View.VISIBLE
                    viewModelIsCustomViewGONEViewVISIBLE = ((viewModelIsCustom) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x61 is bit 0, bit 5 and bit 6. For example, a change to isZone5Valid sets 0x20:
            // 0x20 & 0x61 is non-zero, while 0x20 masked with 0x41, 0x51, 0x49, 0x45 or 0x43 is
            // zero, so only this field's error is recomputed.
            if ((dirtyFlags & 0x61L) != 0) {

                    // A null model leaves the validity false, so this field gets the error text
                    // rather than none.
                    if (viewModel != null) {
                        // read viewModel.isZone5Valid
                        viewModelIsZone5Valid = viewModel.getIsZone5Valid();
                    }


                    // read viewModel.isZone5Valid ? null : @string/heart_rate_zone_not_valid
                    viewModelIsZone5ValidJavaLangObjectNullMboundView3AndroidStringHeartRateZoneNotValid = ((viewModelIsZone5Valid) ? (null) : (mboundView3.getResources().getString(R.string.heart_rate_zone_not_valid)));
            }
            // 0x51 combines zone 4's validity bit 0x10 with bits 0 and 6; the result feeds
            // mboundView4.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZone4Valid
                        viewModelIsZone4Valid = viewModel.getIsZone4Valid();
                    }


                    // read viewModel.isZone4Valid ? null : @string/heart_rate_zone_not_valid
                    viewModelIsZone4ValidJavaLangObjectNullMboundView4AndroidStringHeartRateZoneNotValid = ((viewModelIsZone4Valid) ? (null) : (mboundView4.getResources().getString(R.string.heart_rate_zone_not_valid)));
            }
            // 0x49 combines zone 3's validity bit 0x8 with bits 0 and 6; the result feeds
            // mboundView5.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZone3Valid
                        viewModelIsZone3Valid = viewModel.getIsZone3Valid();
                    }


                    // read viewModel.isZone3Valid ? null : @string/heart_rate_zone_not_valid
                    viewModelIsZone3ValidJavaLangObjectNullMboundView5AndroidStringHeartRateZoneNotValid = ((viewModelIsZone3Valid) ? (null) : (mboundView5.getResources().getString(R.string.heart_rate_zone_not_valid)));
            }
            // 0x45 combines zone 2's validity bit 0x4 with bits 0 and 6; the result feeds
            // mboundView6.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZone2Valid
                        viewModelIsZone2Valid = viewModel.getIsZone2Valid();
                    }


                    // read viewModel.isZone2Valid ? null : @string/heart_rate_zone_not_valid
                    viewModelIsZone2ValidJavaLangObjectNullMboundView6AndroidStringHeartRateZoneNotValid = ((viewModelIsZone2Valid) ? (null) : (mboundView6.getResources().getString(R.string.heart_rate_zone_not_valid)));
            }
            // 0x43 combines zone 1's validity bit 0x2 with bits 0 and 6; the result feeds
            // mboundView7, the view with the highest index.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isZone1Valid
                        viewModelIsZone1Valid = viewModel.getIsZone1Valid();
                    }


                    // read viewModel.isZone1Valid ? null : @string/heart_rate_zone_not_valid
                    viewModelIsZone1ValidJavaLangObjectNullMboundView7AndroidStringHeartRateZoneNotValid = ((viewModelIsZone1Valid) ? (null) : (mboundView7.getResources().getString(R.string.heart_rate_zone_not_valid)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView1.setVisibility(viewModelIsCustomViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text. On the first bind it runs before any watcher is attached, so loading the
            // initial values does not call back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMaxHr);
            // Editing is enabled only for custom zones; a null model leaves every field disabled.
            this.mboundView2.setEnabled(viewModelIsCustom);
            // Only the on-change callback is installed, so there is no two-way binding and the
            // model learns of edits only through this callback. With a null model the local
            // adapter stays null, so no callback is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnMaxHrChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelZone5LowerBpm);
            this.mboundView3.setEnabled(viewModelIsCustom);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnZone5ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelZone4LowerBpm);
            this.mboundView4.setEnabled(viewModelIsCustom);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnZone4ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelZone3LowerBpm);
            this.mboundView5.setEnabled(viewModelIsCustom);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnZone3ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelZone2LowerBpm);
            this.mboundView6.setEnabled(viewModelIsCustom);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnZone2ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelZone1LowerBpm);
            this.mboundView7.setEnabled(viewModelIsCustom);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnZone1ChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setError(null) clears any earlier message, so a zone that becomes valid loses its
            // error immediately.
            this.mboundView3.setError(viewModelIsZone5ValidJavaLangObjectNullMboundView3AndroidStringHeartRateZoneNotValid);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView4.setError(viewModelIsZone4ValidJavaLangObjectNullMboundView4AndroidStringHeartRateZoneNotValid);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView5.setError(viewModelIsZone3ValidJavaLangObjectNullMboundView5AndroidStringHeartRateZoneNotValid);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView6.setError(viewModelIsZone2ValidJavaLangObjectNullMboundView6AndroidStringHeartRateZoneNotValid);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // mboundView7 carries zone 1, so its error follows isZone1Valid even though it is the
            // view with the highest index.
            this.mboundView7.setError(viewModelIsZone1ValidJavaLangObjectNullMboundView7AndroidStringHeartRateZoneNotValid);
        }
    }
    /**
     * Forwards each text change of the max heart rate field to the model's onMaxHrChanged, passing
     * the text and the start, before and count arguments through unchanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value;
        /**
         * Stores the target and returns itself, or returns null for a null target. executeBindings
         * installs that result as the watcher's callback.
         */
        public OnTextChangedImpl setValue(fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // executeBindings calls setValue only with a non-null model before installing this
            // adapter, so value is set whenever a keystroke reaches it.
            this.value.onMaxHrChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Does the same forwarding for zone 5, via onZone5Changed; it is attached to mboundView3.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value;
        public OnTextChangedImpl1 setValue(fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onZone5Changed(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Does the same forwarding for zone 4, via onZone4Changed; it is attached to mboundView4.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value;
        public OnTextChangedImpl2 setValue(fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onZone4Changed(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Does the same forwarding for zone 3, via onZone3Changed; it is attached to mboundView5.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value;
        public OnTextChangedImpl3 setValue(fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onZone3Changed(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Does the same forwarding for zone 2, via onZone2Changed; it is attached to mboundView6.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value;
        public OnTextChangedImpl4 setValue(fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onZone2Changed(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Does the same forwarding for zone 1, via onZone1Changed; it is attached to mboundView7.
     */
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value;
        public OnTextChangedImpl5 setValue(fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onZone1Changed(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isZone1Valid
        flag 2 (0x4L): viewModel.isZone2Valid
        flag 3 (0x8L): viewModel.isZone3Valid
        flag 4 (0x10L): viewModel.isZone4Valid
        flag 5 (0x20L): viewModel.isZone5Valid
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isCustom ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isCustom ? View.GONE : View.VISIBLE
    flag mapping end*/
}
