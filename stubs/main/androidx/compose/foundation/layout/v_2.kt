// Stand-in for androidx.compose.foundation.layout.BoxScope under its shrunk name v_2.
package androidx.compose.foundation.layout

typealias v_2 = BoxScope
