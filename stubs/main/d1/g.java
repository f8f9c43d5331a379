// Stand-in for the zoomimage library's ImageInfo under its shrunk name d1.g (the same class as d1.ImageInfo,
// whose a and b are the size and the MIME type). The library is not on the class path.
package d1;

public final class g extends ImageInfo {
    public g(long size, String mimeType) {
        super(size, mimeType);
    }
}
