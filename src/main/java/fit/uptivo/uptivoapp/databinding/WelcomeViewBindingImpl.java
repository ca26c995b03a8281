/*
 * Drives the welcome screen from a WelcomeViewModel: three booleans decide whether the progress
 * bar and the two buttons are shown or gone, and two strings give the buttons their text. Each
 * observed property has its own dirty bit (0x2 to 0x20), replacing or wholly changing the model
 * sets 0x1, and a full invalidation sets 0x40. executeBindings snapshots and clears the bits,
 * calls only the getters whose masks match, and then applies only the matching view setters, so
 * one property change touches one view attribute.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WelcomeViewBindingImpl extends WelcomeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no extra ids: mapBindings fills four slots from the layout's tagged
        // views, 0 the root, 1 the progress bar, 2 log-in, 3 sign-up.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WelcomeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WelcomeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, the view model.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.authenticatingProgressBar.setTag(null);
        this.logInButton.setTag(null);
        this.signUpButton.setTag(null);
        this.splashScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask executeBindings tests, so a full invalidation re-reads
                // every property and resets every view.
                mDirtyFlags = 0x40L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.welcome.WelcomeViewModel ViewModel) {
        // Re-points the observer at the new model so its property notifications reach
        // onFieldChange as local field 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.welcome.WelcomeViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids: 0 all, 179 isAuthenticating, 358 signInText, 232 isSignInVisible,
    // 359 signUpText, 233 isSignUpVisible
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.welcome.WelcomeViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed; bit 0x1 is part of all five setter masks, so
        // every property is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 179) {
            // Each property id sets only its own bit; for example 179 sets 0x2, which only the
            // 0x43 mask contains, so only the progress bar is updated.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Ids other than the six above are ignored, and returning false means no rebind is
        // requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so notifications arriving mid-pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Variables
        fit.uptivo.uptivoapp.components.welcome.WelcomeViewModel viewModel = mViewModel;
        // Other Variables
        boolean viewModelGetIsSignUpVisible = false;
        java.lang.String viewModelSignUpText = null;
        // Setters Variables
        int viewModelIsAuthenticatingViewVISIBLEViewGONE = 0;
        int viewModelIsSignInVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsSignInVisible = false;
        java.lang.String viewModelSignInText = null;
        int viewModelGetIsSignUpVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsAuthenticating = false;
        // 0x7f covers bits 0x1 through 0x40; if none is set, no getter on the model is called.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x43 combines full invalidation 0x40, isAuthenticating 0x2 and the model bit 0x1.
            if ((dirtyFlags & 0x43L) != 0) {
            // With a null model the defaults stay false or null, so the views end up GONE and the
            // buttons get null text.
            if (viewModel != null) {
                // read viewModel.isAuthenticating
                viewModelIsAuthenticating = viewModel.getIsAuthenticating();
            }
        // The 0x800 and 0x1000 bits record which branch was taken, on the local copy only; no
        // later test in this method checks them.
        if((dirtyFlags & 0x43L) != 0) {
            if(viewModelIsAuthenticating) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // read viewModelIsAuthenticating ? VISIBLE : GONE
        viewModelIsAuthenticatingViewVISIBLEViewGONE = ((viewModelIsAuthenticating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x45 combines full invalidation, signInText 0x4 and the model bit.
            if ((dirtyFlags & 0x45L) != 0) {
            if (viewModel != null) {
                // read viewModel.signInText
                viewModelSignInText = viewModel.getSignInText();
            }
            }
            // 0x49 combines full invalidation, isSignInVisible 0x8 and the model bit.
            if ((dirtyFlags & 0x49L) != 0) {
            if (viewModel != null) {
                // read viewModel.isSignInVisible
                viewModelIsSignInVisible = viewModel.getIsSignInVisible();
            }
        if((dirtyFlags & 0x49L) != 0) {
            if(viewModelIsSignInVisible) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // read viewModelIsSignInVisible ? VISIBLE : GONE
        viewModelIsSignInVisibleViewVISIBLEViewGONE = ((viewModelIsSignInVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x51 combines full invalidation, signUpText 0x10 and the model bit.
            if ((dirtyFlags & 0x51L) != 0) {
            if (viewModel != null) {
                // read viewModel.signUpText
                viewModelSignUpText = viewModel.getSignUpText();
            }
            }
            // 0x61 combines full invalidation, isSignUpVisible 0x20 and the model bit.
            if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.isSignUpVisible
                viewModelGetIsSignUpVisible = viewModel.getIsSignUpVisible();
            }
        if((dirtyFlags & 0x61L) != 0) {
            if(viewModelGetIsSignUpVisible) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // read viewModel.isSignUpVisible ? VISIBLE : GONE
        viewModelGetIsSignUpVisibleViewVISIBLEViewGONE = ((viewModelGetIsSignUpVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Resources Lookups and Setters, Variables Dependencies
        if ((dirtyFlags & 0x43L) != 0) {
            // The setters reuse the same masks as the reads above, so a view is only touched when
            // its value was recomputed; for example, isAuthenticating true gives VISIBLE and false
            // gives GONE.
            this.authenticatingProgressBar.setVisibility(viewModelIsAuthenticatingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logInButton, viewModelSignInText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.logInButton.setVisibility(viewModelIsSignInVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpButton, viewModelSignUpText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.signUpButton.setVisibility(viewModelGetIsSignUpVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.isAuthenticating
        0x4L: viewModel.signInText
        0x8L: viewModel.isSignInVisible
        0x10L: viewModel.signUpText
        0x20L: viewModel.isSignUpVisible
        0x40L: all bindings
        0x80L: viewModel.isSignInVisible ? VISIBLE : GONE (false)
        0x100L: viewModel.isSignInVisible ? VISIBLE : GONE (true)
        0x200L: viewModel.isSignUpVisible ? VISIBLE : GONE (false)
        0x400L: viewModel.isSignUpVisible ? VISIBLE : GONE (true)
        0x800L: viewModel.isAuthenticating ? VISIBLE : GONE (false)
        0x1000L: viewModel.isAuthenticating ? VISIBLE : GONE (true)
    flag mapping end*/
}
