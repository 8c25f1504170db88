package app.network;

import app.comic.main.data.AppData;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit of the comic service: base URL from the system property comic.baseUrl,
 * Gson bodies, RxJava 2 observables, and the session (AppData.userId / accessToken) sent as the
 * headers userid and token on every request.
 */
public class ApiClient {

    /**
     * Read once when the class loads, so setting the property later has no effect. Retrofit
     * requires the base URL to end in "/".
     */
    public static final String BASE_URL = System.getProperty("comic.baseUrl", "https://api.comic-backend.example/");

    /**
     * Each call builds a new OkHttpClient and Retrofit.
     */
    public static Retrofit create() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The session is read on every request, so a login or logout applies to the
                    // next call. OkHttp rejects null header values, so a missing value is sent as
                    // "". header() replaces a header of the same name instead of adding a second
                    // one.
                    Request request = chain.request().newBuilder()
                            .header("userid", AppData.userId == null ? "" : AppData.userId)
                            .header("token", AppData.accessToken == null ? "" : AppData.accessToken)
                            .build();
                    return chain.proceed(request);
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
