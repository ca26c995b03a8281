/*
 * Shows one scheduled lesson row from a ScheduledLessonViewModel: date, name, trainer, type icon,
 * accent colour, in-site and remote status blocks with free-spot text, booking text, and a tap
 * handler on the row. The view model is observed in slot 0. Each property change sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, then calls only the
 * getters whose own bit is set, or the whole-model bit 0x1, or the full-rebind bit 0x10000. It
 * then writes each value to its view, and tints are applied only on API 21 and above.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ElementScheduledLessonBindingImpl extends ElementScheduledLessonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two id-only views go to array slots 13 and 14 so mapBindings can hand them to the base
        // class, even though no expression binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityInfoLayout, 13);
        sViewsWithIds.put(R.id.activityBookingLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view mapBindings put at index N of the bindings array; index 0 is
     * the root row, which also takes the click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelActivityTappedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array, indices 0 to 14, that the
     * private constructor reads by index.
     */
    public ElementScheduledLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ElementScheduledLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one setViewModel registers
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find each view, so they no
        // longer carry that binding marker.
        this.imageLayout.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Storing this binding on the root lets a later DataBindingUtil bind or lookup on the same
        // view find this instance.
        setRootTag(root);
        // The first pass must fill every view even before a view model is set, so the full-rebind
        // bit is raised here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 sits just above the sixteen property bits 0x1 to 0x8000, and every mask
                // in executeBindings includes it, so this forces every view to be rewritten.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, property or full-rebind, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 418 is the viewModel variable id; any other id returns false so the caller knows this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel variable
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonViewModel ViewModel) {
        // Moves the slot 0 observer from the old view model to the new one; a null model leaves
        // the slot with nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read and write mask, so swapping the model refreshes all
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into its dirty bit and returns true to schedule a rebind. For
     * example, trainerName (396) sets 0x40; executeBindings then matches it with mask 0x10041,
     * calls getTrainerName and sets mboundView5's text. Unknown ids return false.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Id 0 arrives when the whole observable reports a change, and bit 0x1 makes every
            // view refresh.
            case 0: {
                // whole view model
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 73: {
                // date
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 56: {
                // color
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 405: {
                // type icon
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 287: {
                // name
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 138: {
                // hasTrainer
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 396: {
                // trainerName
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 197: {
                // isInSite
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 171: {
                // inSiteStatusBackground
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 172: {
                // inSiteStatusColor
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 98: {
                // freeInSiteSpots
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 222: {
                // isRemote
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 336: {
                // remoteStatusBackground
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 337: {
                // remoteStatusColor
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 99: {
                // freeRemoteSpots
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 30: {
                // bookingOpen
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: null text and
        // drawables, colour 0, false booleans.
        int viewModelColor = 0;
        java.lang.String viewModelDate = null;
        boolean viewModelIsRemote = false;
        java.lang.String viewModelFreeInSiteSpots = null;
        java.lang.String viewModelTrainerName = null;
        android.graphics.drawable.Drawable viewModelRemoteStatusBackground = null;
        java.lang.String viewModelBookingOpen = null;
        android.graphics.drawable.Drawable viewModelTypeIconJavaLangObjectNullGetterTypeIcon = null;
        java.lang.String viewModelFreeRemoteSpots = null;
        android.graphics.drawable.Drawable viewModelInSiteStatusBackground = null;
        fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonViewModel viewModel = mViewModel;
        boolean viewModelIsInSite = false;
        boolean viewModelHasTrainer = false;
        int viewModelInSiteStatusColor = 0;
        OnClickListenerImpl viewModelActivityTappedAndroidViewViewOnClickListener = null;
        int viewModelHasTrainerVISIBLEGONE = 0;
        java.lang.String viewModelName = null;
        int viewModelRemoteStatusColor = 0;
        int viewModelRemoteStatusVISIBLEGONE = 0;
        int viewModelIsInSiteVISIBLEGONE = 0;

        // 0x1ffff covers all sixteen property bits plus full rebind, so nothing is read when no
        // bit is set.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // The listener object is created once and reused; with a null viewModel the local
            // stays null, so the row's click listener is cleared later in this pass.
            if (((dirtyFlags & 0x10001L) != 0) && (viewModel != null)) {
                    // read viewModel::activityTapped

                if (mViewModelActivityTappedAndroidViewViewOnClickListener == null) {
                    mViewModelActivityTappedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelActivityTappedAndroidViewViewOnClickListener = mViewModelActivityTappedAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // Each mask is full rebind | one property bit | whole model; here 0x10401 = 0x10000 |
            // 0x400 (freeInSiteSpots) | 0x1.
            if (((dirtyFlags & 0x10401L) != 0) && (viewModel != null)) {
                    // read viewModel.freeInSiteSpots
                viewModelFreeInSiteSpots = viewModel.getFreeInSiteSpots();
            }
            if (((dirtyFlags & 0x10005L) != 0) && (viewModel != null)) {
                    // read viewModel.color
                viewModelColor = viewModel.getColor();
            }
            if (((dirtyFlags & 0x10201L) != 0) && (viewModel != null)) {
                    // read viewModel.inSiteStatusColor
                viewModelInSiteStatusColor = viewModel.getInSiteStatusColor();
            }
            // This block has no null guard on purpose: with a null viewModel isInSite reads false
            // and the in-site block becomes GONE.
            if ((dirtyFlags & 0x10081L) != 0) {

                    // read viewModel.isInSite
                viewModelIsInSite = viewModel != null ? viewModel.getIsInSite() : false;
                if((dirtyFlags & 0x10081L) != 0) {
                    if(viewModelIsInSite) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.isInSite ? View.VISIBLE : View.GONE
                viewModelIsInSiteVISIBLEGONE = ((viewModelIsInSite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for isRemote, bit 0x800: false or a null model hides the remote status
            // block.
            if ((dirtyFlags & 0x10801L) != 0) {

                    // read viewModel.isRemote
                viewModelIsRemote = viewModel != null ? viewModel.getIsRemote() : false;
                if((dirtyFlags & 0x10801L) != 0) {
                    if(viewModelIsRemote) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isRemote ? View.VISIBLE : View.GONE
                viewModelRemoteStatusVISIBLEGONE = ((viewModelIsRemote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x11001L) != 0) && (viewModel != null)) {
                    // read viewModel.remoteStatusBackground
                viewModelRemoteStatusBackground = viewModel.getRemoteStatusBackground();
            }
            if (((dirtyFlags & 0x10101L) != 0) && (viewModel != null)) {
                    // read viewModel.inSiteStatusBackground
                viewModelInSiteStatusBackground = viewModel.getInSiteStatusBackground();
            }
            // hasTrainer, bit 0x20, drives the trainer text's visibility, so a lesson without a
            // trainer hides that TextView.
            if ((dirtyFlags & 0x10021L) != 0) {

                    // read viewModel.hasTrainer
                viewModelHasTrainer = viewModel != null ? viewModel.getHasTrainer() : false;
                if((dirtyFlags & 0x10021L) != 0) {
                    if(viewModelHasTrainer) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.hasTrainer ? View.VISIBLE : View.GONE
                viewModelHasTrainerVISIBLEGONE = ((viewModelHasTrainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x18001L) != 0) && (viewModel != null)) {
                    // read viewModel.bookingOpen
                viewModelBookingOpen = viewModel.getBookingOpen();
            }
            if (((dirtyFlags & 0x10009L) != 0) && (viewModel != null)) {
                    // read viewModel.getTypeIcon()
                viewModelTypeIconJavaLangObjectNullGetterTypeIcon = viewModel.getTypeIcon();
            }
            if (((dirtyFlags & 0x10003L) != 0) && (viewModel != null)) {
                    // read viewModel.date
                viewModelDate = viewModel.getDate();
            }
            if (((dirtyFlags & 0x12001L) != 0) && (viewModel != null)) {
                    // read viewModel.remoteStatusColor
                viewModelRemoteStatusColor = viewModel.getRemoteStatusColor();
            }
            if (((dirtyFlags & 0x10011L) != 0) && (viewModel != null)) {
                    // read viewModel.name
                viewModelName = viewModel.getName();
            }
            if (((dirtyFlags & 0x10041L) != 0) && (viewModel != null)) {
                    // read viewModel.trainerName
                viewModelTrainerName = viewModel.getTrainerName();
            }
            if (((dirtyFlags & 0x14001L) != 0) && (viewModel != null)) {
                    // read viewModel.freeRemoteSpots
                viewModelFreeRemoteSpots = viewModel.getFreeRemoteSpots();
            }
        }
        // The second phase writes views under the same masks used for reading, so a view is
        // touched only when its value was refreshed above.
        if (((dirtyFlags & 0x10001L) != 0)) {

            this.mboundView0.setOnClickListener(viewModelActivityTappedAndroidViewViewOnClickListener);
        }
        if (((dirtyFlags & 0x10003L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDate);
        }
        if (((dirtyFlags & 0x12001L) != 0)) {

            // setImageTintList exists only from API 21, so older devices keep the icon's own tint
            // while the text colour below still updates.
            if(getBuildSdkInt() >= 21) {
                this.mboundView10.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelRemoteStatusColor));
            }
            this.mboundView11.setTextColor(viewModelRemoteStatusColor);
        }
        // remoteStatusColor and freeRemoteSpots have separate bits, so mboundView11 can get a new
        // colour without a new text, and the reverse.
        if (((dirtyFlags & 0x14001L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelFreeRemoteSpots);
        }
        if (((dirtyFlags & 0x18001L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBookingOpen);
        }
        if (((dirtyFlags & 0x10011L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelName);
        }
        if (((dirtyFlags & 0x10021L) != 0)) {

            // mboundView5 is bound twice: its visibility comes from hasTrainer (0x20) and its text
            // from trainerName (0x40).
            this.mboundView5.setVisibility(viewModelHasTrainerVISIBLEGONE);
        }
        if (((dirtyFlags & 0x10041L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTrainerName);
        }
        if (((dirtyFlags & 0x10081L) != 0)) {

            this.mboundView6.setVisibility(viewModelIsInSiteVISIBLEGONE);
        }
        if (((dirtyFlags & 0x10101L) != 0)) {

            // The in-site block's background drawable is replaced as a whole; a null drawable
            // clears it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewModelInSiteStatusBackground);
        }
        if (((dirtyFlags & 0x10201L) != 0)) {

            if(getBuildSdkInt() >= 21) {
                this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelInSiteStatusColor));
            }
            this.mboundView8.setTextColor(viewModelInSiteStatusColor);
        }
        if (((dirtyFlags & 0x10401L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFreeInSiteSpots);
        }
        if (((dirtyFlags & 0x10801L) != 0)) {

            this.mboundView9.setVisibility(viewModelRemoteStatusVISIBLEGONE);
        }
        if (((dirtyFlags & 0x11001L) != 0)) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, viewModelRemoteStatusBackground);
        }
        if (((dirtyFlags & 0x10009L) != 0)) {

            // Bit 0x8 is the type icon; with a null model the image drawable is set to null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelTypeIconJavaLangObjectNullGetterTypeIcon);
        }
        if (((dirtyFlags & 0x10005L) != 0)) {

            if(getBuildSdkInt() >= 21) {
                // Below API 21 the accent colour is read but not applied, since background tint
                // lists need API 21.
                this.imageLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColor));
            }
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to; setValue replaces it on each rebind instead of
         * creating a new listener.
         */
        private fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonViewModel value;
        /**
         * Returns null for a null model, so a row with no view model gets no click listener at
         * all.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue hands this listener out only when it was
            // given a non-null model.
            this.value.activityTapped(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
