/*
 * Gives typed access to the views of the avatar_layout resource through Android data binding. The
 * public inflate overloads and bind pass DataBindingUtil's default component to their deprecated
 * counterparts, which do the actual inflating or binding through ViewDataBinding with
 * R.layout.avatar_layout. The two public fields are set once, in the constructor, by the concrete
 * subclass.
 */
package fit.uptivo.uptivocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivocommon.R;

public abstract class AvatarLayoutBinding extends ViewDataBinding {

  /**
   * Root RelativeLayout of the layout, filled from bindings[0] by AvatarLayoutBindingImpl.
   */
  public final RelativeLayout avatarBackgroud;

  /**
   * The TextView mapped to binding slot 1 by AvatarLayoutBindingImpl.
   */
  public final TextView avatarText;

  protected AvatarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout avatarBackgroud, TextView avatarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBackgroud = avatarBackgroud;
    this.avatarText = avatarText;
  }

  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.avatar_layout; with attachToRoot false the parent is not given the
    // inflated view.
    return ViewDataBinding.<AvatarLayoutBinding>inflateInternal(inflater, R.layout.avatar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<AvatarLayoutBinding>inflateInternal(inflater, R.layout.avatar_layout, null, false, component);
  }

  public static AvatarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AvatarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from avatar_layout, cast to this type.
    return (AvatarLayoutBinding)bind(component, view, R.layout.avatar_layout);
  }
}
