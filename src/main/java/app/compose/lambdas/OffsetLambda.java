/*
 * Returns minus half of size: size is converted with density.toPx, multiplied by -0.5 in double
 * precision, narrowed to float and converted back with density.fromPx, while the Integer argument
 * is ignored.
 */
package app.compose.lambdas;

import kotlin.jvm.functions.Function1;

import unit.Density;

public final class OffsetLambda implements Function1 {
    public final Density density;
    public final float size;

    public OffsetLambda(float size, Density density) {
        this.density = density;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        Density density = this.density;
        return density.fromPx((float) (((double) density.toPx(this.size)) * -0.5d));
    }
}
