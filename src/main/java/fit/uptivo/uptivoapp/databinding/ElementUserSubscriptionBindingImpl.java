/*
 * Shows one of the user's subscriptions (icon, name, description, usage, status and long
 * description) from a UserSubscriptionViewModel and updates it as the model changes. setViewModel
 * observes the model as local field 0, onChangeViewModel turns each of eight property ids into its
 * own bit, and invalidateAll sets one more. executeBindings takes and clears the bits under the
 * lock, reads only the properties whose masks match and writes the matching views. Two text views
 * also take their visibility from boolean properties, so the usage and long description lines
 * collapse when the model reports them unavailable.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ElementUserSubscriptionBindingImpl extends ElementUserSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All seven views carry binding expressions, so no id-only views need slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ElementUserSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six child views, all kept in fields of this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ElementUserSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view was found by, once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x200; each view mask in executeBindings includes it, so all eight view
     * updates run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setViewModel, property change or invalidateAll until executeBindings
        // zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than the model's returns false and changes nothing.
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.subscriptions.adapter.UserSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.subscriptions.adapter.UserSubscriptionViewModel ViewModel) {
        // Moves the observation from any previous model to this one, or drops it for null; the 0x1
        // bit set next is in every view mask, so replacing the model refreshes everything.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; other ids return false and schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.subscriptions.adapter.UserSubscriptionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits as in the flag mapping below: 363 icon, 287 name, 77 description,
     * 245 isUsagesAvailable, 409 usage, 361 status, 206 isLongDescriptionAvailable, 273
     * longDescription. Id 0 sets the model bit and so refreshes every view. Unknown ids return
     * false.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.subscriptions.adapter.UserSubscriptionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 363) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen inside the lock, so a change arriving while views are
        // written sets fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        android.text.SpannableString viewModelStatus = null;
        android.text.SpannableString viewModelUsage = null;
        java.lang.String viewModelLongDescription = null;
        boolean viewModelIsLongDescriptionAvailable = false;
        android.graphics.drawable.Drawable viewModelSubscriptionIcon = null;
        java.lang.String viewModelName = null;
        int viewModelIsLongDescriptionAvailableMboundView6AndroidViewVisibleViewGONE = 0;
        boolean viewModelIsUsagesAvailable = false;
        int viewModelIsUsagesAvailableMboundView4AndroidViewVisibleViewGONE = 0;
        fit.uptivo.uptivoapp.components.subscriptions.adapter.UserSubscriptionViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9, every bit that setViewModel, onChangeViewModel or
        // invalidateAll can set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x281 is invalidateAll, isLongDescriptionAvailable and model replaced. A null
            // model reads as false, so the long description line is hidden while no model is set.
            if ((dirtyFlags & 0x281L) != 0) {

                    // read viewModel.isLongDescriptionAvailable
                    viewModelIsLongDescriptionAvailable = viewModel != null ? viewModel.getIsLongDescriptionAvailable() : false;
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelIsLongDescriptionAvailable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isLongDescriptionAvailable ? View.VISIBLE : View.GONE
                    viewModelIsLongDescriptionAvailableMboundView6AndroidViewVisibleViewGONE = ((viewModelIsLongDescriptionAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // read viewModel.longDescription
                viewModelLongDescription = ((dirtyFlags & 0x301L) != 0) && (viewModel != null) ? viewModel.getLongDescription() : null;
                // read viewModel.status
                viewModelStatus = ((dirtyFlags & 0x241L) != 0) && (viewModel != null) ? viewModel.getStatus() : null;
            // Same pattern under 0x211: when isUsagesAvailable is false the value becomes
            // View.GONE, so mboundView4 takes no space in the row even though its text is still
            // set below.
            if ((dirtyFlags & 0x211L) != 0) {

                    // read viewModel.isUsagesAvailable
                    viewModelIsUsagesAvailable = viewModel != null ? viewModel.getIsUsagesAvailable() : false;
                if((dirtyFlags & 0x211L) != 0) {
                    if(viewModelIsUsagesAvailable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isUsagesAvailable ? View.VISIBLE : View.GONE
                    viewModelIsUsagesAvailableMboundView4AndroidViewVisibleViewGONE = ((viewModelIsUsagesAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // read viewModel.description
                viewModelDescription = ((dirtyFlags & 0x209L) != 0) && (viewModel != null) ? viewModel.getDescription() : null;
                // read viewModel.usage
                viewModelUsage = ((dirtyFlags & 0x221L) != 0) && (viewModel != null) ? viewModel.getUsage() : null;
                // read viewModel.subscriptionIcon
                viewModelSubscriptionIcon = ((dirtyFlags & 0x203L) != 0) && (viewModel != null) ? viewModel.getSubscriptionIcon() : null;
                // read viewModel.name
                viewModelName = ((dirtyFlags & 0x205L) != 0) && (viewModel != null) ? viewModel.getName() : null;
        }
        // Each view is written only when its mask overlaps the bits. A status-only change leaves
        // dirtyFlags at 0x40, which meets 0x241 and no other mask, so only mboundView5 is touched.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelSubscriptionIcon);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // mboundView4 carries two bindings: its visibility follows isUsagesAvailable (0x211)
            // and its text follows usage (0x221), and either can update without the other.
            this.mboundView4.setVisibility(viewModelIsUsagesAvailableMboundView4AndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUsage);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // A null model or a null status clears the status line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStatus);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The same split holds for mboundView6: visibility under 0x281 and text under 0x301.
            // The text is written even while the view is hidden, so showing the view later
            // displays the latest value.
            this.mboundView6.setVisibility(viewModelIsLongDescriptionAvailableMboundView6AndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLongDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.subscriptionIcon
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.isUsagesAvailable
        flag 5 (0x20L): viewModel.usage
        flag 6 (0x40L): viewModel.status
        flag 7 (0x80L): viewModel.isLongDescriptionAvailable
        flag 8 (0x100L): viewModel.longDescription
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.isLongDescriptionAvailable ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isLongDescriptionAvailable ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isUsagesAvailable ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isUsagesAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
