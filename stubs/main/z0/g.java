// Stand-in for androidx.exifinterface.media.ExifInterface under the shrunk name z0.g: c(defaultValue) is
// getAttributeInt(TAG_ORIENTATION, defaultValue).
package z0;

import androidx.exifinterface.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public class g extends ExifInterface {
    public g(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    public int c(int defaultValue) {
        return getAttributeInt(TAG_ORIENTATION, defaultValue);
    }
}
