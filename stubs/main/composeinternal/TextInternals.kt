// Stand-in for the internal Float.ceilToIntPx of androidx.compose.foundation.text (TextDelegate.kt): hands on to it.
package composeinternal

fun Float.ceilToIntPx(): Int = ComposeInternalAccess.ceilToIntPx(this)
