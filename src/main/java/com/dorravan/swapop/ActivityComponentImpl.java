package com.dorravan.swapop;

import h2.GeneratedComponent;

import i2.Provider;

public final class ActivityComponentImpl implements ActivityScopedComponent, f2.c_2, GeneratedComponent {
    public final ActivityComponentImpl self = this;
    public final Provider queryViewModelProvider;
    public final Provider settingsViewModelProvider;
    public final Provider transactionViewModelProvider;
    public final Provider batteryDetailViewModelProvider;
    public final Provider batteryBindViewModelProvider;
    public final Provider addToGroupViewModelProvider;
    public final Provider countryCodeViewModelProvider;
    public final Provider errorDetailViewModelProvider;
    public final Provider cabinetDetailViewModelProvider;
    public final Provider mapViewModelProvider;
    public final P1.e_2 module;

    /**
     * Consumers cast these results by type: addToGroupViewModelProvider yields
     * SwapRemoteDataSource, queryViewModelProvider a Moshi C_2, cabinetDetailViewModelProvider a
     * LocationRepository, mapViewModelProvider a ConfigRepository, transactionViewModelProvider an
     * EventFlowHolder. Match fields by what they return, not by their names.
     */
    public ActivityComponentImpl(P1.e_2 module) {
        this.module = module;
        // The second factory argument, 0 to 9, selects what is built; each index appears once.
        this.queryViewModelProvider = i2.a_2.a(new SingletonProviderFactory(this, 3));
        this.settingsViewModelProvider = i2.a_2.a(new SingletonProviderFactory(this, 4));
        this.transactionViewModelProvider = i2.a_2.a(new SingletonProviderFactory(this, 5));
        this.batteryDetailViewModelProvider = i2.a_2.a(new SingletonProviderFactory(this, 2));
        this.batteryBindViewModelProvider = i2.a_2.a(new SingletonProviderFactory(this, 1));
        this.addToGroupViewModelProvider = i2.a_2.a(new SingletonProviderFactory(this, 0));
        this.countryCodeViewModelProvider = i2.a_2.a(new SingletonProviderFactory(this, 7));
        this.errorDetailViewModelProvider = i2.a_2.a(new SingletonProviderFactory(this, 8));
        this.cabinetDetailViewModelProvider = i2.a_2.a(new SingletonProviderFactory(this, 6));
        this.mapViewModelProvider = i2.a_2.a(new SingletonProviderFactory(this, 9));
    }
}
