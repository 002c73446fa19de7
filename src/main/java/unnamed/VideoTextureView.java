/*
 * TextureView that renders video for a player and sizes itself through VideoMeasureHelper. It
 * listens to its own SurfaceTexture. The first texture it receives is kept and wrapped in a
 * Surface handed to the player. Later availability reattaches that kept texture, so the player's
 * surface stays valid. The view never lets the system release the texture; release() frees the
 * surface and texture explicitly.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

public class VideoTextureView extends TextureView implements DrawableSpec, TextureView.SurfaceTextureListener {

    private final VideoMeasureHelper measureHelper = new VideoMeasureHelper();
    private Surface surface;
    private SurfaceTexture surfaceTexture;
    private MediaPlayerBase surfaceListener;

    public VideoTextureView(Context context) {
        super(context);
        // Listens to its own texture events, so the lifecycle below starts at construction.
        setSurfaceTextureListener(this);
    }

    @Override
    public void setSurfaceListener(MediaPlayerBase surfaceListener) {
        // Only stores the player; the Surface is pushed only in onSurfaceTextureAvailable, so a
        // player set after that point does not get it here.
        this.surfaceListener = surfaceListener;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored, so the helper keeps its previous dimensions.
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns {width, height} for the chosen scale type and rotation.
        int[] measuredSize = measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measuredSize[0], measuredSize[1]);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // Reuses the kept texture instead of the new one, so the existing Surface and player
        // binding survive a detach and reattach.
        if (this.surfaceTexture != null) {
            setSurfaceTexture(this.surfaceTexture);
        } else {
            this.surfaceTexture = surfaceTexture;
            surface = new Surface(surfaceTexture);
            if (surfaceListener != null) {
                surfaceListener.setSurface(surface);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView not to release the SurfaceTexture, which keeps it
        // available for reattachment and for release().
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void release() {
        if (surface != null) surface.release();
        if (surfaceTexture != null) surfaceTexture.release();
    }

    @Override
    public void setScaleType(int scaleType) {
        measureHelper.setScaleType(scaleType);
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        measureHelper.setVideoRotation(degree);
        // Rotation feeds measurement, which swaps or fits dimensions, and also rotates the view
        // itself.
        setRotation(degree);
    }
}
