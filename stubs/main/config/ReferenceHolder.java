// Stand-in for a library holder of a lazily resolved reference (the element app.lambdas.ValueProvider reads first from
// its list) under the invented name config.ReferenceHolder. Plain: reference.resolve() hands back what the reference holds.
package config;

public class ReferenceHolder {
    public final Reference reference;

    public ReferenceHolder(Reference reference) {
        this.reference = reference;
    }

    public interface Reference {
        Object resolve();
    }
}
