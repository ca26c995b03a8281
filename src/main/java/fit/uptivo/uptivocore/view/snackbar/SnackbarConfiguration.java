/*
 * An observable holder for the current snackbar's message, style, duration and optional action,
 * which data binding reads through the @Bindable getters. New content starts with newState, which
 * returns a Builder seeded with defaults. Nothing changes until commit copies all five values at
 * once and calls notifyChange, so bound views see one complete update instead of separate field
 * changes.
 */
package fit.uptivo.uptivocore.view.snackbar;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import fit.uptivo.uptivocore.R;

public class SnackbarConfiguration extends BaseObservable {

    private CharSequence msg;
    private Type type;
    private int duration;

    private CharSequence actionText = null;
    private View.OnClickListener actionListener = null;

    @Bindable
    public CharSequence getMsg() {
        return this.msg;
    }

    @Bindable
    public int getDuration() {
        return this.duration;
    }

    @Bindable
    public Type getType(){
        return this.type;
    }

    @Bindable
    public CharSequence getActionText() {
        return this.actionText;
    }

    @Bindable
    public View.OnClickListener getActionListener() {
        return this.actionListener;
    }

    /**
     * Each call starts a fresh builder, so fields not set fall back to a short duration, DEFAULT
     * type and no action, even if the previous state had others.
     */
    public Builder newState(String msg){
        return new Builder(msg);
    }

    private void setConfig(CharSequence msg, Type type, int duration, CharSequence actionText, View.OnClickListener actionListener) {
        this.msg = msg;
        this.type = type;
        this.duration = duration;
        this.actionText = actionText;
        this.actionListener = actionListener;

        // notifyChange marks every bindable property as changed, which fits because all five are
        // replaced together.
        this.notifyChange();
    }

    /**
     * Each type carries the style resource used to draw the snackbar.
     */
    public enum Type{
        ERROR(R.style.Snackbar_Alert),
        VALID(R.style.Snackbar_Confirm),
        NEUTRAL(R.style.Snackbar_Neutral),
        DEFAULT(R.style.Snackbar_Default);

        public final int styleId;

        Type(int styleId) {
            this.styleId = styleId;
        }
    }

    /**
     * The class is inner rather than static so commit can write to the configuration that created
     * it, and its private constructor means builders come only from newState.
     */
    public class Builder{
        private final CharSequence msg;
        private int duration = BaseTransientBottomBar.LENGTH_SHORT;
        private Type type = Type.DEFAULT;
        private CharSequence actionText = null;
        private View.OnClickListener actionListener = null;

        private Builder(CharSequence msg){
            this.msg = msg;
        }

        public Builder setDuration(int duration){
            this.duration = duration;
            return this;
        }

        public Builder setType(Type type){
            this.type = type;
            return this;
        }

        public Builder setAction(CharSequence actionText, View.OnClickListener actionListener) {
            this.actionText = actionText;
            this.actionListener = actionListener;
            return this;
        }

        /**
         * It may be called more than once; each call reapplies the same values and notifies
         * observers again.
         */
        public void commit(){
            SnackbarConfiguration.this.setConfig(
                    this.msg,
                    this.type,
                    this.duration,
                    this.actionText,
                    this.actionListener
            );
        }
    }
}
