// Stand-in for the zoomimage library's ImageInfo under its shrunk name d1.g: a is the size (width in the high
// 32 bits, height in the low 32) and b the MIME type. The library is not on the class path.
package d1;

public final class g {
    public final long a;
    public final String b;

    public g(long size, String mimeType) {
        this.a = size;
        this.b = mimeType;
    }
}
