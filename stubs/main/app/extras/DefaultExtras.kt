// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the invented name app.extras.DefaultExtras: only Kotlin
// files name it and they receive real extras, so a typealias.
package app.extras

typealias DefaultExtras = androidx.lifecycle.viewmodel.CreationExtras
