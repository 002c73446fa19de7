// Part of the SuperTextView shape-view stand-in (not served here): the shape attributes a shape
// view's layout sets (stubs/res/values/supertextview.xml), read once and handed to ShapeBuilder.
package com.allen.library.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jallenia.calendar.R;

public class ShapeAttributeData {
    private int shapeType;
    private float cornerRadius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;
    private int solidColor;
    private int strokeColor = -1;
    private int strokeWidth = -1;
    private float dashWidth;
    private float dashGap;
    private boolean useSelector;
    private int selectorNormalColor;
    private int selectorPressedColor;
    private int selectorDisabledColor;
    private int sizeWidth = -1;
    private int sizeHeight = -1;
    private int gradientType;
    private int gradientAngle;
    private int gradientRadius;
    private boolean gradientUseLevel;
    private float gradientCenterX;
    private float gradientCenterY;
    private int gradientStartColor = -1;
    private int gradientCenterColor = -1;
    private int gradientEndColor = -1;

    public ShapeAttributeData() {
    }

    /** Reads the shape attributes of attrs; unset ones keep the defaults above. */
    public static ShapeAttributeData read(Context context, AttributeSet attrs) {
        ShapeAttributeData data = new ShapeAttributeData();
        if (attrs == null) {
            return data;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        try {
            data.shapeType = a.getInt(R.styleable.ShapeView_shapeType, data.shapeType);
            data.cornerRadius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, data.cornerRadius);
            data.topLeftRadius = a.getDimension(R.styleable.ShapeView_shapeCornersTopLeftRadius, data.topLeftRadius);
            data.topRightRadius = a.getDimension(R.styleable.ShapeView_shapeCornersTopRightRadius, data.topRightRadius);
            data.bottomRightRadius = a.getDimension(R.styleable.ShapeView_shapeCornersBottomRightRadius, data.bottomRightRadius);
            data.bottomLeftRadius = a.getDimension(R.styleable.ShapeView_shapeCornersBottomLeftRadius, data.bottomLeftRadius);
            data.solidColor = a.getColor(R.styleable.ShapeView_shapeSolidColor, data.solidColor);
            data.strokeColor = a.getColor(R.styleable.ShapeView_shapeStrokeColor, data.strokeColor);
            data.strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, data.strokeWidth);
            data.dashWidth = a.getDimension(R.styleable.ShapeView_shapeStrokeDashWidth, data.dashWidth);
            data.dashGap = a.getDimension(R.styleable.ShapeView_shapeStrokeDashGap, data.dashGap);
            data.useSelector = a.getBoolean(R.styleable.ShapeView_shapeUseSelector, data.useSelector);
            data.selectorNormalColor = a.getColor(R.styleable.ShapeView_shapeSelectorNormalColor, data.selectorNormalColor);
            data.selectorPressedColor = a.getColor(R.styleable.ShapeView_shapeSelectorPressedColor, data.selectorPressedColor);
            data.selectorDisabledColor = a.getColor(R.styleable.ShapeView_shapeSelectorDisableColor, data.selectorDisabledColor);
            data.sizeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeSizeWidth, data.sizeWidth);
            data.sizeHeight = a.getDimensionPixelSize(R.styleable.ShapeView_shapeSizeHeight, data.sizeHeight);
            data.gradientType = a.getInt(R.styleable.ShapeView_shapeGradientType, data.gradientType);
            data.gradientAngle = a.getInt(R.styleable.ShapeView_shapeGradientAngle, data.gradientAngle);
            data.gradientRadius = a.getDimensionPixelSize(R.styleable.ShapeView_shapeGradientGradientRadius, data.gradientRadius);
            data.gradientUseLevel = a.getBoolean(R.styleable.ShapeView_shapeGradientUseLevel, data.gradientUseLevel);
            data.gradientCenterX = a.getFloat(R.styleable.ShapeView_shapeGradientCenterX, data.gradientCenterX);
            data.gradientCenterY = a.getFloat(R.styleable.ShapeView_shapeGradientCenterY, data.gradientCenterY);
            data.gradientStartColor = a.getColor(R.styleable.ShapeView_shapeGradientStartColor, data.gradientStartColor);
            data.gradientCenterColor = a.getColor(R.styleable.ShapeView_shapeGradientCenterColor, data.gradientCenterColor);
            data.gradientEndColor = a.getColor(R.styleable.ShapeView_shapeGradientEndColor, data.gradientEndColor);
        } finally {
            a.recycle();
        }
        return data;
    }

    public int getShapeType() { return shapeType; }
    public float getCornerRadius() { return cornerRadius; }
    public float getTopLeftRadius() { return topLeftRadius; }
    public float getTopRightRadius() { return topRightRadius; }
    public float getBottomRightRadius() { return bottomRightRadius; }
    public float getBottomLeftRadius() { return bottomLeftRadius; }
    public int getSolidColor() { return solidColor; }
    public int getStrokeColor() { return strokeColor; }
    public int getStrokeWidth() { return strokeWidth; }
    public float getDashWidth() { return dashWidth; }
    public float getDashGap() { return dashGap; }
    public boolean isUseSelector() { return useSelector; }
    public int getSelectorNormalColor() { return selectorNormalColor; }
    public int getSelectorPressedColor() { return selectorPressedColor; }
    public int getSelectorDisabledColor() { return selectorDisabledColor; }
    public int getSizeWidth() { return sizeWidth; }
    public int getSizeHeight() { return sizeHeight; }
    public int getGradientType() { return gradientType; }
    public int getGradientAngle() { return gradientAngle; }
    public int getGradientRadius() { return gradientRadius; }
    public boolean isGradientUseLevel() { return gradientUseLevel; }
    public float getGradientCenterX() { return gradientCenterX; }
    public float getGradientCenterY() { return gradientCenterY; }
    public int getGradientStartColor() { return gradientStartColor; }
    public int getGradientCenterColor() { return gradientCenterColor; }
    public int getGradientEndColor() { return gradientEndColor; }
}
