/*
 * Copies seventeen values from the fitness test view model into the result layout. Each value is
 * re-read only when its own bit, the view model bit or the full-rebind bit is set. The constructor
 * maps sixteen views, keeps the gauge in the base class and the others privately, and then calls
 * invalidateAll. setViewModel sets bit 0x1 and each property notification sets one bit through
 * onChangeViewModel. executeBindings snapshots the bits, reads the matching getters, then writes
 * the views using the same masks.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the fitness test result. Each figure comes with an arrow and a percentage comparing it with
 * the previous test; both are empty when there is none. The reminder switch is shown for a
 * completed test only.
 */
public class ContentFitnessTestResultBindingImpl extends ContentFitnessTestResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings fills all sixteen slots from the layout itself; the
        // constructor's casts depend on that slot order.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView15;

    public ContentFitnessTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root at 0, the gauge at 1 and fourteen further views at 2 to
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ContentFitnessTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed object, the view model in slot 0, is counted, even though seventeen of
        // its properties are tracked through separate bits.
        super(bindingComponent, root, 1
            , (com.github.anastr.speedviewlib.SpeedView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.fitnessTestSpeedView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15];
        this.mboundView15.setTag(null);
        // Marks the root with this binding, so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, after every view field has been assigned, because the pass it schedules
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is part of every mask in executeBindings, so this one value makes the
                // next pass re-read and rewrite all seventeen properties.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone full-rebind bit the constructor
            // leaves behind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 418, the one setViewModel announces; any other id reports false and
        // changes nothing.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel) {
        // Moves observation from the old view model to the new one, so its property notifications
        // reach onFieldChange as local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new view model, null included,
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is ever registered, so any other id returns false and asks for
                // no rebind.
                return onChangeViewModel((fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel, int fieldId) {
        // Field id 0 sets the view model bit and so refreshes everything; each other known id sets
        // one bit from 0x2 up to 0x10000, and an unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 344) {
            // Ids 344, 369, 333, 345 and 346 set 0x2 to 0x20 in turn, and those bits gate score,
            // testResult, rating, scoreChangeDrawable and scorePercentageChange.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 345) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 346) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 370) {
            // Ids 370 to 372 set 0x40 to 0x100, the bits that gate testStoppedAt and its change
            // drawable and percentage.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 164) {
            // Ids 164 to 166 set 0x200 to 0x800, gating getHrPreTest and its drawable and
            // percentage; ids 160 to 162 set 0x1000 to 0x4000, gating the hrAtStop trio.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 220) {
            // Ids 220 and 221 set 0x8000 and 0x10000, the bits that gate the reminder switch's
            // visibility and its checked state.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a notification arriving mid-pass sets fresh bits
        // for the next pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the view model is null: score 0, texts and drawables
        // null, both booleans false and no listener.
        float viewModelScore = 0f;
        java.lang.String viewModelTestResult = null;
        java.lang.String viewModelRating = null;
        android.graphics.drawable.Drawable viewModelScoreChangeDrawable = null;
        java.lang.String viewModelScorePercentageChange = null;
        java.lang.String viewModelTestStoppedAt = null;
        android.graphics.drawable.Drawable viewModelTestStoppedAtChangeDrawable = null;
        java.lang.String viewModelTestStoppedAtPercentageChange = null;
        java.lang.String viewModelHrPreTest = null;
        android.graphics.drawable.Drawable viewModelHrPreTestChangeDrawable = null;
        java.lang.String viewModelHrPreTestPercentageChange = null;
        java.lang.String viewModelHrAtStop = null;
        android.graphics.drawable.Drawable viewModelHrAtStopChangeDrawable = null;
        java.lang.String viewModelHrAtStopPercentageChange = null;
        boolean viewModelIsReminderCheckVisible = false;
        boolean viewModelIsReminderEnabled = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnReminderChangeListener = null;
        // Holds View.VISIBLE or View.GONE; it is derived from viewModelIsReminderCheckVisible in
        // the read block and applied in the write block.
        int viewModelIsReminderCheckVisibleViewVISIBLEViewGONE = 0;
        fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel = mViewModel;

        // 0x3ffff covers bits 0 to 17, every flag that onChangeViewModel, setViewModel or
        // invalidateAll can set, so the read block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // The listener has no property bit of its own; mask 0x20001 means it is re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x20001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onReminderChangeListener
                        viewModelOnReminderChangeListener = viewModel.getOnReminderChangeListener();
                    }
            }
            // Each mask combines the full-rebind bit, the view model bit and one property bit, so
            // 0x20003 is 0x20000, 0x1 and 0x2. If only the score changed, dirtyFlags is 0x2 and
            // this read and the gauge write are the only ones that run.
            if ((dirtyFlags & 0x20003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                    }
            }
            // Every read has the same shape: the getter is called only when the view model is
            // present, and otherwise the default declared above stays.
            if ((dirtyFlags & 0x20005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testResult
                        viewModelTestResult = viewModel.getTestResult();
                    }
            }
            if ((dirtyFlags & 0x20009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
            }
            if ((dirtyFlags & 0x20011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreChangeDrawable
                        viewModelScoreChangeDrawable = viewModel.getScoreChangeDrawable();
                    }
            }
            if ((dirtyFlags & 0x20021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scorePercentageChange
                        viewModelScorePercentageChange = viewModel.getScorePercentageChange();
                    }
            }
            if ((dirtyFlags & 0x20041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testStoppedAt
                        viewModelTestStoppedAt = viewModel.getTestStoppedAt();
                    }
            }
            if ((dirtyFlags & 0x20081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testStoppedAtChangeDrawable
                        viewModelTestStoppedAtChangeDrawable = viewModel.getTestStoppedAtChangeDrawable();
                    }
            }
            if ((dirtyFlags & 0x20101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testStoppedAtPercentageChange
                        viewModelTestStoppedAtPercentageChange = viewModel.getTestStoppedAtPercentageChange();
                    }
            }
            if ((dirtyFlags & 0x20201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hrPreTest
                        viewModelHrPreTest = viewModel.getHrPreTest();
                    }
            }
            if ((dirtyFlags & 0x20401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hrPreTestChangeDrawable
                        viewModelHrPreTestChangeDrawable = viewModel.getHrPreTestChangeDrawable();
                    }
            }
            if ((dirtyFlags & 0x20801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hrPreTestPercentageChange
                        viewModelHrPreTestPercentageChange = viewModel.getHrPreTestPercentageChange();
                    }
            }
            if ((dirtyFlags & 0x21001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hrAtStop
                        viewModelHrAtStop = viewModel.getHrAtStop();
                    }
            }
            if ((dirtyFlags & 0x22001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hrAtStopChangeDrawable
                        viewModelHrAtStopChangeDrawable = viewModel.getHrAtStopChangeDrawable();
                    }
            }
            if ((dirtyFlags & 0x24001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hrAtStopPercentageChange
                        viewModelHrAtStopPercentageChange = viewModel.getHrAtStopPercentageChange();
                    }
            }
            // A false or missing value gives View.GONE, so with a null view model the switch is
            // removed from layout rather than merely hidden.
            if ((dirtyFlags & 0x28001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReminderCheckVisible
                        viewModelIsReminderCheckVisible = viewModel.getIsReminderCheckVisible();
                    }
                if((dirtyFlags & 0x28001L) != 0) {
                    if(viewModelIsReminderCheckVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isReminderCheckVisible ? View.VISIBLE : View.GONE
                    viewModelIsReminderCheckVisibleViewVISIBLEViewGONE = ((viewModelIsReminderCheckVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x10000, from field id 221, joins the view model and full-rebind bits here, and
            // the value read feeds setChecked further down.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReminderEnabled
                        viewModelIsReminderEnabled = viewModel.getIsReminderEnabled();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20003L) != 0) {

            // The gauge is sent the score, which is 0f when the view model is null.
            this.fitnessTestSpeedView.speedTo(viewModelScore);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            // Writes use the same masks as the reads, so a view is touched only when the value
            // read for it was refreshed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTestResult);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRating);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            // A null drawable, from a null view model or a getter returning null, is passed
            // straight to the image view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelScoreChangeDrawable);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelScorePercentageChange);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTestStoppedAt);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelTestStoppedAtChangeDrawable);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTestStoppedAtPercentageChange);
        }
        // Each figure is a trio of value, change arrow and percentage. Views 9 to 11 hold
        // hrPreTest and 12 to 14 hold hrAtStop, after views 2 to 8 for the score group and
        // testStoppedAt.
        if ((dirtyFlags & 0x20201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelHrPreTest);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelHrPreTestChangeDrawable);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelHrPreTestPercentageChange);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelHrAtStop);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, viewModelHrAtStopChangeDrawable);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelHrAtStopPercentageChange);
        }
        // Bit 0x8000 alone, a change in isReminderCheckVisible, reruns only this write and its
        // matching read.
        if ((dirtyFlags & 0x28001L) != 0) {

            this.mboundView15.setVisibility(viewModelIsReminderCheckVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20001L) != 0) {

            // The listener is attached before setChecked runs, so a checked-state change made by
            // the binding below is reported by the CompoundButton to this newly attached listener.
            this.mboundView15.setOnCheckedChangeListener(viewModelOnReminderChangeListener);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // The adapter leaves the switch alone when it already shows the value, so an unchanged
            // flag causes no listener call.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, viewModelIsReminderEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.score
        flag 2 (0x4L): viewModel.testResult
        flag 3 (0x8L): viewModel.rating
        flag 4 (0x10L): viewModel.scoreChangeDrawable
        flag 5 (0x20L): viewModel.scorePercentageChange
        flag 6 (0x40L): viewModel.testStoppedAt
        flag 7 (0x80L): viewModel.testStoppedAtChangeDrawable
        flag 8 (0x100L): viewModel.testStoppedAtPercentageChange
        flag 9 (0x200L): viewModel.hrPreTest
        flag 10 (0x400L): viewModel.hrPreTestChangeDrawable
        flag 11 (0x800L): viewModel.hrPreTestPercentageChange
        flag 12 (0x1000L): viewModel.hrAtStop
        flag 13 (0x2000L): viewModel.hrAtStopChangeDrawable
        flag 14 (0x4000L): viewModel.hrAtStopPercentageChange
        flag 15 (0x8000L): viewModel.isReminderCheckVisible
        flag 16 (0x10000L): viewModel.isReminderEnabled
        flag 17 (0x20000L): null
        flag 18 (0x40000L): !viewModel.isReminderCheckVisible
        flag 19 (0x80000L): viewModel.isReminderCheckVisible
    flag mapping end*/
}
