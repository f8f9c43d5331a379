// Stand-in for androidx.core.util.Preconditions under the invented name app.ui.Preconditions: checkNotNull.
package app.ui;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return androidx.core.util.Preconditions.checkNotNull(reference);
    }
}
