/*
 * A Hilt activity-retained component. It keeps a reference to the singleton component, owns one
 * retained lifecycle, and builds activity-level components that see both. SingletonComponentImpl
 * creates it, and Hilt's managers then ask it for the lifecycle and for an activity component
 * builder.
 */
package com.dorravan.swapop;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import android.app.Activity;

public final class ActivityRetainedComponentImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    /**
     * This is a raw Provider, so get() returns Object and callers must cast.
     */
    public final Provider retainedLifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is wrapped once at construction, so every caller of this component goes
        // through the same wrapper.
        this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Through DoubleCheck, the first call creates the lifecycle, and every later call on this
        // component returns that same object.
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }

    /**
     * Builds the activity component (ViewModelKeysProvider) over the singleton component and this one.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is ignored, and the builder returns itself so that calls can chain.
                return this;
            }

            @Override
            public ViewModelKeysProvider build() {
                // Every build() makes a new ViewModelKeysProvider that shares the singleton
                // component and this retained one.
                return new ViewModelKeysProvider(singletonComponent, ActivityRetainedComponentImpl.this);
            }
        };
    }
}
