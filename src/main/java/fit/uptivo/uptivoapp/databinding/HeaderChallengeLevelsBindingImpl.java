/*
 * Keeps a challenge-levels header in sync with a ChallengeLevelsHeaderViewModel. The view model is
 * observed as local field 0, and each property change sets one bit in mDirtyFlags. A later
 * executeBindings pass reads only the properties whose bits are set and writes them into the
 * matching views. Setting a new view model or calling invalidateAll marks every view for
 * rewriting. The dirty mask is the state shared between the change callbacks and the binding pass,
 * and every access to it holds the lock on this.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.challenge.details.goals.GoalViewModel;
import fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeLevelsHeaderViewModel;

public class HeaderChallengeLevelsBindingImpl extends HeaderChallengeLevelsBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views carry an id but no binding expression, so mapBindings finds them by id
        // and puts them in slots 18 and 19 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.level_layout, 18);
        sViewsWithIds.put(R.id.level_steps, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView5 through mboundView14 are ten images that executeBindings passes to
     * setLevelGoalData with positions 1 to 10, for example mboundView10 gets 6.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public HeaderChallengeLevelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of view slots mapBindings fills, indices 0 to 19, matching the highest
        // index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HeaderChallengeLevelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the view model. The cast
        // slots hand the named views to the superclass, for example slot 15 is the progress bar
        // and slot 17 the next-level image.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // tag is free again once binding is set up.
        this.currentLevelImage.setTag(null);
        this.currentLevelName.setTag(null);
        this.levelProgressBar.setTag(null);
        this.levelProgressLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextLevelImage.setTag(null);
        // Ties this binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, so the views show view-model data without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value: only bit 12 is set, and every mask in
                // executeBindings includes 0x1000, so the next pass rewrites every view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The all-ones initial value also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeLevelsHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeLevelsHeaderViewModel ViewModel) {
        // Moves observation of local field 0 to the new view model and drops it from the old one,
        // so later property events arrive in onFieldChange with localFieldId 0. A null view model
        // just stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every per-property mask in executeBindings, so a new view model
            // makes every getter be read again.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that viewModel changed, then requestRebind queues
        // executeBindings.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports that the change touches a bound view, which leads to a rebind.
        // Events from any other local field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeLevelsHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeLevelsHeaderViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object notification and sets bit 0, so everything is reread.
        // Each other id sets the single bit the flag mapping lists, for example 248 sets 0x2 for
        // isVisible. An unknown id returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // Ids 339 and 67 set bits 0x20 and 0x40. Both fall inside mask 0x1061, so a change to
            // either one rereads both goal counts for the ten step images.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 338) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: null text and image
        // URIs, 0 for goal counts, colour and progress, and GONE for both visibilities.
        java.lang.String viewModelCurrentLevelName = null;
        int viewModelCurrentLevelGoal = 0;
        boolean viewModelIsVisible = false;
        java.lang.String viewModelNextLevelPictureUri = null;
        int viewModelRequiredGoalValue = 0;
        int viewModelProgressColor = 0;
        int viewModelHasLevelViewVISIBLEViewGONE = 0;
        fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeLevelsHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentLevelPictureUri = null;
        boolean viewModelHasLevel = false;
        java.lang.String viewModelGoalValue = null;
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;
        int viewModelCurrentGoalValue = 0;
        int viewModelRequiredLevelGoal = 0;

        // 0x1fff covers bits 0 to 12. If none of them is set, all getter reads are skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask combines invalidateAll (0x1000), the whole view model (0x1) and one
            // property bit. For example 0x1011 is bits 12, 4 and 0, so currentLevelName is reread
            // on any of those three events.
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentLevelName
                        viewModelCurrentLevelName = viewModel.getCurrentLevelName();
                    }
            }
            // If viewModel is null, hasLevel stays false and the current-level image is set to
            // GONE.
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasLevel
                        viewModelHasLevel = viewModel.getHasLevel();
                    }
                if((dirtyFlags & 0x1005L) != 0) {
                    if(viewModelHasLevel) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.hasLevel ? View.VISIBLE : View.GONE
                    viewModelHasLevelViewVISIBLEViewGONE = ((viewModelHasLevel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentLevelPictureUri
                        viewModelCurrentLevelPictureUri = viewModel.getCurrentLevelPictureUri();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.requiredGoalValue
                        viewModelRequiredGoalValue = viewModel.getRequiredGoalValue();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextLevelPictureUri
                        viewModelNextLevelPictureUri = viewModel.getNextLevelPictureUri();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressColor
                        viewModelProgressColor = viewModel.getProgressColor();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentGoalValue
                        viewModelCurrentGoalValue = viewModel.getCurrentGoalValue();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.goalValue
                        viewModelGoalValue = viewModel.getGoalValue();
                    }
            }
            // isVisible controls two containers. A null view model leaves it false, so both are
            // hidden.
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.getIsVisible();
                    }
                if((dirtyFlags & 0x1003L) != 0) {
                    if(viewModelIsVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isVisible ? View.VISIBLE : View.GONE
                    viewModelIsVisibleViewVISIBLEViewGONE = ((viewModelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Both goal counts are read together because every step image needs both values.
            if ((dirtyFlags & 0x1061L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentLevelGoal
                        viewModelCurrentLevelGoal = viewModel.getCurrentLevelGoal();
                        // read viewModel.requiredLevelGoal
                        viewModelRequiredLevelGoal = viewModel.getRequiredLevelGoal();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1005L) != 0) {
            // Views are written only after all reads are done, and each write is guarded by the
            // same mask that guarded its read.
            this.currentLevelImage.setVisibility(viewModelHasLevelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // The static adapter on GoalViewModel gets the image view and the URI string. Its
            // handling of a null URI is decided inside setGoalImage.
            GoalViewModel.setGoalImage(this.currentLevelImage, viewModelCurrentLevelPictureUri);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLevelName, viewModelCurrentLevelName);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            // setProgressTintList exists only from API 21 on. On older devices the progress colour
            // is read but not applied.
            if (getBuildSdkInt() >= 21) {
                this.levelProgressBar.setProgressTintList(Converters.convertColorToColorStateList(viewModelProgressColor));
            }
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // The maximum is written before the progress. ProgressBar clamps progress to its
            // current maximum, so on a full pass a progress of 7 toward a new maximum of 10 is not
            // cut down by an older, smaller maximum.
            this.levelProgressBar.setMax(viewModelRequiredGoalValue);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.levelProgressBar.setProgress(viewModelCurrentGoalValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelProgressLabel, viewModelGoalValue);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            // Both containers always get the same visibility value, so they show and hide
            // together.
            this.mboundView1.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1061L) != 0) {
            // Each call passes the step image, its 1-based position and the two goal counts. How
            // an image is styled for its position is decided inside setLevelGoalData.
            ChallengeLevelsHeaderViewModel.setLevelGoalData(this.mboundView10, 6, viewModelCurrentLevelGoal, viewModelRequiredLevelGoal);
            ChallengeLevelsHeaderViewModel.setLevelGoalData(this.mboundView11, 7, viewModelCurrentLevelGoal, viewModelRequiredLevelGoal);
            ChallengeLevelsHeaderViewModel.setLevelGoalData(this.mboundView12, 8, viewModelCurrentLevelGoal, viewModelRequiredLevelGoal);
            ChallengeLevelsHeaderViewModel.setLevelGoalData(this.mboundView13, 9, viewModelCurrentLevelGoal, viewModelRequiredLevelGoal);
            ChallengeLevelsHeaderViewModel.setLevelGoalData(this.mboundView14, 10, viewModelCurrentLevelGoal, viewModelRequiredLevelGoal);
            ChallengeLevelsHeaderViewModel.setLevelGoalData(this.mboundView5, 1, viewModelCurrentLevelGoal, viewModelRequiredLevelGoal);
            ChallengeLevelsHeaderViewModel.setLevelGoalData(this.mboundView6, 2, viewModelCurrentLevelGoal, viewModelRequiredLevelGoal);
            ChallengeLevelsHeaderViewModel.setLevelGoalData(this.mboundView7, 3, viewModelCurrentLevelGoal, viewModelRequiredLevelGoal);
            ChallengeLevelsHeaderViewModel.setLevelGoalData(this.mboundView8, 4, viewModelCurrentLevelGoal, viewModelRequiredLevelGoal);
            ChallengeLevelsHeaderViewModel.setLevelGoalData(this.mboundView9, 5, viewModelCurrentLevelGoal, viewModelRequiredLevelGoal);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            GoalViewModel.setGoalImage(this.nextLevelImage, viewModelNextLevelPictureUri);
        }
    }
    /**
     * Starts with all bits set so hasPendingBindings reports true from construction on. The
     * invalidateAll at the end of the constructor then replaces the value with 0x1000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isVisible
        flag 2 (0x4L): viewModel.hasLevel
        flag 3 (0x8L): viewModel.currentLevelPictureUri
        flag 4 (0x10L): viewModel.currentLevelName
        flags 5, 6 (0x20L, 0x40L): viewModel.currentLevelGoal, viewModel.requiredLevelGoal
        flag 7 (0x80L): viewModel.progressColor
        flag 8 (0x100L): viewModel.requiredGoalValue
        flag 9 (0x200L): viewModel.currentGoalValue
        flag 10 (0x400L): viewModel.goalValue
        flag 11 (0x800L): viewModel.nextLevelPictureUri
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): viewModel.isVisible ? View.VISIBLE : View.GONE (false)
        flag 14 (0x4000L): viewModel.isVisible ? View.VISIBLE : View.GONE (true)
        flag 15 (0x8000L): viewModel.hasLevel ? View.VISIBLE : View.GONE (false)
        flag 16 (0x10000L): viewModel.hasLevel ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
