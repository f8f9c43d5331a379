// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind under the invented name serialdescriptors.DescriptorKind:
// SEALED is the real PolymorphicKind.SEALED.
package serialdescriptors

import kotlinx.serialization.descriptors.PolymorphicKind

object DescriptorKind {
    val SEALED: PolymorphicKind.SEALED = PolymorphicKind.SEALED
}
