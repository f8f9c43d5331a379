/*
 * Application that owns the singleton component, which is built from SingletonComponentImpl on
 * first request. It injects itself into that component once in onCreate, before super.onCreate
 * runs, and then publishes itself as instance.
 */
package com.dorravan.swapop

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

class SwapOpApp : Application(), GeneratedComponentManager<Any> {

    private val componentLazy = ApplicationComponentManager(ComponentSupplier { SingletonComponentImpl(ApplicationContextModule(this)) })
    private var initialized = false

    override fun generatedComponent(): Any {
        return componentLazy.generatedComponent()
    }

    override fun onCreate() {
        injectIfNecessary()
        super.onCreate()
        // instance is lateinit, so reading it before this line throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    private fun injectIfNecessary() {
        // The flag stops a second call from injecting twice.
        if (!initialized) {
            initialized = true
            (componentLazy.generatedComponent() as SwapOpAppInjector).injectSwapOpApp(this)
        }
    }
    companion object {
        lateinit var instance: SwapOpApp
    }
}
