// Stand-in for a library source type carrying a key (not identified) under the invented name sources.KeyedSource. Plain.
package sources

import keys.SourceKey

interface KeyedSource : Source {
    val key: SourceKey
}
