/* Stand-in for the Baidu map SDK (not served by any registry): no tiles or network; a map is a plain view keeping its markers and centre. */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/** Places on the map's view: a Mercator projection around the map's centre, 2^(18 - zoom) metres a pixel. */
public final class Projection {
    private static final double EARTH = 6378137;
    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    /** The pixel of the view at the place, or null while the map has no centre. */
    public Point toScreenLocation(LatLng place) {
        if (status.target == null || place == null) {
            return null;
        }
        double perPixel = Math.pow(2, 18 - status.zoom);
        double x = EARTH * Math.toRadians(place.longitude - status.target.longitude) / perPixel;
        double y = (northing(place.latitude) - northing(status.target.latitude)) / perPixel;
        return new Point((int) Math.round(width / 2.0 + x), (int) Math.round(height / 2.0 - y));
    }

    private static double northing(double latitude) {
        return EARTH * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
