// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its shrunk name c0_2: c is
// create(Class, CreationExtras) and b is create(KClass, CreationExtras). An implementation overrides the
// one it uses; the real create methods hand on to it.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

interface c0_2 : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    fun c(modelClass: Class<*>, extras: CreationExtras): ViewModel = b(modelClass.kotlin as KClass<ViewModel>, extras)

    fun <T : ViewModel> b(modelClass: KClass<T>, extras: CreationExtras): T =
        throw UnsupportedOperationException("Factory.create(KClass, CreationExtras) is not implemented")

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = c(modelClass, extras) as T

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = create(modelClass.java, extras)
}
