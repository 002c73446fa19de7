/*
 * Zero-argument property accessor contract exposing its getter, its delegate, the current value
 * and a varargs call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface KPropertyAccessor extends Accessor, Function0 {
    KPropertyAccessor.Getter getGetter();

    Object getDelegate();

    Object get();

    @Override
    Object call(Object... args);

    public interface Getter extends AccessorResult, Function0 {
    }
}
