/*
 * Clips a host view's drawing to rounded corners inset by its padding and strokes fading
 * concentric rings in the padding band as a shadow. attach reads color, alpha, radii and padding
 * from ShapeAttributeData and sets the view's layer type; setSize derives all geometry. Drawing
 * runs beginLayer, then anything drawn into its layer, then draw, which erases the corner wedges,
 * restores the layer and strokes the rings. Paths, rects and one Paint are reused across passes,
 * so each pass sets the paint state it needs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeShadow {
    private View hostView;
    private int width;
    private int height;
    private float radiusAll;
    private float radiusTopLeft;
    private float radiusBottomLeft;
    private float radiusTopRight;
    private float radiusBottomRight;
    private float halfStroke;
    private float paddingLeft;
    private float paddingTop;
    private float paddingRight;
    private float paddingBottom;
    private float alphaFactor;
    private ShapeAttributeData attributeData = new ShapeAttributeData();

    private List paths = new ArrayList();
    private Path pathTopLeft = new Path();
    private Path pathBottomLeft = new Path();
    private Path pathTopRight = new Path();
    private Path pathBottomRight = new Path();
    private RectF arcRect = new RectF();
    /**
     * With DST_OUT only this color's alpha decides how much of the layer is erased.
     */
    private int cutColor = -1;
    private Paint paint = new Paint();
    private float strokeWidth = 1.0F;
    private Path clipPath = new Path();
    private RectF rect = new RectF();
    private RectF innerRect = new RectF();
    private float maxShadow;
    private float maxRadius;
    private RectF shadowRect = new RectF();
    private List shadowPaths = new ArrayList();
    private float[] radii = new float[0];
    private int strokeColor = -7829368;
    /**
     * Parallel to shadowPaths: entry k is the paint alpha for ring k.
     */
    private List shadowAlphas = new ArrayList();

    public ShapeShadow() {
    }

    /**
     * beginLayer must come first on this canvas, because drawCutouts ends with a restore that
     * closes its layer.
     */
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.drawCutouts(canvas);
        this.drawStroke(canvas);
    }

    /**
     * Every rect is inset by half the stroke width, 0.5 here, so strokes stay inside the view.
     * Call after attach, since recalculate uses the padding and color it loaded.
     */
    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.halfStroke = this.strokeWidth / 2;
        this.recalculate();
    }

    /**
     * Pushes two states: drawCutouts pops the layer, while the plain save stays, so a further
     * restore would undo drawStroke's clip. Because drawing goes to an offscreen layer, DST_OUT
     * clears only that layer.
     */
    public final void beginLayer(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.save();
        canvas.saveLayer(0.0F, 0.0F, (float)this.width, (float)this.height, (Paint)null, Canvas.ALL_SAVE_FLAG);
    }

    private final void drawStroke(Canvas canvas) {
        int count = 0;
        // Limits the rings to the padding band, off the content.
        canvas.clipPath(this.clipPath);
        this.paint.setColor(this.strokeColor);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        for (Object item : this.shadowPaths) {
            if (count < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Path path = (Path)item;
            // setAlpha replaces strokeColor's own alpha, which is why updateAlphaFromColor folds
            // that alpha into alphaFactor.
            this.paint.setAlpha(((Number)this.shadowAlphas.get(count)).intValue());
            canvas.drawPath(path, this.paint);
            ++count;
        }
    }

    private final void drawCutouts(Canvas canvas) {
        this.paint.setColor(this.cutColor);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(0.0F);
        // DST_OUT scales the layer by one minus the source alpha, turning the filled wedges into
        // transparent holes.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        for (Object element : this.paths) {
            Path path = (Path)element;
            canvas.drawPath(path, this.paint);
        }

        // Composites the cut layer onto the canvas; clearing the xfermode afterwards lets
        // drawStroke blend normally.
        canvas.restore();
        this.paint.setXfermode(null);
    }

    /**
     * Order matters: computeSizes gives clampRadii its maxRadius, the clamped radii shape the
     * corner and clip paths, and buildClipPath fills radii before buildShadowPaths reads it.
     */
    private final void recalculate() {
        updateAlphaFromColor();
        this.computeSizes();
        clampRadii();
        this.buildCornerPaths();
        this.buildClipPath();
        buildShadowPaths();
    }

    private final void setupFillPaint() {
        this.paint.setColor(this.cutColor);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(0.0F);
        this.paint.setStyle(Paint.Style.FILL);
    }

    /**
     * A clockwise outer rect plus a counter-clockwise inner rounded rect: under the default
     * winding fill the inner shape is a hole, so the clip is the padding band. Example, 100x60
     * with padding 4: the band lies between (0.5,0.5,99.5,59.5) and (4.5,4.5,95.5,55.5).
     */
    private final void buildClipPath() {
        this.clipPath.reset();
        this.rect.set(this.halfStroke, this.halfStroke, (float)this.width - this.halfStroke, (float)this.height - this.halfStroke);
        this.clipPath.addRect(this.rect, Path.Direction.CW);
        this.innerRect.set(this.paddingLeft + this.halfStroke, this.paddingTop + this.halfStroke, (float)this.width - this.paddingRight - this.halfStroke, (float)this.height - this.paddingBottom - this.halfStroke);
        // the radii are kept for the shadow rings as well
        float[] roundedRadius = this.radii = new float[]{this.radiusTopLeft, this.radiusTopLeft, this.radiusTopRight, this.radiusTopRight, this.radiusBottomRight, this.radiusBottomRight, this.radiusBottomLeft, this.radiusBottomLeft};
        this.clipPath.addRoundRect(this.innerRect, roundedRadius, Path.Direction.CCW);
    }

    /**
     * Each positive-radius corner becomes a wedge: a move to the padded outer corner, then a
     * quarter arc of a 2r square that arcTo joins with a line, so filling covers the area between
     * the square corner and the curve. Example, top-left with padding 4 and r 10: start (4,4), arc
     * from (14,4) to (4,14).
     */
    private final void buildCornerPaths() {
        this.paths.clear();
        this.arcRect.setEmpty();
        float topLeft = this.radiusTopLeft;
        float zero = 0.0F;
        if (topLeft > zero) {
            this.pathTopLeft.reset();
            this.pathTopLeft.moveTo(this.paddingLeft, this.paddingTop);
            this.arcRect.set(this.paddingLeft, this.paddingTop, this.paddingLeft + this.radiusTopLeft * 2, this.paddingTop + this.radiusTopLeft * 2);
            this.pathTopLeft.arcTo(this.arcRect, 270.0F, -90.0F);
            this.paths.add(this.pathTopLeft);
        }

        if (this.radiusBottomLeft > zero) {
            this.pathBottomLeft.reset();
            this.pathBottomLeft.moveTo(this.paddingLeft, (float)this.height - this.paddingBottom);
            this.arcRect.set(this.paddingLeft, (float)this.height - this.paddingBottom - this.radiusBottomLeft * 2, this.paddingLeft + this.radiusBottomLeft * 2, (float)this.height - this.paddingBottom);
            this.pathBottomLeft.arcTo(this.arcRect, 180.0F, -90.0F);
            this.paths.add(this.pathBottomLeft);
        }

        if (this.radiusTopRight > zero) {
            this.pathTopRight.reset();
            this.pathTopRight.moveTo((float)this.width - this.paddingRight, this.paddingTop);
            this.arcRect.set((float)this.width - this.paddingRight - this.radiusTopRight * 2, this.paddingTop, (float)this.width - this.paddingRight, this.paddingTop + this.radiusTopRight * 2);
            this.pathTopRight.arcTo(this.arcRect, 0.0F, -90.0F);
            this.paths.add(this.pathTopRight);
        }

        if (this.radiusBottomRight > zero) {
            this.pathBottomRight.reset();
            this.pathBottomRight.moveTo((float)this.width - this.paddingRight, (float)this.height - this.paddingBottom);
            this.arcRect.set((float)this.width - this.paddingRight - this.radiusBottomRight * 2, (float)this.height - this.paddingBottom - this.radiusBottomRight * 2, (float)this.width - this.paddingRight, (float)this.height - this.paddingBottom);
            this.pathBottomRight.arcTo(this.arcRect, 90.0F, -90.0F);
            this.paths.add(this.pathBottomRight);
        }

    }

    private final void loadColorAndAlpha() {
        this.strokeColor = this.attributeData.getStrokeColor();
        this.alphaFactor = this.attributeData.getAlphaFactor();
        this.updateAlphaFromColor();
    }

    /**
     * Only attach calls this: it loads every attribute and pushes padding to the view, leaving
     * geometry to setSize.
     */
    private final void reloadAttributes() {
        this.loadColorAndAlpha();
        this.loadRadii();
        this.readRadii();
        this.setupFillPaint();
        this.applyPadding();
    }

    /**
     * A non-opaque color overrides the attribute factor: alpha 128 gives 128/255, about 0.5.
     */
    private final void updateAlphaFromColor() {
        int alpha = Color.alpha(this.strokeColor);
        if (alpha != 255) {
            this.alphaFactor = (float)alpha / (float)255;
        }

    }

    private final void readRadii() {
        this.paddingLeft = this.attributeData.getPaddingLeft();
        this.paddingTop = this.attributeData.getPaddingTop();
        this.paddingRight = this.attributeData.getPaddingRight();
        this.paddingBottom = this.attributeData.getPaddingBottom();
    }

    private final void loadRadii() {
        this.radiusAll = this.attributeData.getRadiusAll();
        this.radiusTopLeft = this.attributeData.getRadiusTopLeft();
        this.radiusBottomLeft = this.attributeData.getRadiusBottomLeft();
        this.radiusTopRight = this.attributeData.getRadiusTopRight();
        this.radiusBottomRight = this.attributeData.getRadiusBottomRight();
    }

    /**
     * The smallest padding sets the ring count, so the innermost ring stays inside the band on
     * every side: paddings 8,8,4,4 give 4. maxRadius is half the content height: 60 minus 4 and 4,
     * halved, is 26.
     */
    private final void computeSizes() {
        this.applyPadding();
        Float shadow = CollectionsKt.minOrNull(CollectionsKt.listOf(new Float[]{this.paddingLeft, this.paddingRight, this.paddingTop, this.paddingBottom}));
        this.maxShadow = shadow != null ? shadow : 0.0F;
        this.maxRadius = ((float)this.height - this.paddingTop - this.paddingBottom) / 2;
    }

    /**
     * Int casts truncate, so 4.7 becomes 4; nothing happens while hostView is null.
     */
    private final void applyPadding() {
        View view = this.hostView;
        if (view != null) {
            view.setPadding((int)this.paddingLeft, (int)this.paddingTop, (int)this.paddingRight, (int)this.paddingBottom);
        }

    }

    public final void attach(View view, ShapeAttributeData attributeSetData) {
        Intrinsics.checkNotNullParameter(attributeSetData, "attributeSetData");
        this.attributeData = attributeSetData;
        this.hostView = view;
        if (this.hostView != null) {
            // software layer, needed for the DST_OUT cutouts
            int layerType = 1;
            view.setLayerType(layerType, (Paint)null);
        }

        this.reloadAttributes();
    }

    /**
     * Raw radii are reloaded each time, so caps do not pile up over setSize calls. A positive
     * radiusAll, capped at maxRadius, sets all corners; otherwise each corner is capped alone.
     * With maxRadius 26, radiusAll 40 gives 26 everywhere, while radiusAll 0 with corners 40 and
     * 10 gives 26 and 10. A non-positive maxRadius caps nothing.
     */
    private final void clampRadii() {
        this.loadRadii();
        if (this.maxRadius > 0.0F) {
            this.radiusAll = Math.min(this.radiusAll, this.maxRadius);
            float radius;
            if (this.radiusAll > 0.0F) {
                radius = this.radiusAll;
                this.radiusTopLeft = radius;
                this.radiusBottomLeft = radius;
                this.radiusTopRight = radius;
                this.radiusBottomRight = radius;
            } else {
                this.radiusTopLeft = Math.min(this.radiusTopLeft, this.maxRadius);
                this.radiusBottomLeft = Math.min(this.radiusBottomLeft, this.maxRadius);
                this.radiusTopRight = Math.min(this.radiusTopRight, this.maxRadius);
                this.radiusBottomRight = Math.min(this.radiusBottomRight, this.maxRadius);
            }
        } else if (this.radiusAll > 0.0F) {
            this.radiusTopLeft = this.radiusAll;
            this.radiusBottomLeft = this.radiusAll;
            this.radiusTopRight = this.radiusAll;
            this.radiusBottomRight = this.radiusAll;
        }

    }

    /**
     * Ring i is inset by i plus halfStroke, from maxShadow down to 0, all using the same corner
     * radii, with alpha alphaFactor*255*i/maxShadow, so the innermost ring is strongest. Example,
     * maxShadow 4 and factor 1: 255, 191, 127, 63, 0. With maxShadow 0 one ring gets 0/0, which is
     * NaN and casts to alpha 0.
     */
    private final void buildShadowPaths() {
        this.shadowPaths.clear();
        this.shadowAlphas.clear();

        // one ring per pixel, fading towards the outside
        int i;
        for(i = (int)this.maxShadow; i >= 0; --i) {
            Path path = new Path();
            this.shadowRect.set((float)i + this.halfStroke, (float)i + this.halfStroke, (float)this.width - (float)i - this.halfStroke, (float)this.height - (float)i - this.halfStroke);
            path.addRoundRect(this.shadowRect, this.radii, Path.Direction.CW);
            this.shadowPaths.add(path);
            this.shadowAlphas.add((int)(this.alphaFactor * (float)255 * (float)i / this.maxShadow));
        }

    }
}
