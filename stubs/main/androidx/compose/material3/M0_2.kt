// Stand-in for androidx.compose.material3.ExposedDropdownMenuBoxScope under its shrunk name M0_2: c is
// Modifier.menuAnchor(type, enabled) with the anchor type as its raw name ("PrimaryEditable", ...), a is the
// composable ExposedDropdownMenu(...) with the argument list of the compiled member (reached through a method
// handle, since a plain function cannot call a composable), and the static b is Modifier.exposedDropdownSize().
// The real scope cannot be subclassed outside material3, so this plain type holds the real one.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

@OptIn(ExperimentalMaterial3Api::class)
class M0_2(val scope: ExposedDropdownMenuBoxScope) {
    /**
     * A name that matches none of the three types makes first throw NoSuchElementException,
     * whereas the library's menuAnchor takes the anchor type itself.
     */
    fun c(anchorType: String, enabled: Boolean): Modifier {
        val type = listOf(
            ExposedDropdownMenuAnchorType.PrimaryNotEditable,
            ExposedDropdownMenuAnchorType.PrimaryEditable,
            ExposedDropdownMenuAnchorType.SecondaryEditable
        ).first { it.toString() == anchorType }
        return with(scope) { Modifier.menuAnchor(type, enabled) }
    }

    fun a(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, scrollState: ScrollState?,
        matchTextFieldWidth: Boolean, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        exposedDropdownMenu.invoke(
            scope, expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
            tonalElevation, shadowElevation, border, content, composer, changed, changed1, default
        )
    }

    companion object {
        private val exposedDropdownMenu: MethodHandle = MethodHandles.publicLookup().findVirtual(
            ExposedDropdownMenuBoxScope::class.java, "ExposedDropdownMenu-vNxi1II",
            MethodType.methodType(
                Void.TYPE, java.lang.Boolean.TYPE, Function0::class.java, Modifier::class.java, ScrollState::class.java,
                java.lang.Boolean.TYPE, Shape::class.java, java.lang.Long.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE,
                BorderStroke::class.java, Function3::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE
            )
        )

        @JvmStatic
        fun b(scope: M0_2, modifier: Modifier): Modifier = with(scope.scope) { modifier.exposedDropdownSize() }
    }
}
