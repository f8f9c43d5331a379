// Stand-in for an R8 outline class under the shrunk name A1.a_2 (from androidx.compose.ui's layout
// emission): p(hash, composer, hash, block) stores the composite key hash in the node as
// Updater.set does once its check has passed (composer.updateRememberedValue + composer.apply).
package A1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void p(int hash, Composer composer, int sameHash, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(sameHash, block);
    }
}
