/*
 * Static binding adapters that data binding calls when a layout sets one of these attributes. They
 * cover a snackbar shown from a SnackbarConfiguration, touch listeners, adapters for recycler,
 * list, linear and grid views, and a visibility flag. bindAdapter is overloaded, so the view's
 * type in the layout picks the overload.
 */
package fit.uptivo.uptivocore.util;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import fit.uptivo.uptivocore.view.customview.WrapGridView;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;

/**
 * Binding adapters shared by the app's layouts.
 */
public class DataBindingHelpersCore {

    /**
     * Shows the configuration's message whenever it commits one. The type's style is applied as a
     * theme overlay to the snackbar. A configuration without a message shows nothing.
     */
    @BindingAdapter("bindSnackBarText")
    public static void bindSnackBarText(CoordinatorLayout view, SnackbarConfiguration configuration) {
        if (configuration == null || configuration.getMsg() == null) {
            return;
        }

        // The snackbar is built from the wrapped context, so the style applies to it alone and not
        // to the screen. Each call builds a new snackbar.
        Snackbar snackbar = Snackbar.make(
                new ContextThemeWrapper(view.getContext(), configuration.getType().styleId),
                view,
                configuration.getMsg(),
                configuration.getDuration());

        // Without action text no action button is added, even when a listener is set.
        if (configuration.getActionText() != null) {
            snackbar.setAction(configuration.getActionText(), configuration.getActionListener());
        }

        snackbar.show();
    }

    @BindingAdapter("onTouchListener")
    public static void onTouchListener(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    @BindingAdapter("bindAdapter")
    public static void bindAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        view.setAdapter(adapter);
    }

    @BindingAdapter("bindAdapter")
    public static void bindAdapter(AbsListView view, ListAdapter adapter) {
        view.setAdapter(adapter);
    }

    /**
     * Fills the layout with one view per item, replacing what it held, for short lists that must
     * not scroll on their own.
     */
    @BindingAdapter("bindAdapter")
    public static void bindAdapter(LinearLayout view, ListAdapter adapter) {
        // Old children are removed first, even when the adapter is null, so binding null clears
        // the layout.
        view.removeAllViews();

        if (adapter == null) {
            return;
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as convertView makes the adapter build a fresh view for each item. All
            // items are added at once with no recycling, so a long adapter makes a tall layout.
            view.addView(adapter.getView(i, null, view));
        }
    }

    @BindingAdapter("bindAdapterWithGridView")
    public static void bindAdapterWithGridView(WrapGridView view, ListAdapter adapter) {
        view.setAdapter(adapter);
    }

    /**
     * True removes the view from the layout, false shows it.
     */
    @BindingAdapter("hide")
    public static void hide(View view, boolean hide) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
