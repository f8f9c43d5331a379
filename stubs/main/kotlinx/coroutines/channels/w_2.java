// Stand-in for kotlinx.coroutines.channels.ProducerCoroutine (internal) under its shrunk name w_2: d is its _channel.
// Plain: the real class cannot be named or extended here.
package kotlinx.coroutines.channels;

public class w_2 {
    public i_2 d;
}
