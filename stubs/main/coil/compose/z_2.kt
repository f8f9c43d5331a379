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
    // A composable lambda with parameters is a ComposableLambdaImpl, whose arity Kotlin's function-type cast
    // reads as 2 (it refuses the cast): the call is a lambda without parameters that captures the arguments.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) {
        val asyncImage: @Composable () -> Unit = { AsyncImage(model, contentDescription, modifier, contentScale = contentScale) }
        (asyncImage as (Composer, Int) -> Unit)(composer, 0)
    }
}
