/*
 * Builds and repaints a horizontal row of tab views. The constructors and setNewData call build,
 * which recreates every tab from the skin's tab list or from the default titles and then calls
 * refresh. setChecked, setFire, updateBlack and updateWhite change the shared checked, fired and
 * dark state and then call refresh. For each tab, refresh reads that state to pick the title text,
 * the colour (through color) and the icon (through first and Glide). After a skin change, call
 * setNewData so the checked index is clamped to the new tab count.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.version.cache.SkinCacheV2;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The buyer's bottom tab bar of the main screen. Each tab is a view whose tag is its bar index;
 * a click on it goes to the listener given to setOnClickListener (the bar itself takes no
 * clicks). Without a skin the bar holds the five default tabs, the middle one being publish.
 * A checked tab shows its selected image and colour; a "fired" home tab shows the back-to-top
 * text; a tab can carry a message count or a red dot.
 */
public class EmployerBottomMenuV2 extends LinearLayout {

    /**
     * Used only when the skin gives no tabs; build indexes it by tab position, so the default bar
     * has exactly five tabs.
     */
    private static final String[] DEFAULT_TITLES = {"首页", "需求", "发布", "消息", "我的"};

    private final List<Tab> tabs = new ArrayList<>();
    private SkinCacheV2 skin;
    private OnClickListener tabListener;
    /**
     * Index of the checked tab, -1 before anything is checked; setNewData turns -1 into 0.
     */
    private int checked = -1;
    /**
     * Index of the tab that shows the back-to-top text, or -1; setChecked resets it and setFire
     * makes it equal to checked.
     */
    private int fired = -1;
    /**
     * When true, every colour and image lookup takes the skin's variants whose names end in 1.
     */
    private boolean dark;

    public EmployerBottomMenuV2(Context context) {
        this(context, null);
    }

