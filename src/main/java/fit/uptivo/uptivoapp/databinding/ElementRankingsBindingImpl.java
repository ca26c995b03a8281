/*
 * Keeps a ranking row's ten views in step with a RankingViewModel, which shows either a gender
 * divider or an athlete's ranking entry. setViewModel and onChangeViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the lock,
 * calls only the getters whose bits are set, and writes the matching views. The divider flag
 * toggles two containers in opposite directions, so exactly one of them is visible. The athlete
 * picture goes through the static RankingViewModel.setAthleteImage, which takes both the picture
 * URI and the nickname.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds one ranking row: position, picture, nickname, value and per-minute value. A gender divider
 * row shows the gender icon and text in the gender colour instead, and hides the ranking part.
 */
public class ElementRankingsBindingImpl extends ElementRankingsBinding {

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
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ElementRankingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the ten tagged views into an array indexed by tag; 10 is that
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ElementRankingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the single observed local field, the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view after each view's tag has been cleared above.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, the full-rebind bit; every mask in executeBindings includes it,
                // so the first pass writes all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the viewModel variable id; any other id returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.rankings.RankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.rankings.RankingViewModel ViewModel) {
        // Slot 0 subscribes to the model's property changes, which then reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x1 is enough to refresh everything, since each mask in executeBindings also
            // contains 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.rankings.RankingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id into its bit: 0 stands for the whole model, and each other known id
     * gets one bit as in the flag mapping. For example, id 317 sets 0x20, so the next pass rereads
     * only the position. Unknown ids return false and trigger no rebind.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.rankings.RankingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 412) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works against one object.
        fit.uptivo.uptivoapp.components.rankings.RankingViewModel viewModel = mViewModel;
        boolean viewModelGenderDivider = false;
        android.graphics.drawable.Drawable viewModelGenderImage = null;
        java.lang.String viewModelGenderText = null;
        int viewModelGenderColor = 0;
        java.lang.String viewModelPosition = null;
        java.lang.String viewModelPictureUri = null;
        java.lang.String viewModelNickname = null;
        java.lang.String viewModelValue = null;
        java.lang.String viewModelExtraValue = null;

        // 0x7ff covers all eleven bits; with none set, no getter is called and no view is written.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is 0x400 | 0x1 | the property bit, for example 0x403 for the divider flag.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGenderDivider()
                        viewModelGenderDivider = viewModel.isGenderDivider();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGenderImage()
                        viewModelGenderImage = viewModel.getGenderImage();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGenderText()
                        viewModelGenderText = viewModel.getGenderText();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGenderColor()
                        viewModelGenderColor = viewModel.getGenderColor();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPosition()
                        viewModelPosition = viewModel.getPosition();
                    }
            }
            // 0x4c1 joins the picture bit 0x40 and the nickname bit 0x80, so a change to either
            // rereads both getters, since setAthleteImage needs both values.
            if ((dirtyFlags & 0x4c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPictureUri()
                        viewModelPictureUri = viewModel.getPictureUri();
                        // read viewModel.getNickname()
                        viewModelNickname = viewModel.getNickname();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValue()
                        viewModelValue = viewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getExtraValue()
                        viewModelExtraValue = viewModel.getExtraValue();
                    }
            }
        }
        // With no model the divider flag stays false, so the ranking part shows and the divider
        // container is hidden.
        if ((dirtyFlags & 0x403L) != 0) {

            this.mboundView1.setVisibility((viewModelGenderDivider) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setVisibility((viewModelGenderDivider) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelGenderImage);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGenderText);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // With no model the colour stays 0, which as an ARGB value is fully transparent.
            this.mboundView3.setTextColor(viewModelGenderColor);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPosition);
        }
        // The nickname text uses 0x481 without the picture bit. A picture change still rereads the
        // nickname above, so setAthleteImage gets a current value.
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNickname);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelExtraValue);
        }
        if ((dirtyFlags & 0x4c1L) != 0) {

            // This runs last and receives nulls when the model is null; what it shows then is
            // decided inside setAthleteImage.
            fit.uptivo.uptivoapp.components.rankings.RankingViewModel.setAthleteImage(this.mboundView6, viewModelPictureUri, viewModelNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.genderDivider
        flag 2 (0x4L): viewModel.genderImage
        flag 3 (0x8L): viewModel.genderText
        flag 4 (0x10L): viewModel.genderColor
        flag 5 (0x20L): viewModel.position
        flag 6 (0x40L): viewModel.pictureUri
        flag 7 (0x80L): viewModel.nickname
        flag 8 (0x100L): viewModel.value
        flag 9 (0x200L): viewModel.extraValue
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
