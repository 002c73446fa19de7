/*
 * Creates a ModuleDefinition with the given override flag, runs the declaration function on it,
 * and returns that same object. The Default variant forces override to false when mask bit 1 is
 * set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class ModuleBuilderKt {
    public static final ModuleDefinition buildModule(boolean override, Function1 moduleDeclaration) {
        Intrinsics.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
        ModuleDefinition moduleDefinition = new ModuleDefinition(override);
        // The declaration runs before the return, so the returned definition already holds
        // everything the function added to it.
        moduleDeclaration.invoke(moduleDefinition);
        return moduleDefinition;
    }

    // Applies the default arguments selected by the bit mask.
    public static ModuleDefinition buildModuleDefault(boolean override, Function1 moduleDeclaration, int mask, Object marker) {
        if ((mask & 1) != 0) {
            override = false;
        }

        return buildModule(override, moduleDeclaration);
    }
}
