// Stand-in for androidx.compose.ui.text.font.AndroidFontLoader under the name DeviceFontLoader (the code's invented package
// fonts would hide the font files of Robolectric's native runtime, so it sits beside the real class). The site
// builds it without the Context the real loader needs, and its interface (PlatformFontLoader) is internal to Compose,
// so a plain class.
package androidx.compose.ui.text.font

/**
 * An empty class that loads no fonts, unlike the real AndroidFontLoader.
 */
class DeviceFontLoader
