// Stand-in for the class R8 merged from androidx.compose.runtime's singletons under the shrunk name e0_2:
// Composer.Empty (the value of n.a) and the snapshot mutation policies (f = structuralEqualityPolicy()).
// A policy instance hands on to the real policy; the Empty instance is a marker of this stand-in only
// (it is not the real Composer.Empty, which is never of this type).
package androidx.compose.runtime;

public final class e0_2 implements SnapshotMutationPolicy<Object> {
    /** structuralEqualityPolicy() */
    public static final e0_2 f = new e0_2(SnapshotStateKt.structuralEqualityPolicy());

    private final SnapshotMutationPolicy<Object> policy;

    e0_2(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        if (policy == null) throw new UnsupportedOperationException("stand-in");
        return policy.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        if (policy == null) throw new UnsupportedOperationException("stand-in");
        return policy.merge(previous, current, applied);
    }
}
