package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.c0_2
import app.extras.DefaultExtras
import app.viewmodel.BatteryQueryPage
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
object ViewModelFactory : c0_2 {

    /**
     * Every requested class goes to BatteryQueryPage.createViewModel, and extras are never read.
     */
    override fun <T : ViewModel> b(modelClass: KClass<T>, extras: DefaultExtras): T {
        return BatteryQueryPage.createViewModel(modelClass.java) as T
    }
}
