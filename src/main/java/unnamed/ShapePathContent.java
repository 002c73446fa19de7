/*
 * Produces a drawable path from an animated shape and caches it until the shape or a linked trim
 * path reports a change. Change events clear the cache flag and ask the drawable to redraw.
 * getPath then rebuilds the path: it copies the current shape, sets even-odd fill and applies
 * trims.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapePathContent implements PathContent, ValueListener.ContentsListener, CombinedMarker {
  private final Path path = new Path();
  private final String name;
  private final boolean hidden;
  private final com.airbnb.lottie.LottieDrawable lottieDrawable;
  private final ShapeAnimation shapeAnimation;
  private final TrimPathGroup trimPaths = new TrimPathGroup();
  /**
   * False after any update event; getPath sets it again once the path is rebuilt.
   */
  private boolean isPathValid;

  public ShapePathContent(com.airbnb.lottie.LottieDrawable lottieDrawable, BaseLayer layer, ShapePath shape) {
    this.name = shape.getName();
    this.hidden = shape.isHidden();
    this.lottieDrawable = lottieDrawable;
    this.shapeAnimation = shape.getShapePath().createAnimation();
    layer.addAnimation(this.shapeAnimation);
    this.shapeAnimation.addUpdateListener(this);
  }

  private void invalidatePath() {
    isPathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override public void onEvent(Object property, ValueCallback callback) {
    // Only the SHAPE property is handled; any other property is ignored.
    if (property == PropertyKeys.SHAPE) {
      shapeAnimation.setValueCallback(callback);
    }
  }

  @Override public void setContents(List contentsBefore, List contentsAfter) {
    List<ShapeModifierContent> offsetPathContents = null;
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = (Content) contentsBefore.get(i);
      // Only trim paths of type SIMULTANEOUSLY are applied here, and this object listens to them
      // so their changes also invalidate the path.
      if (content instanceof TrimPathContent
          && ((TrimPathContent) content).getType() == TrimPath.Type.SIMULTANEOUSLY) {
        TrimPathContent trimPath = (TrimPathContent) content;
        trimPaths.addTrimPath(trimPath);
        trimPath.addListener(this);
      } else if (content instanceof ShapeModifierContent) {
        if (offsetPathContents == null) {
          offsetPathContents = new ArrayList<>();
        }
        offsetPathContents.add((ShapeModifierContent) content);
      }
    }
    // Passes null when no earlier content is a shape modifier, because the list is only created on
    // the first match.
    shapeAnimation.setShapeModifiers(offsetPathContents);
  }

  @Override public void onValueChanged() {
    invalidatePath();
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    // A value callback may return a different shape on any call, so the cached path is reused only
    // when none is set.
    if (isPathValid && !shapeAnimation.hasValueCallback()) {
      return path;
    }

    path.reset();

    if (hidden) {
      isPathValid = true;
      // A hidden shape yields an empty path and counts as valid.
      return path;
    }

    Path shapePath = (Path) shapeAnimation.getValue();
    if (shapePath == null) {
      // An empty path is returned but not marked valid, so the next call tries again.
      return path;
    }
    path.set(shapePath);
    path.setFillType(Path.FillType.EVEN_ODD);

    trimPaths.apply(path);

    isPathValid = true;
    return path;
  }

  @Override public void onUpdate(KeyPath keyPath, int depth, List keyPathsMatch,
      KeyPath developerKeyPath) {
    MathUtils.resolveKeyPath(keyPath, depth, keyPathsMatch, developerKeyPath, this);
  }
}
