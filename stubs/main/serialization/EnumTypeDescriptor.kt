// Stand-in for kotlinx.serialization.internal.EnumDescriptor (internal) under the invented name
// serialization.EnumTypeDescriptor. Plain.
package serialization

class EnumTypeDescriptor(name: String, elementsCount: Int) : GeneratedDescriptor(name, elementsCount)
