// Stand-in for kotlinx.coroutines.channels.ProducerScope under its shrunk name x_2.
package kotlinx.coroutines.channels;

public interface x_2<E> extends ProducerScope<E> {
}
