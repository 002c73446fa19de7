/*
 * Builds a string key from a class name, an optional qualifier value and a scope qualifier, in the
 * form name:qualifier:scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyFactory {
  public static final String createKey(ClassKey clazz, Qualifier qualifier, Qualifier scopeQualifier) {
    Intrinsics.checkNotNullParameter(clazz, "clazz");
    Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
    // A null qualifier or a null qualifier value leaves the middle part empty, giving keys like
    // "Foo::scope".
    String string = qualifier != null && (string = qualifier.getValue()) != null ? string : "";
    return TypeNames.nameOf(clazz) + ":" + string + ":" + scopeQualifier;
  }
}
