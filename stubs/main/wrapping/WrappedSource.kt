// Stand-in for a library source type wrapping another (not identified) under the invented name wrapping.WrappedSource.
// Plain.
package wrapping

import sources.Source

interface WrappedSource : Source {
    val source: Source
}
