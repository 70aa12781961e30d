/* Stand-in for the MobTools pager widget used by ShareSDK's share grid (not served by any registry): shows one page at a time. */
package m.framework.ui.widget.viewpager;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPagerClassic extends FrameLayout {
    private ViewPagerAdapter adapter;
    private int currentScreen;

    public ViewPagerClassic(Context context) {
        super(context);
    }

    public void setAdapter(ViewPagerAdapter adapter) {
        this.adapter = adapter;
        currentScreen = 0;
        showScreen();
    }

    public int getCurrentScreen() {
        return currentScreen;
    }

    public void setCurrentScreen(int screen) {
        if (adapter == null || screen < 0 || screen >= adapter.getCount() || screen == currentScreen) {
            return;
        }
        int old = currentScreen;
        currentScreen = screen;
        showScreen();
        adapter.onScreenChange(currentScreen, old);
    }

    private void showScreen() {
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            addView(adapter.getView(currentScreen, this));
        }
    }
}
