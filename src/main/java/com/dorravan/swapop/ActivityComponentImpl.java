package com.dorravan.swapop;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityComponentImpl implements ActivityScopedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SwapOpAppInjector, GeneratedComponent {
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
    public final ApplicationContextModule module;

    /**
     * Consumers cast these results by type: addToGroupViewModelProvider yields
     * SwapRemoteDataSource, queryViewModelProvider a Moshi C_2, cabinetDetailViewModelProvider a
     * LocationRepository, mapViewModelProvider a ConfigRepository, transactionViewModelProvider an
     * EventFlowHolder. Match fields by what they return, not by their names.
     */
    public ActivityComponentImpl(ApplicationContextModule module) {
        this.module = module;
        // The second factory argument, 0 to 9, selects what is built; each index appears once.
        this.queryViewModelProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 3));
        this.settingsViewModelProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 4));
        this.transactionViewModelProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 5));
        this.batteryDetailViewModelProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 2));
        this.batteryBindViewModelProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 1));
        this.addToGroupViewModelProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 0));
        this.countryCodeViewModelProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 7));
        this.errorDetailViewModelProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 8));
        this.cabinetDetailViewModelProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 6));
        this.mapViewModelProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 9));
    }

    @Override
    public void injectSwapOpApp(SwapOpApp app) {
        // The application has no injected fields.
    }

    /**
     * Builds the activity-retained component (ApplicationComponentImpl) over this one.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ApplicationComponentImpl build() {
                return new ApplicationComponentImpl(ActivityComponentImpl.this);
            }
        };
    }
}
