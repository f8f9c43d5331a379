// Stand-in for the compiler-generated key-hash update of a layout node (Composer.updateRememberedValue, then
// Composer.apply with ComposeUiNode.SetCompositeKeyHash) under the invented name composition.ComposerHelpers.
package composition;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updateKeyHash(int keyHash, Composer composer, int applyKeyHash, Function2 setKeyHash) {
        composer.updateRememberedValue(keyHash);
        composer.apply(applyKeyHash, (Function2<Object, Integer, Unit>) setKeyHash);
    }
}
