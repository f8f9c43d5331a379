// Stand-in for coil.compose.SingletonAsyncImageKt under its shrunk name z_2: b is AsyncImage(model,
// contentDescription, modifier, contentScale) with the singleton image loader and the other parameters left
// to their defaults, run with the caller's composer (through a composable lambda, since a plain function
// cannot call a composable).
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object z_2 {
    private val asyncImage: @Composable (Any?, String?, Modifier, ContentScale) -> Unit = { model, contentDescription, modifier, contentScale ->
        AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) {
        (asyncImage as (Any?, String?, Modifier, ContentScale, Composer, Int) -> Unit)(model, contentDescription, modifier, contentScale, composer, 0)
    }
}
