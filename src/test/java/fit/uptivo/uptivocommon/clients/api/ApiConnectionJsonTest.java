/*
 * Checks the JSON that the app's Retrofit instance, built by ApiModule's generated factory, writes
 * and reads. sent() serializes a body through Retrofit's request converter for its runtime class
 * and parses the result with Gson. received() runs a JSON string through the response converter
 * for a type. The first test checks that local-only fields are left out. The second round-trips a
 * measures group and checks that CustomData is read as the class its measure type selects.
 */
package fit.uptivo.uptivocommon.clients.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideWithAuth0ApiConnectionFactory;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.InBodyMeasurementDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;

import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ApiConnectionJsonTest extends AppTestBase {
    /**
     * Neither method nor parameter annotations are passed to the converter lookups.
     */
    private static final Annotation[] NONE = new Annotation[0];
    private Retrofit retrofit;

    @Before
    public void setUp() {
        retrofit = ApiModule_ProvideWithAuth0ApiConnectionFactory.provideWithAuth0ApiConnection(new ApiModule());
    }

    private <T> T received(String json, Class<T> type) throws IOException {
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, NONE);
        return converter.convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    @SuppressWarnings("unchecked")
    private JsonObject sent(Object body) throws IOException {
        // The converter is looked up by the body's runtime class. The unchecked cast lets any
        // object be passed to it.
        Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>) retrofit.requestBodyConverter(body.getClass(), NONE, NONE);
        Buffer buffer = new Buffer();
        // The request body is written into an in-memory buffer and read back as UTF-8 text.
        converter.convert(body).writeTo(buffer);
        return JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
    }

    @Test
    public void fieldsMarkedJsonExcludeAreNotSent() throws IOException {
        Training training = new Training();
        training.setBegin(new Date(1_700_000_000_000L));
        training.setTrainingId(9);
        training.setIsSynchronized(true);
        training.setUploadStatus(UploadStatus.READY_TO_UPLOAD);
        JsonObject trainingJson = sent(training);
        assertEquals(9, trainingJson.get("TrainingId").getAsInt());
        assertTrue(trainingJson.has("Begin"));
        // These local fields are absent, though IsSynchronized and UploadStatus were set above.
        for (String local : new String[]{"StartDate", "IsSynchronized", "UploadStatus"}) {
            assertFalse(local, trainingJson.has(local));
        }

        FitnessTestDTO test = new FitnessTestDTO(35, "F");
        test.setHrPreTest(70);
        test.MeasuresGroupId = 5;
        JsonObject customData = sent(new MeasuresGroupDTO(42, new Date(), "FitnessTest", "UptivoYMCAStep", test))
                .getAsJsonObject("CustomData");
        assertEquals(70, customData.get("HrPreTest").getAsInt());
        // MeasuresGroupId on the nested test object is set but not sent, while HrPreTest is.
        assertFalse(customData.has("MeasuresGroupId"));
    }

    @Test
    public void measuresGroupCustomDataTakesTheTypeOfItsMeasure() throws IOException {
        // The upload worker reads the server's echo of the group it sent, with the server's id added.
        FitnessTestDTO test = new FitnessTestDTO(35, "F");
        test.setHrPreTest(70);
        test.setScore(98);
        MeasuresGroupDTO group = new MeasuresGroupDTO(42, new Date(1_700_000_000_000L), "FitnessTest", "UptivoYMCAStep", test);
        group.setId(5);
        JsonObject echo = sent(group);
        // The echo is what the client sent plus the id a server adds.
        echo.addProperty("MeasureEventId", 900);

        MeasuresGroupDTO fitness = received(echo.toString(), MeasuresGroupDTO.class);
        assertEquals(5, fitness.getId());
        assertEquals(Integer.valueOf(900), fitness.getMeasureEventId());
        assertEquals(new Date(1_700_000_000_000L), fitness.getTestDate());
        // This cast holds only if CustomData was read as FitnessTestDTO for the FitnessTest
        // measure type.
        FitnessTestDTO received = (FitnessTestDTO) fitness.getCustomData();
        assertEquals(Integer.valueOf(70), received.getHrPreTest());
        assertEquals(Integer.valueOf(98), received.getScore());

        MeasuresGroupDTO scale = received("{\"MeasureEventId\":901,\"MeasureType\":\"InBody\",\"TestDate\":\"2024-03-01T10:00:00.000+01:00\","
                + "\"CustomData\":{\"Weight\":72.5}}", MeasuresGroupDTO.class);
        assertEquals(72.5, ((InBodyMeasurementDTO) scale.getCustomData()).Weight, 0);
        // The +01:00 offset is applied, so the expected millis are 09:00 UTC on that day.
        assertEquals(new Date(1_709_283_600_000L), scale.getTestDate());

        // A null CustomData reads back as null instead of failing.
        assertNull(received("{\"MeasureEventId\":902,\"MeasureType\":\"FitnessTest\",\"CustomData\":null}", MeasuresGroupDTO.class).getCustomData());
    }
}
