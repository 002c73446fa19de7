/*
 * Adapts an ExoPlayer to the MediaPlayerBase interface and turns player callbacks into the
 * inherited listener's MediaPlayer-style events. A caller sets a source with
 * setDataSourceWithHeaders, builds the player with prepareAsync, then calls start, which loads
 * that source. The first READY state after start is reported as onPrepared. While no player
 * exists, calls are ignored or return defaults, and release drops the player so later calls behave
 * the same way. The renderers, track selector and load control are kept across prepareAsync calls,
 * while the player itself is rebuilt each time.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.Surface;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Map;

public class ExoPlayerWrapper extends MediaPlayerBase implements Player.Listener {
    protected Context appContext;
    protected ExoPlayer player;
    protected MediaSource mediaSource;
    protected SourceFactory sourceFactory;
    /**
     * Set by start and cleared on the first STATE_READY; while it is set, no other state change is
     * reported to the listener.
     */
    private boolean pendingPrepare;
    /**
     * Last requested speed, kept even with no player so start can apply it; null means normal
     * speed 1.0.
     */
    private PlaybackParameters playbackParameters;
    private RenderersFactory renderersFactory;
    private TrackSelector trackSelector;
    private LoadControl loadControl;

    public ExoPlayerWrapper(Context context) {
        this.appContext = context.getApplicationContext();
        this.sourceFactory = SourceFactory.getInstance(context);
    }

    @Override
    public void prepare() {
        // Resets rather than loads: it stops playback, removes queued media and detaches the
        // surface, but keeps the player for a later start.
        if (player != null) {
            player.stop();
            player.clearMediaItems();
            player.setVideoSurface(null);
            pendingPrepare = false;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void stop() {
        if (player == null) return;

        // Only clears play-when-ready; the player and its loaded media are kept.
        player.setPlayWhenReady(false);
    }

    @Override
    public void prepareAsync() {
        Context context = appContext;
        // Created once and reused on later calls, unlike the media source factory and analytics
        // collector, which are built fresh each time.
        if (renderersFactory == null) {
            renderersFactory = new DefaultRenderersFactory(context);
        }
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(appContext);
        if (trackSelector == null) {
            trackSelector = new DefaultTrackSelector(appContext);
        }
        if (loadControl == null) {
            loadControl = new DefaultLoadControl();
        }
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(appContext);
        DefaultAnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector(Clock.DEFAULT);

        player = new ExoPlayer.Builder(context, renderersFactory, mediaSourceFactory, trackSelector, loadControl, bandwidthMeter, analyticsCollector).build();

        // Play-when-ready is set before any media is loaded, so playback begins by itself once
        // start prepares the source and it reaches READY.
        startPlayback();
        // The event logger is added only when the debug flag is on and the selector is a
        // MappingTrackSelector, which DefaultTrackSelector is.
        if (DebugFlags.getInstance().debugEnabled && trackSelector instanceof MappingTrackSelector) {
            player.addAnalyticsListener(new EventLogger((MappingTrackSelector) trackSelector, "ExoPlayer"));
        }

        // Registered last; from here on this object receives the player's state, error and size
        // callbacks.
        player.addListener(this);
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public void seekTo(long ms) {
        if (player == null) return;

        player.seekTo(ms);
    }

    @Override
    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public void setVolume(float left, float right) {
        if (player != null) {
            // The player has one volume, so the two channels are averaged: left 1.0 and right 0.5
            // give 0.75.
            player.setVolume((left + right) / 2);
        }
    }

    @Override
    public void setDataSource(AssetFileDescriptor afd) {

    }

    @Override
    public void setDataSourceWithHeaders(String url, Map<String, String> headers) {
        // Only builds the source; start hands it to the player, so this call must come before
        // start.
        mediaSource = sourceFactory.createMediaSource(url, headers);
    }

    @Override
    public int getVideoWidth() {
        return player == null ? 0 : player.getBufferedPercentage();
    }

    @Override
    public float getPlaybackSpeed() {
        // Falls back to 1.0 when no speed has been set, or after release.
        return playbackParameters != null ? playbackParameters.speed : 1.0f;
    }

    @Override
    public boolean isPlaying() {
        if (player == null) return false;

        int state = player.getPlaybackState();
        // Ready or buffering with play-when-ready on counts as playing, so a buffering stall still
        // counts; idle and ended never do.
        switch (state) {
            case Player.STATE_READY:
            case Player.STATE_BUFFERING:
                return player.getPlayWhenReady();
            default:
                return false;
        }
    }

    @Override
    public long getBufferedPosition() {
        return 0;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // With no listener nothing is reported, and pendingPrepare stays set until a READY arrives
        // while a listener is attached.
        if (listener == null) return;

        if (pendingPrepare) {
            switch (playbackState) {
                case Player.STATE_READY:
                    listener.onPrepared();
                    // Right after onPrepared, the listener also gets a rendering-start info event
                    // through onBufferingUpdate, with extra 0.
                    listener.onBufferingUpdate(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                    pendingPrepare = false;
                    break;
            }
            // Returns for every state while waiting, so buffering before the first READY produces
            // no buffering events.
            return;
        }
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                listener.onBufferingUpdate(MediaPlayer.MEDIA_INFO_BUFFERING_START, getVideoWidth());
                break;
            case Player.STATE_READY:
                listener.onBufferingUpdate(MediaPlayer.MEDIA_INFO_BUFFERING_END, getVideoWidth());
                break;
            // Ended reports completion; with looping on, the player repeats instead of reaching
            // this state.
            case Player.STATE_ENDED:
                listener.onCompletion();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize w) {
        // The size is always forwarded; the rotation event follows only when some rotation was
        // left unapplied.
        if (listener != null) {
            listener.onVideoSizeChanged(w.width, w.height);
            if (w.unappliedRotationDegrees > 0) {
                // 10001: rotation the renderer left for the view to apply
                listener.onBufferingUpdate(10001, w.unappliedRotationDegrees);
            }
        }
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // Stored even with no player, so start applies it to the next prepared source.
        playbackParameters = new PlaybackParameters(speed);
        if (player != null) {
            player.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public void release() {
        if (player != null) {
            // The listener is removed before release so no late callbacks reach this object;
            // nulling player turns the guarded methods into no-ops.
            player.removeListener(this);
            player.release();
            player = null;
        }

        this.pendingPrepare = false;
        this.playbackParameters = null;
    }

    /**
     * Needs a built player; within this class it is called only from prepareAsync, after the
     * build.
     */
    public void startPlayback() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void setLooping(boolean value) {
        if (player != null) {
            // REPEAT_MODE_ALL repeats the whole playlist, which here is the single source set in
            // start.
            player.setRepeatMode(value ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        }
    }

    @Override
    public void start() {
        if (player == null) return;

        // With no source from setDataSourceWithHeaders, start does nothing and pendingPrepare
        // stays false.
        if (mediaSource == null) {
            return;
        }

        if (playbackParameters != null) {
            player.setPlaybackParameters(playbackParameters);
        }

        // The flag is set before prepare so the READY transition that prepare causes is reported
        // as onPrepared.
        pendingPrepare = true;
        player.setMediaSource(mediaSource);
        player.prepare();
    }

    @Override
    public void pause() {
        if (player == null) return;
        player.setPlayWhenReady(false);
    }
}
