/*
 * Dispatches a (receiver, value) pair to one update function for a polyline node or a route-plan
 * overlay node, with the function chosen by a fixed integer selector. Selectors 0 to 4 update a
 * PolylineNode. Selectors from 5 onward update a RoutePlanOverlayNode in four route groups of
 * four: drive, bus, walk and ride, each with content, info window, visible and selected. Any
 * remaining selector sets node icon visibility. Each branch casts its arguments and returns the
 * update function's result.
 */
package com.renmerix.map.gd_compose.overlay;

import com.amap.api.maps.model.PolylineOptions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PolylineOverlaySetter implements Function2 {
    // picks which node property update this instance forwards to
    public final int selector;

    /**
     * One instance is made per property. Its selector never changes, so every invoke on it reaches
     * the same update function.
     */
    public PolylineOverlaySetter(int selector) {
        this.selector = selector;
    }

    @Override // Function2
    public final Object invoke(Object receiver, Object value) {
        // Cases 0 to 4 share the polyline receiver type with the polyline branches of
        // OverlayNodeSetter, but they cover the content, points, join, cap and geodesic
        // properties.
        switch (this.selector) {
            // A wrong receiver or value type throws ClassCastException before the update runs.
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
                // The join type here is PolylineOptions.LineJoinType, matching PolylineFactory,
                // not the AMapPara type that the polygon factory uses.
                PolylineOptions.LineJoinType joinType = (PolylineOptions.LineJoinType) value;
                return PolylineKt.updateJoinType(polylineNode, joinType);
            }
            case 3: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                PolylineOptions.LineCapType capType = (PolylineOptions.LineCapType) value;
                return PolylineKt.updateCapType(polylineNode, capType);
            }
            case 4: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                Boolean geodesic = (Boolean) value;
                return PolylineKt.updateGeodesic(polylineNode, geodesic);
            }
            // For each route kind, the offset from its first selector is the same: content is +0,
            // infoWindow is +1, visible is +2 and selected is +3. Drive starts at 5, bus at 9,
            // walk at 13 and ride at 17.
            case 5: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 content = (Function1) value;
                return RoutePlanOverlayKt.updateDriveRouteContent(routePlanNode, content);
            }
            case 6: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 infoWindow = (Function1) value;
                return RoutePlanOverlayKt.updateDriveRouteInfoWindow(routePlanNode, infoWindow);
            }
            case 7: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean visible = (Boolean) value;
                return RoutePlanOverlayKt.updateDriveRouteVisible(routePlanNode, visible);
            }
            case 8: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean selected = (Boolean) value;
                return RoutePlanOverlayKt.updateDriveRouteSelected(routePlanNode, selected);
            }
            // Bus route branches run from 9 to 12 and follow the same pattern as drive.
            case 9: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 content = (Function1) value;
                return RoutePlanOverlayKt.updateBusRouteContent(routePlanNode, content);
            }
            case 10: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 infoWindow = (Function1) value;
                return RoutePlanOverlayKt.updateBusRouteInfoWindow(routePlanNode, infoWindow);
            }
            case 11: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean visible = (Boolean) value;
                return RoutePlanOverlayKt.updateBusRouteVisible(routePlanNode, visible);
            }
            case 12: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean selected = (Boolean) value;
                return RoutePlanOverlayKt.updateBusRouteSelected(routePlanNode, selected);
            }
            // Walk route branches run from 13 to 16.
            case 13: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 content = (Function1) value;
                return RoutePlanOverlayKt.updateWalkRouteContent(routePlanNode, content);
            }
            case 14: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 infoWindow = (Function1) value;
                return RoutePlanOverlayKt.updateWalkRouteInfoWindow(routePlanNode, infoWindow);
            }
            case 15: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean visible = (Boolean) value;
                return RoutePlanOverlayKt.updateWalkRouteVisible(routePlanNode, visible);
            }
            case 16: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean selected = (Boolean) value;
                return RoutePlanOverlayKt.updateWalkRouteSelected(routePlanNode, selected);
            }
            // Ride route branches run from 17 to 20, the last of the per-route groups.
            case 17: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 content = (Function1) value;
                return RoutePlanOverlayKt.updateRideRouteContent(routePlanNode, content);
            }
            case 18: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Function1 infoWindow = (Function1) value;
                return RoutePlanOverlayKt.updateRideRouteInfoWindow(routePlanNode, infoWindow);
            }
            case 19: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean visible = (Boolean) value;
                return RoutePlanOverlayKt.updateRideRouteVisible(routePlanNode, visible);
            }
            case 20: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean selected = (Boolean) value;
                return RoutePlanOverlayKt.updateRideRouteSelected(routePlanNode, selected);
            }
            // Every selector above 20, and any negative one, ends up here, so an out-of-range
            // selector silently becomes a show-node-icons update instead of failing.
            default: {
                RoutePlanOverlayNode routePlanNode = (RoutePlanOverlayNode) receiver;
                Boolean show = (Boolean) value;
                return RoutePlanOverlayKt.updateShowNodeIcons(routePlanNode, show);
            }
        }
    }
}
