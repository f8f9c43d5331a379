package app.lambdas;

import common.Writer;

import descriptors.Descriptor;

public interface ResultWriter {
    Descriptor getDescriptor();

    /**
     * Implementations write the value described by getDescriptor.
     */
    void write(Writer writer, Object value);
}
