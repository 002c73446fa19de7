// Stand-in for SuperTextView's ShapeFrameLayout (com.github.lygttpod:SuperTextView, JitPack only, not served
// here): a FrameLayout whose background is drawn from its shape attributes by a ShapeBuilder, which the
// app can change and re-apply through getShapeBuilder().
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.allen.library.helper.ShapeAttributeData;
import com.allen.library.helper.ShapeBuilder;

public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.applyAttributes(this, ShapeAttributeData.read(context, attrs));
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
