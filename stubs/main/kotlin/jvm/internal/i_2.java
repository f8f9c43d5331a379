// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name kotlin.jvm.internal.i_2.
package kotlin.jvm.internal;

public class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
