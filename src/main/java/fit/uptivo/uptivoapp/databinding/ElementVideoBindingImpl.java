/*
 * Pushes a VideoViewModel into an element_video row: caption text, duration text, a thumbnail
 * chosen from three URIs, and a click handler on the root view. setViewModel, or a property change
 * reported by the observed view model, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock and refreshes only the views
 * whose masks overlap them. One listener object is kept and repointed at the current view model on
 * each rebind. Every access to mDirtyFlags is synchronized on the binding, so a bit set while a
 * pass runs is kept for the next pass.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class ElementVideoBindingImpl extends ElementVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the info layout is found by its id. It lands in slot 4 of the five-slot bindings
        // array, and the other views are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_info_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelVideoTappedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a five-element array. Each slot index
     * matches the casts in the private constructor.
     */
    public ElementVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ElementVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable slot, slot 0, which setViewModel uses for the view model.
        // Slots 3, 4 and 1 feed the public textView, videoInfoLayout and videoThumbnail fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag the layout used to locate a view is cleared once its reference is held, so the
        // tags stay free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        this.videoThumbnail.setTag(null);
        setRootTag(root);
        // Forces a full first bind. Until this call, mDirtyFlags holds all ones from its
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 alone is enough for a full rebind, because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected by returning false, and no state changes.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoViewModel ViewModel) {
        // Moves the property-change listener from the old view model to the new one, or simply
        // drops it when the new value is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is part of every mask, so a new view model refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoViewModel ViewModel, int fieldId) {
        // fieldId 0 dirties the same bit as a new view model, giving a full refresh. Each other id
        // maps to one bit from the flag mapping at the bottom, and an unrecognised id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 377) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 378) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 373) {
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
            // The flags are copied and cleared inside the lock. A change that arrives during the
            // rest of the pass therefore sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDuration = null;
        java.lang.String viewModelVideoImageHighUri = null;
        android.text.SpannableString viewModelText = null;
        fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoViewModel viewModel = mViewModel;
        java.lang.String viewModelVideoImageMedUri = null;
        java.lang.String viewModelVideoImageUri = null;
        android.view.View.OnClickListener viewModelVideoTappedAndroidViewViewOnClickListener = null;

        // 0x7f covers flags 0 to 6. When the view model is null, every local stays null, so the
        // views below are set to null text, a null image set and no listener.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: a text change sets 0x20. 0x20 & 0x61 is nonzero, so text is re-read.
                // 0x20 & 0x41 and 0x20 & 0x4f are both zero, so the listener and the thumbnail are
                // left alone.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                }

                if ((dirtyFlags & 0x41L) != 0) {
                    if (viewModel != null) {
                        // read (viewModel)::videoTapped
                        viewModelVideoTappedAndroidViewViewOnClickListener = (((mViewModelVideoTappedAndroidViewViewOnClickListener == null) ? (mViewModelVideoTappedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelVideoTappedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }

                // All three URIs are read together whenever any one of bits 1 to 3, flag 0 or flag
                // 6 is set.
                if ((dirtyFlags & 0x4fL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thumbLowUri
                        viewModelVideoImageUri = viewModel.getThumbLowUri();
                        // read viewModel.thumbHighUri
                        viewModelVideoImageHighUri = viewModel.getThumbHighUri();
                        // read viewModel.thumbMedUri
                        viewModelVideoImageMedUri = viewModel.getThumbMedUri();
                    }
                }

                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(viewModelVideoTappedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDuration);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelText);
        }
        // The URIs are passed high, medium, low in that order. Choosing among them is up to
        // setVideoImage.
        if ((dirtyFlags & 0x4fL) != 0) {
            // api target 1

            fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoViewModel.setVideoImage(this.videoThumbnail, viewModelVideoImageHighUri, viewModelVideoImageMedUri, viewModelVideoImageUri);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to and is replaced on each rebind.
         */
        private fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the root with no click listener at all,
            // rather than one holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model that the latest rebind attached.
            this.value.videoTapped(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel thumbnail uri
        flag 2 (0x4L): viewModel thumbnail uri
        flag 3 (0x8L): viewModel thumbnail uri
        flag 4 (0x10L): viewModel.duration
        flag 5 (0x20L): viewModel.text
        flag 6 (0x40L): null
    flag mapping end*/
}
