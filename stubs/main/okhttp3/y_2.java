// Stand-in for okhttp3.OkHttpClient under its shrunk name y_2: a real client with the default configuration.
package okhttp3;

public class y_2 extends OkHttpClient {
    public y_2() {
        super();
    }
}
