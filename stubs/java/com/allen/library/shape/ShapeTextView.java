// Stand-in for SuperTextView's ShapeTextView (com.github.lygttpod:SuperTextView, JitPack only, not served
// here): a TextView whose background is drawn from its shape attributes by a ShapeBuilder, which the
// app can change and re-apply through getShapeBuilder().
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.helper.ShapeAttributeData;
import com.allen.library.helper.ShapeBuilder;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.applyAttributes(this, ShapeAttributeData.read(context, attrs));
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
