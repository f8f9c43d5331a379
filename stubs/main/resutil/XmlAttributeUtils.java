// Stand-in for androidx.core.content.res.TypedArrayUtils under the invented name resutil.XmlAttributeUtils:
// hasAttribute(parser, name).
package resutil;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

public final class XmlAttributeUtils {
    private XmlAttributeUtils() {
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return TypedArrayUtils.hasAttribute(parser, attrName);
    }
}
