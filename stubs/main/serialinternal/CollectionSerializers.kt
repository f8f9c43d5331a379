// Stand-ins for kotlinx-serialization's internal collection serializers (kotlinx.serialization.internal
// ArrayListSerializer, HashSetSerializer, LinkedHashSetSerializer, HashMapSerializer, LinkedHashMapSerializer: functions
// of the same names building the real serializers) and its internal KClass.constructSerializerForGivenTypeArgs
// (Platform.kt), handing on to the real ones (through SerialInternalAccess).
package serialinternal

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

fun ArrayListSerializer(element: KSerializer<*>): KSerializer<*> = SerialInternalAccess.arrayListSerializer(element)

fun HashSetSerializer(element: KSerializer<*>): KSerializer<*> = SerialInternalAccess.hashSetSerializer(element)

fun LinkedHashSetSerializer(element: KSerializer<*>): KSerializer<*> = SerialInternalAccess.linkedHashSetSerializer(element)

fun HashMapSerializer(key: KSerializer<*>, value: KSerializer<*>): KSerializer<*> =
    SerialInternalAccess.hashMapSerializer(key, value)

fun LinkedHashMapSerializer(key: KSerializer<*>, value: KSerializer<*>): KSerializer<*> =
    SerialInternalAccess.linkedHashMapSerializer(key, value)

fun <T : Any> KClass<T>.constructSerializerForGivenTypeArgs(vararg args: KSerializer<Any?>): KSerializer<T>? =
    @Suppress("UNCHECKED_CAST")
    SerialInternalAccess.constructSerializerForGivenTypeArgs(this, args as Array<KSerializer<Any>>)
