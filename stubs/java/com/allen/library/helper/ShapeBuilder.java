// Part of the SuperTextView shape-view stand-in (com.github.lygttpod:SuperTextView, JitPack only, not
// served here): the first commit's unnamed/ShapeBuilder, a piece of that library, joined to the
// replacement; the builder a shape view keeps: it makes the view's background (shape, fill, gradient,
// stroke, corners, selector) from its settings.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.core.view.ViewCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Builds a view background from the settings below. A value of -1 marks a color, stroke width or
 * size as unset.
 */
public final class ShapeBuilder {
    private int selectorDisabledColor;
    private int gradientRadius;
    private float bottomLeftRadius;
    private float topLeftRadius;
    private float dashGap;
    private float bottomRightRadius;
    private float gradientCenterX;
    private boolean useSelector;
    private float cornerRadius;
    private int selectorNormalColor;
    private boolean gradientUseLevel;
    private float gradientCenterY;
    private float topRightRadius;
    private int selectorPressedColor;
    private float dashWidth;
    private ShapeType shapeType = ShapeType.RECTANGLE;
    private int solidColor = -1;
    private int strokeWidth = -1;
    private int strokeColor = -1;
    private GradientAngle gradientAngle = GradientAngle.LEFT_RIGHT;
    private int gradientStartColor = -1;
    private int gradientCenterColor = -1;
    private int gradientEndColor = -1;
    private GradientType gradientType = GradientType.LINEAR;
    private int sizeWidth = -1;
    private int sizeHeight = -1;

    /**
     * Radii apply only to rectangles. A non-zero uniform radius wins over the per-corner ones. If
     * every radius is zero, nothing is set.
     */
    private final void applyCornerRadius(GradientDrawable gradientDrawable) {
        if (this.shapeType == ShapeType.RECTANGLE) {
            float f = this.cornerRadius;
            if (f != 0.0f) {
                gradientDrawable.setCornerRadius(f);
            } else {
                float f2 = this.topLeftRadius;
                if (f2 != 0.0f || this.topRightRadius != 0.0f || this.bottomRightRadius != 0.0f || this.bottomLeftRadius != 0.0f) {
                    float f3 = this.topRightRadius;
                    float f4 = this.bottomRightRadius;
                    float f5 = this.bottomLeftRadius;
                    // The array holds x/y pairs clockwise from top-left. For example, topLeft 8
                    // with the rest 0 gives {8,8,0,0,0,0,0,0}.
                    gradientDrawable.setCornerRadii(new float[]{f2, f2, f3, f3, f4, f4, f5, f5});
                }
            }
        }
    }

    /**
     * A width of 0 still sets a stroke; only negative widths skip it. A dash width of 0 draws a
     * solid line.
     */
    private final void applyStroke(GradientDrawable gradientDrawable) {
        int i = this.strokeWidth;
        if (i >= 0) {
            gradientDrawable.setStroke(i, this.strokeColor, this.dashWidth, this.dashGap);
        }
    }