    public EmployerBottomMenuV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Builds the default tabs right away, so the bar has tabs before any skin arrives.
        build(null);
    }

    /** Rebuilds the bar from the skin's tabs; a skin without tabs gives the default bar. */
    public void setNewData(SkinCacheV2 skin) {
        this.skin = skin;
        build(skin == null ? null : skin.getTabs());
        // Keeps the checked index inside the new tab count: with checked 4 and a three-tab skin,
        // Math.min gives 2, and -1 becomes 0. build never leaves tabs empty, so the bound is at
        // least 0. setChecked then repaints again and clears any fired tab.
        setChecked(checked < 0 ? 0 : Math.min(checked, tabs.size() - 1));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Only stores the listener; each tab's click lambda reads this field at click time, so a
        // listener set after build still works, and null silences the tabs.
        tabListener = l;
    }

    public void setChecked(int index) {
        // An index outside the tab range leaves no tab checked, because refresh matches tabs by
        // equality.
        checked = index;
        fired = -1;
        refresh();
    }

    /**
     * True only between setFire with this index and the next setChecked or setNewData.
     */
    public boolean isFire(int index) {
        return fired == index;
    }

    /** Checks the tab and shows it as "back to top". */
    public void setFire(int index) {
        checked = index;
        fired = index;
        refresh();
    }

    /** Shows a count on the tab; an empty text hides it. */
    public void showMsg(int index, String text) {
        Tab tab = tab(index);
        if (tab == null) {
            return;
        }
        tab.badge.setText(text);
        // A null text counts as empty and also hides the badge.
        tab.badge.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void hideMsg(int index) {
        showMsg(index, "");
    }

    /** Clears the tab's red dot (the config's reminder). */
    public void hideRedCircle(int index) {
        Tab tab = tab(index);
        // Hides the badge only when it shows no count, so a message count stays visible; the dot
        // being cleared is the empty-text badge that build shows for a redRemind tab.
        if (tab != null && tab.badge.getText().length() == 0) {
            tab.badge.setVisibility(GONE);
        }
    }

    /** Dark bar (the black theme of full-screen pages). */
    public void updateBlack() {
        dark = true;
        setBackgroundColor(Color.BLACK);
        refresh();
    }

    public void updateWhite() {
        dark = false;
        setBackgroundColor(Color.WHITE);
        refresh();
    }

    private Tab tab(int index) {
        // Out-of-range indices give null, so the badge methods skip them instead of throwing.
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    private void build(List<SkinCacheV2.Tabs> skinTabs) {
        removeAllViews();
        tabs.clear();
        // A null or empty skin list falls back to the default titles; otherwise there is one tab
        // per skin entry.
        int count = skinTabs == null || skinTabs.isEmpty() ? DEFAULT_TITLES.length : skinTabs.size();
        for (int i = 0; i < count; i++) {
            SkinCacheV2.Tabs data = skinTabs == null || skinTabs.isEmpty() ? null : skinTabs.get(i);
            Tab tab = new Tab(getContext(), i, data, data == null ? DEFAULT_TITLES[i] : data.getTitleStr());
            tab.root.setOnClickListener(v -> {
                if (tabListener != null) {
                    tabListener.onClick(v);
                }
            });
            // A visible badge with empty text is the red dot that hideRedCircle later clears.
            if (data != null && data.getRedRemind()) {
                tab.badge.setText("");
                tab.badge.setVisibility(VISIBLE);
            }
            tabs.add(tab);
            // Zero width with weight 1 shares the bar's width equally among all tabs.
            addView(tab.root, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
    }

    private void refresh() {
        for (Tab tab : tabs) {
            boolean on = tab.index == checked;
            // Only the fired tab shows 回顶部; every other tab gets its own title back on each
            // refresh.
            tab.title.setText(fired == tab.index ? "回顶部" : tab.text);
            tab.title.setTextColor(color(on));
            if (tab.data != null) {
                // For the checked or unchecked state, the local image is preferred over the remote
                // one, with the dark variants when dark. Default tabs have no data, so no icon is
                // ever loaded for them.
                String img = on ? first(dark ? tab.data.getSelectImgLocal1() : tab.data.getSelectImgLocal(),
                        dark ? tab.data.getSelectImg1() : tab.data.getSelectImg())
                        : first(dark ? tab.data.getDefaultImgLocal1() : tab.data.getDefaultImgLocal(),
                        dark ? tab.data.getDefaultImg1() : tab.data.getDefaultImg());
                // When both candidate images are empty, the icon keeps whatever it last showed.
                if (!TextUtils.isEmpty(img)) {
                    // Loading with the application context ties the Glide request to the
                    // application's lifecycle rather than to this view's activity.
                    Glide.with(getContext().getApplicationContext()).load(img).into(tab.icon);
                }
            }
        }
    }

    /**
     * Takes the skin colour for the state and theme. An empty or unparsable string falls back to
     * #FF6900 when checked, otherwise to white on dark and #666666 on light.
     */
    private int color(boolean on) {
        String c = null;
        if (skin != null) {
            c = on ? (dark ? skin.getBottomButtonActiveColor1() : skin.getBottomButtonActiveColor())
                    : (dark ? skin.getBottomButtonDefaultColor1() : skin.getBottomButtonDefaultColor());
        }
        if (!TextUtils.isEmpty(c)) {
            try {
                // parseColor throws IllegalArgumentException for a colour string it does not know;
                // catching it lets a bad skin value fall through to the defaults.
                return Color.parseColor(c);
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (on) {
            return Color.parseColor("#FF6900");
        }
        return dark ? Color.WHITE : Color.parseColor("#666666");
    }

    private static String first(String a, String b) {
        // Returns b whenever a is null or empty, so the result may still be empty.
        return TextUtils.isEmpty(a) ? b : a;
    }

    /**
     * One tab's views and data; index equals the tab's position in tabs and the tag on its root.
     */
    private static final class Tab {
        final int index;
        final SkinCacheV2.Tabs data;
        final String text;
        final FrameLayout root;
        final ImageView icon;
        final TextView title;
        final TextView badge;

        Tab(Context context, int index, SkinCacheV2.Tabs data, String text) {
            this.index = index;
            this.data = data;
            // A null title becomes an empty string, so refresh never passes null to setText.
            this.text = text == null ? "" : text;
            root = new FrameLayout(context);
            // The tag carries the bar index on the clicked view that the listener receives.
            root.setTag(index);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = dp(context, 4);
            column.setPadding(0, pad, 0, pad);
            icon = new ImageView(context);
            column.addView(icon, new LayoutParams(dp(context, 24), dp(context, 24)));
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            title.setGravity(Gravity.CENTER);
            column.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            root.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            badge = new TextView(context);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setTextColor(Color.WHITE);
            badge.setBackgroundColor(Color.RED);
            badge.setMinWidth(dp(context, 8));
            badge.setMinHeight(dp(context, 8));
            badge.setGravity(Gravity.CENTER);
            badge.setVisibility(GONE);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // Moves the horizontally centred badge right of centre, toward the icon's edge.
            lp.leftMargin = dp(context, 14);
            root.addView(badge, lp);
        }

        private static int dp(Context context, int dp) {
            // Rounds to the nearest pixel: 14 dp at density 2.75 is 38.5, plus 0.5 is 39.0, giving
            // 39.
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
