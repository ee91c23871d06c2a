/*
 * Forwards the media player's end-of-playback callback to the SystemMediaPlayer's event listener.
 * It does nothing when no listener is set at that moment.
 */
package unnamed;

import android.media.MediaPlayer;

/** SystemMediaPlayer's end-of-media callback. */
public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final SystemMediaPlayer player;

    public CompletionListener(SystemMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (player.playerEventListener != null) {
            player.playerEventListener.onCompletion();
        }
    }
}
