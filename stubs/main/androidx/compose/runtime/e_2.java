// Stand-in for the class R8 merged from androidx.compose.runtime's static helpers under the shrunk name e_2:
// c0 = RecomposeScopeImplKt.updateChangedFlags, K = ComposablesKt.invalidApplier,
// P = SnapshotStateKt.mutableStateOf(value, policy), X = Updater.set(value, block) on the composer's node
// (an inline function: its body is R8's outline, repeated here since Java cannot name set-impl).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() {
    }

    public static int c0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void K() {
        ComposablesKt.invalidApplier();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState P(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void X(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
