// Stand-in for an unidentified library type that app.resources.ResourceCache keeps as its store (one of its
// constructors takes it, nothing reads it) under the invented name app.widget.WidgetItem. Plain: no members are called.
package app.widget

open class WidgetItem
