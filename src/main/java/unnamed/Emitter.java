/*
 * Single-method interface that emits a value with a Continuation, the shape of a compiled Kotlin
 * suspend function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Emitter {
    Object emit(Object obj, Continuation continuation);
}
