/*
 * Appends one value to an Appendable, preferring a supplied conversion function and otherwise
 * picking the append overload by the value's runtime type.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

abstract class AppendableKt {
    public static void appendValue(Appendable appendable, Object obj, Function1 t) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (t != null) {
            appendable.append((CharSequence) t.invoke(obj));
            return;
        }
        if (obj == null || (obj instanceof CharSequence)) {
            // A null goes to append(CharSequence), which by the Appendable contract writes the
            // text "null".
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(String.valueOf(obj));
        }
    }
}
