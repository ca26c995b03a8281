/*
 * Concrete binding for element_challenge_ranking that shows one ranking row from a
 * ChallengeRankingViewModel. It shows a highlight for the current user, the position, an athlete
 * image, a level color bar, the nickname, a value and an extra value. Changes flow one way:
 * setViewModel and the model's property callbacks set bits in mDirtyFlags and request a rebind,
 * and executeBindings later consumes the bits and updates only the matching views. Bit 0 stands
 * for the whole model, bits 1 to 7 for single properties, and bit 8, set by invalidateAll, for a
 * full refresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ElementChallengeRankingBindingImpl extends ElementChallengeRankingBinding  {

    /**
     * Null because the layout has no includes and no id-only views; mapBindings finds all eight
     * views by their binding tags.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Array order: 0 root, 1 the current-user marker, 2 position text, 3 athlete image, 4 level
     * color bar, and 5 to 7 nickname, value and extra value text.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ElementChallengeRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 8 tagged views of root into an array that the private constructor unpacks
        // into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ElementChallengeRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, slot 0, is reserved for the model registered in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings relied on; each bound view gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to root, then invalidateAll queues the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone suffices because every mask below includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means at least one change still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 418 is handled. Other ids return false, and a value of another type
        // fails the cast.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeRankingViewModel ViewModel) {
        // Moves observable slot 0 to the new model so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks every property stale, since all values now come from a different model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners of the variable change, then schedules
        // executeBindings.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; true means the change requires a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeRankingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeRankingViewModel ViewModel, int fieldId) {
        // BR._all maps to bit 0 and refreshes every view. Ids not listed return false and cause no
        // rebind.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isMyself) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.position) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.pictureUri) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.levelColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.extraValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a change that lands mid-pass sets a new bit
            // instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsMyself = false;
        java.lang.String viewModelPosition = null;
        java.lang.String viewModelPictureUri = null;
        java.lang.String viewModelNickname = null;
        int viewModelLevelColor = 0;
        java.lang.String viewModelValue = null;
        java.lang.String viewModelExtraValue = null;
        int viewModelIsMyselfViewVISIBLEViewGONE = 0;
        fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeRankingViewModel viewModel = mViewModel;

        // 0x1ff spans bits 0 to 8; with none set the pass reads nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask combines 0x100, 0x1 and one property bit. For example, an isMyself change
            // sets 0x2, which matches 0x103 only, so only mboundView1's visibility is recomputed.
            if ((dirtyFlags & 0x103L) != 0) {

                    // The conversion below runs outside the null check. With a null model isMyself
                    // stays false and mboundView1 becomes GONE, not merely invisible.
                    if (viewModel != null) {
                        // read viewModel.isMyself
                        viewModelIsMyself = viewModel.getIsMyself();
                    }

                    // read viewModel.isMyself ? ...
                    viewModelIsMyselfViewVISIBLEViewGONE = ((viewModelIsMyself) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }
            }

            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pictureUri
                        viewModelPictureUri = viewModel.getPictureUri();
                    }
            }

            // Nickname is read under mask 0x111, that is, when the model itself, bit 4 or bit 8
            // changed.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
            }

            // With a null model the color stays 0, and that 0 is what becomes the bar's background
            // drawable.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelColor
                        viewModelLevelColor = viewModel.getLevelColor();
                    }
            }

            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
            }

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraValue
                        viewModelExtraValue = viewModel.getExtraValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsMyselfViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPosition);
        }
        // batch finished
        if ((dirtyFlags & 0x119L) != 0) {
            // api target 1

            fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeRankingViewModel.setAthleteImage(this.mboundView3, viewModelPictureUri, viewModelNickname);
        }
        // batch finished
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelLevelColor));
        }
        // batch finished
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNickname);
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelValue);
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelExtraValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isMyself
        flag 2 (0x4L): viewModel.position
        flag 3 (0x8L): viewModel.pictureUri
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): viewModel.levelColor
        flag 6 (0x40L): viewModel.value
        flag 7 (0x80L): viewModel.extraValue
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
