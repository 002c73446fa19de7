/*
 * Kotlin Function1 lambda that FeedAdView hands to ViewBinder.bindButtonStyle. invoke casts its
 * argument to ShapeAttributeData and copies the captured bean's button background and border
 * colors onto it, skipping each color whose parseColor result is null.
 */
package unnamed;

import com.ralterix.android.ad.repository.model.FeedBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 为 ShapeButton 设置背景色与边框色
 */
final class ButtonStyleConfigurer extends Lambda implements Function1 {
    final FeedBean bean;

    ButtonStyleConfigurer(FeedBean bean) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.bean = bean;
    }

    public final void applyButtonStyle(ShapeAttributeData shapeData) {
        Intrinsics.checkNotNullParameter(shapeData, "$this$customStyle");
        // 背景色
        Integer bg = ViewBinder.parseColor(bean.getButtonColor());
        if (bg != null) {
            shapeData.setSolidColor(bg);
        }
        // 边框色
        Integer border = ViewBinder.parseColor(bean.getButtonBorderColor());
        if (border != null) {
            shapeData.setStrokeColor(border);
        }
    }

    @Override
    public Object invoke(Object p1) {
        applyButtonStyle((ShapeAttributeData) p1);
        return Unit.INSTANCE;
    }
}
