/*
 * Releases the MediaPlayer it was built with when playback completes, freeing the player that
 * CheckInTask creates for each submission. The mode only tags the call site; every value leads to
 * release().
 */
package app.checkin;

import android.media.MediaPlayer;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final MediaPlayer player;

    @Override
    public final void onCompletion(MediaPlayer it) {
        int mode = this.mode;
        MediaPlayer mediaPlayer = this.player;
        switch (mode) {
            case 0:
                mediaPlayer.release();
                return;
            case 1:
                mediaPlayer.release();
                return;
            case 2:
                mediaPlayer.release();
                return;
            case 3:
                mediaPlayer.release();
                return;
            case 4:
                mediaPlayer.release();
                return;
            default:
                mediaPlayer.release();
                return;
        }
    }

    public PlayerReleaseListener(MediaPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }
}
