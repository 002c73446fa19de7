// Stand-in for SuperTextView's ShapeLinearLayout (com.github.lygttpod:SuperTextView, JitPack only, not served
// here): a LinearLayout whose background is drawn from its shape attributes by a ShapeBuilder, which the
// app can change and re-apply through getShapeBuilder().
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.allen.library.helper.ShapeAttributeData;
import com.allen.library.helper.ShapeBuilder;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.applyAttributes(this, ShapeAttributeData.read(context, attrs));
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
