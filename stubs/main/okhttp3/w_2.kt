// Stand-in for okhttp3.MultipartBody under its shrunk name w_2: only Kotlin files name it and they hand it real bodies,
// so a typealias.
package okhttp3

typealias w_2 = MultipartBody
