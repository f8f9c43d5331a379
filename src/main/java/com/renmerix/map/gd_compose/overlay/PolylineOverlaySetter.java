package com.renmerix.map.gd_compose.overlay;

import com.amap.api.maps.model.PolylineOptions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Same pattern as OverlayNodeSetter, with twenty-two cases. Selectors 0–4 update a PolylineNode
 * and every other selector updates a RoutePlanOverlayNode.
 */
public final class PolylineOverlaySetter implements Function2 {
    // picks which node property update this instance forwards to
    public final int selector;

    /**
     * The selector must match the receiver type the caller passes, or invoke fails with
     * ClassCastException.
     */
    public PolylineOverlaySetter(int selector) {
        this.selector = selector;
    }

    @Override // Function2
    public final Object invoke(Object receiver, Object value) {
        switch (this.selector) {
            case 0: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                Function1 content = (Function1) value;
                return PolylineKt.updateContent(polylineNode, content);
            }
            case 1: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                List points = (List) value;
                return PolylineKt.updatePoints(polylineNode, points);
            }
            case 2: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                PolylineOptions.LineJoinType it = (PolylineOptions.LineJoinType) value;
                return PolylineKt.updateJoinType(polylineNode, it);
            }
            case 3: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                PolylineOptions.LineCapType it = (PolylineOptions.LineCapType) value;
                return PolylineKt.updateCapType(polylineNode, it);
            }
            case 4: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                Boolean geodesic = (Boolean) value;
                return PolylineKt.updateGeodesic(polylineNode, geodesic);
            }
            // Cases 5–20 come in blocks of four per route kind: drive 5–8, bus 9–12, walk 13–16,
            // ride 17–20. Each block is ordered content, info window, visible, selected, so
            // inserting a case shifts every later index.
            case 5: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 it = (Function1) value;
                return RoutePlanOverlayKt.updateDriveRouteContent(routePlanNode, it);
            }
            case 6: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 it = (Function1) value;
                return RoutePlanOverlayKt.updateDriveRouteInfoWindow(routePlanNode, it);
            }
            case 7: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean it = (Boolean) value;
                return RoutePlanOverlayKt.updateDriveRouteVisible(routePlanNode, it);
            }
            case 8: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean it = (Boolean) value;
                return RoutePlanOverlayKt.updateDriveRouteSelected(routePlanNode, it);
            }
            case 9: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 it = (Function1) value;
                return RoutePlanOverlayKt.updateBusRouteContent(routePlanNode, it);
            }
            case 10: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 it = (Function1) value;
                return RoutePlanOverlayKt.updateBusRouteInfoWindow(routePlanNode, it);
            }
            case 11: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean it = (Boolean) value;
                return RoutePlanOverlayKt.updateBusRouteVisible(routePlanNode, it);
            }
            case 12: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean it = (Boolean) value;
                return RoutePlanOverlayKt.updateBusRouteSelected(routePlanNode, it);
            }
            case 13: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 it = (Function1) value;
                return RoutePlanOverlayKt.updateWalkRouteContent(routePlanNode, it);
            }
            case 14: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 it = (Function1) value;
                return RoutePlanOverlayKt.updateWalkRouteInfoWindow(routePlanNode, it);
            }
            case 15: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean it = (Boolean) value;
                return RoutePlanOverlayKt.updateWalkRouteVisible(routePlanNode, it);
            }
            case 16: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean it = (Boolean) value;
                return RoutePlanOverlayKt.updateWalkRouteSelected(routePlanNode, it);
            }
            case 17: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 it = (Function1) value;
                return RoutePlanOverlayKt.updateRideRouteContent(routePlanNode, it);
            }
            case 18: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 it = (Function1) value;
                return RoutePlanOverlayKt.updateRideRouteInfoWindow(routePlanNode, it);
            }
            case 19: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean it = (Boolean) value;
                return RoutePlanOverlayKt.updateRideRouteVisible(routePlanNode, it);
            }
            case 20: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean it = (Boolean) value;
                return RoutePlanOverlayKt.updateRideRouteSelected(routePlanNode, it);
            }
            // Selector 21 and above, and any negative selector, run updateShowNodeIcons on the
            // route plan node.
            default: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean it = (Boolean) value;
                return RoutePlanOverlayKt.updateShowNodeIcons(routePlanNode, it);
            }
        }
    }
}
