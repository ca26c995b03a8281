/*
 * Speaks text through Android TextToSpeech, either from a direct tellSpeech call or from a
 * SpeechRequestEvent posted on the event bus the constructor registers with. Each tellSpeech call
 * first requests transient, duckable audio focus on the music stream. Only when focus is granted
 * does it build a fresh engine, whose init callback sets language and rate and queues the text.
 * The progress listener then releases focus and shuts that engine down when speech ends, fails or
 * is stopped. Meanwhile the focus-change listener stops the latest engine if focus is lost. The
 * constructor needs a current Activity from the context provider.
 */
package fit.uptivo.uptivocore.provider.software.voiceManager;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import fit.uptivo.uptivocore.model.event.SpeechRequestEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class VoiceManager implements IVoiceManager {

    private final static float SPEECH_RATE = 1.0F;
    private TextToSpeech convertToSpeech;
    /**
     * Each of the three loss kinds, permanent, transient and duckable, stops the engine most
     * recently created by tellSpeech instead of lowering its volume.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                if (convertToSpeech != null) {
                    convertToSpeech.stop();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                if (convertToSpeech != null) {
                    convertToSpeech.stop();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                if (convertToSpeech != null) {
                    convertToSpeech.stop();
                }
            }
        }
    };
    private IContextProvider contextProvider;
    private Locale language;
    private AudioManager audioManager;

    public VoiceManager(Locale language) {
        this(EventBusWrapper.getInstance(), ContextProvider.getInstance(), language);
    }

    public VoiceManager(IEventBus eventBus, IContextProvider contextProvider, Locale language) {
        this.contextProvider = contextProvider;
        this.language = language;

        // Registration happens in the constructor, so every instance built receives
        // SpeechRequestEvents from this bus.
        eventBus.register(this);

        // The current Activity's hardware volume keys then adjust the music stream, the same
        // stream audio focus is requested on.
        contextProvider.getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        audioManager = (AudioManager) contextProvider.getActivity().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void stopSpeech() {
        // The isSpeaking check leaves an idle engine alone; the null check covers calls before any
        // tellSpeech.
        if (convertToSpeech != null && convertToSpeech.isSpeaking()) {
            convertToSpeech.stop();
        }
    }

    @Override
    public void tellSpeech(String s) {
        Timber.d("Speak: %s", s);

        // When focus is not granted, nothing is built or queued and the text is dropped without a
        // retry.
        int result = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // The one-element array lets the init lambda and the progress listener reach this
            // call's engine, because convertToSpeech may already be overwritten by a later
            // tellSpeech when they run.
            TextToSpeech[] engine = new TextToSpeech[1];
            convertToSpeech = engine[0] = new TextToSpeech(contextProvider.getApplicationContext(), status -> {

                // If initialisation fails, the focus taken above is released so other audio is not
                // held back.
                if (status == TextToSpeech.ERROR) {
                    audioManager.abandonAudioFocus(afChangeListener);
                    return;
                }

                // The language field is read when initialisation finishes, so a setLanguage call
                // made before then still applies to this utterance.
                engine[0].setLanguage(language);

                engine[0].setSpeechRate(SPEECH_RATE);

                // QUEUE_ADD appends to this engine's queue; every utterance uses the same id
                // "speech", which the listener below does not inspect.
                engine[0].speak(s,
                        TextToSpeech.QUEUE_ADD,
                        null,
                        "speech");
            });
            // Attached right after construction, before speak runs in the init callback; done,
            // error and stop release focus and shut this engine down.
            convertToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    audioManager.abandonAudioFocus(afChangeListener);
                    engine[0].shutdown();
                }

                @Override
                public void onError(String utteranceId) {
                    audioManager.abandonAudioFocus(afChangeListener);
                    engine[0].shutdown();
                }

                @Override
                public void onStop(String utteranceId, boolean interrupted) {
                    audioManager.abandonAudioFocus(afChangeListener);
                    engine[0].shutdown();
                }
            });
        }
    }

    @Subscribe
    public void onSpeechRequestEvent(SpeechRequestEvent speechRequestEvent) {
        // This is the event-bus entry point, reached because the constructor registered this
        // instance.
        tellSpeech(speechRequestEvent.getText());
    }

    @Override
    public void setLanguage(Locale language) {
        // The new Locale is only stored; engines already initialised keep their language, and
        // later tellSpeech calls pick this one up.
        this.language = language;
    }
}
