// Stand-in for androidx.fragment.app.FragmentManagerViewModel under its shrunk name Y_2. The real class is
// package-private, so this is a plain ViewModel with its constructor.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

/**
 * Keeps only the flag; the real model also keeps retained fragments and ViewModelStores.
 */
public final class Y_2 extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public Y_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
