// Stand-in for zoomimage's ImageInfo (no registry serves zoomimage) under its shrunk name d1.g; the same class as
// d1.ImageInfo. Plain.
package d1;

public class g extends ImageInfo {
    public g(long size, String mimeType) {
        super(size, mimeType);
    }
}
