/*
 * Stateless singleton that appendSpan$default uses as its init when none is given. Invoking it
 * only null-checks the SpannableBuilder receiver and changes nothing; the generic invoke returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 默认的空 init
final class SpannedStringKt$appendSpan$2 extends Lambda implements Function1 {
    public static final SpannedStringKt$appendSpan$2 INSTANCE = new SpannedStringKt$appendSpan$2();

    SpannedStringKt$appendSpan$2() {
        super(1);
    }

    public final void invoke(SpannableBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    }

    /**
     * The cast means any argument that is not a SpannableBuilder throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((SpannableBuilder) o);
        return Unit.INSTANCE;
    }
}
