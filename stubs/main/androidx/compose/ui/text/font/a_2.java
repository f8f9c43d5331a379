// Stand-in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor under its shrunk name a_2: the
// real class is final (and internal), so this is a plain stand-in holding a real one.
package androidx.compose.ui.text.font;

public final class a_2 {
    final AndroidFontResolveInterceptor interceptor;

    public a_2(int fontWeightAdjustment) {
        this.interceptor = new AndroidFontResolveInterceptor(fontWeightAdjustment);
    }
}
