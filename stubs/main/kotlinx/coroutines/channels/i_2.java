// Stand-in for kotlinx.coroutines.channels.BufferedChannel (internal) under its shrunk name i_2: o = trySend (its result is
// a ChannelResult value). Plain: the real class cannot be named or extended here.
package kotlinx.coroutines.channels;

public class i_2 {
    /**
     * Throws; trySend returns a ChannelResult.
     */
    public Object o(Object element) {
        throw new UnsupportedOperationException("stand-in");
    }
}
