// Stand-in for dagger.internal.Provider (a javax/jakarta inject Provider) under its shrunk package i2.
package i2;

public interface Provider<T> extends dagger.internal.Provider<T> {
}
