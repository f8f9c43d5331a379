// Stand-in for zoomimage's ImageSource (com.github.panpf.zoomimage.subsampling.ImageSource; no registry serves zoomimage)
// under its shrunk package d1. Plain.
package d1;

public interface ImageSource {
}
