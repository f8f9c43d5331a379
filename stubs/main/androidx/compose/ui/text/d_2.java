// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder under its shrunk name d_2. The real class
// is final, so this one holds a real Builder and hands on to it: c = append(String), f = pushStyle(SpanStyle),
// d = pop(index), g = toAnnotatedString().
package androidx.compose.ui.text;

public final class d_2 {
    private final AnnotatedString.Builder builder = new AnnotatedString.Builder(16);

    public void c(String text) {
        builder.append(text);
    }

    public int f(F_2 style) {
        return builder.pushStyle(style.getSpanStyle());
    }

    public void d(int index) {
        builder.pop(index);
    }

    public g g() {
        return new g(builder.toAnnotatedString());
    }
}
