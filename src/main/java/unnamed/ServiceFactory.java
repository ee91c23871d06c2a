/*
 * Builds and caches one Retrofit for the current API configuration and creates service interfaces
 * from it. retrofit() reads the base URL from sApiConfig on every call and rebuilds the OkHttp
 * client and Retrofit when that URL differs from the last build, so a changed environment takes
 * effect on the next create().
 */
package unnamed;

import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services against the API base URL of {@link AppEnvironment} (JSON through Gson,
 * results as RxJava2 types). One Retrofit is built per base URL.
 */
public class ServiceFactory {

    /** The app's ApiConfig: base URL from AppEnvironment, no extra interceptors, no cache. */
    public static class DefaultApiConfig implements ApiConfig {
        @Override
        public String getBaseUrl() {
            return AppEnvironment.getBaseUrl();
        }

        @Override
        public List<Interceptor> getInterceptors() {
            return Collections.emptyList();
        }

        @Override
        public Cache getCache() {
            return null;
        }

        @Override
        public SSLSocketFactory getSSlSocketFactory() {
            return null;
        }

        @Override
        public HostnameVerifier getHostnameVerifier() {
            return null;
        }

        @Override
        public List<Converter.Factory> getConverter() {
            // A new list on each call, so Gson is the builder's only converter.
            List<Converter.Factory> list = new ArrayList<>();
            list.add(GsonConverterFactory.create());
            return list;
        }
    }

    /**
     * It is public and can be replaced, but a new config takes effect only at the next rebuild,
     * which happens when its base URL differs from sBaseUrl.
     */
    public static ApiConfig sApiConfig = new DefaultApiConfig();
    private static Retrofit sRetrofit;
    private static String sBaseUrl;

    /**
     * Synchronized so two threads cannot build two clients at once and overwrite each other's
     * sRetrofit and sBaseUrl.
     */
    public static synchronized Retrofit retrofit() {
        String baseUrl = sApiConfig.getBaseUrl();
        // Example: the base URL changes from A to B while sBaseUrl still holds A, so a new client
        // and Retrofit are built for B and sBaseUrl becomes B.
        if (sRetrofit == null || !baseUrl.equals(sBaseUrl)) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS);
            for (Interceptor interceptor : sApiConfig.getInterceptors()) {
                client.addInterceptor(interceptor);
            }
            // DefaultApiConfig returns null here, so no HTTP cache is set.
            if (sApiConfig.getCache() != null) {
                client.cache(sApiConfig.getCache());
            }
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            for (Converter.Factory factory : sApiConfig.getConverter()) {
                builder.addConverterFactory(factory);
            }
            sRetrofit = builder.build();
            sBaseUrl = baseUrl;
        }
        return sRetrofit;
    }

    public static <T> T create(Class<T> service) {
        return retrofit().create(service);
    }
}
