/* Stand-in for the MobTools pager widget used by ShareSDK's share grid (not served by any registry): shows one page at a time. */
package m.framework.ui.widget.viewpager;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewPagerAdapter {
    public abstract int getCount();

    public abstract View getView(int position, ViewGroup parent);

    public void onScreenChange(int currentScreen, int oldScreen) {
    }
}
