// Stand-in for zoomimage's ImageSource (no registry serves zoomimage) under its shrunk name d1.j_2; the same class as
// d1.ImageSource: a = openSource().
package d1;

public interface j_2 extends ImageSource {
    okio.Source a();
}
