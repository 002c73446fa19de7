/*
 * Abstract media player contract. Subclasses implement data sources, preparation, playback
 * control, seeking, the rendering surface, volume, speed and position queries. They report events
 * to the single listener registered with setListener.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import java.util.Map;

public abstract class MediaPlayerBase {

    /**
     * Callbacks a subclass may invoke through the protected listener field; nothing in this class
     * invokes them.
     */
    public interface PlayerListener {

        void onVideoSizeChanged(int width, int height);

        void onPrepared();

        void onBufferingUpdate(int total, int percentage);

        void onCompletion();

        void onError();
    }

    /**
     * Holds at most one listener, which is null until setListener is called, so subclasses must
     * check it before calling back; each set replaces the previous one.
     */
    protected PlayerListener listener;

    public abstract long getBufferedPosition();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setDataSourceWithHeaders(String path, Map headers);

    public abstract void pause();

    public abstract void prepare();

    public abstract void prepareAsync();

    public abstract void release();

    public abstract void seekTo(long position);

    public abstract void setDataSource(AssetFileDescriptor assetFileDescriptor);

    public abstract void setLooping(boolean looping);

    public abstract void setPlaybackSpeed(float speed);

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void start();

    public abstract void stop();

    public abstract boolean isPlaying();

    public abstract float getPlaybackSpeed();

    public abstract int getVideoWidth();

    public void setListener(PlayerListener playerListener) {
        this.listener = playerListener;
    }
}
