// Stand-in for SuperTextView's ShapeButton (com.github.lygttpod:SuperTextView, JitPack only, not served
// here): a Button whose background is drawn from its shape attributes by a ShapeBuilder, which the
// app can change and re-apply through getShapeBuilder().
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.allen.library.helper.ShapeAttributeData;
import com.allen.library.helper.ShapeBuilder;

public class ShapeButton extends AppCompatButton {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.applyAttributes(this, ShapeAttributeData.read(context, attrs));
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
