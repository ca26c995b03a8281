package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.model.dto.InBodyMeasurementDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.InBodyScaleModels;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Reads body-composition results from the club's analyser on the local network and uploads them
 * as measures groups. The analyser's address and model come from the club's generic devices,
 * cached by SynchronizeClub (INBODY_IPADDDRESS, INBODY_MODEL). A result arrives as one
 * ESC-separated record, which InBodyMeasurementDTO parses for the cached model; every parsed
 * result is also posted on the event bus as the InBodyMeasurementDTO itself.
 */
public class InBodyScaleManager {
    private static final String TAG = "InBodyScaleManager";

    /**
     * Sent as MeasureType; the sub type is the analyser model, e.g. "INBODY270".
     */
    public static final String MEASURE_TYPE = "BodyComposition";

    /**
     * Port of the analyser's data output when the cached address names none ("host:port" names
     * one).
     */
    static final int DEFAULT_PORT = 2575;

    private static final int CONNECT_TIMEOUT_MS = 10_000;
    /**
     * How long to wait for a result to start: the person has to finish the measurement first.
     */
    private static final int FIRST_BYTE_TIMEOUT_MS = 5 * 60_000;
    /**
     * A pause this long after data has arrived ends the record, if the analyser keeps the
     * connection open.
     */
    private static final int END_OF_RECORD_TIMEOUT_MS = 2_000;

    private static InBodyScaleManager instance;

    @Inject IUptivoAppsApiService service;
    @Inject IEventBus _eventBus;

    InBodyScaleManager() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    public static synchronized InBodyScaleManager get() {
        if (instance == null) {
            instance = new InBodyScaleManager();
        }
        return instance;
    }

    /**
     * @return the analyser address cached by the club synchronization, or null when the club has
     * no analyser
     */
    public String getIpAddress() {
        String ipAddress = CacheProvider.getInstance().get(CachedValues.INBODY_IPADDDRESS);
        return ipAddress == null || ipAddress.trim().isEmpty() ? null : ipAddress.trim();
    }

    public boolean isConfigured() {
        return getIpAddress() != null;
    }

    /**
     * The cached model name, read leniently ("InBody 570", "inbody570" and "570" all give
     * INBODY570). A missing or unknown name gives INBODY270, the model the cache keys were first
     * named after.
     */
    public InBodyScaleModels getModel() {
        return toModel(CacheProvider.getInstance().get(CachedValues.INBODY_MODEL));
    }

    static InBodyScaleModels toModel(String modelName) {
        if (modelName == null) {
            return InBodyScaleModels.INBODY270;
        }
        String name = modelName.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "");
        if (!name.startsWith("INBODY")) {
            name = "INBODY" + name;
        }
        try {
            return InBodyScaleModels.valueOf(name);
        } catch (IllegalArgumentException e) {
            Timber.tag(TAG).w("Unknown analyser model %s, read as INBODY270", modelName);
            return InBodyScaleModels.INBODY270;
        }
    }

    /**
     * Connects to the analyser, waits for one result and parses it. Runs on the io scheduler when
     * subscribed; emits the measurement (also posted on the event bus) or an error: no analyser
     * configured, connection failure, no result in time, or a record the parser rejects.
     */
    public Observable<InBodyMeasurementDTO> readMeasurement() {
        return Observable.fromCallable(() -> {
                    String address = getIpAddress();
                    if (address == null) {
                        throw new IllegalStateException("No body composition analyser configured");
                    }
                    InBodyScaleModels model = getModel();
                    byte[] record = readRecord(address);
                    InBodyMeasurementDTO measurement = InBodyMeasurementDTO.parseInBodyData(record, model);
                    _eventBus.post(measurement);
                    return measurement;
                })
                .doOnError(throwable -> Timber.tag(TAG).e(throwable, "Reading the analyser failed"))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uploads a measurement for a user as a measures group dated now, the time it was received.
     * The callbacks run on a background thread; onError gets the group that was not sent.
     */
    public Observable<MeasuresGroupDTO> uploadMeasurement(int userId, InBodyMeasurementDTO measurement,
                                                          Consumer<MeasuresGroupDTO> onSuccess,
                                                          Consumer<MeasuresGroupDTO> onError) {
        MeasuresGroupDTO measuresGroup = new MeasuresGroupDTO(userId, CalendarHelper.now(),
                MEASURE_TYPE, getModel().name(), measurement);
        return service.postBodyCompositionMeasurement(measuresGroup, onSuccess, onError);
    }

    private static byte[] readRecord(String address) throws IOException {
        String host = address;
        int port = DEFAULT_PORT;
        int colon = address.lastIndexOf(':');
        if (colon > 0 && address.indexOf(':') == colon) {
            host = address.substring(0, colon);
            port = Integer.parseInt(address.substring(colon + 1).trim());
        }

        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            socket.setSoTimeout(FIRST_BYTE_TIMEOUT_MS);
            InputStream input = socket.getInputStream();
            ByteArrayOutputStream record = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                int count;
                try {
                    count = input.read(buffer);
                } catch (SocketTimeoutException e) {
                    if (record.size() > 0) {
                        break;
                    }
                    throw e;
                }
                if (count < 0) {
                    break;
                }
                record.write(buffer, 0, count);
                socket.setSoTimeout(END_OF_RECORD_TIMEOUT_MS);
            }
            return record.toByteArray();
        }
    }
}
