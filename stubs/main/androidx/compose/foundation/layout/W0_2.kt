// Stand-in for the consumeWindowInsets(paddingValues) modifier element of androidx.compose.foundation.layout
// under its shrunk name W0_2: it hands every member on to the real Modifier.consumeWindowInsets(paddingValues).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class W0_2(paddingValues: PaddingValues) : Modifier by Modifier.consumeWindowInsets(paddingValues)
