/*
 * Builds the Retrofit instance that API services are created from, on top of one OkHttp client
 * kept in a static field. The first construction builds that client with a response cache, body
 * logging to Timber, the given authenticator and two request interceptors. Later constructions
 * reuse that client as it is. get() goes through a lazily created singleton, and each Retrofit
 * built here reads and writes bodies with the Gson from registerTypeAdapters.
 */
package fit.uptivo.uptivocommon.clients.api;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fit.uptivo.uptivocommon.clients.api.interceptors.AuthorizationInterceptor;
import fit.uptivo.uptivocommon.clients.api.interceptors.UserAgentInterceptor;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTODeserializer;
import fit.uptivo.uptivocommon.utils.ApplicationHelper;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.DoubleTypeAdapter;
import fit.uptivo.uptivocore.util.SerializedNameStrategy;

import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class ApiConnection {

    private static ApiConnection instance = null;
    private static final String BASE_URL = "https://api.fitness.example/";
    /**
     * Static, so it outlives any one ApiConnection. Once it is set, later constructors skip all
     * client setup and their authenticator argument goes unused.
     */
    private static OkHttpClient okHttpClient = null;
    private final Retrofit retrofit;

    public ApiConnection(Authenticator authenticator) {
        // BODY level logs the headers and full bodies of requests and responses under the Timber
        // tag "OkHttp".
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Timber.tag("OkHttp").i(message));
        interceptor.level(HttpLoggingInterceptor.Level.BODY);

        if(okHttpClient == null){
            // The cache limit is 20 * 1024 * 1024 = 20,971,520 bytes. The logger is added first,
            // so it runs before the two interceptors added below and logs each request as it was
            // before they run.
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder().cache(new Cache(ContextProvider.getInstance().getApplicationContext().getCacheDir(), 20 * 1024 * 1024)).addInterceptor(interceptor);

            String packageName = "";

            // getPackage() can return null. packageName then stays empty, and the User-Agent ends
            // with the space after the closing parenthesis.
            if (OkHttpClient.class.getPackage() != null) {
                packageName = Objects.requireNonNull(OkHttpClient.class.getPackage()).getName();
            }
            // The shape is "<name>/<version> (Android <release> <manufacturer> <model>) okhttp3",
            // where the last word is OkHttpClient's package name.
            String userAgent = ApplicationHelper.getApplicationName() + "/" + ApplicationHelper.getApplicationVersion() + " (Android " + android.os.Build.VERSION.RELEASE + " " + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + ") " + packageName;

            okHttpClientBuilder.authenticator(authenticator);

            okHttpClientBuilder.addInterceptor(new AuthorizationInterceptor());
            okHttpClientBuilder.addInterceptor(new UserAgentInterceptor(userAgent)); // Adds the User-Agent header to all requests

            okHttpClient = okHttpClientBuilder.build();// Create new OkHttp Client singleton instance
        }

            // Each instance gets its own Retrofit, but all of them share the one static client.
            // The system property "uptivo.api.baseUrl" (ending in "/") points the app at another
            // server, e.g. the local backend replacement; without it BASE_URL is used.
            retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("uptivo.api.baseUrl", BASE_URL))
                .addCallAdapterFactory(
                        RxJava3CallAdapterFactory
                                .create())
                .addConverterFactory(
                        GsonConverterFactory
                                .create(registerTypeAdapters()))
                .client(okHttpClient)
                .build();
    }

    public static Retrofit get(Authenticator authenticator) {
        return getInstance(authenticator).getRetrofitInstance();
    }

    /**
     * Creates the shared instance on first use. Only the first caller's authenticator is ever
     * used, because later calls return the existing instance.
     */
    private static ApiConnection getInstance(Authenticator authenticator) {
        if (instance == null) {
            instance = new ApiConnection(authenticator);
        }
        return instance;
    }

    public Retrofit getRetrofitInstance() {
        return retrofit;
    }

    /**
     * The exclusion strategy is registered for serialization only, so it shapes outgoing JSON but
     * not how responses are parsed.
     */
    private Gson registerTypeAdapters() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Double.class, new DoubleTypeAdapter());
        builder.registerTypeAdapter(MeasuresGroupDTO.class, new MeasuresGroupDTODeserializer());
        builder.addSerializationExclusionStrategy(new SerializedNameStrategy());

        return builder.create();
    }
}
