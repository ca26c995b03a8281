/*
 * Pushes a VideoCollectionViewModel into an element_video_collection row: four text views for
 * count, title, club and description, a background tint on countLayout, and a click handler on the
 * root. New view models and reported property changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings copies and clears those bits under the lock, then refreshes only the
 * views whose masks match. One listener instance is reused and repointed at the current view model
 * on each pass. The tint is applied only when the device's SDK level is at least 21.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class ElementVideoCollectionBindingImpl extends ElementVideoCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // textView is the one view found by id, and it goes in slot 6 of the seven-slot bindings
        // array. The rest are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mViewModelCollectionTappedAndroidViewViewOnClickListener;

    public ElementVideoCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, countLayout 1, the four text views 2 to 5, and textView 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ElementVideoCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, slot 0, used by setViewModel for the
        // view model.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Only the tagged views have their tags cleared. textView was found by id and keeps
        // whatever tag the layout gave it.
        this.countLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with flag 6, forcing a complete first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 appears in every mask in executeBindings, so this alone refreshes every
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id and leaves the binding unchanged.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionViewModel ViewModel) {
        // Moves the change listener from the previous view model to this one. A null value just
        // drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 belongs to every mask, so a new view model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the same bit as a new view model, giving a full refresh. Ids 56, 59, 381,
        // 50 and 77 set bits 1 to 5 for color, count, title, club and description, as the flag
        // mapping lists. Anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear inside the lock keeps any bit set during the rest of the pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCount = null;
        java.lang.String viewModelDescription = null;
        int viewModelColor = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelClub = null;
        fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCollectionTappedAndroidViewViewOnClickListener = null;

        // 0x7f is flags 0 to 6. With a null view model the strings stay null and viewModelColor
        // stays 0.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Each read needs both a matching bit and a non-null view model. Example: a count
                // change sets 0x4. 0x4 & 0x45 is nonzero, so only count is re-read, while 0x43,
                // 0x49, 0x51 and 0x61 all miss 0x4.
                if ((dirtyFlags & 0x45L) != 0 && viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                if ((dirtyFlags & 0x43L) != 0 && viewModel != null) {
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                }
                if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                    // read viewModel.club
                    viewModelClub = viewModel.getClub();
                }
                if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }


                if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                    // read (viewModel)::collectionTapped
                    viewModelCollectionTappedAndroidViewViewOnClickListener = (((mViewModelCollectionTappedAndroidViewViewOnClickListener == null) ? (mViewModelCollectionTappedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCollectionTappedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Example: a color change sets 0x2. 0x2 & 0x43 is nonzero, so the tint is reapplied while
        // the text views are skipped.
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                // The int color is wrapped in a single-state ColorStateList. The default 0 from a
                // null view model becomes a tint of color value 0.
                this.countLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColor));
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(viewModelCollectionTappedAndroidViewViewOnClickListener);
        }
        // View slots map as count to 2, title to 3, club to 4 and description to 5.
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCount);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelClub);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDescription);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to, replaced on every rebind that includes flag 0 or 6.
         */
        private fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the view model attached by the latest rebind.
            this.value.collectionTapped(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.color
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.club
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): null
    flag mapping end*/
}
