package fit.uptivo.uptivocommon.model.voice;

/**
 * Training data to be spoken. Posted on the EventBus; the voice manager reads the text out.
 */
public interface ITrainingVoiceData {
    /**
     *
     * @return the text to speak
     */
    String parseDataToSpeech();
}
