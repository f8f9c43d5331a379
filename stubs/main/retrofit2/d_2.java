// Stand-in for retrofit2.Call under its shrunk name d_2.
package retrofit2;

public interface d_2<T> extends Call<T> {
}
