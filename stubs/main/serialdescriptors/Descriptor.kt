// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under the invented name serialdescriptors.Descriptor:
// only Kotlin files name it, so a typealias.
package serialdescriptors

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
