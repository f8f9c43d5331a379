// Stand-in for coil.size.Scale under the shrunk name Y0.f_2.
package Y0

typealias f_2 = coil.size.Scale
