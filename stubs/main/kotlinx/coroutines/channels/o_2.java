// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed under its shrunk name o_2.
package kotlinx.coroutines.channels;

public class o_2 extends ChannelResult.Failed {
}
