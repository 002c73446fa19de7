/*
 * Resolves which Koin scope an Android component should use for lookups, falling back from the
 * component's own scope, to its Koin root scope, to the global root scope.
 */
package unnamed;

import android.content.ComponentCallbacks;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;

public abstract class ComponentCallbacksKt {
  public static final KoinScope getKoinScope(ComponentCallbacks componentCallbacks) {
    Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
    // The AndroidScopeComponent test comes first, so a component that is also a KoinComponent gets
    // its own scope, not the root one.
    return componentCallbacks instanceof org.koin.android.scope.AndroidScopeComponent ? ((org.koin.android.scope.AndroidScopeComponent) componentCallbacks).getScope() : componentCallbacks instanceof KoinComponent ? ((KoinComponent) componentCallbacks).getKoin().getScopeRegistry().getRootScope() : GlobalKoinContext.INSTANCE.get().getScopeRegistry().getRootScope();
  }
}
