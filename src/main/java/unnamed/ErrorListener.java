/*
 * Forwards MediaPlayer errors to the player's event listener when one is set. It returns true so
 * MediaPlayer treats the error as handled and does not call its completion listener.
 */
package unnamed;

import android.media.MediaPlayer;

/** SystemMediaPlayer's MediaPlayer error callback: reports the error and consumes it. */
public class ErrorListener implements MediaPlayer.OnErrorListener {
    public final SystemMediaPlayer player;

    public ErrorListener(SystemMediaPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (player.playerEventListener != null) {
            player.playerEventListener.onError();
        }
        return true;
    }
}
