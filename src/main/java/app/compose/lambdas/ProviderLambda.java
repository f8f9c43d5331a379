/*
 * Supplies a fixed value per kind when invoked with no arguments: two object-route serializers,
 * default map callbacks, new h0_2, X_2, Scale and Point objects built from a (1, 1) scale factor
 * or a (0, 0) origin or offset, a new OkHttpClient, null, the Integer 2 or an empty mutable String
 * state. Kinds 1, 3, 4, 5, 8, 9, 12 and the default construct a new object on every call, so
 * repeated calls give distinct objects.
 */
package app.compose.lambdas;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.X_2;
import androidx.compose.ui.layout.ScaleFactorKt;
import androidx.compose.ui.layout.h0_2;

import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpDestination;

import com.renmerix.map.gd_compose.GDMapKt;
import com.renmerix.map.gd_compose.model.MapClickListeners;

import app.routes.BackStackRoute;

import geometry.Point;
import geometry.Scale;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import okhttp3.OkHttpClient;

public final class ProviderLambda implements Function0 {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only case that leaves the switch, so it returns
                // Unit.INSTANCE.
                break;
            case 1:
                Annotation[] annotations = new Annotation[0];
                // The serializer binds the given class name to BackStackRoute.INSTANCE with an
                // empty annotation array; kind 9 does the same for ViewOtpDestination.
                return new ObjectSerializer("com.dorravan.swapop.ui.features.mine.compliance.Compliance", BackStackRoute.INSTANCE, annotations);
            case 2:
                return MapClickListeners.defaultMapLoaded();
            case 3:
                long size = ScaleFactorKt.ScaleFactor(1.0f, 1.0f);
                return new h0_2(size);
            case 4:
                long origin = TransformOriginKt.TransformOrigin(0.0f, 0.0f);
                return new X_2(origin);
            case 5:
                return new OkHttpClient();
            case 6:
                // Kind 6 yields null, so code using this kind must handle a null result.
                return null;
            case 7:
                // Autoboxed to an Integer.
                return 2;
            case 8:
                // Structural equality means a later write of an equal String does not count as a
                // change.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                Annotation[] annotations2 = new Annotation[0];
                return new ObjectSerializer("com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtp", ViewOtpDestination.INSTANCE, annotations2);
            case 10:
                return GDMapKt.defaultMyLocationClick();
            case 11:
                return GDMapKt.defaultMapLoadedWithoutMap();
            case 12:
                long scale = ScaleFactorKt.ScaleFactor(1.0f, 1.0f);
                return new Scale(scale);
            default:
                // Any kind above 12 or below 0 reaches here.
                long offset = OffsetKt.Offset(0.0f, 0.0f);
                return new Point(offset);
        }
        return Unit.INSTANCE;
    }
}
