// Stand-in for the factory that Modifier.consumeWindowInsets(paddingValues) hands to Modifier.composed in
// androidx.compose.foundation.layout, under its shrunk name W0_2: invoked in composition, it hands on to the
// real Modifier.consumeWindowInsets(paddingValues).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class W0_2(private val paddingValues: PaddingValues) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        Modifier.consumeWindowInsets(paddingValues)
}
