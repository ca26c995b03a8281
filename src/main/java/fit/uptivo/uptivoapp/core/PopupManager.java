/*
 * Lazily created singleton that stores and surfaces pending popups through an injected
 * IPopupRepository. Each repository call is wrapped so a failure is logged and recorded in
 * Crashlytics instead of thrown, leaving a fallback result: null from getPopups, false from the
 * presence check. showPopups checks the repository and opens the PopUpsView screen only when at
 * least one popup exists. clearPopups deletes a given collection one entry at a time.
 */
package fit.uptivo.uptivoapp.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fit.uptivo.uptivoapp.components.popUps.PopUpsView;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivocommon.clients.repository.irepository.IPopupRepository;
import fit.uptivo.uptivocommon.model.entity.PopupData;
import fit.uptivo.uptivocore.util.NavigationHelper;

import java.util.Collection;

import javax.inject.Inject;

import timber.log.Timber;

public class PopupManager {

    private static final String TAG = "PopupManager";

    private static PopupManager instance;

    @Inject
    IPopupRepository popupRepository;

    private PopupManager() {
        // Injection runs in the private constructor, so popupRepository is set before getInstance
        // hands out the instance.
        initialiseInjections();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    public static PopupManager getInstance() {
        if(instance == null) {
            instance = new PopupManager();
        }

        return instance;
    }

    public Collection<PopupData> getPopups() {
        // Stays null if the read throws, so callers must handle null as well as an empty
        // collection.
        Collection<PopupData> popups = null;
        try {
            popups = popupRepository.read();
        }
        catch (Exception e) {
            Timber.tag(TAG).e(e, "Error getting popups");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return popups;
    }

    public void clearPopups(Collection<PopupData> popups) {
        if(popups != null) {
            // Each delete has its own try, so one failure is logged and the remaining entries are
            // still attempted.
            popups.forEach((popupData) -> {
                try {
                    popupRepository.delete(popupData.getId());
                } catch (Exception e) {
                    Timber.tag(TAG).e(e, "Error deleting popup");
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            });
        }
    }

    private boolean hasPopups() {
        boolean result = false;
        try {
            // A failed read counts as having no popups.
            result = popupRepository.read().size() > 0;
        }
        catch (Exception e) {
            Timber.tag(TAG).e(e, "Error check popups presence");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }

    public void addPopup(String title, String content) {
        try {
            popupRepository.create(new PopupData(title, content));
        }
        catch (Exception e) {
            Timber.tag(TAG).e(e, "Error creating popup");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public boolean showPopups() {
        boolean result = false;
        // Reads the repository again rather than reusing a collection from getPopups.
        if(hasPopups()) {
            NavigationHelper.getInstance().startActivity(PopUpsView.class, true);
            result = true;
        }

        return result;
    }
}
