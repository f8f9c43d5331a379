/*
 * Builds four shared AdapterWrapper caches once, when the class loads: the plain and nullable
 * lookups wrap a ComposeLambda, and the parametrized pairs wrap a SelectorFactory.
 * FeatureFlags.enabled chooses the mode for all four: 2 or 4 for the lookups, 3 or 5 for the
 * factories, which take their arguments in the other order.
 */
package app.lambdas;

import config.FeatureFlags;

import permission.AdapterWrapper;

import runtime.SelectorFactory;

public abstract class SerializersCache {
    public static final AdapterWrapper serializersCache;
    public static final AdapterWrapper nullableSerializersCache;
    public static final AdapterWrapper parametrizedSerializersCache;
    public static final AdapterWrapper nullableParametrizedSerializersCache;

    static {
        ComposeLambda serializerLookup = new ComposeLambda(0);
        // Read once; because the fields are static final, a later change of the flag does not
        // rebuild these caches.
        boolean useClassValue = FeatureFlags.enabled;
        serializersCache = useClassValue ? new AdapterWrapper(2, serializerLookup) : new AdapterWrapper(4, serializerLookup);
        ComposeLambda nullableSerializerLookup = new ComposeLambda(1);
        nullableSerializersCache = useClassValue ? new AdapterWrapper(2, nullableSerializerLookup) : new AdapterWrapper(4, nullableSerializerLookup);
        SelectorFactory parametrizedFactory = new SelectorFactory(3);
        parametrizedSerializersCache = useClassValue ? new AdapterWrapper(parametrizedFactory, 3) : new AdapterWrapper(parametrizedFactory, 5);
        SelectorFactory nullableParametrizedFactory = new SelectorFactory(4);
        nullableParametrizedSerializersCache = useClassValue ? new AdapterWrapper(nullableParametrizedFactory, 3) : new AdapterWrapper(nullableParametrizedFactory, 5);
    }
}
