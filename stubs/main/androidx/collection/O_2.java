// Stand-in for androidx.collection.SparseArrayCompat under its shrunk name O_2. The callers read and write
// R8's names of its public fields (a garbage, c values, d size) directly, so this plain type keeps those
// fields itself; g and h are size() and valueAt(index) over them.
package androidx.collection;

public class O_2 {
    public boolean a;
    public Object[] c = new Object[0];
    public int d;

    /**
     * Ignores a, where the library's size() first compacts removed entries.
     */
    public int g() {
        return d;
    }

    public Object h(int index) {
        return c[index];
    }
}
