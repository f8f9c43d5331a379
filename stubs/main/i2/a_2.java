// Stand-in for dagger.internal.DoubleCheck under its shrunk name i2.a_2: a = DoubleCheck.provider(provider), seen as i2.Provider.
package i2;

import dagger.internal.DoubleCheck;

public final class a_2 {
    private a_2() {
    }

    public static <T> Provider<T> a(dagger.internal.Provider<T> provider) {
        dagger.internal.Provider<T> real = DoubleCheck.provider(provider);
        return real::get;
    }
}
