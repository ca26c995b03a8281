/*
 * Downloads a workout sheet from a URL and turns its JSON body into a WorkoutSheetDTO with Gson.
 * The request is sent asynchronously through the Firebase performance wrapper around OkHttp. Its
 * callback ends the Observable with either one item and completion, or an error.
 */
package fit.uptivo.uptivocommon.providers;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import fit.uptivo.uptivocommon.model.dto.WorkoutSheetDTO;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WorkoutSheetManager implements IWorkoutSheetManager {

    private static final IWorkoutSheetManager instance = new WorkoutSheetManager();

    public static IWorkoutSheetManager getInstance() { return instance; }

    private final Gson gsonParser;
    private final OkHttpClient okHttpClient;

    private WorkoutSheetManager() {

        this.gsonParser = new Gson();
        // cache(null) means no HTTP response cache is used, so every call goes to the network.
        this.okHttpClient = new OkHttpClient.Builder().cache(null).build();
    }

    @Override
    public Observable<WorkoutSheetDTO> getWorkoutSheet(final String url) {

        // Observable.create runs this block once per subscription, so each subscriber triggers its
        // own request.
        return Observable.create(emitter -> {
            Request request = new Request.Builder().url(url).build();
            FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), new Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                    emitter.onError(ex);
                }

                @Override
                public void onResponse(Call call, Response response) {

                    try {
                        // Only a successful response with a non-null body is parsed as a
                        // WorkoutSheetDTO.
                        if (!response.isSuccessful()) {
                            // A non-2xx status becomes an IOException that carries the code, so
                            // callers get an error instead of a parsed error page.
                            emitter.onError(new IOException("Unexpected HTTP status " + response.code()));
                        } else if (response.body() != null) {
                            final WorkoutSheetDTO workoutSheetDTO = gsonParser.fromJson(response.body().charStream(), WorkoutSheetDTO.class);
                            emitter.onNext(workoutSheetDTO);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Throwable("Empty response body"));
                        }
                    } catch (JsonSyntaxException | JsonIOException ex) {
                        // Only Gson parse and read failures are caught here; they become onError
                        // just like network failures.
                        emitter.onError(ex);
                    }
                }
            });
        });
    }
}
