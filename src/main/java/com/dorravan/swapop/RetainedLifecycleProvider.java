/*
 * Supplies Hilt's retained lifecycle objects to ActivityRetainedComponentImpl, which wraps this
 * provider in DoubleCheck so that each component keeps one lifecycle.
 */
package com.dorravan.swapop;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class RetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        // Returns a fresh instance on every call; any reuse is left to whatever wraps this
        // provider.
        return new RetainedLifecycleImpl();
    }
}
