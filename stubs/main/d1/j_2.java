// Stand-in for the zoomimage library's ImageSource under its shrunk name d1.j_2 (the same interface as
// d1.ImageSource): a is openSource(). The library is not on the class path, so the member is declared for the
// app's sources to implement.
package d1;

import okio.Source;

public interface j_2 extends ImageSource {
    Source a();
}
