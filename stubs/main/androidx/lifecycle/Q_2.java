// Stand-in for androidx.lifecycle.SavedStateHandle under its shrunk name Q_2. The real class is final, so
// this plain type holds the real handle.
package androidx.lifecycle;

public final class Q_2 {
    public final SavedStateHandle handle;

    public Q_2(SavedStateHandle handle) {
        this.handle = handle;
    }
}
