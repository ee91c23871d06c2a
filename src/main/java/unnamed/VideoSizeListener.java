package unnamed;

import android.media.MediaPlayer;

/** SystemMediaPlayer's video-size callback; a 0 size (no video track yet) is not passed on. */
public class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final SystemMediaPlayer player;

    public VideoSizeListener(SystemMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (width != 0 && height != 0 && player.playerEventListener != null) {
            player.playerEventListener.onVideoSizeChanged(width, height);
        }
    }
}
