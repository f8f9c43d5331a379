// Stand-in for androidx.compose.ui.text.font.AndroidFontLoader under the invented name fonts.DeviceFontLoader. The site
// builds it without the Context the real loader needs, and its interface (PlatformFontLoader) is internal to Compose,
// so a plain class.
package fonts

class DeviceFontLoader
