// Stand-in for androidx.appcompat.app.AlertController.RecycleListView (public, but its outer class is package-private, so
// Kotlin cannot name it) under the invented name app.dialog.RecycleListView: a typealias of its real superclass
// ListView, which the inflated dialog list is.
package app.dialog

typealias RecycleListView = android.widget.ListView
