/*
 * Copies a ClubRankingsViewModel into the nine views of element_club_ranking and wires the row's
 * click. setViewModel and the model's property callbacks OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, calls only the
 * getters whose bits are set, and then updates the matching views. Bit 0 (the model as a whole)
 * and bit 9 (set by invalidateAll) refresh every view, while bits 1 to 8 each refresh one view.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds one club of the dashboard's rankings: the club name, the rankings icon and the position by
 * points, calories and target-zone time with their medals. Tapping the row opens the club's
 * rankings.
 */
public class ElementClubRankingBindingImpl extends ElementClubRankingBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings is given neither.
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
     * Views 1 to 8 come in image-then-text pairs: rankings icon and club name, then the image and
     * text for the rank by upps, by calories and by target zone, as executeBindings assigns them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private ElementClubRankingBindingImpl.OnClickListenerImpl mViewModelOpenRankingsAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ElementClubRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 9 views indexed by their position in the layout, which
        // the private constructor casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ElementClubRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, is reserved for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, so tags used to find it during mapBindings do
        // not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, which every mask in executeBindings includes, so the next pass
                // sets all eight views and the click listener. The flags are replaced rather than
                // ORed because a full refresh already covers any bits that were set.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting; the flags drop to zero only when
            // executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the same id setViewModel announces through notifyPropertyChanged; any other id
        // returns false because this layout has no other variable.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.dashboard.rankings.ClubRankingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.dashboard.rankings.ClubRankingsViewModel ViewModel) {
        // Pointing observed slot 0 at the new model is what makes its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so a new model makes every getter be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear about the new model before the rebind is requested; the
        // views themselves change in executeBindings, not here.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.dashboard.rankings.ClubRankingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.dashboard.rankings.ClubRankingsViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets bit 0. Each other recognised id sets
        // the single bit listed for that property in the flag mapping, and returning true makes
        // the base class rebind. Unknown ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being set marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so every getter in this pass is called on the same
        // object.
        fit.uptivo.uptivoapp.components.dashboard.rankings.ClubRankingsViewModel viewModel = mViewModel;
        // Every value starts null, so with a null model all images and texts are cleared and the
        // row loses its click listener.
        android.graphics.drawable.Drawable viewModelRankingsImage = null;
        android.text.SpannableString viewModelClubName = null;
        android.graphics.drawable.Drawable viewModelRankByUppsImage = null;
        android.text.SpannableString viewModelRankByUpps = null;
        android.graphics.drawable.Drawable viewModelRankByColoriesImage = null;
        android.text.SpannableString viewModelRankByCalories = null;
        android.graphics.drawable.Drawable viewModelRankByTargetZoneImage = null;
        android.text.SpannableString viewModelRankByTargetZone = null;
        android.view.View.OnClickListener viewModelOpenRankingsAndroidViewViewOnClickListener = null;

        // 0x3ff covers bits 0 to 9; when none is set, no getter is called.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is bit 9 plus bit 0 plus one property bit. For example, a rankByCalories
            // change sets 0x40; 0x40 & 0x241 is non-zero while every other mask gives zero, so
            // only getRankByCalories is called and only mboundView6 is set.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRankingsImage()
                        viewModelRankingsImage = viewModel.getRankingsImage();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getClubName()
                        viewModelClubName = viewModel.getClubName();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRankByUppsImage()
                        viewModelRankByUppsImage = viewModel.getRankByUppsImage();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRankByUpps()
                        viewModelRankByUpps = viewModel.getRankByUpps();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRankByColoriesImage()
                        viewModelRankByColoriesImage = viewModel.getRankByColoriesImage();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRankByCalories()
                        viewModelRankByCalories = viewModel.getRankByCalories();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRankByTargetZoneImage()
                        viewModelRankByTargetZoneImage = viewModel.getRankByTargetZoneImage();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRankByTargetZone()
                        viewModelRankByTargetZone = viewModel.getRankByTargetZone();
                    }
            }
            // The listener depends only on the model object (bits 0 and 9), not on any property,
            // so property changes never replace it.
            if ((dirtyFlags & 0x201L) != 0) {

                    // One OnClickListenerImpl is created on first use and reused on later passes;
                    // setValue points it at the current model.
                    if (viewModel != null) {
                        // read viewModel::openRankings
                        viewModelOpenRankingsAndroidViewViewOnClickListener = (((mViewModelOpenRankingsAndroidViewViewOnClickListener) == (null)) ? (mViewModelOpenRankingsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOpenRankingsAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // Views are set only after all getters have run, each under the same mask that guarded its
        // read, so a view whose bit is clear keeps its old value.
        if ((dirtyFlags & 0x201L) != 0) {

            // The listener sits on the root LinearLayout, so a tap anywhere on the row reaches
            // openRankings.
            this.mboundView0.setOnClickListener(viewModelOpenRankingsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelRankingsImage);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelClubName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelRankByUppsImage);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRankByUpps);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelRankByColoriesImage);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRankByCalories);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelRankByTargetZoneImage);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRankByTargetZone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model stored by the last setValue; onClick calls it without a null check.
         */
        private fit.uptivo.uptivoapp.components.dashboard.rankings.ClubRankingsViewModel value;
        /**
         * Returning null for a null model means executeBindings installs no listener then, so
         * onClick cannot run with a null value.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.dashboard.rankings.ClubRankingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is handed on to openRankings.
            this.value.openRankings(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.rankingsImage
        flag 2 (0x4L): viewModel.clubName
        flag 3 (0x8L): viewModel.rankByUppsImage
        flag 4 (0x10L): viewModel.rankByUpps
        flag 5 (0x20L): viewModel.rankByColoriesImage
        flag 6 (0x40L): viewModel.rankByCalories
        flag 7 (0x80L): viewModel.rankByTargetZoneImage
        flag 8 (0x100L): viewModel.rankByTargetZone
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
