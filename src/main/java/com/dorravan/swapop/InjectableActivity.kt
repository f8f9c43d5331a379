/*
 * Base activity that hooks into Hilt's activity component by hand. It lazily creates one
 * ActivityComponentManager, hands out its generated component, and sends default view model
 * creation through Hilt's activity factory. In onCreate, after super, it fetches the
 * SavedStateHandleHolder only when the application is itself a component manager, and onDestroy
 * clears that holder.
 */
package com.dorravan.swapop

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

abstract class InjectableActivity: FragmentActivity(), GeneratedComponentManager<Any> {

    private val lock = Any()

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private var holder: SavedStateHandleHolder? = null

    @JvmField
    var injected: Boolean = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
            }
        }
    }

    fun getComponentManager(): ActivityComponentManager {
        // Double-checked locking: once the manager is set, the @Volatile read skips the lock, and
        // the second check under the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            getComponentManager().also {
                holder = it.savedStateHandleHolder
                holder?.run {
                    // An invalid holder is given this activity's default creation extras so that
                    // saved-state handles can still be built.
                    if (isInvalid) {
                        setExtras(defaultViewModelCreationExtras)
                    }
                }
            }
        }
    }

    final override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    final override fun onDestroy() {
        super.onDestroy()
        // The holder stays null when onCreate skipped the lookup, so nothing is cleared in that
        // case.
        holder?.run {
           clear()
        }
    }
}
