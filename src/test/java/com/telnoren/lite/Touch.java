package com.telnoren.lite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * A finger on the window as Robolectric lays it out (320x470; the test class runs with native graphics, so texts have
 * their real size): the window is laid out, the view is scrolled into it where a scrolling parent can, and a touch
 * goes down and up at the centre of its visible part. Fails when the view has no area, lies outside the window with
 * nothing scrolling it in, or the touch is taken by a view that is neither it, inside it nor holding it (a loading
 * cover that takes it is waited for once, as a user waits for it to go).
 */
public final class Touch {

    private Touch() {
    }

    public static void tap(View view) {
        tap(view, null, false);
    }

    /** A touch at a point of the view (x and y from its left and top), as on a mark of a map. */
    public static void tapAt(View view, int x, int y) {
        tap(view, new Point(x, y), false);
    }

    private static void tap(View view, Point point, boolean coverWaited) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name(view) + " has no area: " + view.getWidth() + "x" + view.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0 && view.isShown());
        Rect seen = new Rect();
        // a page still laying out what has just come (its scroller not yet measured anew) is scrolled again on its next frames
        for (int i = 0; i <= 30 && (!view.getGlobalVisibleRect(seen) || seen.isEmpty()); i++) {
            if (i > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Point offset = new Point();
        assertTrue(name(view) + " lies outside the window", view.getGlobalVisibleRect(seen, offset) && !seen.isEmpty());
        if (point != null) {
            assertTrue(name(view) + "'s point " + point + " lies outside its visible part", seen.contains(offset.x + point.x, offset.y + point.y));
            seen.set(offset.x + point.x, offset.y + point.y, offset.x + point.x, offset.y + point.y);
        }
        View root = view.getRootView();
        long at = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0);
        boolean taken = root.dispatchTouchEvent(down);
        View target = deepestTarget(root);
        if (!taken || !(related(target, view))) {
            root.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_CANCEL, seen.exactCenterX(), seen.exactCenterY(), 0));
            View cover = root.findViewById(R.id.loading_bg);
            if (taken && cover != null && holds(cover, target) && !coverWaited) {
                waitForCoverGone(cover); // a user waits for the loading cover to go and touches again
                tap(view, point, true);
                return;
            }
            fail("a touch at " + name(view) + "'s " + (point == null ? "centre" : "point") + " (" + seen.centerX() + "," + seen.centerY() + ") is taken by "
                    + (taken ? name(target) : "nothing"));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Where the view stands on its window: left, top, right and bottom. */
    public static Rect onWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * The window draws its frames for the time given, as a screen does, so what moves on drawing (a pager sliding to
     * the page its tab chose) comes to rest.
     */
    public static void drawFor(View view, Duration time) {
        View root = view.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (long drawn = 0; drawn < time.toMillis(); drawn += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** Draws the window until the loading cover has gone (it fades only while frames are drawn), as a user waits for it. */
    public static void waitForCoverGone(View cover) {
        MainLooper.waitFor(() -> {
            drawFor(cover, Duration.ofMillis(50));
            return !cover.isShown();
        });
    }

    /** The view that took the last touch down: the end of the chain of the view groups' touch targets. */
    private static View deepestTarget(View view) {
        while (view instanceof ViewGroup) {
            Object first = ReflectionHelpers.getField(view, "mFirstTouchTarget");
            if (first == null) {
                break;
            }
            view = ReflectionHelpers.getField(first, "child");
        }
        return view;
    }

    private static boolean related(View target, View view) {
        return holds(target, view) || holds(view, target);
    }

    private static boolean holds(View outer, View inner) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : view.getId() >>> 24 == 0 ? "#" + view.getId() // an id the code gave
                : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id);
    }
}
