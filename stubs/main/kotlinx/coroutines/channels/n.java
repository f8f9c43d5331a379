// Stand-in for kotlinx.coroutines.channels.ChannelResult.Closed (final) under its shrunk name n: a = cause.
package kotlinx.coroutines.channels;

public final class n extends o_2 {
    public Throwable a;
}
