/*
 * Wires one club card's views to a ClubViewModel: it observes the model, records which model
 * properties changed as bits in mDirtyFlags, and on rebind reads only the affected getters and
 * pushes them into twelve views. setViewModel and onChangeViewModel set bits under the object lock
 * and request a rebind, and executeBindings later swaps the bits out and applies text, visibility,
 * the image and click listeners. Nine reusable listener stubs forward clicks to the model's action
 * methods. The bit layout is listed at the end of the class, and every mask in executeBindings
 * joins a property bit with bit 0 (new model) and bit 15 (full invalidation).
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ElementClubBindingImpl extends ElementClubBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id table, and it
     * collects only the twelve bound views by their binding index.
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
     * Image view whose picture is set through ClubViewModel.loadClubImageFromUrl, reloaded when
     * bit 0, 1 or 15 is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Gets only the openSubscription click listener; no text or visibility is bound, so this class
     * never hides it.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Visibility follows isOnlinePaymentsEnabled and its click goes to openShop.
     */
    @NonNull
    private final android.widget.Button mboundView11;
    /**
     * Shows the model's name; no visibility or listener is bound to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Address text, address visibility and the openAddress listener each update on their own bits,
     * so one can change without rewriting the others.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Same three bindings for the phone, with dialPhoneNumber as its click.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Same pattern for the email, with sendEmail as its click.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Same pattern for the website, with openWebsite as its click.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Has no bound text; only its visibility from isClubPolicyAvailable and the openClubPolicy
     * listener are set.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Visibility follows isTrainerAwardsEnabled; click goes to openTrainerAwards.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * Visibility follows isRankingsEnabled; click goes to openRankings.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelOpenAddressAndroidViewViewOnClickListener;
    /**
     * Like the field above, each listener stub is created on the first bind that has a non-null
     * model and afterwards only re-pointed at the current model, so rebinding does not allocate
     * new listeners.
     */
    private OnClickListenerImpl1 mViewModelDialPhoneNumberAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSendEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOpenWebsiteAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOpenClubPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOpenTrainerAwardsAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOpenRankingsAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelOpenSubscriptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelOpenShopAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and returns an array of twelve views indexed by binding position;
     * the private constructor casts each slot into its typed field.
     */
    public ElementClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ElementClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot: slot 0 is where setViewModel registers the ClubViewModel, and
        // onFieldChange handles only that slot.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured; the same step follows every
        // capture below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 15 and drops every other bit, including the all-ones start value; since every
     * mask in executeBindings contains 0x8000, this one bit still makes the next pass reread every
     * getter and update every view and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass collapse into one.
        requestRebind();
    }

    /**
     * Any set bit counts as pending; the bits are read under the same lock that executeBindings
     * holds while it swaps them out.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter keyed by an id known only at runtime: 418 is the only id accepted and goes to
     * setViewModel, and any other id returns false without touching state. A non-null value that
     * is not a ClubViewModel fails the cast with ClassCastException, while null is accepted and
     * clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel ViewModel) {
        // Registers this binding as an observer of the new model in slot 0, replacing whatever was
        // registered there, so later property changes on the model arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask of executeBindings, so a new model refreshes every view and
            // rebuilds every listener.
            mDirtyFlags |= 0x1L;
        }
        // Announces a change to the variable with id 418, the same id setVariable accepts.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other slot returns false and the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into one dirty bit and returns true so a rebind follows;
     * ids not listed return false and cause no work. Id 0 sets bit 0, the same bit as a model
     * swap, so it refreshes everything. Example: id 287 sets 0x4; in executeBindings 0x4 & 0x8005
     * is non-zero, so the name is reread and set on mboundView2, while 0x4 & 0x8003 is zero and
     * the image is left alone.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            // Every write to mDirtyFlags holds this lock because executeBindings and
            // hasPendingBindings read and clear the same field under it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 315) {
            // 0x2 is the bit that the picture mask 0x8003 adds to bits 0 and 15.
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
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 420) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 209) {
            // 0x4000 is the highest property bit; 0x8000 above it is left to invalidateAll.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass takes a snapshot of the bits, computes values only for the groups whose masks meet
     * the snapshot, then applies each group to its views with the same mask, so a view only
     * receives a value that was just recomputed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and gets its own pass, instead of being wiped by a
            // clear that runs later.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step in this pass works from the same model reference.
        fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel viewModel = mViewModel;
        // These defaults are what the views get when the model is null: null text, false flags
        // that become View.GONE, and null listeners that remove click handling.
        java.lang.String viewModelPictureUri = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelAddress = null;
        boolean viewModelIsAddressAvailable = false;
        int viewModelIsAddressAvailableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhone = null;
        boolean viewModelIsPhoneAvailable = false;
        int viewModelIsPhoneAvailableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEmail = null;
        boolean viewModelIsEmailAvailable = false;
        int viewModelIsEmailAvailableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelWebsite = null;
        boolean viewModelIsWebsiteAvailable = false;
        int viewModelIsWebsiteAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsClubPolicyAvailable = false;
        int viewModelIsClubPolicyAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelIsTrainerAwardsEnabled = false;
        int viewModelIsTrainerAwardsEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelIsRankingsEnabled = false;
        int viewModelIsRankingsEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelIsOnlinePaymentsEnabled = false;
        int viewModelIsOnlinePaymentsEnabledViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOpenAddressAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDialPhoneNumberAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSendEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOpenWebsiteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOpenClubPolicyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOpenTrainerAwardsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOpenRankingsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOpenSubscriptionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOpenShopAndroidViewViewOnClickListener = null;

        // 0xffff spans bits 0 to 15, and every mask below lies inside it, so when none of those
        // bits is set nothing is read here and nothing is applied afterwards.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Listeners depend only on the model reference, so they are rebuilt on bit 0 or bit 15
            // and never on a property bit alone.
            if ((dirtyFlags & 0x8001L) != 0) {
                if (viewModel != null) {
                    // read viewModel::openAddress
                    viewModelOpenAddressAndroidViewViewOnClickListener = (((mViewModelOpenAddressAndroidViewViewOnClickListener == null) ? (mViewModelOpenAddressAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOpenAddressAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::dialPhoneNumber
                    viewModelDialPhoneNumberAndroidViewViewOnClickListener = (((mViewModelDialPhoneNumberAndroidViewViewOnClickListener == null) ? (mViewModelDialPhoneNumberAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDialPhoneNumberAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::sendEmail
                    viewModelSendEmailAndroidViewViewOnClickListener = (((mViewModelSendEmailAndroidViewViewOnClickListener == null) ? (mViewModelSendEmailAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSendEmailAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::openWebsite
                    viewModelOpenWebsiteAndroidViewViewOnClickListener = (((mViewModelOpenWebsiteAndroidViewViewOnClickListener == null) ? (mViewModelOpenWebsiteAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOpenWebsiteAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::openClubPolicy
                    viewModelOpenClubPolicyAndroidViewViewOnClickListener = (((mViewModelOpenClubPolicyAndroidViewViewOnClickListener == null) ? (mViewModelOpenClubPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOpenClubPolicyAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::openTrainerAwards
                    viewModelOpenTrainerAwardsAndroidViewViewOnClickListener = (((mViewModelOpenTrainerAwardsAndroidViewViewOnClickListener == null) ? (mViewModelOpenTrainerAwardsAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOpenTrainerAwardsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::openRankings
                    viewModelOpenRankingsAndroidViewViewOnClickListener = (((mViewModelOpenRankingsAndroidViewViewOnClickListener == null) ? (mViewModelOpenRankingsAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOpenRankingsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::openSubscription
                    viewModelOpenSubscriptionAndroidViewViewOnClickListener = (((mViewModelOpenSubscriptionAndroidViewViewOnClickListener == null) ? (mViewModelOpenSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOpenSubscriptionAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::openShop
                    viewModelOpenShopAndroidViewViewOnClickListener = (((mViewModelOpenShopAndroidViewViewOnClickListener == null) ? (mViewModelOpenShopAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelOpenShopAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Mask 0x8003 is bit 15, bit 1 and bit 0: the picture is reread on a full refresh, on
            // a new model, or when only the picture changed.
            if ((dirtyFlags & 0x8003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pictureUri
                    viewModelPictureUri = viewModel.getPictureUri();
                }
            }
            if ((dirtyFlags & 0x8005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
            }
            // Visibility groups read a boolean and map true to View.VISIBLE and false to
            // View.GONE; a null model leaves the flag false, so the view is hidden.
            if ((dirtyFlags & 0x8011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAddressAvailable
                    viewModelIsAddressAvailable = viewModel.getIsAddressAvailable();
                }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(viewModelIsAddressAvailable) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.isAddressAvailable ? View.VISIBLE : View.GONE
                viewModelIsAddressAvailableViewVISIBLEViewGONE = ((viewModelIsAddressAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPhoneAvailable
                    viewModelIsPhoneAvailable = viewModel.getIsPhoneAvailable();
                }
                if((dirtyFlags & 0x8041L) != 0) {
                    if(viewModelIsPhoneAvailable) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.isPhoneAvailable ? View.VISIBLE : View.GONE
                viewModelIsPhoneAvailableViewVISIBLEViewGONE = ((viewModelIsPhoneAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmailAvailable
                    viewModelIsEmailAvailable = viewModel.getIsEmailAvailable();
                }
                if((dirtyFlags & 0x8101L) != 0) {
                    if(viewModelIsEmailAvailable) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.isEmailAvailable ? View.VISIBLE : View.GONE
                viewModelIsEmailAvailableViewVISIBLEViewGONE = ((viewModelIsEmailAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.website
                    viewModelWebsite = viewModel.getWebsite();
                }
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isWebsiteAvailable
                    viewModelIsWebsiteAvailable = viewModel.getIsWebsiteAvailable();
                }
                if((dirtyFlags & 0x8401L) != 0) {
                    if(viewModelIsWebsiteAvailable) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.isWebsiteAvailable ? View.VISIBLE : View.GONE
                viewModelIsWebsiteAvailableViewVISIBLEViewGONE = ((viewModelIsWebsiteAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Club policy supplies only a flag here; mboundView7 gets no text from this class.
            if ((dirtyFlags & 0x8801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isClubPolicyAvailable
                    viewModelIsClubPolicyAvailable = viewModel.getIsClubPolicyAvailable();
                }
                if((dirtyFlags & 0x8801L) != 0) {
                    if(viewModelIsClubPolicyAvailable) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read viewModel.isClubPolicyAvailable ? View.VISIBLE : View.GONE
                viewModelIsClubPolicyAvailableViewVISIBLEViewGONE = ((viewModelIsClubPolicyAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Masks 0x9001, 0xa001 and 0xc001 are bits 12, 13 and 14, each combined with 0x8001.
            if ((dirtyFlags & 0x9001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTrainerAwardsEnabled
                    viewModelIsTrainerAwardsEnabled = viewModel.getIsTrainerAwardsEnabled();
                }
                if((dirtyFlags & 0x9001L) != 0) {
                    if(viewModelIsTrainerAwardsEnabled) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewModel.isTrainerAwardsEnabled ? View.VISIBLE : View.GONE
                viewModelIsTrainerAwardsEnabledViewVISIBLEViewGONE = ((viewModelIsTrainerAwardsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRankingsEnabled
                    viewModelIsRankingsEnabled = viewModel.getIsRankingsEnabled();
                }
                if((dirtyFlags & 0xa001L) != 0) {
                    if(viewModelIsRankingsEnabled) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewModel.isRankingsEnabled ? View.VISIBLE : View.GONE
                viewModelIsRankingsEnabledViewVISIBLEViewGONE = ((viewModelIsRankingsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOnlinePaymentsEnabled
                    viewModelIsOnlinePaymentsEnabled = viewModel.getIsOnlinePaymentsEnabled();
                }
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelIsOnlinePaymentsEnabled) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read viewModel.isOnlinePaymentsEnabled ? View.VISIBLE : View.GONE
                viewModelIsOnlinePaymentsEnabledViewVISIBLEViewGONE = ((viewModelIsOnlinePaymentsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8003L) != 0) {

            // Image loading goes through a static helper on ClubViewModel that receives the view
            // and the uri; with a null model the uri passed is null.
            fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel.loadClubImageFromUrl(this.mboundView1, viewModelPictureUri);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            // Address text and address visibility use different masks, so a change to one does not
            // reapply the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddress);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            this.mboundView3.setVisibility(viewModelIsAddressAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhone);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            this.mboundView4.setVisibility(viewModelIsPhoneAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEmail);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            this.mboundView5.setVisibility(viewModelIsEmailAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelWebsite);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            this.mboundView6.setVisibility(viewModelIsWebsiteAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            // Visibility and its listener are the only bindings mboundView7 gets.
            this.mboundView7.setVisibility(viewModelIsClubPolicyAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            this.mboundView8.setVisibility(viewModelIsTrainerAwardsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            this.mboundView9.setVisibility(viewModelIsRankingsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The openShop button is shown only while isOnlinePaymentsEnabled is true.
            this.mboundView11.setVisibility(viewModelIsOnlinePaymentsEnabledViewVISIBLEViewGONE);
        }
        // Listeners are attached last and only on a new model or a full refresh; with a null model
        // each listener is null, which removes any earlier click handler from the view.
        if ((dirtyFlags & 0x8001L) != 0) {

            this.mboundView3.setOnClickListener(viewModelOpenAddressAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            this.mboundView4.setOnClickListener(viewModelDialPhoneNumberAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            this.mboundView5.setOnClickListener(viewModelSendEmailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            this.mboundView6.setOnClickListener(viewModelOpenWebsiteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            this.mboundView7.setOnClickListener(viewModelOpenClubPolicyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            this.mboundView8.setOnClickListener(viewModelOpenTrainerAwardsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            this.mboundView9.setOnClickListener(viewModelOpenRankingsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            // mboundView10 gets only this listener; its visibility is never set here.
            this.mboundView10.setOnClickListener(viewModelOpenSubscriptionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            this.mboundView11.setOnClickListener(viewModelOpenShopAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; overwritten on every bind.
         */
        private fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value;
        /**
         * Stores the model and returns this, or returns null when the model is null, so the caller
         * attaches no listener instead of a stub with nothing to forward to.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to openAddress on the last stored model.
            this.value.openAddress(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the clicked view to dialPhoneNumber.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dialPhoneNumber(arg0);
        }
    }
    /**
     * Same pattern, forwarding the clicked view to sendEmail.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value;
        public OnClickListenerImpl2 setValue(fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendEmail(arg0);
        }
    }
    /**
     * Same pattern, forwarding the clicked view to openWebsite.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value;
        public OnClickListenerImpl3 setValue(fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWebsite(arg0);
        }
    }
    /**
     * Same pattern, forwarding the clicked view to openClubPolicy.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value;
        public OnClickListenerImpl4 setValue(fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openClubPolicy(arg0);
        }
    }
    /**
     * Same pattern, forwarding the clicked view to openTrainerAwards.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value;
        public OnClickListenerImpl5 setValue(fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openTrainerAwards(arg0);
        }
    }
    /**
     * Same pattern, forwarding the clicked view to openRankings.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value;
        public OnClickListenerImpl6 setValue(fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openRankings(arg0);
        }
    }
    /**
     * Same pattern, forwarding the clicked view to openSubscription.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value;
        public OnClickListenerImpl7 setValue(fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSubscription(arg0);
        }
    }
    /**
     * Same pattern, forwarding the clicked view to openShop.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value;
        public OnClickListenerImpl8 setValue(fit.uptivo.uptivoapp.components.clubs.adapter.ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openShop(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pictureUri
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.isAddressAvailable
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.isPhoneAvailable
        flag 7 (0x80L): viewModel.email
        flag 8 (0x100L): viewModel.isEmailAvailable
        flag 9 (0x200L): viewModel.website
        flag 10 (0x400L): viewModel.isWebsiteAvailable
        flag 11 (0x800L): viewModel.isClubPolicyAvailable
        flag 12 (0x1000L): viewModel.isTrainerAwardsEnabled
        flag 13 (0x2000L): viewModel.isRankingsEnabled
        flag 14 (0x4000L): viewModel.isOnlinePaymentsEnabled
        flag 15 (0x8000L): null
    flag mapping end*/
}
