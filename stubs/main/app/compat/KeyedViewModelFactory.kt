// Stand-in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory under the invented name
// app.compat.KeyedViewModelFactory: CREATION_CALLBACK_KEY is the real key. Plain otherwise: the site hands it a
// permission.AdapterWrapper where the real class takes a ViewModelComponentBuilder, so create hands on to the delegate.
package app.compat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

class KeyedViewModelFactory(
    val viewModelKeys: Any?,
    val delegateFactory: ViewModelProvider.Factory,
    val componentBuilder: Any?,
) : ViewModelProvider.Factory {
    /**
     * Always delegates; the real factory builds keyed Hilt models through the component builder
     * itself.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        delegateFactory.create(modelClass, extras)

    companion object {
        @JvmField
        val CREATION_CALLBACK_KEY: CreationExtras.Key<Function1<Any, ViewModel>> = HiltViewModelFactory.CREATION_CALLBACK_KEY
    }
}
