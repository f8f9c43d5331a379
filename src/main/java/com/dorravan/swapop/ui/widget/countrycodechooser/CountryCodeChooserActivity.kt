/*
 * Activity wired to Hilt's component managers that shows the country code chooser screen. onCreate
 * first runs inject, which calls super.onCreate. When the application is a
 * GeneratedComponentManager, inject also keeps the retained SavedStateHandleHolder and gives it
 * creation extras. onCreate then enables edge-to-edge and sets CountryCodeChooserContent as the
 * Compose content. A lazily created component manager backs both generatedComponent and the holder
 * lookup, and onDestroy clears the holder.
 */
package com.dorravan.swapop.ui.widget.countrycodechooser

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import com.dorravan.swapop.ContextAvailableListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

class CountryCodeChooserActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @JvmField
    var injected = false

    init {
        // Added in init, so the listener is registered before creation begins.
        addOnContextAvailableListener(ContextAvailableListener(this, 1))
    }

    /**
     * Hilt's activity factory wraps the default factory used to create view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    var viewModelHolder: SavedStateHandleHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject calls super.onCreate itself, so it must stay the first step, and super.onCreate
        // must not be called again here.
        inject(savedInstanceState)
        enableEdgeToEdge()
        val content = CountryCodeChooserContent(this, 1)
        setContent { content.invoke(currentComposer, 0) }
    }

    override fun onDestroy() {
        super.onDestroy()

        val holder = viewModelHolder
        if (holder != null) {
            // Clearing drops the holder's reference to this activity's creation extras.
            holder.clear()
        }
    }

    val componentLock = Any()
    @Volatile @JvmField var componentManager: ActivityComponentManager? = null

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock keeps two threads from each creating a manager.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an application with a generated component triggers injection; otherwise
        // viewModelHolder stays null.
        val owner: GeneratedComponentManager<*>? = application as? GeneratedComponentManager<*>
        if (owner!= null){
            // Fetches the retained holder and gives it creation extras when it has none yet.
            val holder = componentManager().savedStateHandleHolder
            viewModelHolder = holder
            if (holder.isInvalid)
                holder.setExtras(defaultViewModelCreationExtras)
        }
    }

}
