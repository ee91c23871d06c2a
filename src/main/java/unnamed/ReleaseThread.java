package unnamed;

/** Releases SystemMediaPlayer's MediaPlayer off the caller's thread (release can block). */
public class ReleaseThread extends Thread {
    public final SystemMediaPlayer player;

    public ReleaseThread(SystemMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        try {
            player.mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
