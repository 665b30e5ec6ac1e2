/*
 * Builds one Retrofit client per instance and hands out typed API proxies from it. getInstance
 * constructs a new helper each time; the constructor stores the base URL and header object and
 * then runs init, so both fields must be set before init reads them. init builds an OkHttp client
 * with fixed timeouts and an interceptor that copies the header map onto every request. It then
 * builds a Retrofit instance with Gson conversion, RxJava call adapting and main-thread callbacks.
 * Every service getter creates its proxy from that one Retrofit field, while setCertificates
 * configures a separate OkHttp builder supplied by the caller.
 */
package com.dj.module.app.common.network.retrofit.manager;

import com.dj.module.app.common.network.retrofit.impl.AdmanagementService;
import com.dj.module.app.common.network.retrofit.impl.BaseService;
import com.dj.module.app.common.network.retrofit.impl.HomeService;
import com.dj.module.app.common.network.retrofit.impl.InformationService;
import com.dj.module.app.common.network.retrofit.impl.UserInfoService;
import com.dj.module.app.common.network.retrofit.impl.UserService;
import com.dj.module.app.common.network.retrofit.model.base.BaseHeader;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    /**
     * Assigned by init during construction, so every getter below finds it already built.
     */
    private Retrofit mRetrofit = null;
    private String baseURL;
    /**
     * The interceptor reads this field and calls toMap on every request, so the headers sent
     * reflect the object's state at send time; null means no extra headers are added.
     */
    private BaseHeader header;

    private RetrofitHelper(String baseURL, BaseHeader header) {
        this.baseURL = baseURL;
        this.header = header;
        init();
    }


    /**
     * @return 返回RetrofitHelper实体
     */
    public static RetrofitHelper getInstance(String baseURL, BaseHeader header) {
        // Nothing is cached: each call builds a fresh helper with its own OkHttpClient and
        // Retrofit.
        return new RetrofitHelper(baseURL, header);
    }

    /**
     * 初始化Retrofit配置
     */
    private void init() {
        // Timeouts are 15 seconds to connect and 20 seconds for each read and write.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Starting from the outgoing request keeps its URL, method and body, so only
                    // headers are added.
                    Request.Builder builder = chain.request().newBuilder();
                    if (header != null) {
                        // Entries with null values are skipped. addHeader appends rather than
                        // replaces, so a name already on the request is sent twice.
                        for (Map.Entry<String, String> entry : header.toMap().entrySet()) {
                            if (entry.getValue() != null) {
                                builder.addHeader(entry.getKey(), entry.getValue());
                            }
                        }
                    }

                    Request request = builder.build();

                    return chain.proceed(request);
                })
                .build();

        // Retrofit rejects a malformed base URL, or one with a path but no trailing slash, by
        // throwing IllegalArgumentException; a bad baseURL therefore makes the constructor fail.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//转为Observable
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)//Call 回调在主线程（同 Android 上的默认）
                .build();
    }

    /**
     * Makes the given builder trust exactly the supplied certificates. Each stream is parsed as
     * X.509, stored in an empty in-memory key store, then closed. A trust manager factory built
     * from that store yields the X509TrustManager, which is passed to sslSocketFactory together
     * with a TLS context. Any failure, including a stream that is not a certificate, is rethrown
     * as IllegalStateException. mRetrofit is not touched, so the setting applies only to clients
     * the caller builds from this builder.
     */
    public void setCertificates(OkHttpClient.Builder builder, InputStream... certificates) {
        X509TrustManager trustManager;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initialises an empty store; setCertificateEntry throws on a store that
            // was never loaded.
            keyStore.load(null);

            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases follow stream order, so the first certificate is stored as "0" and the
                // second as "1".
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));

                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException exception) {
                }
            }

            TrustManagerFactory trustManagerFactory = null;

            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());


            trustManagerFactory.init(keyStore);

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // sslSocketFactory needs exactly one X509TrustManager, so any other result from the
            // factory is rejected.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");

            // The earlier check guarantees that this array holds a single X509 trust manager.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (Exception e) {
            throw new IllegalStateException("Failed to install certificates", e);
        }
    }

    /**
     * Each call asks Retrofit for a new proxy of the interface; every proxy shares this helper's
     * client and base URL.
     */
    public UserService getServer() {
        return mRetrofit.create(UserService.class);
    }

    public BaseService getBaseService() {
        return mRetrofit.create(BaseService.class);
    }


    public HomeService getHomeService() {
        return mRetrofit.create(HomeService.class);
    }

    public InformationService getInformationService() {
        return mRetrofit.create(InformationService.class);
    }

    public UserInfoService getUserInfoService() {
        return mRetrofit.create(UserInfoService.class);
    }

    public AdmanagementService getAdmanagementService() {
        return mRetrofit.create(AdmanagementService.class);
    }
}
