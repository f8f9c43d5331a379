// Stand-in for a BufferedChannel internal lambda (select registration) under its shrunk name b_2. Plain.
package kotlinx.coroutines.channels;

public final class b_2 {
    public b_2(Object context, i_2 channel, kotlinx.coroutines.selects.f_2 select) {
        throw new UnsupportedOperationException("stand-in");
    }
}
