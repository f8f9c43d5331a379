// Stand-in for dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl under the invented name
// app.compat.CloseableHolder: onCleared hands on to the real dispatchOnCleared.
package app.compat

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

class CloseableHolder {
    val lifecycle = RetainedLifecycleImpl()

    fun onCleared() = lifecycle.dispatchOnCleared()
}
