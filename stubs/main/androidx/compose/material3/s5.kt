// Stand-in for androidx.compose.material3.TextFieldColors under its shrunk name s5.
package androidx.compose.material3

typealias s5 = TextFieldColors
