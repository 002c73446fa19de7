/*
 * Applies a skinned border color to a view, choosing the setter by the view's type and falling
 * back to tinting by resource name.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class BorderColorSkinHandler extends SkinHandler {

    @Override
    protected void applyBorderColor(View view, String resName, ColorStateList colorStateList) {
        // A null color list leaves the view unchanged; even the tint fallback is skipped.
        if(colorStateList == null){
            return;
        }
        // Branch order matters: a view matching several types takes the first branch. Most
        // branches pass only the default color, but QMUIRoundButton gets the whole state list.
        if(view instanceof BorderStyleListener)
            ((BorderStyleListener) view).setBorderColor(colorStateList.getDefaultColor());
        else if(view instanceof  QMUIRadiusImageView)
            ((QMUIRadiusImageView) view).setBorderColor(colorStateList.getDefaultColor());
        else if(view instanceof QMUIRoundButton){
            ((QMUIRoundButton) view).setStrokeColors(colorStateList);
        } else
            TintUtils.tint(view, resName);
    }

}
