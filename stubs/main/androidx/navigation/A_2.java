// Stand-in for androidx.navigation.NavControllerViewModel (the ViewModel that held the back stack entries'
// ViewModelStores; this navigation version no longer has it) under its shrunk name A_2.
package androidx.navigation;

import androidx.lifecycle.ViewModel;

public final class A_2 extends ViewModel {
}
