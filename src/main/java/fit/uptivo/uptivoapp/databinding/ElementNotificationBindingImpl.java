/*
 * Keeps one notification row's six views in step with a NotificationViewModel through a bit mask
 * of dirty flags. setViewModel and onFieldChange set bits and request a rebind. executeBindings
 * then takes and clears the mask under the lock, reads from the view model only the values whose
 * bits are set, and pushes them to the views. The two click listener objects are created once and
 * reused, with setValue swapping in the current view model. invalidateAll sets the full-rebind
 * bit, so the first pass writes every view.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one notification row: type icon, text, date, the unread marker and the "more info"
 * button. A tap on the row marks the notification read; the button opens what the notification
 * points to. Dirty bits are listed in the flag mapping at the end of the class.
 */
public class ElementNotificationBindingImpl extends ElementNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All six views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelNotificationTappedAndroidViewViewOnClickListener;
    /**
     * The cached listeners are created on the first pass with a non-null view model and reused
     * afterwards, so a rebind only changes their target.
     */
    private OnClickListenerImpl1 mViewModelMoreInfoAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root for the six tagged views and returns them in an array indexed by
     * tag number, which the private constructor unpacks.
     */
    public ElementNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ElementNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is the row view model.
        super(bindingComponent, root, 1
            );
        // Each view's binding tag is cleared once the view is stored, and setRootTag then records
        // this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings has not run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting variables by id can tell that this
        // layout lacks that variable.
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel ViewModel) {
        // Registering under local field 0 routes this view model's change events to onFieldChange;
        // a new model replaces the previous registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough, because every read and write mask in executeBindings
            // includes it, so a new model refreshes all six views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property, id 418, changed.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change's field id to its dirty bit, and returning true makes the base class
     * schedule a rebind. For example, id 244 sets 0x10, so the next pass rereads only isUnread and
     * updates the marker. Ids the row does not show return false and cause no rebind.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                // whole view model
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 294: {
                // notificationTypeIcon
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 373: {
                // text
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 75: {
                // dateTime
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 244: {
                // isUnread, raised once a read request succeeds
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 128: {
                // hasMoreInfo
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside the lock means a change arriving during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelNotificationTypeIcon = null;
        java.lang.String viewModelText = null;
        java.lang.String viewModelDateTime = null;
        boolean viewModelIsUnread = false;
        int viewModelIsUnreadViewVISIBLEViewGONE = 0;
        boolean viewModelHasMoreInfo = false;
        int viewModelHasMoreInfoViewVISIBLEViewGONE = 0;
        // The field is read once into a local, so the whole pass works against one object even if
        // setViewModel runs meanwhile.
        fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelNotificationTappedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelMoreInfoAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits; if none is set, every local keeps its default and nothing
        // below runs.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The listeners depend only on the view model (0x1) or a full rebind (0x40).
                if (((dirtyFlags & 0x41L) != 0) && viewModel != null) {
                    // read viewModel::notificationTapped
                    viewModelNotificationTappedAndroidViewViewOnClickListener = (((mViewModelNotificationTappedAndroidViewViewOnClickListener == null) ? (mViewModelNotificationTappedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNotificationTappedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::moreInfo
                    viewModelMoreInfoAndroidViewViewOnClickListener = (((mViewModelMoreInfoAndroidViewViewOnClickListener == null) ? (mViewModelMoreInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelMoreInfoAndroidViewViewOnClickListener).setValue(viewModel));
                }
                // Each mask pairs one property bit with 0x1 and 0x40. For example, 0x43 = 0x40 |
                // 0x2 | 0x1, so the icon is reread on a new model, a full rebind or an icon
                // change.
                if (((dirtyFlags & 0x43L) != 0) && viewModel != null) {
                    // read viewModel.notificationTypeIcon
                    viewModelNotificationTypeIcon = viewModel.getNotificationTypeIcon();
                }
                if (((dirtyFlags & 0x45L) != 0) && viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                if (((dirtyFlags & 0x49L) != 0) && viewModel != null) {
                    // read viewModel.dateTime
                    viewModelDateTime = viewModel.getDateTime();
                }
                // Unlike the branches above, this one runs even with a null view model: isUnread
                // then stays false and the marker becomes GONE.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isUnread
                            viewModelIsUnread = viewModel.getIsUnread();
                        }

                        // read viewModel.isUnread ? View.VISIBLE : View.GONE
                        viewModelIsUnreadViewVISIBLEViewGONE = ((viewModelIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // As with isUnread, a null view model leaves hasMoreInfo false, so the button is
                // hidden.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasMoreInfo
                            viewModelHasMoreInfo = viewModel.getHasMoreInfo();
                        }

                        // read viewModel.hasMoreInfo ? View.VISIBLE : View.GONE
                        viewModelHasMoreInfoViewVISIBLEViewGONE = ((viewModelHasMoreInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView0.setOnClickListener(viewModelNotificationTappedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelMoreInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // A null icon or text from a missing view model clears the view rather than leaving
            // the previous row's value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelNotificationTypeIcon);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDateTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView4.setVisibility(viewModelIsUnreadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The button gets both a listener and a visibility; while GONE it keeps its listener
            // but cannot be tapped.
            this.mboundView5.setVisibility(viewModelHasMoreInfoViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model the listener forwards to, replaced whenever a pass runs with the view
         * model bit or the full-rebind bit set.
         */
        private fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel value;
        /**
         * Returns null for a null model, so the binding sets no listener; otherwise it returns
         * this same instance, now pointing at the new model.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped row view to notificationTapped on the model captured by the last
            // setValue.
            this.value.notificationTapped(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped button to moreInfo on the model captured by the last setValue.
            this.value.moreInfo(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.notificationTypeIcon
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.dateTime
        flag 4 (0x10L): viewModel.isUnread
        flag 5 (0x20L): viewModel.hasMoreInfo
        flag 6 (0x40L): null
    flag mapping end*/
}
