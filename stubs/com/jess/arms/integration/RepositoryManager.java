/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.integration;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiConfig;

/**
 * Builds one Retrofit (OkHttp, Gson converter, RxJava2 call adapter) and caches the services it
 * creates. The base URL is the system property {@value #BASE_URL_PROPERTY} when set (so a test
 * or a debug setting can point the app at a local server), else the app's {@link ApiConfig}.
 * The interceptors, cache, TLS settings and extra converters of the ApiConfig are applied too.
 * When the base URL changes, the Retrofit and its services are built again.
 */
public class RepositoryManager implements IRepositoryManager {
    public static final String BASE_URL_PROPERTY = "arms.base_url";

    private final ApiConfig mApiConfig;
    private final Gson mGson;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;
    private String mRetrofitBaseUrl;

    /** @param apiConfig the app's network settings, may be null (then the property is needed) */
    public RepositoryManager(ApiConfig apiConfig, Gson gson) {
        this.mApiConfig = apiConfig;
        this.mGson = gson;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        String baseUrl = baseUrl();
        if (mRetrofit == null || !baseUrl.equals(mRetrofitBaseUrl)) {
            mRetrofit = buildRetrofit(baseUrl);
            mRetrofitBaseUrl = baseUrl;
            mServices.clear();
        }
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }

    private String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url) && mApiConfig != null) {
            url = mApiConfig.getBaseUrl();
        }
        if (TextUtils.isEmpty(url)) {
            throw new IllegalStateException("No base URL: set the system property " + BASE_URL_PROPERTY
                    + " or return an ApiConfig from BaseApplication.getApiConfig()");
        }
        return url;
    }

    @SuppressWarnings("deprecation")
    private Retrofit buildRetrofit(String baseUrl) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (mApiConfig != null) {
            List<Interceptor> interceptors = mApiConfig.getInterceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    client.addInterceptor(interceptor);
                }
            }
            if (mApiConfig.getCache() != null) {
                client.cache(mApiConfig.getCache());
            }
            if (mApiConfig.getSSlSocketFactory() != null) {
                client.sslSocketFactory(mApiConfig.getSSlSocketFactory());
            }
            if (mApiConfig.getHostnameVerifier() != null) {
                client.hostnameVerifier(mApiConfig.getHostnameVerifier());
            }
            List<Converter.Factory> converters = mApiConfig.getConverter();
            if (converters != null) {
                for (Converter.Factory factory : converters) {
                    builder.addConverterFactory(factory);
                }
            }
        }
        return builder.client(client.build())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
