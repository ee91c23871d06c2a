/*
 * Forwards each buffering update from the Android media player to the wrapped SystemMediaPlayer,
 * handing the reported percent and the player instance to its static setter.
 */
package unnamed;

import android.media.MediaPlayer;

/** SystemMediaPlayer's buffering callback: keeps the buffered percent. */
public class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final SystemMediaPlayer player;

    public BufferingListener(SystemMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        SystemMediaPlayer.setBufferPercent(player, percent);
    }
}
