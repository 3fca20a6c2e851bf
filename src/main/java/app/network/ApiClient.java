package app.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. The API server's address is the system property
 * aspirepsc.api.url, by default this machine.
 */
public class ApiClient {

    public static final String DEFAULT_URL = "http://localhost:8080/";
    private static Retrofit retrofit;

    /**
     * Answers on the main thread, as the screens that it calls back expect.
     */
    public static Retrofit getClient() {
        String url = System.getProperty("aspirepsc.api.url", DEFAULT_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainHandler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
