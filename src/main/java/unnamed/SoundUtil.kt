package unnamed

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/** Plays one short sound from res/raw at a time. */
object SoundUtil {

    private var player: MediaPlayer? = null

    /** Stops a sound still playing, then plays this one once. */
    @JvmStatic
    fun playSound(context: Context, @RawRes soundRes: Int) {
        // Only one player exists at a time. The previous one is released before a new one is made.
        stopSound()
        // create gives null for a sound it cannot load. Then player stays null and nothing plays.
        player = MediaPlayer.create(context.applicationContext, soundRes)?.apply {
            setOnCompletionListener { stopSound() }
            start()
        }
    }

    @JvmStatic
    fun stopSound() {
        player?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        player = null
    }
}
