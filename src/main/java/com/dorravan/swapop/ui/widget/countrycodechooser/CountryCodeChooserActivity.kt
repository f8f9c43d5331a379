package com.dorravan.swapop.ui.widget.countrycodechooser

import android.app.Activity
import android.os.Bundle
import androidx.activity.s_2
import androidx.activity.u_2
import androidx.lifecycle.c0_2
import com.dorravan.swapop.ContextAvailableListener

class CountryCodeChooserActivity : s_2(), h2.b_2 {

    var injected = false

    init {
        // Registered in init, so the listener is in place before onCreate runs.
        p(ContextAvailableListener(this, 1))
    }

    override fun getDefaultViewModelProviderFactory(): c0_2 {
        return e2.b_2.e(this, super.getDefaultViewModelProviderFactory())
    }

    var viewModelHolder: coil.disk.i_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject calls super.onCreate itself, so onCreate must not call it again.
        inject(savedInstanceState)
        u_2.a(this)
        val content = CountryCodeChooserContent(this, 1)
        androidx.activity.compose.i_2.a(
            this,
            androidx.compose.runtime.internal.d_2(468261717, true, content)
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        val holder = viewModelHolder
        if (holder != null) {
            // Clearing b drops the holder's reference to this activity's creation extras.
            holder.b = null
        }
    }

    val componentLock = Any()
    /**
     * Volatile, so the double-checked write in componentManager() is seen by other threads;
     * componentLock keeps creation to one instance.
     */
    @Volatile @JvmField var componentManager: f2.b_2? = null

    fun componentManager(): f2.b_2 {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f2.b_2(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    override fun d(): Any? = componentManager()?.d()

    fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an application implementing h2.b_2 triggers injection; otherwise viewModelHolder
        // stays null.
        val owner: h2.b_2? = application as? h2.b_2
        if (owner!= null){
            // Fetches the retained holder and gives it creation extras when it has none yet.
            val retainedManager = componentManager().d as f2.b_2
            val activity = retainedManager.c as s_2
            val holder = (y0.h_2(activity, e2.d_2(1, retainedManager.d as s_2))
                .b(f2.d_2::class) as f2.d_2).c
            viewModelHolder = holder
            if (holder.b == null)
                holder.b = getDefaultViewModelCreationExtras()
        }
    }

}
