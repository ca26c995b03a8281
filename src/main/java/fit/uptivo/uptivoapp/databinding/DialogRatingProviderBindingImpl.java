/*
 * Connects RatingProviderDialogViewModel to the rating dialog's views: a title TextView, a
 * ProgressBar and four buttons. setViewModel and onChangeViewModel only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * only the view model properties whose bits are set, and writes them to the views. The four nested
 * listener classes are cached per binding and forward clicks to like, dislike, later and never on
 * the current view model. Bit 0 stands for the whole view model, bits 1 and 2 for title and
 * loading, and bit 3 for the first full pass.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the rating dialog: the question, the four answers and a spinner while a like is sent.
 */
public class DialogRatingProviderBindingImpl extends DialogRatingProviderBinding {

    /**
     * Both static tables are null: there are no included layouts and no views looked up only by
     * id, so mapBindings collects the seven bound views by index alone.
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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelLikeAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a view model and is reused after
     * that; a new view model only replaces the value stored inside it.
     */
    private OnClickListenerImpl1 mViewModelDislikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelLaterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelNeverAndroidViewViewOnClickListener;

    public DialogRatingProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of bound views; the array from mapBindings goes to the private
        // constructor, which casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRatingProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model, registered by
        // updateRegistration in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag marks the root so that a later bind on it finds this binding; invalidateAll
        // then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 3 (0x8) still refreshes everything, because every mask in
                // executeBindings (0x9, 0xb, 0xd) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // accepted change notice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the only variable id this binding accepts, the same id setViewModel announces;
        // any other id returns false so the caller knows the variable was not taken.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel ViewModel) {
        // Moves the slot 0 change listener from the previous view model to this one, so that only
        // the current view model's notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 makes the next pass re-read the title and loading state and rebuild all four
            // click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false.
                return onChangeViewModel((fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed and marks the whole view model; 381 and 205 set
        // the bits the flag map gives to title and isLoading. Any other id returns false, and then
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelIsLoading = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelLikeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDislikeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLaterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNeverAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel viewModel = mViewModel;

        // 0xf covers bits 0 to 3; if none of them is set, there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is bit 0 or bit 3, because the listeners depend only on the view model object
            // and not on its properties. With a null view model all four stay null, and the
            // buttons lose their click handlers.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::like
                        viewModelLikeAndroidViewViewOnClickListener = (((mViewModelLikeAndroidViewViewOnClickListener == null) ? (mViewModelLikeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLikeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::dislike
                        viewModelDislikeAndroidViewViewOnClickListener = (((mViewModelDislikeAndroidViewViewOnClickListener == null) ? (mViewModelDislikeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDislikeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::later
                        viewModelLaterAndroidViewViewOnClickListener = (((mViewModelLaterAndroidViewViewOnClickListener == null) ? (mViewModelLaterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelLaterAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::never
                        viewModelNeverAndroidViewViewOnClickListener = (((mViewModelNeverAndroidViewViewOnClickListener == null) ? (mViewModelNeverAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelNeverAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0xb adds bit 1, so the title is re-read when the view model, the title or everything
            // changes. For example, a title notice gives dirtyFlags 0x2, and 0x2 & 0xb is nonzero.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // 0xd is bits 0, 2 and 3, the cases in which isLoading must be re-read. A null view
            // model leaves it false, so the spinner ends up hidden.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                // Following the flag map, bit 5 records a true loading value and bit 4 a false one
                // in the local copy.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The title is written only when bit 0, 1 or 3 was set, so a loading-only change
            // leaves the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE rather than INVISIBLE, so the spinner takes no space in the layout while
            // nothing is loading.
            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All four buttons are rewired together under 0x9, matching the block where the
            // listeners were read.
            this.mboundView3.setOnClickListener(viewModelLikeAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelDislikeAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelLaterAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelNeverAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener rather than one
         * holding null; otherwise it returns this same cached object.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here: executeBindings calls setValue only with a non-null view
            // model, and this object is handed out only after that.
            this.value.like(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to dislike on the view model last given to setValue.
            this.value.dislike(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel value;
        public OnClickListenerImpl2 setValue(fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to later on the view model last given to setValue.
            this.value.later(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel value;
        public OnClickListenerImpl3 setValue(fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to never on the view model last given to setValue.
            this.value.never(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.isLoading
        flag 5 (0x20L): viewModel.isLoading
    flag mapping end*/
}
