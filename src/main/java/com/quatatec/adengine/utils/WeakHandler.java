/*
 * Runs messages on the main thread and hands each one to a host implementing IHandler, which it
 * reaches only through a weak reference. Once the host has been collected, any message still
 * queued is dropped without effect.
 */
package com.quatatec.adengine.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler，消息交给宿主的 {@link IHandler#handleMsg}。宿主弱引用持有，挂起的消息不会让宿主泄漏。
 */
public class WeakHandler extends Handler {

    /**
     * Implemented by the host; handleMsg is called on the main thread for each message that
     * arrives while the host is still reachable.
     */
    public interface IHandler {
        void handleMsg(Message msg);
    }

    private final WeakReference<IHandler> mHost;

    public WeakHandler(IHandler host) {
        // Binding to the main looper means handleMsg runs on the main thread, whichever thread
        // built the handler or sent the message.
        super(Looper.getMainLooper());
        mHost = new WeakReference<>(host);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler host = mHost.get();
        // A null result means the host was collected, so the message is ignored rather than
        // delivered.
        if (host != null) {
            host.handleMsg(msg);
        }
    }
}
