package app.lambdas;

import config.FeatureFlags;

import permission.AdapterWrapper;

import runtime.SelectorFactory;

public abstract class SortDescriptors {
    public static final AdapterWrapper ascendingComparator;
    public static final AdapterWrapper descendingComparator;
    public static final AdapterWrapper ascendingDecorator;
    public static final AdapterWrapper descendingDecorator;

    static {
        ComposeLambda composeLambda = new ComposeLambda(0);
        boolean enabled = FeatureFlags.enabled;
        ascendingComparator = enabled ? new AdapterWrapper(2, composeLambda) : new AdapterWrapper(4, composeLambda);
        ComposeLambda composeLambda2 = new ComposeLambda(1);
        descendingComparator = enabled ? new AdapterWrapper(2, composeLambda2) : new AdapterWrapper(4, composeLambda2);
        SelectorFactory selectorFactory = new SelectorFactory(3);
        ascendingDecorator = enabled ? new AdapterWrapper(selectorFactory, 3) : new AdapterWrapper(selectorFactory, 5);
        SelectorFactory selectorFactory2 = new SelectorFactory(4);
        descendingDecorator = enabled ? new AdapterWrapper(selectorFactory2, 3) : new AdapterWrapper(selectorFactory2, 5);
    }
}
