// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its shrunk name M0_2: a(keyboardType)
// is KeyboardOptions(keyboardType = ...) with the keyboard type as its raw value (2 Ascii, 4 Phone, ...).
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.KeyboardType

object M0_2 {
    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
    )

    @JvmStatic
    fun a(keyboardType: Int): KeyboardOptions = KeyboardOptions(keyboardType = keyboardTypes[keyboardType])
}
