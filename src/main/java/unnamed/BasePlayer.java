package unnamed;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

/**
 * A video player engine (SystemMediaPlayer wraps android.media.MediaPlayer). The owner sets a
 * PlayerEventListener before initPlayer, then feeds a data source and a surface.
 */
public abstract class BasePlayer {

    /** What the player reports to its owner (the list item that plays). */
    public interface PlayerEventListener {
        void onError();

        void onCompletion();

        void onInfo(int what, int extra);

        void onPrepared();

        void onVideoSizeChanged(int width, int height);
    }

    public PlayerEventListener playerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        this.playerEventListener = listener;
    }

    public abstract void initPlayer();

    /** Hook run right after the engine is created, before its listeners are attached. */
    public void onPlayerCreated() {
    }

    public abstract void setDataSource(String url, Map<String, String> header);

    public abstract void setDataSource(AssetFileDescriptor fd);

    public abstract void start2();

    public abstract void pause();

    public abstract void stop();

    public abstract void prepareAsync();

    public abstract void reset();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void releasePlayer();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferPercent();

    public abstract void setSurface(Surface surface);

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setVolume(float v1, float v2);

    public abstract void setLooping(boolean isLooping);

    public abstract void setSpeed2(float speed);

    public abstract float getSpeed2();

    public abstract long getTcpSpeed();
}
