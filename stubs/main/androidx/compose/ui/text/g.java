// Stand-in for androidx.compose.ui.text.AnnotatedString under its shrunk name g: the real class is final,
// so this one holds a real AnnotatedString.
package androidx.compose.ui.text;

/**
 * Only holds an AnnotatedString; the real class is itself a CharSequence with the text and its
 * styles.
 */
public final class g {
    public final AnnotatedString annotatedString;

    public g(AnnotatedString annotatedString) {
        this.annotatedString = annotatedString;
    }
}
