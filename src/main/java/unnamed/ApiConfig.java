/*
 * Describes what a network client setup must supply: a base URL, OkHttp interceptors and cache, a
 * TLS socket factory and hostname verifier, and Retrofit converter factories.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;

import retrofit2.Converter;

public interface ApiConfig {
    /**
     * baseurl
     */
    String getBaseUrl();

    /**
     * App请求拦截器
     */
    List<Interceptor> getInterceptors();

    /**
     * App的缓存
     */
    Cache getCache();

    /**
     * 获取验证
     */
    SSLSocketFactory getSSlSocketFactory();

    /**
     * 获取验证
     */
    HostnameVerifier getHostnameVerifier();

    /**
     * 获取转换器
     */
    List<Converter.Factory> getConverter();
}
