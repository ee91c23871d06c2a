package com.valrivel.assemadbase.http.callback;

/** Answer of one ad-server request, on the main thread; T is the type of the answer's "data". */
public abstract class HttpCallback<T> {
    public abstract void onSuccess(int httpResponseCode, String strategyType, T model);

    public abstract void onFailure(int httpResponseCode, int errorCode, String message);
}
