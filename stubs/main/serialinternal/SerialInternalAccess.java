// Java access to kotlinx-serialization members that are internal to Kotlin callers but public in the bytecode, for the
// Kotlin stand-ins of this package (serialinternal.*): each method hands on to the real member it is named after.
package serialinternal;

import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PlatformKt;

public final class SerialInternalAccess {
    private SerialInternalAccess() {
    }

    public static ClassSerialDescriptorBuilder classSerialDescriptorBuilder(String serialName) {
        return new ClassSerialDescriptorBuilder(serialName);
    }

    public static List<String> elementNames(ClassSerialDescriptorBuilder builder) {
        return builder.getElementNames$kotlinx_serialization_core();
    }

    public static SerialDescriptor serialDescriptorImpl(String serialName, SerialKind kind, int elementsCount,
            List<? extends SerialDescriptor> typeParameters, ClassSerialDescriptorBuilder builder) {
        return new SerialDescriptorImpl(serialName, kind, elementsCount, typeParameters, builder);
    }

    public static <E> KSerializer<?> arrayListSerializer(KSerializer<E> element) {
        return new ArrayListSerializer<>(element);
    }

    public static <E> KSerializer<?> hashSetSerializer(KSerializer<E> element) {
        return new HashSetSerializer<>(element);
    }

    public static <E> KSerializer<?> linkedHashSetSerializer(KSerializer<E> element) {
        return new LinkedHashSetSerializer<>(element);
    }

    public static <K, V> KSerializer<?> hashMapSerializer(KSerializer<K> key, KSerializer<V> value) {
        return new HashMapSerializer<>(key, value);
    }

    public static <K, V> KSerializer<?> linkedHashMapSerializer(KSerializer<K> key, KSerializer<V> value) {
        return new LinkedHashMapSerializer<>(key, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> KSerializer<T> constructSerializerForGivenTypeArgs(KClass<T> kClass, KSerializer<Object>[] args) {
        return PlatformKt.constructSerializerForGivenTypeArgs(kClass, args);
    }
}
