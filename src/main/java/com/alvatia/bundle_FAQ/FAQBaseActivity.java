package com.alvatia.bundle_FAQ;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * Base of the FAQ home: a share button in the toolbar's menu, shown on the question tab
 * (index 0) only; a tap asks the screen to share what it shows.
 */
public abstract class FAQBaseActivity extends FaqBaseActivity {

    private static final int MENU_SHARE = 1;

    /** The screen's toolbar. */
    protected abstract Toolbar getToolbar();

    /** Shares what the screen shows. */
    protected abstract void performShare();

    /** The tab shown: 0 question, 1 ask, 2 user. */
    protected abstract int getIndex();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem share = menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, "分享");
        share.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem share = menu.findItem(MENU_SHARE);
        if (share != null) {
            share.setVisible(getIndex() == 0);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SHARE) {
            performShare();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
