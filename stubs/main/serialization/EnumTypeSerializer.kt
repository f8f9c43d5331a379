// Stand-in for kotlinx.serialization.internal.EnumSerializer (internal) under the invented name
// serialization.EnumTypeSerializer: values = its enum constants. Plain.
package serialization

class EnumTypeSerializer(val values: Array<out Enum<*>>)
