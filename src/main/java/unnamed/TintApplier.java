/*
 * Applies a parsed ColorStateList tint to a view. A TextView gets it as its compound drawable
 * tint, and any other view is passed to TintUtils with only the attribute alias.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

public class TintApplier extends TintHelper {
    /**
     * 定义Tint应用逻辑
     *
     * @param view              当前视图
     * @param attributeAlias  属性别名
     * @param attributeValue 解析出的ColorStateList
     */
    @Override
    protected void applyTint(View view, String attributeAlias, ColorStateList attributeValue) {
        // A null list means nothing was resolved, so the view is left unchanged.
        if (attributeValue == null) {
            return;
        }

        // 根据视图类型应用Tint
        if (view instanceof TextView) {
            // TextView的Tint处理
            ((TextView) view).setCompoundDrawableTintList(attributeValue);
        } else {
            // 其他视图的通用Tint处理
            TintUtils.applyTint(view, attributeAlias);
        }
    }
}
