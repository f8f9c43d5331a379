// Stand-in for the zoomimage library's ImageInfo (an image's size and MIME type) under the shrunk package d1:
// a is the size (width in the high 32 bits, height in the low 32) and b the MIME type. The library is not on
// the class path, so this is a plain type.
package d1;

public class ImageInfo {
    public final long a;
    public final String b;

    public ImageInfo(long size, String mimeType) {
        this.a = size;
        this.b = mimeType;
    }
}
