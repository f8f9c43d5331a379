/*
 * The application-wide Hilt component. Its constructor wraps one SingletonProviderFactory per
 * binding in DoubleCheck, so each binding is created lazily on its first get() and then shared. It
 * also builds activity-retained components on request and receives the application's injection
 * call.
 */
package com.dorravan.swapop;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Implementing SwapOpAppInjector makes the application's injection call land on injectSwapOpApp
 * here.
 */
public final class SingletonComponentImpl implements SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SwapOpAppInjector, GeneratedComponent {
    public final SingletonComponentImpl self = this;
    public final Provider moshiProvider;
    public final Provider okHttpClientProvider;
    public final Provider eventFlowHolderProvider;
    public final Provider retrofitBuilderProvider;
    public final Provider retrofitProvider;
    public final Provider remoteDataSourceProvider;
    public final Provider locationClientHolderProvider;
    public final Provider geocodeSearchHolderProvider;
    public final Provider locationRepositoryProvider;
    public final Provider configRepositoryProvider;
    public final ApplicationContextModule module;

    public SingletonComponentImpl(ApplicationContextModule module) {
        this.module = module;
        // The second factory argument, 0 to 9, selects what is built; each index appears once.
        this.moshiProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 3));
        // Only the wrappers are made here and no factory runs yet. The order of these lines
        // differs from the index order (3 comes first, 0 comes later), but it does not decide
        // which values exist; each value is built when it is first requested.
        this.okHttpClientProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 4));
        this.eventFlowHolderProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 5));
        this.retrofitBuilderProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 2));
        this.retrofitProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 1));
        this.remoteDataSourceProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 0));
        this.locationClientHolderProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 7));
        this.geocodeSearchHolderProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 8));
        this.locationRepositoryProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 6));
        this.configRepositoryProvider = DoubleCheck.provider(new SingletonProviderFactory(this, 9));
    }

    @Override
    public void injectSwapOpApp(SwapOpApp app) {
        // The application has no injected fields.
    }

    /**
     * Builds the activity-retained component (ActivityRetainedComponentImpl) over this one.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is dropped, and the builder returns itself so that calls can chain.
                return this;
            }

            @Override
            public ActivityRetainedComponentImpl build() {
                // Each build() makes a separate retained component, with its own retained
                // lifecycle, over this same singleton component.
                return new ActivityRetainedComponentImpl(SingletonComponentImpl.this);
            }
        };
    }
}
