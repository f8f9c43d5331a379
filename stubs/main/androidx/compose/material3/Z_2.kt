// Stand-in for androidx.compose.material3.BottomSheetScaffoldState under its shrunk name Z_2: a is
// bottomSheetState, as the T3 stand-in. The real class is final, so this plain type holds the real state.
package androidx.compose.material3

@OptIn(ExperimentalMaterial3Api::class)
class Z_2(val state: BottomSheetScaffoldState) {
    val a: T3
        get() = T3(state.bottomSheetState)
}
