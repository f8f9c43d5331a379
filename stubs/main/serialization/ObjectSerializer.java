// Stand-in for kotlinx.serialization.internal.ObjectSerializer (final) under the invented name
// serialization.ObjectSerializer: a KSerializer (H2.a_2) that hands every member on to the real ObjectSerializer.
package serialization;

import java.lang.annotation.Annotation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ObjectSerializer<T> implements H2.a_2<T> {
    private final kotlinx.serialization.internal.ObjectSerializer<T> real;

    public ObjectSerializer(String serialName, T objectInstance, Annotation[] classAnnotations) {
        this.real = new kotlinx.serialization.internal.ObjectSerializer<>(serialName, objectInstance, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        real.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
