package fit.uptivo.uptivocore.provider.software.metronome;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

import fit.uptivo.uptivocore.R;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;

import timber.log.Timber;

public class MetronomeProvider implements IMetronomeProvider {
    /**
     * Built when the class loads; the constructor reads the current activity, so ContextProvider
     * must already have one by then.
     */
    private static final IMetronomeProvider instance = new MetronomeProvider();
    private final SoundPool soundPool;
    private final int tickSoundId;
    private final int tackSoundId;
    private final Handler handler;
    private Thread thread = null;
    private volatile boolean running = false;
    private ITickTackListener listener;
    private int bpm;
    private int counterTickTack = 0;

    // Определение конструктора класса
    public MetronomeProvider() {
        IContextProvider contextProvider = ContextProvider.getInstance();
        // Ограничение максимального числа потоков звука
        int MAX_STREAMS = 1;
        soundPool = new SoundPool.Builder()
                .setMaxStreams(MAX_STREAMS)
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_GAME)
                                .build()
                ).build();

        tickSoundId = soundPool.load(contextProvider.getActivity(), R.raw.click, 1);
        tackSoundId = soundPool.load(contextProvider.getActivity(), R.raw.wood, 1);
        // Для организации задержки между звуками
        handler = new Handler(Looper.getMainLooper());
    }

    public static IMetronomeProvider getInstance() {
        return instance;
    }

    /**
     * bpm must be non-zero or the division throws; e.g. 120 bpm gives 60000 / 120 = 500 ms.
     */
    private static long toInterval(int bpm) {
        return DateUtils.MINUTE_IN_MILLIS / bpm;
    }

    public void start(int bpm) {
        // A second start while running is ignored, so changing bpm needs stop first.
        if (running) {
            return;
        }
        running = true;
        this.bpm = bpm;
        // Сброс счётчика, чтобы каждый раз полный отчёт начинать заново
        counterTickTack = 0;

        // Сам таймер запускается в отдельном потоке
        thread = new Thread(() -> {
            // проверки для того, чтобы когда пользователь нажимает стоп, он останавливался быстро, а не ждал пока отсчитает 4 такта
            if (running) {
                // Очередной такт будет запущен через определённое количество миллисекунд
                handler.postDelayed(thread, toInterval(this.bpm));
                // Счётчик тактов
                counterTickTack++;
                // Если больше 4 тактов, то надо перейти в 1 и дальше идти уже сначала
                if (counterTickTack > 4) {
                    counterTickTack = 1;
                }
                if (listener != null) {
                    listener.onTickTack(counterTickTack);
                }
                // Если такт первый или второй
                if ((counterTickTack == 1) || (counterTickTack == 2)) {
                    // то тик, а если 3 -4 , то так
                    soundPool.play(tickSoundId, 1, 1, 0, 0, 1);
                } else {
                    soundPool.play(tackSoundId, 1, 1, 0, 0, 1);
                }
            }
        });
        // The first beat runs on this thread; later beats repost the thread as a Runnable, so they
        // run on the main looper.
        thread.start();
    }

    public void stop() {
        if (thread != null) {
            // Clearing the flag stops a running beat from reposting; the pending beat is removed below.
            running = false;

            try {
                // Join only waits for the first beat's run on the new thread.
                thread.join();
            } catch (InterruptedException e) {
                Timber.tag("MetronomeProvider").e(e, "Error stopping thread");
            }
            // Remove the beat already posted, so a quick restart cannot revive the old chain.
            handler.removeCallbacks(thread);
        }
    }

    @Override
    public void setTickListener(ITickTackListener listener) {
        this.listener = listener;
    }
}
