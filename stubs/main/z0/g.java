// Stand-in for androidx.exifinterface.media.ExifInterface under its shrunk name z0.g: c = getAttributeInt(TAG_ORIENTATION,
// defaultValue).
package z0;

import java.io.IOException;
import java.io.InputStream;

import androidx.exifinterface.media.ExifInterface;

public class g extends ExifInterface {
    public g(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    public int c(int defaultValue) {
        return getAttributeInt(TAG_ORIENTATION, defaultValue);
    }
}
