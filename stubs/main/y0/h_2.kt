// Stand-in for androidx.lifecycle.ViewModelProvider under its shrunk name y0.h_2: b is get(KClass).
package y0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

class h_2(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : ViewModelProvider(owner, factory) {
    fun <T : ViewModel> b(modelClass: KClass<T>): T = get(modelClass)
}
