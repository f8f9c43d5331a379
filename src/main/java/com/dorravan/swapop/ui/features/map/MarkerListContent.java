/*
 * Draws one map marker for each cabinet in stations, inside a Compose content lambda. Each icon
 * comes from an inflated Android view whose background and number follow the cabinet's status. The
 * click handler, a HomeMapCallback over onMarkerClick and selectedMarker, is remembered per marker
 * and rebuilt only when onMarkerClick changes. selectedTitle is read on every pass and passed to
 * each marker, so changing it recomposes the markers.
 */
package com.dorravan.swapop.ui.features.map;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.dorravan.swapop.R;
import com.dorravan.swapop.data.source.LatLng;
import com.renmerix.map.gd_compose.overlay.MarkerKt;
import com.renmerix.map.gd_compose.overlay.MarkerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarkerListContent implements Function2 {
   public final List stations;
   public final Function1 onMarkerClick;
   public final MutableState selectedTitle;
   public final MutableState selectedMarker;

   public MarkerListContent(final List stations, final Function1 onMarkerClick, final MutableState selectedTitle, final MutableState selectedMarker) {
      this.stations = stations;
      this.onMarkerClick = onMarkerClick;
      this.selectedTitle = selectedTitle;
      this.selectedMarker = selectedMarker;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // A low-bit value of 2 means no input changed, so the whole body is skipped when the
      // composer allows skipping.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceableGroup(-608979596);

         // One marker per cabinet, drawn from an inflated view.
         for (CabinetOnMap cabinet : (List<CabinetOnMap>) this.stations) {
            LatLng latLng = cabinet.latLng;
            com.amap.api.maps.model.LatLng pos = new com.amap.api.maps.model.LatLng(latLng.getLat(), latLng.getLng());
            // The state is remembered by loop position, so it takes this cabinet's place on every
            // pass: a changed list moves no marker to another cabinet's place.
            MarkerState markerState = MarkerKt.rememberMarkerState(null, pos, composer, 0, 1);
            // rememberMarkerState uses pos only when it first creates the state, so this keeps the
            // marker in step when a cabinet's coordinates change.
            markerState.setPosition(pos);
            // The view is inflated with no parent for every cabinet on every pass that is not
            // skipped; it exists only to be rendered into the icon.
            View markerView = View.inflate((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), R.layout.marker_view, null);
            ImageView markerImg = (ImageView) markerView.findViewById(R.id.marker_bg);
            TextView markerNum = (TextView) markerView.findViewById(R.id.marker_num);
            // Disabled slots come first: disabledCount 2 gives red even when the cabinet is
            // online. With disabledCount 0, an online cabinet is green and an offline one is gray.
            int bgResId = cabinet.disabledCount > 0 ? R.drawable.ic_marker_red : (cabinet.isOnline ? R.drawable.ic_marker_green : R.drawable.ic_marker_gray);
            markerImg.setImageResource(bgResId);
            // An online cabinet with batteryCount 5 and validCount 3 shows "5"; the same cabinet
            // offline shows "3".
            markerNum.setText(String.valueOf(cabinet.isOnline ? cabinet.batteryCount : cabinet.validCount));
            // The view is turned into a bitmap at this point, so later changes to markerView do
            // not reach the marker.
            BitmapDescriptor icon = BitmapDescriptorFactory.fromView(markerView);
            String currentSelectedTitle = (String) this.selectedTitle.getValue();
            composer.startReplaceableGroup(-678175189);
            Function1 onMarkerClick = this.onMarkerClick;
            boolean clickChanged = composer.changed(onMarkerClick);
            Object callback = composer.rememberedValue();
            // Empty means nothing has been remembered in this group yet, as on first composition;
            // in either case a new callback is stored.
            if (clickChanged || callback == Composer.Companion.getEmpty()) {
               callback = new HomeMapCallback(onMarkerClick, this.selectedMarker, 0);
               composer.updateRememberedValue(callback);
            }

            composer.endReplaceableGroup();
            int changedFlags = MarkerState.$stable | 0x8000000;
            // Passes the cabinet itself, its rotation and the selected title along with the icon,
            // so each marker carries its own cabinet data into the click callback.
            MarkerKt.Marker_jB5dRyM(markerState, 0.0F, 0L, false, false, false, icon, cabinet.markerRotateDegree, cabinet, currentSelectedTitle, null, false, 0.0F, false, null, null, (Function1) callback, null, composer, changedFlags, 0, 195646);
         }

         composer.endReplaceableGroup();
      }

      return Unit.INSTANCE;
   }
}
