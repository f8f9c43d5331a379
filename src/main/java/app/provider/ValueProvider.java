package app.provider;

import function.ValueFunction;

public interface ValueProvider extends Provider, ValueFunction {
    /**
     * Callers must cast the result, since get returns a plain Object.
     */
    public abstract Object get();
}
