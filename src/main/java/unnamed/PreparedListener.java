/*
 * Forwards MediaPlayer's prepared signal to the player's event listener, if one is set when the
 * signal fires.
 */
package unnamed;

import android.media.MediaPlayer;

/** SystemMediaPlayer's prepared callback. */
public class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final SystemMediaPlayer player;

    public PreparedListener(SystemMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // When no listener is set, the signal is dropped.
        if (player.playerEventListener != null) {
            player.playerEventListener.onPrepared();
        }
    }
}
