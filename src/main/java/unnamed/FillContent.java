/*
 * Fills the union of a layer's path elements with an animated colour and opacity. The constructor
 * creates the colour, opacity and optional blur animations, registers them on the layer and
 * listens to each one. Any value change then invalidates the drawable. setContents collects path
 * elements from the following contents. draw and getBounds both rebuild one shared Path from those
 * elements under the parent matrix. onEvent maps property keys to value callbacks.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.graphics.PaintCompat;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements PaintableContent, ValueListener.ContentsListener, CombinedMarker {
  /**
   * A scratch path that draw and getBounds each reset and refill. It carries nothing from one call
   * to the next.
   */
  private final Path path = new Path();
  private final Paint paint = new FlagPaint(Paint.ANTI_ALIAS_FLAG);

  private final LayerBase layer;
  private final String name;
  private final boolean hidden;
  private final List<PathElement> pathContents = new ArrayList<>();
  private final com.airbnb.lottie.LottieDrawable lottieDrawable;

  private final ValueListener opacityAnimation;
  private final ValueListener colorAnimation;
  private ValueListener colorFilterAnimation;
  private DropShadowAnimation dropShadow;
  private ValueListener blurAnimation;
  /**
   * The blur radius last applied to the paint. It lets draw skip building a new mask filter when
   * the radius has not changed.
   */
  float blurRadius;

  public FillContent(com.airbnb.lottie.LottieDrawable lottieDrawable, LayerBase layer, FillShape fill) {
    this.layer = layer;
    this.name = fill.getName();
    this.hidden = fill.isHidden();
    this.lottieDrawable = lottieDrawable;
    if (layer.getBlurEffect() != null) {
      blurAnimation = layer.getBlurEffect().getRadius().createAnimation();
      blurAnimation.addUpdateListener(this);
      layer.addAnimation(blurAnimation);
    }
    if (layer.getDropShadowEffect() != null) {
      dropShadow = new DropShadowAnimation(this, layer, layer.getDropShadowEffect());
    }

    // Without both a colour and an opacity, the constructor returns early with both animations
    // null. It also skips setting the blend mode and fill type, but keeps the blur and drop shadow
    // set up above.
    if (fill.getColor() == null || fill.getOpacity() == null) {
      colorAnimation = null;
      opacityAnimation = null;
      return;
    }

    PaintCompat.setBlendMode(paint, layer.getBlendMode().toCompatBlendMode());

    path.setFillType(fill.getFillType());

    colorAnimation = fill.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List contentsBefore, List contentsAfter) {
    // Only contentsAfter is scanned, and only PathElement items are kept. Each call appends to
    // pathContents, so calling it twice adds the same elements again.
    for (int i = 0; i < contentsAfter.size(); i++) {
      ContentItem content = (ContentItem) contentsAfter.get(i);
      if (content instanceof PathElement) {
        pathContents.add((PathElement) content);
      }
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    LottieGlobals.beginSection("FillContent#draw");

    int color = ((ColorValueAnimation) colorAnimation).getIntValue();
    // Opacity is a percentage and parentAlpha runs from 0 to 255. For example, parentAlpha 255
    // with opacity 50 gives 255/255 × 50/100 × 255 = 127.5, which truncates to 127.
    int alpha = (int) (parentAlpha / 255f * ((Integer) opacityAnimation.getValue()) / 100f * 255);
    // The clamped alpha replaces the colour's own alpha byte, and the low 24 bits keep its RGB.
    // For example, 0xFF336699 with alpha 127 becomes 0x7F336699.
    paint.setColor((MathUtils.clamp(alpha, 0, 255) << 24) | (color & 0x00FFFFFF));

    if (colorFilterAnimation != null) {
      paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
    }
    if (blurAnimation != null) {
      float blurRadius = (Float) blurAnimation.getValue();
      // A radius of 0 clears the mask filter. A new filter is fetched only when the radius differs
      // from the last one stored. Storing 0 as well means a later nonzero radius builds a filter
      // again.
      if (blurRadius == 0) {
        paint.setMaskFilter(null);
      } else if (blurRadius != this.blurRadius) {
        BlurMaskFilter blur = layer.getBlurMaskFilter(blurRadius);
        paint.setMaskFilter(blur);
      }
      this.blurRadius = blurRadius;
    }

    if (dropShadow != null) {
      dropShadow.applyTo(paint);
    }

    // The path is rebuilt on every draw, so a changed parent matrix or changed element paths take
    // effect at once.
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }
    canvas.drawPath(path, paint);
    LottieGlobals.endSection("FillContent#draw");
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }
    // Passing false asks for bounds computed from the path's control points rather than an exact
    // fit.
    path.computeBounds(outBounds, false);
    // Pad the bounds by 1 on each side.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public void onEvent(Object property, ValueCallback callback) {
    // Keys are compared by identity, so only the shared PropertyKeys constants match. A colour
    // filter is removed from the layer before it is replaced, and a null callback clears it. A
    // blur callback creates an animation if none exists. Drop shadow keys are ignored when the
    // layer has no drop shadow effect.
    if (property == PropertyKeys.COLOR) {
      colorAnimation.setValueCallback(callback);
    } else if (property == PropertyKeys.OPACITY) {
      opacityAnimation.setValueCallback(callback);
    } else if (property == PropertyKeys.COLOR_FILTER) {
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new CallbackAnimation(callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    } else if (property == PropertyKeys.BLUR_RADIUS) {
      if (blurAnimation != null) {
        blurAnimation.setValueCallback(callback);
      } else {
        blurAnimation = new CallbackAnimation(callback);
        blurAnimation.addUpdateListener(this);
        layer.addAnimation(blurAnimation);
      }
    } else if (property == PropertyKeys.DROP_SHADOW_COLOR && dropShadow != null) {
      dropShadow.setColorCallback(callback);
    } else if (property == PropertyKeys.DROP_SHADOW_OPACITY && dropShadow != null) {
      dropShadow.setOpacityCallback(callback);
    } else if (property == PropertyKeys.DROP_SHADOW_DIRECTION && dropShadow != null) {
      dropShadow.setDirectionCallback(callback);
    } else if (property == PropertyKeys.DROP_SHADOW_DISTANCE && dropShadow != null) {
      dropShadow.setDistanceCallback(callback);
    } else if (property == PropertyKeys.DROP_SHADOW_RADIUS && dropShadow != null) {
      dropShadow.setRadiusCallback(callback);
    }
  }

  @Override
  public void onUpdate(PropertyPath keyPath, int level, List fullPathList, PropertyPath currentPartialKeyPath) {
    MathUtils.resolveKeyPath(keyPath, level, fullPathList, currentPartialKeyPath, this);
  }
}
