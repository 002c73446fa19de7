// Stand-in for SuperTextView's ShapeConstraintLayout (com.github.lygttpod:SuperTextView, JitPack only, not served
// here): a ConstraintLayout whose background is drawn from its shape attributes by a ShapeBuilder, which the
// app can change and re-apply through getShapeBuilder().
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.helper.ShapeAttributeData;
import com.allen.library.helper.ShapeBuilder;

public class ShapeConstraintLayout extends ConstraintLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.applyAttributes(this, ShapeAttributeData.read(context, attrs));
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
