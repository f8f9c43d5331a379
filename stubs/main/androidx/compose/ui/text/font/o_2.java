// Stand-in for androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31 under its shrunk name o_2:
// a = INSTANCE, a(context) = fontWeightAdjustment(context).
package androidx.compose.ui.text.font;

import android.content.Context;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    public int a(Context context) {
        return FontWeightAdjustmentHelperApi31.INSTANCE.fontWeightAdjustment(context);
    }
}
