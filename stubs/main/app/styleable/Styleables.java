// Stand-in for androidx.core.R.styleable under the invented name app.styleable.Styleables: gradientColor = GradientColor,
// gradientColorItem = GradientColorItem.
package app.styleable;

public final class Styleables {
    public static final int[] gradientColor = androidx.core.R.styleable.GradientColor;
    public static final int[] gradientColorItem = androidx.core.R.styleable.GradientColorItem;

    private Styleables() {
    }
}
