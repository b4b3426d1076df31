package app.net;

import app.config.ApiConstants;

import java.util.concurrent.TimeUnit;

import l8.S9RMus_2;

import w7.VoH86e_2;

/**
 * <pre>
 *     describe: Retrofit访问网络工具类
 * </pre>
 */
public class RetrofitClient {

    /**
     * Read once when the singleton is built; changing it afterwards has no effect.
     */
    public static String baseUrl = ApiConstants.baseUrl;
    public static RetrofitClient instance;
    public final S9RMus_2 retrofit;

    public RetrofitClient() {
        // Every request from this client passes through the signing interceptor; the three
        // timeouts are 60 seconds each.
        VoH86e_2 client = new VoH86e_2.GyFCk9_2()
                .brkjm7(new RequestSigningInterceptor())
                .eLWgPM(60, TimeUnit.SECONDS)
                .XlPJuK(60, TimeUnit.SECONDS)
                .Y7JNnu(60, TimeUnit.SECONDS)
                .GyFCk9();
        retrofit = new S9RMus_2.GyFCk9_2()
                .FcnVtR(client)
                .eLWgPM(baseUrl)
                .GyFCk9(GiftClickListener.create())
                .brkjm7(m8.R93PHB_2.XlPJuK())
                .Y7JNnu();
    }

    /**
     * Double-checked lazy initialization; the field is not volatile.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * Always uses the singleton's retrofit, not this instance's field.
     */
    public <T> T createService(Class<T> serviceClass) {
        return RetrofitClient.getInstance().retrofit.XlPJuK(serviceClass);
    }

}
