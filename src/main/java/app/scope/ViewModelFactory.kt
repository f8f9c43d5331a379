/*
 * Hands every requested ViewModel class to BatteryQueryPage.createViewModel and casts the result
 * to that type, without reading the creation extras.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.BatteryQueryPage
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
object ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return BatteryQueryPage.createViewModel(modelClass.java) as T
    }
}
