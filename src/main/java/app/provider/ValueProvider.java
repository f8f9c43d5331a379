/*
 * Merges the javax and jakarta Provider interfaces into one type.
 */
package app.provider;

public interface ValueProvider extends javax.inject.Provider, jakarta.inject.Provider {
    /**
     * One raw Object get implements both inherited get methods.
     */
    public abstract Object get();
}
