// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (its fields are private) under the invented
// name serialization.GeneratedDescriptor: elementIndex = added, elementNames = names, elementOptional,
// elementAnnotations = propertiesAnnotations, elementsCount, indexByName. Plain.
package serialization

open class GeneratedDescriptor(val serialName: String, val elementsCount: Int) {
    var elementIndex: Int = -1
    val elementNames: Array<String> = Array(elementsCount) { "[UNINITIALIZED]" }
    val elementOptional: BooleanArray = BooleanArray(elementsCount)
    val elementAnnotations: Array<List<Annotation>?> = arrayOfNulls(elementsCount)
    var indexByName: Map<String, Int> = emptyMap()
}
