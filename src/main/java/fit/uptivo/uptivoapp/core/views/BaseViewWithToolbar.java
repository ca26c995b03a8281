/*
 * Base for activities with a toolbar. In initView it installs the layout's toolbar as the action
 * bar and prebuilds a non-cancelable "application locked" dialog titled with the brand name. On
 * each ClubsSynchronizedEvent it checks the lock state on the main thread and shows or hides that
 * dialog.
 */
package fit.uptivo.uptivoapp.core.views;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.events.ClubsSynchronizedEvent;
import fit.uptivo.uptivocommon.providers.BrandingManager;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.activity.BaseView;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseViewWithToolbar<ViewBinding extends ViewDataBinding, DataBinding extends BaseViewModel> extends BaseView<ViewBinding, DataBinding> {
    protected Toolbar _toolbar;

    protected AlertDialog alertDialog = null;

    protected BaseViewWithToolbar(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void initView(){
        super.initView();
        _toolbar = _view.findViewById(R.id.toolbar);
        setSupportActionBar(_toolbar);

        // The builder uses the activity ContextProvider reports, not necessarily this one.
        AlertDialog.Builder alertBox = new AlertDialog.Builder(ContextProvider.getInstance().getActivity());
        String message = getString(R.string.application_locked);

        alertBox.setIcon(R.drawable.ic_locked_app);
        alertBox.setTitle(BrandingManager.getInstance().brandName());
        alertBox.setMessage(message);
        // Back presses and outside taps cannot dismiss it; only the unlocked branch of the event
        // handler hides it.
        alertBox.setCancelable(false);

        alertDialog = alertBox.create();
    }

    @Subscribe
    public void onClubsSynchronizedEvent(ClubsSynchronizedEvent event) {
        // The event may arrive off the main thread, so the dialog calls are posted to the main
        // looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (BrandingManager.getInstance().isAppLocked()) {
                // The isShowing checks keep repeated events from showing or hiding the dialog
                // twice.
                if (!alertDialog.isShowing()) alertDialog.show();
            } else {
                if (alertDialog.isShowing()) alertDialog.hide();
            }
        });
    }
}
