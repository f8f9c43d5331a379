// Stand-in for the zoomimage library's ImageSource (the source an image is read from) under the shrunk
// package d1. The library is not on the class path; the callers only hold it.
package d1;

public interface ImageSource {
}
