/* Stand-in for the Baidu map SDK (not served by any registry): no tiles or network; a map is a plain view, taking the room its parent gives, keeping its markers and centre, drawing each marker at its projected place and giving a tap on one to the marker-click listener and a tap elsewhere to the view's own click listener. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private Marker pressed;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** As the SDK's drawing surface: the map takes the room its parent gives, even where it is to wrap its content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getMeasuredWidth(), widthMeasureSpec), getDefaultSize(getMeasuredHeight(), heightMeasureSpec));
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The markers from the lowest to the top one: by zIndex, then in the order added. */
    private List<Marker> markers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        markers.sort(Comparator.comparingInt(Overlay::getZIndex));
        return markers;
    }

    /** A marker's picture, standing with the middle of its foot on the marker's place; null when off the map or with no picture. */
    private Drawable picture(Marker marker) {
        BitmapDescriptor icon = marker.getIcon();
        Point at = map.getProjection().toScreenLocation(marker.getPosition());
        Drawable picture = icon == null || at == null ? null : icon.getBitmap() != null
                ? new BitmapDrawable(getResources(), icon.getBitmap())
                : icon.getResourceId() != 0 ? getContext().getDrawable(icon.getResourceId()) : null;
        if (picture != null) {
            int w = Math.max(0, picture.getIntrinsicWidth());
            int h = Math.max(0, picture.getIntrinsicHeight());
            picture.setBounds(at.x - w / 2, at.y - h, at.x - w / 2 + w, at.y);
        }
        return picture;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : markers()) {
            Drawable picture = picture(marker);
            if (picture != null) {
                picture.draw(canvas);
            }
        }
    }

    /** A tap within a marker's picture (the top one there) clicks it for the map's marker-click listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressed = null;
            for (Marker marker : markers()) {
                Drawable picture = picture(marker);
                if (picture != null && picture.getBounds().contains((int) event.getX(), (int) event.getY())) {
                    pressed = marker;
                }
            }
            return pressed != null || super.onTouchEvent(event); // off the markers, a tap clicks the map's own click listener
        }
        Marker marker = pressed;
        if (marker == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            pressed = null;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && marker != null) {
            map.performMarkerClick(marker);
        }
        return marker != null;
    }

    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    public int getScaleControlViewWidth() {
        return 0;
    }

    public int getScaleControlViewHeight() {
        return 0;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
