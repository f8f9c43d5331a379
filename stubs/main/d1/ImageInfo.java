// Stand-in for the zoomimage library's ImageInfo (an image's size and MIME type) under the shrunk package d1.
// The library is not on the class path; the callers only hold it.
package d1;

public final class ImageInfo {
    private ImageInfo() {
    }
}
