/*
 * Speaks training announcements through an IVoiceManager in response to event-bus events.
 * Construction registers the instance on the given bus, so its two @Subscribe methods receive
 * training state changes and ITrainingVoiceData events. A state change first switches the voice
 * language to the profile's locale, then speaks a fixed string for start, pause or resume; a voice
 * data event speaks text parsed from the event. Both paths speak only when isEnabled holds, while
 * stopVoice stops speech unconditionally. getInstance lazily builds one default instance with an
 * English VoiceManager and the shared bus, resources and profile provider.
 */
package fit.uptivo.uptivoapp.core;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;
import fit.uptivo.uptivocommon.model.events.training.ITrainingStateChangedEvent;
import fit.uptivo.uptivocommon.model.voice.ITrainingVoiceData;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.voiceManager.IVoiceManager;
import fit.uptivo.uptivocore.provider.software.voiceManager.VoiceManager;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class TrainingVoiceManager {

    private final IVoiceManager voiceManager;
    private final IUserProfileProvider profileProvider;
    private final Resources resources;
    private static TrainingVoiceManager instance;

    /**
     * Registering here means the instance receives events as soon as it is built, with no separate
     * start call.
     */
    public TrainingVoiceManager(IVoiceManager voiceManager, IEventBus eventBus, Resources resources, IUserProfileProvider profileProvider) {
        super();

        this.voiceManager = voiceManager;
        this.resources = resources;
        this.profileProvider = profileProvider;

        eventBus.register(this);
    }

    private TrainingVoiceManager() {
        // English is only the starting language; each handled state change sets the profile's
        // locale.
        this(new VoiceManager(Locale.ENGLISH), EventBusWrapper.getInstance(), ContextProvider.getInstance().getApplication().getResources(), UserProfileProvider.getInstance());
    }

    public static TrainingVoiceManager getInstance() {
        if(instance == null) {
            instance = new TrainingVoiceManager();
        }

        return instance;
    }

    // The per-training voice setting, when present, can only further restrict the profile's voice support.
    private boolean isEnabled() {
        TrainingManager trainingManager = TrainingManager.getInstance(profileProvider.get());
        // A remote-controlled training is silent whatever the profile allows.
        boolean voiceSupported = profileProvider.getVoiceSupport().isVoiceSupport() && !trainingManager.getIsRemoteControlled();
        return trainingManager.getIsVoiceEnabled() != null ? (voiceSupported && trainingManager.getIsVoiceEnabled()) : voiceSupported;
    }

    @Subscribe
    public void onTrainingStateChangeEvent(ITrainingStateChangedEvent event) {
        // CANCEL returns before the language is touched, so cancelling neither speaks nor changes
        // language.
        if(event.getChange() == TrainingStateChange.CANCEL) return;

        // Applied on every change other than CANCEL, including changes with no announcement below.
        voiceManager.setLanguage(profileProvider.getLanguage().getLocale());

        // Changes other than STARTED, PAUSED and RESUMED speak nothing.
        switch (event.getChange()) {
            case STARTED:
                supportVoiceDuringTraining(R.string.beginning_workout);
                break;
            case PAUSED:
                supportVoiceDuringTraining(R.string.workout_paused);
                break;
            case RESUMED:
                supportVoiceDuringTraining(R.string.workout_resumed);
                break;
        }
    }

    @Subscribe
    public void onTrainingVoiceData(ITrainingVoiceData event) {
        if(isEnabled()) {
            // No language update here; speech uses the locale set by the last state change, or
            // English before any.
            voiceManager.tellSpeech(event.parseDataToSpeech());
        }
    }

    private void supportVoiceDuringTraining(@StringRes int resId) {
        if(isEnabled()) {
            voiceManager.tellSpeech(resources.getString(resId));
        }
    }

    public void stopVoice() {
        // Not gated by isEnabled, so speech already queued can be stopped even after voice is
        // turned off.
        voiceManager.stopSpeech();
    }
}
