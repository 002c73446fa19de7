/*
 * Supplies the AppViewModel for a lazy property: each invoke asks the Koin container of the
 * captured component for that type, passing the stored qualifier and parameter supplier unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

public final class AppViewModelProvider extends Lambda implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public AppViewModelProvider(KoinComponent $this_inject, Qualifier $qualifier, Function0 $parameters) {
        // The zero passed to Lambda is the arity, matching the no-argument invoke.
        super(0);
        this.$this_inject = $this_inject;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        return koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(AppViewModel.class), this.$qualifier, this.$parameters);
    }
}
