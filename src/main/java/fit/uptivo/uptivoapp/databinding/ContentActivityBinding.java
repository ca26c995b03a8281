/*
 * Declares the binding for the content_activity layout. It exposes twenty views as final fields
 * and holds an activity view model whose setter a subclass supplies. The views include linear and
 * relative layouts, two buttons and an image button, text and image views, a guideline and a
 * swipe-refresh container, each stored by the constructor exactly as passed. The static inflate
 * overloads and bind all resolve to the content_activity layout id, and those without a component
 * pass DataBindingUtil's default one.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel;

public abstract class ContentActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null, and there is no setter, so swapping a view
   * means inflating the layout again.
   */
  @NonNull
  public final LinearLayout activityBegin;

  @NonNull
  public final LinearLayout activityClub;

  @NonNull
  public final Button activityClubButton;

  @NonNull
  public final LinearLayout activityClubCost;

  @NonNull
  public final LinearLayout activityClubSpots;

  @NonNull
  public final LinearLayout activityDescription;

  @NonNull
  public final LinearLayout activityEnd;

  /**
   * This is a ConstraintLayout Guideline, which positions other views and has no content of its
   * own.
   */
  @NonNull
  public final Guideline activityGuidelineVer;

  @NonNull
  public final RelativeLayout activityLessons;

  @NonNull
  public final LinearLayout activityLive;

  /**
   * This is one of two Button fields, alongside activityClubButton, and this class attaches no
   * click handler to either.
   */
  @NonNull
  public final Button activityLiveButton;

  @NonNull
  public final LinearLayout activityLiveCost;

  @NonNull
  public final LinearLayout activityLiveSpots;

  /**
   * activityPicture and activityTrainingTypeImg are separate image views with no image loading
   * logic here.
   */
  @NonNull
  public final ImageView activityPicture;

  @NonNull
  public final LinearLayout activityStatusLayout;

  /**
   * The container is exposed so callers can react to pull-to-refresh; this class sets no listener
   * on it.
   */
  @NonNull
  public final SwipeRefreshLayout activitySwipeRefreshLayout;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView activityTrainer;

  @NonNull
  public final ImageView activityTrainingTypeImg;

  /**
   * This is an ImageButton, distinct from the two Button fields above, and it also gets no handler
   * here.
   */
  @NonNull
  public final ImageButton buttonMore;

  @Bindable
  protected ActivityViewModel mViewModel;

  /**
   * Views arrive sorted by field name, so a new view must go at its sorted position in this list
   * and in any caller's argument list.
   */
  protected ContentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityBegin,
      LinearLayout activityClub,
      Button activityClubButton,
      LinearLayout activityClubCost,
      LinearLayout activityClubSpots,
      LinearLayout activityDescription,
      LinearLayout activityEnd,
      Guideline activityGuidelineVer,
      RelativeLayout activityLessons,
      LinearLayout activityLive,
      Button activityLiveButton,
      LinearLayout activityLiveCost,
      LinearLayout activityLiveSpots,
      ImageView activityPicture,
      LinearLayout activityStatusLayout,
      SwipeRefreshLayout activitySwipeRefreshLayout,
      TextView activityTitle,
      TextView activityTrainer,
      ImageView activityTrainingTypeImg,
      ImageButton buttonMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBegin = activityBegin;
    this.activityClub = activityClub;
    this.activityClubButton = activityClubButton;
    this.activityClubCost = activityClubCost;
    this.activityClubSpots = activityClubSpots;
    this.activityDescription = activityDescription;
    this.activityEnd = activityEnd;
    this.activityGuidelineVer = activityGuidelineVer;
    this.activityLessons = activityLessons;
    this.activityLive = activityLive;
    this.activityLiveButton = activityLiveButton;
    this.activityLiveCost = activityLiveCost;
    this.activityLiveSpots = activityLiveSpots;
    this.activityPicture = activityPicture;
    this.activityStatusLayout = activityStatusLayout;
    this.activitySwipeRefreshLayout = activitySwipeRefreshLayout;
    this.activityTitle = activityTitle;
    this.activityTrainer = activityTrainer;
    this.activityTrainingTypeImg = activityTrainingTypeImg;
    this.buttonMore = buttonMore;
  }

  /**
   * Subclasses store the model for getViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentActivityBinding>inflateInternal(inflater, R.layout.content_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ContentActivityBinding>inflateInternal(inflater, R.layout.content_activity, null, false, component);
  }

  public static ContentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from content_activity, whose layout id selects the
    // binding.
    return (ContentActivityBinding)bind(component, view, R.layout.content_activity);
  }
}
