/*
 * Contract pairing a kotlinx.serialization descriptor with a method that encodes one value through
 * an Encoder.
 */
package app.lambdas;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface ResultWriter {
    SerialDescriptor getDescriptor();

    void write(Encoder encoder, Object value);
}
