/*
 * Routes a (receiver, value) pair to one property-update or save function for a map overlay node,
 * with the function picked by the integer selector. A single class serves thirty update paths, so
 * callers create one instance per property with a fixed selector. Each branch casts the receiver
 * and the value to the types its target expects, and it returns whatever that target returns.
 */
package com.renmerix.map.gd_compose.overlay;

import androidx.compose.runtime.saveable.SaverScope;

import com.amap.api.maps.CustomRenderer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class OverlayNodeSetter implements Function2 {
    // picks which node property update this instance forwards to
    public final int selector;

    /**
     * The selector is fixed for the life of the instance. Two instances with the same selector
     * behave identically.
     */
    public OverlayNodeSetter(int selector) {
        this.selector = selector;
    }

    @Override // Function2
    public final Object invoke(Object receiver, Object value) {
        // Selectors fall into groups by receiver type: 0 to 3 are marker updates, 4 saves marker
        // state, 5 to 12 are moving-point updates, 13 to 16 are multi-point updates, 17 to 19 are
        // OpenGL overlay updates, 20 to 24 are polygon updates, and 25 onward are polyline
        // updates.
        switch (this.selector) {
            // A receiver or value of the wrong type throws ClassCastException at the cast, before
            // the update function is reached.
            case 0: {
                MarkerNode markerNode = (MarkerNode) receiver;
                LatLng latLng = (LatLng) value;
                return MarkerKt.updatePosition(markerNode, latLng);
            }
            case 1: {
                MarkerNode markerNode = (MarkerNode) receiver;
                String title = (String) value;
                return MarkerKt.updateTitle(markerNode, title);
            }
            case 2: {
                MarkerNode markerNode = (MarkerNode) receiver;
                String snippet = (String) value;
                return MarkerKt.updateSnippet(markerNode, snippet);
            }
            case 3: {
                MarkerNode markerNode = (MarkerNode) receiver;
                Boolean visible = (Boolean) value;
                return MarkerKt.updateVisible(markerNode, visible);
            }
            // This branch saves rather than updates: the receiver is a SaverScope and the value is
            // the MarkerState to save. The result is whatever MarkerState.save produces.
            case 4: {
                SaverScope saverScope = (SaverScope) receiver;
                MarkerState markerState = (MarkerState) value;
                return MarkerState.save(saverScope, markerState);
            }
            // The visible flag arrives boxed, and it is handed over as a Boolean object without
            // being unboxed here.
            case 5: {
                MovingPointOverlayNode movingPointNode = (MovingPointOverlayNode) receiver;
                Boolean visible = (Boolean) value;
                return MovingPointOverlayKt.updateVisible(movingPointNode, visible);
            }
            case 6: {
                MovingPointOverlayNode movingPointNode = (MovingPointOverlayNode) receiver;
                Function1 block = (Function1) value;
                return MovingPointOverlayKt.updateContent(movingPointNode, block);
            }
            case 7: {
                MovingPointOverlayNode movingPointNode = (MovingPointOverlayNode) receiver;
                Float width = (Float) value;
                return MovingPointOverlayKt.updateWidth(movingPointNode, width);
            }
            case 8: {
                MovingPointOverlayNode movingPointNode = (MovingPointOverlayNode) receiver;
                z.c_2 rotation = (z.c_2) value;
                return MovingPointOverlayKt.updateRotation(movingPointNode, rotation);
            }
            case 9: {
                MovingPointOverlayNode movingPointNode = (MovingPointOverlayNode) receiver;
                BitmapDescriptor bitmapDescriptor = (BitmapDescriptor) value;
                return MovingPointOverlayKt.updateIcon(movingPointNode, bitmapDescriptor);
            }
            case 10: {
                MovingPointOverlayNode movingPointNode = (MovingPointOverlayNode) receiver;
                List list = (List) value;
                return MovingPointOverlayKt.updatePoints(movingPointNode, list);
            }
            // Moving-point zIndex is cast to Integer, while the polygon and polyline zIndex
            // branches cast to Float. Passing the wrong boxed type throws.
            case 11: {
                MovingPointOverlayNode movingPointNode = (MovingPointOverlayNode) receiver;
                Integer zIndex = (Integer) value;
                return MovingPointOverlayKt.updateZIndex(movingPointNode, zIndex);
            }
            case 12: {
                MovingPointOverlayNode movingPointNode = (MovingPointOverlayNode) receiver;
                Boolean loop = (Boolean) value;
                return MovingPointOverlayKt.updateLoop(movingPointNode, loop);
            }
            // The multi-point branches run from 13 to 16 and all take a MultiPointOverlayNode
            // receiver.
            case 13: {
                MultiPointOverlayNode multiPointNode = (MultiPointOverlayNode) receiver;
                Function1 infoWindow = (Function1) value;
                return MultiPointOverlayKt.updateInfoWindow(multiPointNode, infoWindow);
            }
            case 14: {
                MultiPointOverlayNode multiPointNode = (MultiPointOverlayNode) receiver;
                z.c_2 anchor = (z.c_2) value;
                return MultiPointOverlayKt.updateAnchor(multiPointNode, anchor);
            }
            case 15: {
                MultiPointOverlayNode multiPointNode = (MultiPointOverlayNode) receiver;
                Boolean visible = (Boolean) value;
                return MultiPointOverlayKt.updateVisible(multiPointNode, visible);
            }
            case 16: {
                MultiPointOverlayNode multiPointNode = (MultiPointOverlayNode) receiver;
                List points = (List) value;
                return MultiPointOverlayKt.updatePoints(multiPointNode, points);
            }
            // The OpenGL overlay branches run from 17 to 19, and 19 replaces the node's
            // CustomRenderer.
            case 17: {
                OpenGLOverlayNode openGLNode = (OpenGLOverlayNode) receiver;
                Boolean visible = (Boolean) value;
                return OpenGLOverlayKt.updateVisible(openGLNode, visible);
            }
            case 18: {
                OpenGLOverlayNode openGLNode = (OpenGLOverlayNode) receiver;
                Boolean enabled = (Boolean) value;
                return OpenGLOverlayKt.updateEnabled(openGLNode, enabled);
            }
            case 19: {
                OpenGLOverlayNode openGLNode = (OpenGLOverlayNode) receiver;
                CustomRenderer renderer = (CustomRenderer) value;
                return OpenGLOverlayKt.updateRenderer(openGLNode, renderer);
            }
            // The polygon branches run from 20 to 24, and the points and holes values are passed
            // on as raw Lists.
            case 20: {
                PolygonNode polygonNode = (PolygonNode) receiver;
                List points = (List) value;
                return PolygonKt.updatePoints(polygonNode, points);
            }
            case 21: {
                PolygonNode polygonNode = (PolygonNode) receiver;
                List holes = (List) value;
                return PolygonKt.updateHoles(polygonNode, holes);
            }
            case 22: {
                PolygonNode polygonNode = (PolygonNode) receiver;
                Float strokeWidth = (Float) value;
                return PolygonKt.updateStrokeWidth(polygonNode, strokeWidth);
            }
            case 23: {
                PolygonNode polygonNode = (PolygonNode) receiver;
                Boolean geodesic = (Boolean) value;
                return PolygonKt.updateGeodesic(polygonNode, geodesic);
            }
            case 24: {
                PolygonNode polygonNode = (PolygonNode) receiver;
                Float zIndex = (Float) value;
                return PolygonKt.updateZIndex(polygonNode, zIndex);
            }
            // The polyline branches start at 25 and continue through the default branch.
            case 25: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                Boolean visible = (Boolean) value;
                return PolylineKt.updateVisible(polylineNode, visible);
            }
            case 26: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                BitmapDescriptor texture = (BitmapDescriptor) value;
                return PolylineKt.updateTexture(polylineNode, texture);
            }
            case 27: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                Boolean dotted = (Boolean) value;
                return PolylineKt.updateDotted(polylineNode, dotted);
            }
            case 28: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                Float width = (Float) value;
                return PolylineKt.updateWidth(polylineNode, width);
            }
            // Any selector not matched above lands here, including values above 29 or below 0, and
            // it is treated as a polyline zIndex update.
            default: {
                PolylineNode polylineNode = (PolylineNode) receiver;
                Float zIndex = (Float) value;
                return PolylineKt.updateZIndex(polylineNode, zIndex);
            }
        }
    }
}
