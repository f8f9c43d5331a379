package com.dorravan.swapop;

import h2.GeneratedComponent;

import i2.Provider;

public final class ApplicationComponentImpl implements f2.a_2, f2.e_2, GeneratedComponent {
    public final ApplicationComponentImpl self = this;
    public final ActivityComponentImpl appModule;
    public final Provider singletonProvider;

    public ApplicationComponentImpl(ActivityComponentImpl appModule) {
        this.appModule = appModule;
        // The provider is wrapped once at construction, so every caller of this component goes
        // through the same wrapper.
        this.singletonProvider = i2.a_2.a(new SwapModuleProvider());
    }
}
