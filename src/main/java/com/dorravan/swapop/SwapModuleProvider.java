package com.dorravan.swapop;

import i2.Provider;

public final class SwapModuleProvider implements Provider {
    @Override
    public final Object get() {
        // Returns a fresh instance on every call; any reuse is left to whatever wraps this
        // provider.
        return new e2.i_2();
    }
}
