/*
 * Keeps twelve views of a scheduled-course row in step with a ScheduledCourseViewModel. The
 * constructor captures the views by binding index, and setViewModel registers the model for change
 * notifications. onChangeViewModel turns each reported property id into one bit of mDirtyFlags,
 * and executeBindings consumes those bits to re-read only the affected getters and write only the
 * affected views. Every access to mDirtyFlags is guarded by synchronized(this), so a change marked
 * on another thread is not lost before the rebind. Bit 0x1 (new model) and bit 0x8000 (full
 * invalidation) appear in every mask, so either one refreshes every view.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ElementScheduledCourseBindingImpl extends ElementScheduledCourseBinding  {

    /**
     * Both stay null because the layout has no included layouts and no id-only views that need
     * fields, so every bound view comes from its binding index.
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
     * Views are named by binding index: bindings[N] becomes mboundViewN, and mboundView0 is the
     * LinearLayout that receives the row click.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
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
     * Used when inflating. mapBindings walks the layout under root and collects its 12 tagged
     * views into an array indexed by binding number.
     */
    public ElementScheduledCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ElementScheduledCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the view model, registered as local field 0,
        // is the only observed object.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to find the view, so it is cleared once the view is captured;
        // the same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Stores this binding on the root view so the static bind helpers can find it later; the
        // invalidateAll that follows forces the first full refresh.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x8000, which every mask in executeBindings includes, so the next pass
     * re-reads every getter. It overwrites the flags instead of ORing, because the finer bits are
     * covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded that executeBindings has not
     * yet consumed.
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
     * 418 is the id handled as viewModel; any other id is ignored and reported as not set. Passing
     * a different type for 418 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter.ScheduledCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. updateRegistration(0, …) moves the change listener to the new model
     * before the field is swapped. Bit 0x1 then marks every view stale, notifyPropertyChanged
     * informs observers of this binding, and requestRebind schedules executeBindings. A null model
     * leaves the views showing defaults on the next pass.
     */
    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter.ScheduledCourseViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object reports a change. Local field 0, the view
     * model, is the only registration, and returning true lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter.ScheduledCourseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the model reports to its own dirty bit, as listed in the flag mapping
     * at the end of the class; fieldId 0 sets 0x1, the whole-model bit. Unknown ids return false
     * and cause no rebind. For example, id 400 sets bit 0x10. The next executeBindings then calls
     * only getTrainingType and updates only mboundView4, because 0x10 appears only in mask 0x8011.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter.ScheduledCourseViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 400) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 396) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change reported while this pass runs
        // sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against the same model, even if
        // setViewModel is called meanwhile.
        fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter.ScheduledCourseViewModel viewModel = mViewModel;
        // When the model is null, these defaults reach the views: null text and drawables, color
        // 0, false flags that become View.GONE, and no click listener.
        java.lang.String viewModelDate = null;
        android.graphics.drawable.Drawable viewModelActivityTypeIcon = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelTrainingType = null;
        boolean viewModelHasTrainer = false;
        int viewModelHasTrainerViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTrainerName = null;
        boolean viewModelIsInSite = false;
        int viewModelIsInSiteViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelInSiteStatusBackground = null;
        int viewModelInSiteStatusColor = 0;
        java.lang.String viewModelFreeInSiteSpots = null;
        boolean viewModelIsRemote = false;
        int viewModelIsRemoteViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelRemoteStatusBackground = null;
        int viewModelRemoteStatusColor = 0;
        java.lang.String viewModelFreeRemoteSpots = null;
        android.view.View.OnClickListener viewModelActivityTappedAndroidViewViewOnClickListener = null;

        // 0xffff covers bits 0 through 15, meaning the per-property bits plus full invalidation;
        // if none is set, no getter is called.
        if ((dirtyFlags & 0xffffL) != 0) {


            // The listener object is created once and reused, only re-pointed at the current
            // model. With a null model the local stays null, so the root loses its listener.
            if ((dirtyFlags & 0x8001L) != 0) {
                if (viewModel != null) {
                    // read viewModel::activityTapped
                    viewModelActivityTappedAndroidViewViewOnClickListener = (((mViewModelActivityTappedAndroidViewViewOnClickListener == null) ? (mViewModelActivityTappedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelActivityTappedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Each mask is 0x8000 | 0x1 | the property's own bit, here 0x2 for date, so a full
            // invalidation, a new model or a date change each re-read it.
            if ((dirtyFlags & 0x8003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
            }
            if ((dirtyFlags & 0x8005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activityTypeIcon
                    viewModelActivityTypeIcon = viewModel.getActivityTypeIcon();
                }
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x8011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trainingType
                    viewModelTrainingType = viewModel.getTrainingType();
                }
            }
            // hasTrainer true gives View.VISIBLE; false, or a null model, gives View.GONE for
            // mboundView5.
            if ((dirtyFlags & 0x8021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasTrainer
                    viewModelHasTrainer = viewModel.getHasTrainer();
                }
                if((dirtyFlags & 0x8021L) != 0) {
                    if(viewModelHasTrainer) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.hasTrainer ? View.VISIBLE : View.GONE
                viewModelHasTrainerViewVISIBLEViewGONE = ((viewModelHasTrainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trainerName
                    viewModelTrainerName = viewModel.getTrainerName();
                }
            }
            // The same derivation applies to isInSite, which decides whether the on-site block
            // mboundView6 is shown.
            if ((dirtyFlags & 0x8081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInSite
                    viewModelIsInSite = viewModel.getIsInSite();
                }
                if((dirtyFlags & 0x8081L) != 0) {
                    if(viewModelIsInSite) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.isInSite ? View.VISIBLE : View.GONE
                viewModelIsInSiteViewVISIBLEViewGONE = ((viewModelIsInSite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inSiteStatusBackground
                    viewModelInSiteStatusBackground = viewModel.getInSiteStatusBackground();
                }
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inSiteStatusColor
                    viewModelInSiteStatusColor = viewModel.getInSiteStatusColor();
                }
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.freeInSiteSpots
                    viewModelFreeInSiteSpots = viewModel.getFreeInSiteSpots();
                }
            }
            // isRemote decides whether the remote block mboundView9 is shown.
            if ((dirtyFlags & 0x8801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRemote
                    viewModelIsRemote = viewModel.getIsRemote();
                }
                if((dirtyFlags & 0x8801L) != 0) {
                    if(viewModelIsRemote) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.isRemote ? View.VISIBLE : View.GONE
                viewModelIsRemoteViewVISIBLEViewGONE = ((viewModelIsRemote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x9001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remoteStatusBackground
                    viewModelRemoteStatusBackground = viewModel.getRemoteStatusBackground();
                }
            }
            if ((dirtyFlags & 0xa001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remoteStatusColor
                    viewModelRemoteStatusColor = viewModel.getRemoteStatusColor();
                }
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.freeRemoteSpots
                    viewModelFreeRemoteSpots = viewModel.getFreeRemoteSpots();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8001L) != 0) {

            // Write phase: a view is touched only when its mask matched, so unchanged views keep
            // their state. After invalidateAll, dirtyFlags is 0x8000, which matches every mask, so
            // all twelve views are written.
            this.mboundView0.setOnClickListener(viewModelActivityTappedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDate);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            // setImageTintList exists only from API 21, so older devices keep the icon's layout
            // tint while the text color is still applied. One color drives both icon mboundView10
            // and label mboundView11.
            if(getBuildSdkInt() >= 21) {
                this.mboundView10.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelRemoteStatusColor));
            }
            this.mboundView11.setTextColor(viewModelRemoteStatusColor);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelFreeRemoteSpots);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelActivityTypeIcon);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTrainingType);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            // mboundView5 has two bindings, each under its own mask: hasTrainer sets its
            // visibility and trainerName sets its text.
            this.mboundView5.setVisibility(viewModelHasTrainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTrainerName);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            this.mboundView6.setVisibility(viewModelIsInSiteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            // The on-site background and the icon and text color pair below come from separate
            // getters, so each can change without redrawing the others.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewModelInSiteStatusBackground);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            // Same API 21 guard as the remote block, applied to icon mboundView7; label
            // mboundView8 always gets the color.
            if(getBuildSdkInt() >= 21) {
                this.mboundView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelInSiteStatusColor));
            }
            this.mboundView8.setTextColor(viewModelInSiteStatusColor);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFreeInSiteSpots);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            // Sets the visibility of the remote block; its background follows, and its color and
            // text were applied earlier through mboundView10 and mboundView11.
            this.mboundView9.setVisibility(viewModelIsRemoteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, viewModelRemoteStatusBackground);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each pass where bit 0x1 or
         * 0x8000 is set.
         */
        private fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter.ScheduledCourseViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener clears the listener rather than
         * installing one with no model to call.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter.ScheduledCourseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to activityTapped on the model captured by the last setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.activityTapped(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.activityTypeIcon
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.trainingType
        flag 5 (0x20L): viewModel.hasTrainer
        flag 6 (0x40L): viewModel.trainerName
        flag 7 (0x80L): viewModel.isInSite
        flag 8 (0x100L): viewModel.inSiteStatusBackground
        flag 9 (0x200L): viewModel.inSiteStatusColor
        flag 10 (0x400L): viewModel.freeInSiteSpots
        flag 11 (0x800L): viewModel.isRemote
        flag 12 (0x1000L): viewModel.remoteStatusBackground
        flag 13 (0x2000L): viewModel.remoteStatusColor
        flag 14 (0x4000L): viewModel.freeRemoteSpots
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.hasTrainer ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.hasTrainer ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isInSite ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isInSite ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.isRemote ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.isRemote ? View.VISIBLE : View.GONE
    flag mapping end*/
}
