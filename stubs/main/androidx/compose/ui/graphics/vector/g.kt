// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its shrunk name g. The real class is
// final, so this one holds the real ImageVector (made by f_2.b()).
package androidx.compose.ui.graphics.vector

class g(val imageVector: ImageVector)
