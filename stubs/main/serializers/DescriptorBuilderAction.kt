// Stand-in for the descriptor builder lambda of kotlinx.serialization.SealedClassSerializer (merged; the id selects it)
// under the invented name serializers.DescriptorBuilderAction. Plain: invoke throws.
package serializers

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DescriptorBuilderAction(val id: Int, val serializer: Any?) : (ClassSerialDescriptorBuilder) -> Unit {
    /**
     * Throws; the real lambda adds descriptor elements.
     */
    override fun invoke(builder: ClassSerialDescriptorBuilder): Unit = throw UnsupportedOperationException("stand-in")
}
