// Stand-in for okhttp3.internal.http.StatusLine under the invented name http.StatusLine: only Kotlin files name it, so a
// typealias.
package http

typealias StatusLine = okhttp3.internal.http.StatusLine
