// Stand-in for androidx.lifecycle.Lifecycle.State under its shrunk name o_2: the constant the callers use,
// handed on to the real state by name (Y2.d_2.D).
package androidx.lifecycle;

public enum o_2 {
    STARTED
}
