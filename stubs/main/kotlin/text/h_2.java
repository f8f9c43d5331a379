// Stand-in for kotlin.text.StringsKt (merged facade) under its shrunk name h_2: V = isBlank(CharSequence).
package kotlin.text;

public final class h_2 {
    private h_2() {
    }

    public static boolean V(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
