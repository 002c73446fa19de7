/*
 * Serves as a container that creates its instance registry, instance factory, property store and
 * module registry, handing each a reference to itself, and starts with a no-op logger until
 * setLogger replaces it. Loading modules flattens the given list into a set. The set is registered
 * first with the factory, honoring the override flag, and then with the registry, and eager
 * instances may then be created. Instance resolution and scope lookup go through the instance
 * registry, and properties are read from the property store. The static *Default methods replace
 * the arguments chosen by mask bits and then delegate to the instance methods.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DependencyContainer {
    private final InstanceRegistry instanceRegistry;
    private final InstanceFactory instanceFactory;
    private final PropertyStore propertyStore;
    private final ModuleRegistry moduleRegistry;
    private Logger logger;

    public DependencyContainer() {
        this.instanceRegistry = new InstanceRegistry(this);
        this.instanceFactory = new InstanceFactory(this);
        this.propertyStore = new PropertyStore(this);
        this.moduleRegistry = new ModuleRegistry(this);
        this.logger = new NoOpLogger();
    }

    // Applies the default arguments selected by the bit mask.
    public static KoinScope getScopeQualifiedDefault(DependencyContainer container, String scopeId, Qualifier qualifier, Object scopePayload, int mask, Object marker) {
        // Only bit 4 is honored here, and it resets scopePayload to null, so scopeId and qualifier
        // always come from the caller.
        if ((mask & 4) != 0) {
            scopePayload = null;
        }

        return container.getScopeQualified(scopeId, qualifier, scopePayload);
    }

    // Applies the default arguments selected by the bit mask.
    public static Object resolveInstanceDefault(DependencyContainer container, ClassKey clazz, Qualifier qualifier, ParametersDefinition defaultFactory, int mask, Object marker) {
        // Bit 2 clears the qualifier and bit 4 clears the parameters definition, so a mask of 6
        // resolves with both of them null.
        if ((mask & 2) != 0) {
            qualifier = null;
        }

        if ((mask & 4) != 0) {
            defaultFactory = null;
        }

        return container.resolveInstance(clazz, qualifier, defaultFactory);
    }

    public final void setLogger(Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    public final PropertyStore getPropertyStore() {
        return this.propertyStore;
    }

    public final Object getProperty(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.propertyStore.get(key);
    }

    public final Object resolveInstance(ClassKey clazz, Qualifier qualifier, ParametersDefinition defaultFactory) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return this.instanceRegistry.getInstanceFactory().resolve(clazz, qualifier, defaultFactory);
    }

    public final KoinScope getScope(String scopeId) {
        Intrinsics.checkNotNullParameter(scopeId, "scopeId");
        return this.instanceRegistry.getScope(scopeId);
    }

    public final KoinScope getScopeQualified(String scopeId, Qualifier qualifier, Object scopePayload) {
        Intrinsics.checkNotNullParameter(scopeId, "scopeId");
        // Unlike resolveInstance, this lookup requires a non-null qualifier.
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        return this.instanceRegistry.getScopeQualified(scopeId, qualifier, scopePayload);
    }

    public final InstanceRegistry getInstanceRegistry() {
        return this.instanceRegistry;
    }

    // Applies the default arguments selected by the bit mask.
    public static void loadModulesDefault(DependencyContainer container, List modules, boolean allowOverride, boolean createEagerInstances, int mask, Object marker) {
        // A mask of 6 ends up calling loadModules(modules, true, false), with overriding allowed
        // and no eager creation.
        if ((mask & 2) != 0) {
            allowOverride = true;
        }

        if ((mask & 4) != 0) {
            createEagerInstances = false;
        }

        container.loadModules(modules, allowOverride, createEagerInstances);
    }

    public final void loadModules(List modules, boolean allowOverride, boolean createEagerInstances) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        // Both the factory and the registry receive the same flattened set, and eager creation
        // runs last so that it sees every registered definition.
        Set flattenedModules = ModuleFlattener.flatten(modules);
        this.instanceFactory.registerModules(flattenedModules, allowOverride);
        this.instanceRegistry.registerDefinitions(flattenedModules);
        if (createEagerInstances) {
            this.createEagerInstances();
        }

    }

    public final void createEagerInstances() {
        this.logger.debug("Create eager instances ...");
        PlatformTimeTools timeTools = PlatformTimeTools.INSTANCE;
        long start = timeTools.getTimeInNanoSeconds();
        this.instanceFactory.createEagerInstances();
        Unit result = Unit.INSTANCE;
        long end = timeTools.getTimeInNanoSeconds();
        // The elapsed nanoseconds are divided by 1E06 to give milliseconds, so 2,500,000 ns is
        // logged as 2.5 ms; only the second element of the Pair is read.
        double eagerInstancesTime = ((Number) new Pair(result, (end - start) / 1E06).getSecond()).doubleValue();
        this.logger.debug("Created eager instances in " + eagerInstancesTime + " ms");
    }

    public final InstanceFactory getInstanceFactory() {
        return this.instanceFactory;
    }

    public final Object getPropertyOrDefault(String key, Object defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // A null from the store yields defaultValue, which is itself checked to be non-null, so
        // the method does not return null.
        Object value = this.propertyStore.get(key);
        return value != null ? value : defaultValue;
    }

    public final Logger getLogger() {
        return this.logger;
    }
}
