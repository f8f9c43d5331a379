// Stand-in for kotlinx.serialization's serializer-cache factory lambdas (merged; the id selects one) under the invented
// name runtime.SelectorFactory. Plain.
package runtime;

public final class SelectorFactory {
    public final int id;

    public SelectorFactory(int id) {
        this.id = id;
    }
}