    /**
     * StateListDrawable uses the first entry that matches. Pressed+enabled must come before
     * disabled, and the empty catch-all set must come last or it would shadow the others.
     */
    private final StateListDrawable buildSelectorDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                buildDrawable(android.R.attr.state_pressed));
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, buildDrawable(-android.R.attr.state_enabled));
        stateListDrawable.addState(new int[0], buildDrawable(android.R.attr.state_enabled));
        return stateListDrawable;
    }

    /**
     * setColor would replace gradient colors, so a solid fill is used only when neither gradient
     * endpoint is set.
     */
    private final void applySolidColor(GradientDrawable gradientDrawable) {
        if (this.gradientStartColor == -1 && this.gradientEndColor == -1) {
            gradientDrawable.setColor(this.solidColor);
        }
    }

    /**
     * Maps each angle one-to-one onto the platform orientation; no other value is expected.
     */
    private final GradientDrawable.Orientation toOrientation(GradientAngle gradientAngle) {
        switch (gradientAngle) {
            case LEFT_RIGHT:
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case BL_TR:
                return GradientDrawable.Orientation.BL_TR;
            case BOTTOM_TOP:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case BR_TL:
                return GradientDrawable.Orientation.BR_TL;
            case RIGHT_LEFT:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case TR_BL:
                return GradientDrawable.Orientation.TR_BL;
            case TOP_BOTTOM:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case TL_BR:
                return GradientDrawable.Orientation.TL_BR;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The order matters here. Gradient and solid fill come first, and the selector color is
     * applied last so it overrides them. A state of 0 means no selector color.
     */
    private final GradientDrawable buildDrawable(int state) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        applyShape(gradientDrawable);
        applyGradient(gradientDrawable);
        applySolidColor(gradientDrawable);
        applyStroke(gradientDrawable);
        applyCornerRadius(gradientDrawable);
        applySize(gradientDrawable);
        applySelectorColor(gradientDrawable, state);
        return gradientDrawable;
    }

    /**
     * Applied when either dimension is positive; the other is passed through as is, even if it is
     * -1.
     */
    private final void applySize(GradientDrawable gradientDrawable) {
        int i = this.sizeWidth;
        if (i > 0 || this.sizeHeight > 0) {
            gradientDrawable.setSize(i, this.sizeHeight);
        }
    }

    /**
     * Runs when at least one endpoint is set. An unset endpoint still enters the color array as
     * -1. The center color adds a third stop.
     */
    private final void applyGradient(GradientDrawable gradientDrawable) {
        int startColor = this.gradientStartColor;
        if (startColor == -1 && this.gradientEndColor == -1) {
            return;
        }
        int i = this.gradientCenterColor;
        if (i == -1) {
            gradientDrawable.setColors(new int[]{startColor, this.gradientEndColor});
        } else {
            gradientDrawable.setColors(new int[]{startColor, i, this.gradientEndColor});
        }
        // Orientation matters only for linear gradients and the radius only for radial ones, so
        // each is set just in its own branch.
        switch (this.gradientType) {
            case LINEAR:
                // 0, 1 and 2 are the platform's linear, radial and sweep gradient types.
                gradientDrawable.setGradientType(0);
                gradientDrawable.setOrientation(toOrientation(this.gradientAngle));
                break;
            case RADIAL:
                gradientDrawable.setGradientType(1);
                gradientDrawable.setGradientRadius(this.gradientRadius);
                break;
            case SWEEP:
                gradientDrawable.setGradientType(2);
                break;
            default:
                break;
        }
        float f = this.gradientCenterX;
        // Both coordinates at zero leave the drawable's default center in place.
        if (f != 0.0f || this.gradientCenterY != 0.0f) {
            gradientDrawable.setGradientCenter(f, this.gradientCenterY);
        }
        gradientDrawable.setUseLevel(this.gradientUseLevel);
    }

    private final void applyShape(GradientDrawable gradientDrawable) {
        switch (this.shapeType) {
            case RECTANGLE:
                // 0 to 3 are the platform's rectangle, oval, line and ring shapes.
                gradientDrawable.setShape(0);
                break;
            case OVAL:
                gradientDrawable.setShape(1);
                break;
            case LINE:
                gradientDrawable.setShape(2);
                break;
            case RING:
                gradientDrawable.setShape(3);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the selector is off or the state is 0. Disabled, enabled and pressed each
     * pick their own color; any other state keeps the existing fill.
     */
    private final void applySelectorColor(GradientDrawable gradientDrawable, int state) {
        if (!this.useSelector || state == 0) {
            return;
        }
        if (state != -android.R.attr.state_enabled) {
            if (state != android.R.attr.state_enabled) {
                if (state == android.R.attr.state_pressed) {
                    gradientDrawable.setColor(this.selectorPressedColor);
                    return;
                }
                return;
            }
            gradientDrawable.setColor(this.selectorNormalColor);
            return;
        }
        gradientDrawable.setColor(this.selectorDisabledColor);
    }

    public final ShapeBuilder setSelectorDisabledColor(int i) {
        this.selectorDisabledColor = i;
        return this;
    }

    public final ShapeBuilder setSolidColor(int i) {
        this.solidColor = i;
        return this;
    }

    public final ShapeBuilder setGradientAngle(GradientAngle shapeGradientAngle) {
        Intrinsics.checkNotNullParameter(shapeGradientAngle, "shapeGradientAngle");
        this.gradientAngle = shapeGradientAngle;
        return this;
    }

    public final ShapeBuilder setBottomLeftRadius(float f) {
        this.bottomLeftRadius = f;
        return this;
    }

    public final ShapeBuilder setGradientCenterX(float f) {
        this.gradientCenterX = f;
        return this;
    }

    public final ShapeBuilder setUseSelector(boolean z) {
        this.useSelector = z;
        return this;
    }

    public final ShapeBuilder setSizeWidth(int i) {
        this.sizeWidth = i;
        return this;
    }

    public final ShapeBuilder setDashGap(float f) {
        this.dashGap = f;
        return this;
    }

    public final ShapeBuilder setShapeType(ShapeType shapeType) {
        Intrinsics.checkNotNullParameter(shapeType, "shapeType");
        this.shapeType = shapeType;
        return this;
    }

    public final ShapeBuilder setGradientType(GradientType gradientType) {
        Intrinsics.checkNotNullParameter(gradientType, "gradientType");
        this.gradientType = gradientType;
        return this;
    }

    public final ShapeBuilder setBottomRightRadius(float f) {
        this.bottomRightRadius = f;
        return this;
    }

    public final ShapeBuilder setGradientCenterY(float f) {
        this.gradientCenterY = f;
        return this;
    }

    public final ShapeBuilder setCornerRadius(float f) {
        this.cornerRadius = f;
        return this;
    }

    public final ShapeBuilder setTopLeftRadius(float f) {
        this.topLeftRadius = f;
        return this;
    }

    public final ShapeBuilder setGradientStartColor(int i) {
        this.gradientStartColor = i;
        return this;
    }

    public final ShapeBuilder setDashWidth(float f) {
        this.dashWidth = f;
        return this;
    }

    public final ShapeBuilder setSelectorPressedColor(int i) {
        this.selectorPressedColor = i;
        return this;
    }

    /**
     * Overwrites every builder setting from the attribute data, then applies the result to the
     * view. Stored integer codes are mapped to enums through each LOOKUP.
     */
    public final void applyAttributes(View targetView, ShapeAttributeData shapeAttributeData) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        Intrinsics.checkNotNullParameter(shapeAttributeData, "attributeSetData");
        setShapeType(ShapeType.LOOKUP.fromValue(shapeAttributeData.getShapeType()));
        setCornerRadius(shapeAttributeData.getCornerRadius());
        setTopLeftRadius(shapeAttributeData.getTopLeftRadius());
        setTopRightRadius(shapeAttributeData.getTopRightRadius());
        setBottomRightRadius(shapeAttributeData.getBottomRightRadius());
        setBottomLeftRadius(shapeAttributeData.getBottomLeftRadius());
        setSolidColor(shapeAttributeData.getSolidColor());
        setStrokeColor(shapeAttributeData.getStrokeColor());
        setStrokeWidth(shapeAttributeData.getStrokeWidth());
        setDashWidth(shapeAttributeData.getDashWidth());
        setDashGap(shapeAttributeData.getDashGap());
        setUseSelector(shapeAttributeData.isUseSelector());
        setSelectorNormalColor(shapeAttributeData.getSelectorNormalColor());
        setSelectorPressedColor(shapeAttributeData.getSelectorPressedColor());
        setSelectorDisabledColor(shapeAttributeData.getSelectorDisabledColor());
        setSizeWidth(shapeAttributeData.getSizeWidth());
        setSizeHeight(shapeAttributeData.getSizeHeight());
        setGradientType(GradientType.LOOKUP.fromValue(shapeAttributeData.getGradientType()));
        setGradientAngle(GradientAngle.LOOKUP.fromValue(shapeAttributeData.getGradientAngle()));
        setGradientRadius(shapeAttributeData.getGradientRadius());
        setGradientUseLevel(shapeAttributeData.isGradientUseLevel());
        setGradientCenterX(shapeAttributeData.getGradientCenterX());
        setGradientCenterY(shapeAttributeData.getGradientCenterY());
        setGradientStartColor(shapeAttributeData.getGradientStartColor());
        setGradientCenterColor(shapeAttributeData.getGradientCenterColor());
        setGradientEndColor(shapeAttributeData.getGradientEndColor());
        applyTo(targetView);
    }

    public final ShapeBuilder setSelectorNormalColor(int i) {
        this.selectorNormalColor = i;
        return this;
    }

    public final ShapeBuilder setGradientCenterColor(int i) {
        this.gradientCenterColor = i;
        return this;
    }

    public final ShapeBuilder setGradientRadius(int i) {
        this.gradientRadius = i;
        return this;
    }

    public final ShapeBuilder setTopRightRadius(float f) {
        this.topRightRadius = f;
        return this;
    }

    public final ShapeBuilder setStrokeColor(int i) {
        this.strokeColor = i;
        return this;
    }

    public final ShapeBuilder setGradientEndColor(int i) {
        this.gradientEndColor = i;
        return this;
    }

    public final ShapeBuilder setStrokeWidth(int i) {
        this.strokeWidth = i;
        return this;
    }

    public final ShapeBuilder setSizeHeight(int i) {
        this.sizeHeight = i;
        return this;
    }

    public final ShapeBuilder setGradientUseLevel(boolean z) {
        this.gradientUseLevel = z;
        return this;
    }

    /**
     * A null view is ignored. Each call builds fresh drawables.
     */
    public final void applyTo(View view) {
        if (view == null) {
            return;
        }
        ViewCompat.setBackground(view, this.useSelector ? buildSelectorDrawable() : buildDrawable(0));
    }
}
