/*
 * Adapts Android's MediaPlayer to the BasePlayer interface. initPlayer must run before any other
 * call, because it creates the MediaPlayer that every method uses and attaches the six listener
 * objects held in fields. Most control calls catch IllegalStateException or other exceptions and
 * report them through the inherited playerEventListener.onError instead of throwing. releasePlayer
 * detaches every listener before handing the player to a ReleaseThread. The static accessors
 * expose preparing and bufferPercent by taking the player as an argument.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

public class SystemMediaPlayer extends BasePlayer {

    public MediaPlayer mediaPlayer;
    public Context context;

    public boolean preparing;
    public int bufferPercent;

    public SystemMediaPlayer(Context context) {
        // Keeps the application context rather than the caller's, so a long-lived player does not
        // hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static boolean isPreparing(SystemMediaPlayer player) {
        return player.preparing;
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression.
     */
    public static boolean setPreparing(SystemMediaPlayer player, boolean value) {
        player.preparing = value;
        return value;
    }

    public static int setBufferPercent(SystemMediaPlayer player, int value) {
        player.bufferPercent = value;
        return value;
    }

    @Override
    public void initPlayer() {
        mediaPlayer = new MediaPlayer();
        
        // This hook runs after the MediaPlayer exists but before the stream type and listeners are
        // set, so an override can configure the raw player first.
        onPlayerCreated();
        
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
    }
    
    @Override
    public void onPlayerCreated(){}
    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public float getSpeed2() {
        // Below API 23 (M), or if reading the playback params throws, the speed is reported as 1
        // (normal).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                return mediaPlayer.getPlaybackParams().getSpeed();
            } catch (Exception e) {
                playerEventListener.onError();
            }
        }
        return 1;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void prepareAsync() {
        try {
            // Set before prepareAsync so preparing is true from the moment preparation starts; it
            // stays true if the call throws.
            preparing = true;
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void releasePlayer() {
        // Listeners are cleared first so the MediaPlayer delivers no further callbacks to this
        // object once release begins; the player is then handed to a new ReleaseThread started
        // here.
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnInfoListener(null);
        mediaPlayer.setOnBufferingUpdateListener(null);
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnVideoSizeChangedListener(null);

        new ReleaseThread(this).start();
    }

    @Override
    public void reset() {
        // After reset, the surface and display are cleared and the volume is restored to 1, 1, so
        // the next source does not inherit the old output or a lowered volume.
        mediaPlayer.reset();
        mediaPlayer.setSurface(null);
        mediaPlayer.setDisplay(null);
        mediaPlayer.setVolume(1, 1);
    }

    @Override
    public void start2() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void stop() {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            playerEventListener.onError();
        }
    }

    /**
     * Field initializers run before the constructor body, so these listener objects already exist
     * when initPlayer attaches them.
     */
    public MediaPlayer.OnErrorListener errorListener = new ErrorListener(this);

    public MediaPlayer.OnCompletionListener completionListener = new CompletionListener(this);

    public MediaPlayer.OnInfoListener infoListener = new InfoListener(this);

    public MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingListener(this);

    public MediaPlayer.OnPreparedListener preparedListener = new PreparedListener(this);

    public MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeListener(this);

    @Override
    public void setDataSource(String url, Map<String, String> header) {
        try {
            // The url is passed together with the header map.
            mediaPlayer.setDataSource(context, Uri.parse(url), header);
        } catch (Exception e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        // Only IOException is caught here, and its stack trace is also printed; other exceptions
        // reach the caller.
        try {
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        } catch (IOException e) {
            playerEventListener.onError();
            e.printStackTrace();
        }
    }

    @Override
    public void seekTo(long time) {
        try {
            // The long is cast to int milliseconds, so values beyond int range wrap; for example,
            // 3000000000 becomes -1294967296.
            mediaPlayer.seekTo((int) time);
        } catch (IllegalStateException e) {
            playerEventListener.onError();
        }
    }

    @Override
    public int getBufferPercent() {
        return bufferPercent;
    }

    @Override
    public void setSurface(Surface surface) {
        try {
            mediaPlayer.setSurface(surface);
        } catch (Exception e) {
            playerEventListener.onError();
        }

    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        try {
            mediaPlayer.setDisplay(holder);
        } catch (Exception e) {
            playerEventListener.onError();
        }
    }

    @Override
    public void setVolume(float v1, float v2) {
        // Not wrapped in try, so any exception from MediaPlayer reaches the caller instead of
        // onError.
        mediaPlayer.setVolume(v1, v2);
    }

    @Override
    public void setLooping(boolean isLooping) {
        mediaPlayer.setLooping(isLooping);
    }

    @Override
    public void setSpeed2(float speed) {
        // Below API 23 (M), the speed request is silently ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            } catch (Exception e) {
                playerEventListener.onError();
            }
        }
    }

}
