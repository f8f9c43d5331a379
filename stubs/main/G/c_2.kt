// Stand-in for androidx.compose.foundation.lazy.LazyDslKt under the shrunk name G.c_2: i is
// LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
// flingBehavior, userScrollEnabled, content) with the argument list of that compiled overload, the state
// given as the androidx.compose.foundation.lazy.F_2 stand-in. The overload is kept in the library for binary
// compatibility only, so it is reached through a method handle (which also lets a plain function call a
// composable).
package G

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.F_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

object c_2 {
    private val lazyColumn: MethodHandle = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.foundation.lazy.LazyDslKt"), "LazyColumn",
        MethodType.methodType(
            Void.TYPE, Modifier::class.java, LazyListState::class.java, PaddingValues::class.java, java.lang.Boolean.TYPE,
            Arrangement.Vertical::class.java, Alignment.Horizontal::class.java, FlingBehavior::class.java,
            java.lang.Boolean.TYPE, Function1::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE
        )
    )

    @JvmStatic
    fun i(
        modifier: Modifier?, state: F_2?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int
    ) {
        lazyColumn.invoke(
            modifier, state?.state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, content, composer, changed, default
        )
    }
}
