/*
 * Binds the navigation header: a root layout, an inner relative layout whose background colour and
 * padding follow whether a club logo is available, and an image view showing the club logo. The
 * binding observes its view model. A whole-object change and changes to the isClubLogoAvailable
 * and clubLogo properties each set their own dirty bit. executeBindings reads only the properties
 * whose bits are set, or all of them when the view-model or invalidate-all bit is set, then
 * updates just the views that depend on them. So a logo change reloads the image without touching
 * colour and padding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.ThumbnailData;

public class NavHeaderMainBindingImpl extends NavHeaderMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so every bound view comes
        // from its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public NavHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout (navHeader), 1 the inner relative layout and 2 the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the observed view model.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.navHeader.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first pass reads both properties and
        // binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the invalidate-all bit. It is assigned, so any bits set earlier
                // are dropped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only this binding's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 418 is rejected with false.
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.navigation.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.navigation.NavigationViewModel ViewModel) {
        // Slot 0 now watches the new view model, and its property changes arrive through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of both masks, 0xb and 0xd, so a new view model refreshes both the
            // colour and padding and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.navigation.NavigationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.navigation.NavigationViewModel ViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 185: isClubLogoAvailable
        else if (fieldId == 185) {
            // Bit 1 re-runs only the colour and padding bindings (mask 0xb).
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 52: clubLogo
        else if (fieldId == 52) {
            // Bit 2 re-runs only the image binding (mask 0xd).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            // No other property of the view model feeds a view in this layout.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: availability false and logo null.
        boolean viewModelIsClubLogoAvailable = false;
        int mboundView1AndroidColorWhiteMboundView1AndroidColorColorPrimary = 0;
        float mboundView1MboundView1GetResourcesGetDimensionLogoPaddingNormalMboundView1MboundView1GetResourcesGetDimensionLogoPaddingExtra1 = 0;
        ThumbnailData viewModelClubLogo = null;
        fit.uptivo.uptivoapp.components.navigation.NavigationViewModel viewModel = mViewModel;

        // 0xf covers bits 0 to 3. When none is set, no property is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is view model, isClubLogoAvailable and invalidate all.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null view model the flag stays false, so the fallback branch below is
                    // used.
                    if (viewModel != null) {
                        // read viewModel.isClubLogoAvailable
                        viewModelIsClubLogoAvailable = viewModel.getIsClubLogoAvailable();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsClubLogoAvailable) {
                            // These bits are set only on the local copy, to record which branch
                            // was taken; the flag mapping lists them as bits 4 to 7.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.isClubLogoAvailable ? @color/white : @color/colorPrimary
                mboundView1AndroidColorWhiteMboundView1AndroidColorColorPrimary = ((viewModelIsClubLogoAvailable) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.colorPrimary)));
                // read viewModel.isClubLogoAvailable ? @dimen/logo_padding_normal : @dimen/logo_padding_extra
                mboundView1MboundView1GetResourcesGetDimensionLogoPaddingNormalMboundView1MboundView1GetResourcesGetDimensionLogoPaddingExtra1 = ((viewModelIsClubLogoAvailable) ? (mboundView1.getResources().getDimension(R.dimen.logo_padding_normal)) : (mboundView1.getResources().getDimension(R.dimen.logo_padding_extra)));
            }

            // 0xd is view model, clubLogo and invalidate all.
            if((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clubLogo
                        viewModelClubLogo = viewModel.getClubLogo();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: false gives the layout a colorPrimary background and logo_padding_extra on
            // all four sides, while true gives white and logo_padding_normal.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView1AndroidColorWhiteMboundView1AndroidColorColorPrimary));
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView1, mboundView1MboundView1GetResourcesGetDimensionLogoPaddingNormalMboundView1MboundView1GetResourcesGetDimensionLogoPaddingExtra1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The loader receives the logo even when it is null, for instance when the view model
            // is null.
            fit.uptivo.uptivoapp.components.navigation.NavigationViewModel.loadImageFromUrl(this.mboundView2, viewModelClubLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isClubLogoAvailable
        flag 2 (0x4L): clubLogo
        flag 3 (0x8L): null
        flag 4 (0x10L): isClubLogoAvailable is false
        flag 5 (0x20L): isClubLogoAvailable is true
        flag 6 (0x40L): isClubLogoAvailable is false
        flag 7 (0x80L): isClubLogoAvailable is true
    flag mapping end*/
}
