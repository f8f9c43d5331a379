// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl under its shrunk name h_2. The real
// class is final (and internal), so this one makes a real FontFamilyResolverImpl from the loader and the
// interceptor, with the real constructor's default caches and adapters.
package androidx.compose.ui.text.font;

import kotlin.coroutines.EmptyCoroutineContext;

public final class h_2 {
    final FontFamilyResolverImpl resolver;

    public h_2(Object platformFontLoader, a_2 interceptor) {
        this.resolver = new FontFamilyResolverImpl(
                (PlatformFontLoader) platformFontLoader,
                interceptor.interceptor,
                FontFamilyResolverKt.getGlobalTypefaceRequestCache(),
                new FontListFontFamilyTypefaceAdapter(FontFamilyResolverKt.getGlobalAsyncTypefaceCache(), EmptyCoroutineContext.INSTANCE),
                new PlatformFontFamilyTypefaceAdapter());
    }
}
