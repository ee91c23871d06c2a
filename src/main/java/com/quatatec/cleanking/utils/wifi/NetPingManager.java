package com.quatatec.cleanking.utils.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.net.InetAddress;

/**
 * Measures the network delay to a host: resolves it and times one reachability probe (ICMP echo,
 * or a TCP echo-port connect where ICMP is not allowed) on a worker thread. The result comes back
 * on the main thread. The system property "cleanking.ping.host" replaces the host (runs and tests
 * point it at 127.0.0.1).
 */
public class NetPingManager {

    /** Type passed to onDelay: one probe, the delay is its round trip in ms. */
    public static final int TYPE_PING = 0;
    private static final int TIMEOUT_MS = 3000;

    public interface IOnNetPingListener {
        void onError(String error);

        void onDelay(long delay, int type);
    }

    private final Context mContext;
    private final String mHost;
    private final IOnNetPingListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mReleased;
    private Thread mThread;

    public NetPingManager(Context context, String host, IOnNetPingListener listener) {
        mContext = context;
        mHost = System.getProperty("cleanking.ping.host", host);
        mListener = listener;
    }

    /** Starts one measurement; the listener hears onDelay or onError once. */
    public void getDelay() {
        if (mContext != null) {
            ConnectivityManager cm = (ConnectivityManager) mContext.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                deliverError("no network");
                return;
            }
        }
        mThread = new Thread(() -> {
            try {
                InetAddress address = InetAddress.getByName(mHost);
                long start = System.nanoTime();
                boolean reachable = address.isReachable(TIMEOUT_MS);
                long delay = (System.nanoTime() - start) / 1_000_000L;
                if (reachable) {
                    deliverDelay(Math.max(delay, 1L));
                } else {
                    deliverError(mHost + " not reachable");
                }
            } catch (Exception e) {
                deliverError(e.getMessage());
            }
        }, "NetPingManager");
        mThread.start();
    }

    /** Stops listening: a measurement still running reports nothing. */
    public void release() {
        mReleased = true;
        if (mThread != null) {
            mThread.interrupt();
        }
    }

    private void deliverDelay(final long delay) {
        mMainHandler.post(() -> {
            if (!mReleased && mListener != null) {
                mListener.onDelay(delay, TYPE_PING);
            }
        });
    }

    private void deliverError(final String error) {
        mMainHandler.post(() -> {
            if (!mReleased && mListener != null) {
                mListener.onError(error);
            }
        });
    }
}
