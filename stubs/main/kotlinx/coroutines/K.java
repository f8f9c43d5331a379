// Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name K: a is the static field behind Dispatchers.Default
// (typed by its scheduler class, F2.e_2).
package kotlinx.coroutines;

public final class K {
    public static final F2.e_2 a = new F2.e_2();

    private K() {
    }
}
