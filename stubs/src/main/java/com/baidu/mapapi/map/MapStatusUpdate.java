/* Stand-in for the Baidu map SDK (not served by any registry): no tiles or network; a map is a plain view keeping its markers and centre. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A change of centre and/or zoom. */
public final class MapStatusUpdate {
    private final LatLng target;
    private final Float zoom;
    private final float zoomDelta;

    MapStatusUpdate(LatLng target, Float zoom, float zoomDelta) {
        this.target = target;
        this.zoom = zoom;
        this.zoomDelta = zoomDelta;
    }

    MapStatus apply(MapStatus from) {
        LatLng t = target != null ? target : from.target;
        float z = zoom != null ? zoom : from.zoom + zoomDelta;
        return new MapStatus(t, Math.max(3f, Math.min(21f, z)));
    }
}
