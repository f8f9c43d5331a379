// Stand-in for androidx.compose.ui.text.font.FontStyle (boxed) under its shrunk name l_2: the real value
// class is final, so this one keeps the value (0 Normal, 1 Italic); text.F_2 hands it on as a FontStyle.
package androidx.compose.ui.text.font;

public final class l_2 {
    public final int value;

    public l_2(int value) {
        this.value = value;
    }
}
