package unnamed;

import android.media.MediaPlayer;

/**
 * SystemMediaPlayer's info callback. "Rendering started" is passed on once per prepare (the
 * preparing flag set by prepareAsync); other infos always.
 */
public class InfoListener implements MediaPlayer.OnInfoListener {
    public final SystemMediaPlayer player;

    public InfoListener(SystemMediaPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (!SystemMediaPlayer.isPreparing(player)) {
                return true;
            }
            SystemMediaPlayer.setPreparing(player, false);
        }
        if (player.playerEventListener != null) {
            player.playerEventListener.onInfo(what, extra);
        }
        return true;
    }
}
