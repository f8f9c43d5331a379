// Stand-ins for kotlinx-serialization's internal descriptor API: the internal constructor of
// kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder and its internal elementNames, and the internal class
// kotlinx.serialization.descriptors.SerialDescriptorImpl (a function of the same name building the real descriptor).
// Each hands on to the real member (through SerialInternalAccess).
package serialinternal

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

fun ClassSerialDescriptorBuilder(serialName: String): ClassSerialDescriptorBuilder =
    SerialInternalAccess.classSerialDescriptorBuilder(serialName)

val ClassSerialDescriptorBuilder.elementNames: List<String>
    get() = SerialInternalAccess.elementNames(this)

fun SerialDescriptorImpl(
    serialName: String,
    kind: SerialKind,
    elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder,
): SerialDescriptor = SerialInternalAccess.serialDescriptorImpl(serialName, kind, elementsCount, typeParameters, builder)
