// Stand-in for zoomimage's ImageInfo (com.github.panpf.zoomimage.subsampling.ImageInfo; no registry serves zoomimage)
// under its shrunk package d1. Plain: a = the packed size, b = the MIME type.
package d1;

public class ImageInfo {
    public final long a;
    public final String b;

    public ImageInfo(long size, String mimeType) {
        this.a = size;
        this.b = mimeType;
    }
}
