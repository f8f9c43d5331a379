// Stand-in for an unidentified library type that app.resources.ResourceCache keeps as its store (one of its
// constructors takes it, checked non-null; nothing reads it) under the invented name app.source.SourceItem. Plain: no
// members are called.
package app.source

open class SourceItem
