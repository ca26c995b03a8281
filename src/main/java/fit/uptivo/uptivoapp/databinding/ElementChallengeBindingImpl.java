/*
 * Concrete binding for element_challenge that copies a ChallengeItemViewModel's color, icon, name,
 * date, participants, position and score into eight views and wires a click on the root to the
 * model. setViewModel and the model's property-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and rewrites
 * only the views whose bits are set. Bit 0 means the whole model changed and refreshes everything.
 * Bits 1 to 7 each cover one property. Bit 8, set by invalidateAll, forces a full pass.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ElementChallengeBindingImpl extends ElementChallengeBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings finds all eight views through their binding tags.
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
     * The fields follow the bindings array order: 0 is the clickable root, 1 takes the color as
     * background, 2 the icon, and 3 to 7 the name, date, participants, position and score text.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelChallengeTappedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ElementChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 slots, one per tagged view, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ElementChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved; setViewModel registers the model there so its
        // property changes reach onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view; the same is done
        // for every bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Associates this binding with root. invalidateAll then schedules the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, but every mask in executeBindings includes 0x100, so all
                // views are rewritten from scratch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows nothing was set, and a value of the wrong type fails the cast.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeItemViewModel ViewModel) {
        // Points observable slot 0 at the new model so later property changes on it call
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 rather than a property bit, because a different model makes every previously
            // read value stale.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; returning true tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeItemViewModel ViewModel, int fieldId) {
        // BR._all maps to bit 0, like a new model, so every view refreshes. Field ids not listed
        // return false and trigger no rebind.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.challengeTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.participants) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.position) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.score) {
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
            // Bits are copied and cleared under the lock, so a change arriving while binding runs
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelColor = 0;
        android.graphics.drawable.Drawable viewModelChallengeTypeIcon = null;
        android.text.SpannableString viewModelName = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelParticipants = null;
        java.lang.String viewModelPosition = null;
        java.lang.String viewModelScore = null;
        android.view.View.OnClickListener viewModelChallengeTappedAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeItemViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x100 plus 0x1 plus one property bit. For example, a color change alone
            // sets 0x2, which matches 0x103 but not 0x105, so only the color is read and only
            // mboundView1's background is reset.
            if ((dirtyFlags & 0x103L) != 0) {

                    // With a null model the locals keep their defaults: color 0, null icon, null
                    // texts and null listener. The views are then cleared rather than left showing
                    // the previous item.
                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
            }

            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeTypeIcon
                        viewModelChallengeTypeIcon = viewModel.getChallengeTypeIcon();
                    }
            }

            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }

            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
            }

            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.participants
                        viewModelParticipants = viewModel.getParticipants();
                    }
            }

            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }
            }

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                    }
            }
            // The listener depends only on which model is bound, so property bits 1 to 7 never
            // rebuild it.
            if ((dirtyFlags & 0x101L) != 0) {

                    // One OnClickListenerImpl is created once and reused across passes; setValue
                    // just re-points it at the current model.
                    if (viewModel != null) {
                        // read viewModel::challengeTapped
                        viewModelChallengeTappedAndroidViewViewOnClickListener = (((mViewModelChallengeTappedAndroidViewViewOnClickListener == null) ? (mViewModelChallengeTappedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChallengeTappedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(viewModelChallengeTappedAndroidViewViewOnClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor));
        }
        // batch finished
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelChallengeTypeIcon);
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
        // batch finished
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDate);
        }
        // batch finished
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelParticipants);
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPosition);
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelScore);
        }
    }
    /**
     * Forwards a click on the row root to the bound model's challengeTapped, passing the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeItemViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeItemViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings pass a null listener, so the
            // root has no click handler instead of one holding no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.challengeTapped(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.color
        flag 2 (0x4L): viewModel.challengeTypeIcon
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel.participants
        flag 6 (0x40L): viewModel.position
        flag 7 (0x80L): viewModel.score
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
