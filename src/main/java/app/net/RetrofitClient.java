/*
 * Builds one shared Retrofit instance on an OkHttp client that passes every call through
 * RequestSigningInterceptor, with Gson conversion and RxJava 2 call adapters; services come from
 * that instance.
 */
package app.net;

import app.config.ApiConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <pre>
 *     describe: Retrofit访问网络工具类
 * </pre>
 */
public class RetrofitClient {

    /**
     * The constructor reads this value, so a change takes effect only if made before the first
     * getInstance call.
     */
    public static String baseUrl = ApiConstants.baseUrl;
    public static RetrofitClient instance;
    public final Retrofit retrofit;

    public RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestSigningInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            // The second null check inside the lock keeps two threads that both saw null from each
            // building an instance.
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T createService(Class<T> serviceClass) {
        // Uses the shared instance's retrofit rather than this object's own, so the result is the
        // same whichever RetrofitClient this is called on.
        return RetrofitClient.getInstance().retrofit.create(serviceClass);
    }

}
