// Stand-in for androidx.compose.foundation.layout.PaddingValues under its shrunk name x0_2.
package androidx.compose.foundation.layout;

public interface x0_2 extends PaddingValues {
}
