// Stand-in for androidx.compose.material3.Typography under its shrunk name M5: h, i, k, l and o are
// titleMedium, titleSmall, bodyMedium, bodySmall and labelSmall (R8 named the styles a..o in declaration
// order). The real class is final, so this plain type takes its styles from a real Typography.
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;

public final class M5 {
    public final TextStyle h;
    public final TextStyle i;
    public final TextStyle k;
    public final TextStyle l;
    public final TextStyle o;

    public M5(Typography typography) {
        this.h = typography.getTitleMedium();
        this.i = typography.getTitleSmall();
        this.k = typography.getBodyMedium();
        this.l = typography.getBodySmall();
        this.o = typography.getLabelSmall();
    }
}
