/*
 * postInChildThread queues each request on one worker thread, so requests run one at a time in
 * call order. post builds the URL from GlobalConstants.sBaseUrl or the app environment's base URL,
 * sends the JSON, and reads the response envelope. Every outcome is posted back to the main thread
 * through mainHandler. A success calls onSuccess with data that Gson deserialises into the
 * callback's type argument; any failure goes through fail to onFailure.
 */
package com.valrivel.assemadbase.http.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.valrivel.assemadbase.global.GlobalConstants;
import com.valrivel.assemadbase.http.callback.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts JSON to the ad server on a worker thread and answers on the main thread. The server answers
 * {"code":200,"msg":"…","strategyType":"…","data":{…}}; any other code, HTTP error or I/O error is a failure.
 */
public class HttpHelp {
    /**
     * Error codes for onFailure when there is no server code. A network failure gives -1, and a
     * body that is not the expected JSON gives -2. An HTTP error instead passes its status as
     * errorCode.
     */
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_PARSE = -2;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * volatile, together with the double check in getInstance, lets other threads see a fully
     * built instance.
     */
    private static volatile HttpHelp sInstance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static HttpHelp getInstance() {
        if (sInstance == null) {
            synchronized (HttpHelp.class) {
                if (sInstance == null) {
                    sInstance = new HttpHelp();
                }
            }
        }
        return sInstance;
    }

    public <T> void postInChildThread(String path, String json, HttpCallback<T> callback) {
        executor.execute(() -> post(path, json, callback));
    }

    private <T> void post(String path, String json, HttpCallback<T> callback) {
        // Stays 0 when the call fails before any response, so onFailure then reports HTTP code 0.
        int httpCode = 0;
        try {
            // The path is appended as given, so the base URL and path must agree on the slash
            // between them. A null json sends an empty object.
            Request request = new Request.Builder()
                    .url((GlobalConstants.sBaseUrl != null ? GlobalConstants.sBaseUrl : AppEnvironment.getBaseUrl()) + path)
                    .post(RequestBody.create(JSON, json == null ? "{}" : json))
                    .build();
            // try-with-resources closes the response, including on the early returns below.
            try (Response response = client.newCall(request).execute()) {
                httpCode = response.code();
                String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    fail(callback, httpCode, httpCode, "http " + httpCode);
                    return;
                }
                // An empty or non-object body throws here and is handled by the RuntimeException
                // catch with ERROR_PARSE.
                JsonObject root = JsonParser.parseString(body).getAsJsonObject();
                // A missing code counts as -2 and so fails. A non-numeric code throws and is
                // reported as a parse error.
                int code = root.has("code") ? root.get("code").getAsInt() : ERROR_PARSE;
                String msg = root.has("msg") && !root.get("msg").isJsonNull() ? root.get("msg").getAsString() : "";
                // Example: {"code":500,"msg":"busy"} returned with HTTP 200 gives onFailure(200,
                // 500, "busy").
                if (code != 200) {
                    fail(callback, httpCode, code, msg);
                    return;
                }
                String strategyType = root.has("strategyType") && !root.get("strategyType").isJsonNull()
                        ? root.get("strategyType").getAsString() : "";
                JsonElement data = root.get("data");
                // Absent or null data gives a null model, which is still delivered as a success.
                T model = data == null || data.isJsonNull() ? null : gson.fromJson(data, dataType(callback));
                // Copied to a final local, because httpCode is reassigned and so cannot be
                // captured by the lambda.
                final int finalHttpCode = httpCode;
                mainHandler.post(() -> callback.onSuccess(finalHttpCode, strategyType, model));
            }
        } catch (java.io.IOException e) {
            // IOException covers connection errors and the 10-second connect and read timeouts.
            fail(callback, httpCode, ERROR_NETWORK, String.valueOf(e.getMessage()));
        } catch (RuntimeException e) {
            // Gson and JsonParser failures are runtime exceptions and end up here as ERROR_PARSE.
            fail(callback, httpCode, ERROR_PARSE, String.valueOf(e.getMessage()));
        }
    }

    private void fail(HttpCallback<?> callback, int httpCode, int errorCode, String message) {
        mainHandler.post(() -> callback.onFailure(httpCode, errorCode, message));
    }

    /** The T of the caller's HttpCallback subclass. */
    private static Type dataType(HttpCallback<?> callback) {
        // Only a class that directly extends HttpCallback with a concrete type, such as an
        // anonymous new HttpCallback<Foo>(){}, yields T. Otherwise Object.class makes Gson return
        // generic maps and lists.
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
