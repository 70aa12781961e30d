/*
 * Shows the share platforms, plus any caller-supplied custom logos, as a paged grid with a row of
 * page dots underneath, and turns a tap on a platform into a share request. init fetches the
 * platform list on a background thread and posts a message to the UI handler. handleMessage then
 * calls afterPlatformListGot, which builds a PlatformAdapter whose pages are GridViews created
 * lazily from the filtered logo list. The grid's geometry (columns, lines, page size) comes from
 * the screen's width-to-height ratio and is worked out again in onConfigurationChanged. On a
 * click, reqData is filled per platform name and per sc type, and templates are expanded by
 * getShareContent, before the request goes to the parent directly or through an EditPage.
 */
package com.alvatia.client.onekeyshare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.CustomPlatform;
import cn.sharesdk.framework.FakeActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.R;
import cn.sharesdk.framework.utils.UIHandler;

import com.alvatia.log.Log;
import com.alvatia.model.cache.ShareCache;
import com.alvatia.utils.FileDownLoadUtils;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import m.framework.ui.widget.viewpager.ViewPagerAdapter;
import m.framework.ui.widget.viewpager.ViewPagerClassic;

/**
 * 平台宫格视图
 */
public class PlatformGridView extends LinearLayout
        implements Handler.Callback, View.OnClickListener {

    /**
     * Marker text searched for in the expanded share text: getShareContent inserts a fixed label
     * directly before its first occurrence and leaves the marker itself in place.
     */
    private static final String SHARE_WEIBO_APP = "http://weibo.example/p/100000000000";
    /**
     * Placeholder tokens that getShareContent replaces with values from ShareClass. A token stays
     * in the text as written when the template lacks a value for it or the matching value is
     * empty.
     */
    private static final String SHARE_AMOUNT = "$amount";//价格
    private static final String SHARE_SERVER = "$server";//服务名字
    private static final String SHARE_SELL_NUMBER = "$sellnumber";//成交数
    private static final String SHARE_SERVER_URL = "$serviceurl";//服务url
    private static final String SHARE_SERVER_TITLE = "$servicetitle";//服务title
    private static final String SHARE_TITLE = "$title";//劳务title
    private static final String SHARE_TASK_URL = "$taskurl";//劳务url
    private static final String SHARE_WORK_NUMBER = "$worksnumber";//作品数
    private static final String SHARE_BUYER = "$buyer";//买家
    private static final String SHARE_WORKER = "$worker";//威客
    private static final String SHARE_WORKER_URL = "$workurl";//作品url

    /**
     * Minimum gap in milliseconds between two handled clicks. onClick drops taps that arrive
     * sooner, so a quick double tap does not build and send two share requests.
     */
    private static final int MIN_CLICK_INTERVAL = 1000;
    /**
     * Message code that the background thread in init posts, and that handleMessage matches to
     * start building the grid on the UI thread.
     */
    private static final int MSG_PLATFORM_LIST_GOT = 1;
    /**
     * Written by the background thread in init and read on the UI thread only after
     * MSG_PLATFORM_LIST_GOT is handled. A null result from ShareSDK is replaced by an empty array,
     * so later code sees zero platforms rather than null.
     */
    Platform[] platformList;
    /**
     * Receives the final share request through share. After an EditPage is shown, onClick calls
     * finish on it.
     */
    OnekeyShare parent;
    private ViewPagerClassic pager;
    /**
     * Grid geometry set by calPageSize. PAGE_SIZE is COLUMN_PER_LINE times LINE_PER_PAGE. It sets
     * both the number of pages and how the logo list is cut into pages, so it must be non-zero
     * before any adapter is built.
     */
    private int COLUMN_PER_LINE, LINE_PER_PAGE, PAGE_SIZE;
    /**
     * A platform whose getName is a key here is left out of the grid. Only the keys are consulted;
     * the values are never read.
     */
    private HashMap<String, String> hiddenPlatforms;
    /**
     * Extra entries appended after the platforms. Each supplies its own logo, label and click
     * listener instead of using onClick.
     */
    private ArrayList<CustomerLogo> customers;
    /**
     * Dot bitmaps for the current page and the other pages. A bitmap keeps its previous value,
     * null at first, when its drawable resource cannot be found.
     */
    private Bitmap whitePoint, grayPoint;
    /**
     * One dot per page, indexed by screen number in onScreenChange and afterPlatformListGot.
     */
    private ImageView[] points;
    /**
     * When true, onClick passes reqData to the parent as it is, skipping all per-platform filling
     * and the edit page.
     */
    private boolean silent;
    /**
     * The same map is changed and passed on by every click. Keys put by an earlier click, for
     * example imageUrl, remain unless a later branch overwrites them.
     */
    private HashMap<String, Object> reqData;
    /**
     * Background view given to the next EditPage. onClick clears it after handing it over.
     */
    private View bgView;
    /**
     * Starts as an empty ShareClass and is replaced by setScData. onClick both reads it and
     * changes its share content and image URL, so those changes carry over to later clicks.
     */
    private ShareClass sc;
    /**
     * Time of the last accepted click, in milliseconds. It starts at zero, so the first click
     * always passes the interval check.
     */
    private long lastClickTime;

    /**
     * Both constructors run the same init, so a view inflated from XML and one built in code set
     * up the same pager and start the same background fetch.
     */
    public PlatformGridView(Context context) {
        super(context);
        init(context);
    }

    public PlatformGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Chooses the grid shape from the screen's width-to-height ratio. Portrait 1080x1920 gives
     * 0.5625, which is below 0.6, so 3 columns by 3 lines and a PAGE_SIZE of 9. A ratio from 0.6
     * up to 0.75 gives 3 by 2. From 0.75 upward there is a single line whose column count grows
     * with the ratio.
     */
    private void calPageSize() {
        // The 1.0f factor forces floating-point division. Integer division would give 0 for every
        // portrait screen.
        float whRatio = 1.0f * R.getScreenWidth(getContext())
                / R.getScreenHeight(getContext());
        // judge orientation
        if (whRatio < 0.6) {
            COLUMN_PER_LINE = 3;
            LINE_PER_PAGE = 3;
        } else if (whRatio < 0.75) {
            COLUMN_PER_LINE = 3;
            LINE_PER_PAGE = 2;
        } else {
            LINE_PER_PAGE = 1;
            float whrDef = 1.75f;
            // Landscape thresholds: 1920x1080 (about 1.78) gives 6 columns, 1280x800 (1.6) gives
            // 5, 1024x768 (about 1.33) gives 4, and anything below 1.3 gives 3. Each case has one
            // line, so PAGE_SIZE equals the column count.
            if (whRatio >= whrDef) {
                COLUMN_PER_LINE = 6;
            } else if (whRatio >= whrDef - 0.25) {
                COLUMN_PER_LINE = 5;
            } else if (whRatio >= 1.3) {
                COLUMN_PER_LINE = 4;
            } else {
                COLUMN_PER_LINE = 3;
            }
        }
        PAGE_SIZE = COLUMN_PER_LINE * LINE_PER_PAGE;
    }

    /**
     * Turns off the over-scroll glow and bounce on the given view. The call goes through
     * reflection, so the code also runs on API levels without setOverScrollMode. Any failure is
     * caught as a Throwable and only printed, leaving the view's default over-scroll mode.
     */
    private void disableOverScrollMode(View v) {
        // setOverScrollMode exists from this API level onward, so on older devices the method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // OVER_SCROLL_NEVER
            try {
                Method m = View.class.getMethod("setOverScrollMode", int.class);
                m.setAccessible(true);
                m.invoke(v, 2);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets up the vertical layout with the pager as the first child; afterPlatformListGot later
     * appends the dots row as the second child. calPageSize runs first so that PAGE_SIZE is set
     * before the adapter divides by it.
     */
    private void init(Context context) {
        sc = new ShareClass();
        calPageSize();
        setOrientation(VERTICAL);
        pager = new ViewPagerClassic(context);
        disableOverScrollMode(pager);
        pager.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(pager);
        // The platform list is fetched off the UI thread, and the views are built on the UI thread
        // once the message arrives. hiddenPlatforms and customers are read when the adapter is
        // built in that callback. Setting them later only has an effect when afterPlatformListGot
        // runs again.
        new Thread() {
            public void run() {
                platformList = ShareSDK.getPlatformList();
                if (platformList == null) {
                    platformList = new Platform[0];
                }
                // Routes control back to handleMessage on the UI thread. This view is passed as
                // the callback.
                UIHandler.sendEmptyMessage(MSG_PLATFORM_LIST_GOT, PlatformGridView.this);
            }
        }.start();
    }

    /**
     * Builds a fresh adapter and dots row from the current platformList, hiddenPlatforms,
     * customers and PAGE_SIZE. It runs after the first fetch and again from
     * onConfigurationChanged, which removes the previous dots row first.
     */
    public void afterPlatformListGot() {
        int maxScreen = 0;
        PlatformAdapter adapter = new PlatformAdapter(this);
        pager.setAdapter(adapter);
        if (platformList != null) {
            // The count comes from the adapter's filtered list, so hidden platforms reduce it and
            // custom logos add to it.
            int count = adapter.logos.size();
            // Page count rounded up. For example, 11 logos with a PAGE_SIZE of 9 gives 11 / 9 = 1,
            // plus 1 for the remainder of 2, so 2 pages.
            maxScreen = count / PAGE_SIZE;
            if (count % PAGE_SIZE > 0) {
                maxScreen += 1;
            }
        }
        points = new ImageView[maxScreen];
        // With zero logos there are zero pages, and no dots row is added at all.
        if (points.length > 0) {
            Context context = getContext();
            LinearLayout llPoints = new LinearLayout(context);
            // A single page keeps its dot view but hides the row with GONE, so no space is taken
            // for it.
            llPoints.setVisibility(maxScreen > 1 ? VISIBLE : GONE);
            LinearLayout.LayoutParams lpWW = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lpWW.gravity = Gravity.CENTER_HORIZONTAL;
            llPoints.setLayoutParams(lpWW);
            addView(llPoints);
            // 5dip is converted to pixels and used both as the dot size and as the margin between
            // dots.
            int pointWH = R.dipToPx(context, 5);
            int rid = R.getBitmapRes(getContext(), "gray_point");
            if (rid > 0) {
                grayPoint = BitmapFactory.decodeResource(getResources(), rid);
            }
            rid = R.getBitmapRes(getContext(), "white_point");
            if (rid > 0) {
                whitePoint = BitmapFactory.decodeResource(getResources(), rid);
            }
            // Every dot starts gray; only the pager's current screen is then switched to white.
            for (int i = 0; i < maxScreen; i++) {
                points[i] = new ImageView(context);
                points[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                points[i].setImageBitmap(grayPoint);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        pointWH, pointWH);
                lp.setMargins(pointWH, pointWH, pointWH, 0);
                points[i].setLayoutParams(lp);
                llPoints.addView(points[i]);
            }
            // After a configuration change this is still the old screen, because
            // onConfigurationChanged calls setCurrentScreen only after this method returns.
            int screen = pager.getCurrentScreen();
            points[screen].setImageBitmap(whitePoint);
        }
    }

    /**
     * Holds the list of logos to show, which are the visible platforms followed by the custom
     * logos. It creates one GridView per page on demand and keeps it in girds for reuse. It also
     * keeps the dots row in step with page changes.
     */
    private static class PlatformAdapter extends ViewPagerAdapter {
        private PlatformGridView platformGridView;
        private List<Object> logos;
        private OnClickListener callback;
        private GridView[] girds;
        private int lines;

        public PlatformAdapter(PlatformGridView platformGridView) {
            this.platformGridView = platformGridView;
            logos = new ArrayList<Object>();
            Platform[] platformList = platformGridView.platformList;
            HashMap<String, String> hiddenPlatforms = platformGridView.hiddenPlatforms;
            // Platforms are filtered by name against hiddenPlatforms. Order is kept, so the grid
            // shows platforms in the order ShareSDK returned them.
            if (platformList != null) {
                if (hiddenPlatforms != null && hiddenPlatforms.size() > 0) {
                    ArrayList<Platform> visiblePlatformList = new ArrayList<Platform>();
                    for (Platform platform : platformList) {
                        if (!hiddenPlatforms.containsKey(platform.getName())) {
                            visiblePlatformList.add(platform);
                        }
                    }
                    platformList = new Platform[visiblePlatformList.size()];
                    for (int i = 0; i < platformList.length; i++) {
                        platformList[i] = visiblePlatformList.get(i);
                    }
                }
                logos.addAll(Arrays.asList(platformList));
            }
            // Custom logos come after all platforms, so they fill the last cells of the last
            // pages.
            ArrayList<CustomerLogo> customers = platformGridView.customers;
            if (customers != null) {
                logos.addAll(customers);
            }
            // Grid cells for platforms report their clicks to PlatformGridView.onClick through
            // this listener.
            callback = platformGridView;
            if (logos == null) {
                girds = null;
            } else {
                // Same rounded-up page count as in afterPlatformListGot, so the number of pages
                // and the number of dots match.
                int girdsLen = logos.size() / platformGridView.PAGE_SIZE;
                if (logos.size() % platformGridView.PAGE_SIZE > 0) {
                    girdsLen += 1;
                }
                girds = new GridView[girdsLen];
            }
        }

        public int getCount() {
            return girds == null ? 0 : girds.length;
        }

        /**
         * Builds a page's GridView on first request and returns the cached one afterwards. Each
         * page holds the logos from position times PAGE_SIZE up to the next PAGE_SIZE items.
         */
        public View getView(int position, ViewGroup parent) {
            if (girds[position] == null) {
                int pageSize = platformGridView.PAGE_SIZE;
                int fromIndex = pageSize * position;
                int limitedPageSize = pageSize;
                int count = logos == null ? 0 : logos.size();
                // The last page may be short. With 11 logos and a PAGE_SIZE of 9, position 1
                // starts at index 9 and takes only 11 - 9 = 2 logos.
                if (fromIndex + pageSize > count) {
                    limitedPageSize = count - fromIndex;
                }
                Object[] beans = new Object[limitedPageSize];
                for (int i = 0; i < limitedPageSize; i++) {
                    beans[i] = logos.get(fromIndex + i);
                }
                // The line count comes from page 0 and is reused for every later page, so all
                // pages have the same number of rows and the same height. With 3 columns and 11
                // logos, page 0 holds 9 logos and gets 3 lines. Page 1, with its 2 logos, then
                // gets 3 lines as well.
                if (position == 0) {
                    int columnPerLine = platformGridView.COLUMN_PER_LINE;
                    lines = beans.length / columnPerLine;
                    if (beans.length % columnPerLine > 0) {
                        lines += 1;
                    }
                }
                girds[position] = new GridView(this);
                girds[position].setData(lines, beans);
            }
            return girds[position];
        }

        /**
         * Called by the pager when the visible page changes. All dots are reset to gray and only
         * the dot for the new screen is set to white.
         */
        public void onScreenChange(int currentScreen, int oldScreen) {
            ImageView[] points = platformGridView.points;
            int count = points.length;
            for (int i = 0; i < count; i++) {
                points[i].setImageBitmap(platformGridView.grayPoint);
            }
            points[currentScreen].setImageBitmap(platformGridView.whitePoint);
        }
    }

    /**
     * One page of the grid: a vertical stack of horizontal rows with weighted cells. It is filled
     * once by setData from the slice of logos that the adapter gives it.
     */
    private static class GridView extends LinearLayout {
        private PlatformAdapter platformAdapter;
        private Object[] beans;
        private OnClickListener callback;
        private int lines;

        public GridView(PlatformAdapter platformAdapter) {
            super(platformAdapter.platformGridView.getContext());
            this.platformAdapter = platformAdapter;
            callback = platformAdapter.callback;
        }

        /**
         * The icon is looked up as the drawable named "logo_" followed by the platform name, so
         * adding a platform needs a drawable with that name.
         */
        private Bitmap getIcon(Platform pl) {
            Bitmap icon = null;
            if (pl != null && pl.getName() != null) {
                String name = pl.getName();
                String iconName = "logo_" + name;
                int rid = R.getBitmapRes(getContext(), iconName);
                icon = BitmapFactory.decodeResource(getResources(), rid);
            }
            return icon;
        }

        /**
         * Returns "" when there is no platform or name, and the string resource named after the
         * platform when one exists. Otherwise it returns null, and the cell then shows no label.
         */
        private String getName(Platform pl) {
            String name;
            if (pl == null || pl.getName() == null) {
                name = "";
            } else {
                int rid = R.getStringRes(getContext(), pl.getName());
                if (rid > 0) {
                    name = getContext().getString(rid);
                } else {
                    name = null;
                }
            }
            return name;
        }

        /**
         * Builds one cell with the icon above the label. A platform cell uses the shared listener
         * passed in. A CustomerLogo cell replaces that listener with its own, so its clicks never
         * reach PlatformGridView.onClick.
         */
        private LinearLayout getView(int index, OnClickListener ll, Context context) {
            Bitmap logo;
            String label;
            if (beans[index] instanceof Platform) {
                logo = getIcon((Platform) beans[index]);
                label = getName((Platform) beans[index]);
            } else {
                logo = ((CustomerLogo) beans[index]).logo;
                label = ((CustomerLogo) beans[index]).label;
                ll = ((CustomerLogo) beans[index]).listener;
            }
            LinearLayout ll_item = new LinearLayout(context);
            ll_item.setOrientation(LinearLayout.VERTICAL);
            // icon
            ImageView iv_platform = new ImageView(context);
            int ivMargin = R.dipToPx(context, 5);
            iv_platform.setPadding(ivMargin, ivMargin, ivMargin, ivMargin);
            iv_platform.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            LinearLayout.LayoutParams lpWW = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lpWW.setMargins(ivMargin, ivMargin, ivMargin, ivMargin);
            lpWW.gravity = Gravity.CENTER_HORIZONTAL;
            iv_platform.setLayoutParams(lpWW);
            iv_platform.setImageBitmap(logo);
            ll_item.addView(iv_platform);
            // label
            TextView tv = new TextView(context);
            // The label is drawn in opaque white at 14dip on a single line, and the extra font
            // padding is removed to keep the cell compact.
            tv.setTextColor(0xffffffff);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv.setSingleLine();
            tv.setIncludeFontPadding(false);
            LinearLayout.LayoutParams lpWW2 = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lpWW2.gravity = Gravity.CENTER_HORIZONTAL;
            // The weight lets the label take the cell's remaining height below the icon.
            lpWW2.weight = 1;
            lpWW2.setMargins(ivMargin, 0, ivMargin, ivMargin);
            tv.setLayoutParams(lpWW2);
            tv.setText(label);
            ll_item.addView(tv);
            ll_item.setOnClickListener(ll);
            return ll_item;
        }

        /**
         * Lays out the rows. lines comes from the adapter and can be larger than the rows this
         * page's own logos need; the extra lines are added as empty weighted rows so short pages
         * keep the height of the first page.
         */
        private void init() {
            Context context = getContext();
            int llPadding = R.dipToPx(context, 5);
            setPadding(0, llPadding, 0, llPadding);
            setOrientation(LinearLayout.VERTICAL);
            int length = beans == null ? 0 : beans.length;
            int columnPerLine = platformAdapter.platformGridView.COLUMN_PER_LINE;
            int rows = length / columnPerLine;
            if (length % columnPerLine > 0) {
                rows += 1;
            }
            LinearLayout.LayoutParams lpFF = new LinearLayout.LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            lpFF.weight = 1;
            // Every line gets a row layout with weight 1, so the rows share the page height
            // equally. Only lines below rows receive cells.
            for (int line = 0; line < lines; line++) {
                LinearLayout ll = new LinearLayout(context);
                ll.setLayoutParams(lpFF);
                ll.setPadding(llPadding, 0, llPadding, 0);
                addView(ll);
                if (line < rows) {
                    for (int column = 0; column < columnPerLine; column++) {
                        int index = line * columnPerLine + column;
                        // Index past the end of this page's logos: an empty weighted filler keeps
                        // the real cells the same width as on full rows. With 2 logos and 3
                        // columns, row 0 holds 2 cells and 1 filler.
                        if (index >= length) {
                            LinearLayout ll2 = new LinearLayout(getContext());
                            ll2.setLayoutParams(lpFF);
                            ll.addView(ll2);
                        } else {
                            LinearLayout ll_item = getView(index, callback, getContext());
                            // onClick reads this tag to find which platform was tapped.
                            ll_item.setTag(beans[index]);
                            ll_item.setLayoutParams(lpFF);
                            ll.addView(ll_item);
                        }
                    }
                }
            }
        }

        /**
         * The grid stays empty until this runs, because init is called only from here. The adapter
         * calls it once, right after construction.
         */
        public void setData(int lines, Object[] beans) {
            this.lines = lines;
            this.beans = beans;
            init();
        }
    }

    /**
     * Expands the placeholder tokens in sc's share content into a sharable text. A template that
     * StringUtils.isEmpty treats as empty is returned unchanged. String.replace substitutes every
     * occurrence of a token. For example, the template "$server for $amount", with server name
     * "Logo design" and amount "50", becomes "Logo design for 50".
     */
    public String getShareContent(ShareClass scd) {
        String share = scd.getShareContent();
        if (!(StringUtils.isEmpty(share))) {
            if (share.contains(SHARE_AMOUNT) && !StringUtils.isEmpty(scd.getAmount())) {
                share = share.replace(SHARE_AMOUNT, scd.getAmount());
            }
            if (share.contains(SHARE_SERVER) && !StringUtils.isEmpty(scd.getServerName())) {
                share = share.replace(SHARE_SERVER, scd.getServerName());
            }
            if (share.contains(SHARE_SERVER_TITLE) && !StringUtils.isEmpty(scd.getServerTitle())) {
                share = share.replace(SHARE_SERVER_TITLE, scd.getServerTitle());
            }
            if (share.contains(SHARE_SELL_NUMBER) && !StringUtils.isEmpty(scd.getSellnumber())) {
                share = share.replace(SHARE_SELL_NUMBER, scd.getSellnumber());
            }
            if (share.contains(SHARE_SERVER_URL) && !StringUtils.isEmpty(scd.getServiceUrl())) {
                share = share.replace(SHARE_SERVER_URL, scd.getServiceUrl());
            }
            // $title is taken from the server title when that is set. Otherwise it is taken from
            // the text, but only when the type is 1. In every other case the token stays in the
            // output.
            if (share.contains(SHARE_TITLE)) {
                if (!StringUtils.isEmpty(scd.getServerTitle())) {
                    share = share.replace(SHARE_TITLE, scd.getServerTitle());
                } else if (scd.getType() == 1) {
                    if (!StringUtils.isEmpty(scd.getText())) {
                        share = share.replace(SHARE_TITLE, scd.getText());
                    }
                }
            }
            if (share.contains(SHARE_TASK_URL) && !StringUtils.isEmpty(scd.getTaskUrl())) {
                share = share.replace(SHARE_TASK_URL, scd.getTaskUrl());
            }
            if (share.contains(SHARE_WORK_NUMBER) && !StringUtils.isEmpty(scd.getWorksnumber())) {
                share = share.replace(SHARE_WORK_NUMBER, scd.getWorksnumber());
            }
            if (share.contains(SHARE_BUYER) && !StringUtils.isEmpty(scd.getBuyer())) {
                share = share.replace(SHARE_BUYER, scd.getBuyer());
            }
            if (share.contains(SHARE_WORKER) && !StringUtils.isEmpty(scd.getWorkname())) {
                share = share.replace(SHARE_WORKER, scd.getWorkname());
            }
            if (share.contains(SHARE_WORKER_URL) && !StringUtils.isEmpty(scd.getWorkurl())) {
                share = share.replace(SHARE_WORKER_URL, scd.getWorkurl());
            }

            // When the marker is present, the label is placed directly in front of it. "see
            // MARKER" becomes "see " followed by the label and then "MARKER".
            int indexurl = share.indexOf(SHARE_WEIBO_APP);
            if (indexurl != -1) {
                String result = share.substring(0, indexurl) + "示例商城" + share.substring(indexurl);
                share = result;
            }
        }

        return share;
    }

    /**
     * 根据config变化更新宫格中分页的个数和宫格中每行放置的个数。
     */
    public void onConfigurationChanged() {
        int currentScreen = pager.getCurrentScreen();
        // calculate the item in the current screen.
        int sum = currentScreen * PAGE_SIZE;
        calPageSize();
        // Keeps the first logo of the page being viewed on screen across the change. Page 2 with a
        // PAGE_SIZE of 9 gives sum 18. After turning to a landscape PAGE_SIZE of 5, 18 / 5 = 3, so
        // the pager moves to page 3, which starts at logo 15 and contains logo 18.
        int toScreen = sum / PAGE_SIZE;
        // The dots row, when present, is the second child, because init adds the pager first and
        // afterPlatformListGot appends the dots row after it. Removing index 1 drops the old dots
        // before afterPlatformListGot adds a fresh row.
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        afterPlatformListGot();
        pager.setCurrentScreen(toScreen);
    }

    /**
     * Read only when an adapter is built, so it must be set before the platform list arrives for
     * it to appear in the first grid.
     */
    public void setCustomerLogos(ArrayList<CustomerLogo> customers) {
        this.customers = customers;
    }

    /**
     * Supplies the map that onClick fills and sends on, and chooses whether a tap shares at once
     * without any per-platform changes.
     */
    public void setData(HashMap<String, Object> shareData, boolean silent) {
        this.reqData = shareData;
        this.silent = silent;
    }

    /**
     * The view is handed to the next EditPage only, then cleared in onClick.
     */
    public void setEditPageBackground(View bg) {
        this.bgView = bg;
    }

    /**
     * Keys are platform names as returned by Platform.getName. Like the custom logos, it is read
     * only when an adapter is built.
     */
    public void setHiddenPlatforms(HashMap<String, String> hiddenPlatforms) {
        this.hiddenPlatforms = hiddenPlatforms;
    }

    public void setParent(OnekeyShare parent) {
        this.parent = parent;
    }

    /**
     * Replaces the ShareClass that onClick reads. onClick also changes the share content and image
     * URL on this object.
     */
    public void setScData(ShareClass sc) {
        this.sc = sc;
    }

    /**
     * Only MSG_PLATFORM_LIST_GOT is acted on; other codes are ignored. The method returns false in
     * every case.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PLATFORM_LIST_GOT: {
                afterPlatformListGot();

            }
            break;
        }
        return false;
    }


    @SuppressLint("StringFormatMatches")
    @Override
    public void onClick(View v) {
        // Debounce: a tap within MIN_CLICK_INTERVAL of the last accepted one is ignored, and the
        // rejected tap does not reset the timer.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = currentTime;

        // The tag set in GridView.init is a Platform for platform cells. A view without a tag ends
        // the click here.
        final Platform pl = (Platform) v.getTag();
        if (pl == null) {
            return;
        }

        // Silent mode sends reqData as the caller provided it, without the platform-specific keys
        // added below.
        if (silent) {
            HashMap<Platform, HashMap<String, Object>> shareDatas
                    = new HashMap<Platform, HashMap<String, Object>>();
            shareDatas.put(pl, reqData);
            parent.share(shareDatas);
        } else {
            // For the platform names handled below, each branch first fills title, text, link and
            // image keys. The client-share or edit-page step at the end then either adds to them
            // or shows them for editing.
            String name = pl.getName();
            // 设置平台重新编译分享内容
            reqData.put("platform", name);
            // Chosen by the exact platform name string. A type whose template comes from
            // ShareCache is only changed when the cached entry exists; otherwise sc keeps its
            // earlier share content.
            if ("SinaWeibo".equals(name)) {// sina
                reqData.put("title", sc.getTitle());
                // 可分享图片地址
                if (!StringUtils.isEmpty(sc.getImageUrl())) {
                    reqData.put("imageUrl", sc.getImageUrl());
                }
                if (sc.getType() == 2) {
                    // 设置微博内容重新编译分享内容
                    if (ShareCache.getInstance().getSinaWeiboshare() != null) {
                        sc.setShareContent(ShareCache.getInstance().getSinaWeiboshare().getServiceshare());
                    }
                } else if (sc.getType() == 1) {// 劳务分享
                    if (ShareCache.getInstance().getSinaWeiboshare() != null) {
                        if (sc.isMyRelease()) {// 我的发布
                            // 设置微博内容重新编译分享内容
                            sc.setShareContent(ShareCache.getInstance().getSinaWeiboshare().getMytaskshare());
                        } else {// 劳务市场
                            // 设置微博内容重新编译分享内容
                            sc.setShareContent(ShareCache.getInstance().getSinaWeiboshare().getMarketworkshare());
                        }

                    }


                } else if (sc.getType() == 3) {// 作品

                    if (ShareCache.getInstance().getSinaWeiboshare() != null) {

                        if (sc.isMyWork()) {// 我的作品
                            sc.setShareContent(ShareCache.getInstance().getSinaWeiboshare().getMyworkshare());
                        } else {// 被投标作品
                            sc.setShareContent(ShareCache.getInstance().getSinaWeiboshare().getMytaskshare());
                        }

                    }
                } else if (sc.getType() == 4) {
                    // Types 4 to 9 build the text from formatted string resources instead of
                    // cached templates, passing the seller, shop URL, ability tag, author, comic
                    // work or rank number that each type needs.
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_shop_sina,
                            sc.getSeller(), sc.getShopurl(), sc.getAbilitytag()));
                } else if (sc.getType() == 5) {
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_employee_sina, sc.getSeller(),
                            sc.getShopurl(), sc.getTitle(), sc.getAbilitytag()));
                } else if (sc.getType() == 6) { // 漫画首页
                    reqData.put("imageUrl", "http://cdn.example/mobile/sportspic/westerncartoon/sharedefault.jpg");
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_comic_index_notitle));
                } else if (sc.getType() == 7) { // 漫画作品
                    reqData.put("imageUrl", "http://cdn.example/mobile/sportspic/westerncartoon/sharedefault.jpg");
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_comic_works_notitle));
                } else if (sc.getType() == 8) { // 漫画订阅
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_comic_workinfo_notitle, sc.getAuthor(), sc.getComicWork()));
                } else if (sc.getType() == 9) { // 漫画排行
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_comic_rank_notitle, sc.getNum()));
                }
                // setShareContent has to run before this call, because getShareContent expands
                // whatever template sc holds at this point.
                reqData.put("text", getShareContent(sc));
                reqData.put("platform", name);

            } else if ("TencentWeibo".equals(name)) {// tencent
                reqData.put("title", sc.getTitle());
                if (sc.getType() == 2) {// 设置微博内容重新编译分享内容
                    sc.setShareContent(ShareCache.getInstance().getNotitleshare().getServiceshare());
                } else if (sc.getType() == 1) {// 劳务
                    if (sc.isMyRelease()) {// 我的发布
                        // 设置微博内容重新编译分享内容
                        sc.setShareContent(ShareCache.getInstance().getNotitleshare().getMytaskshare());
                    } else {// 劳务市场
                        // 设置微博内容重新编译分享内容
                        sc.setShareContent(ShareCache.getInstance().getNotitleshare().getMarketworkshare());
                    }

                } else if (sc.getType() == 3) {
                    if (sc.isMyWork()) {
                        // 设置微博内容重新编译分享内容
                        sc.setShareContent(ShareCache.getInstance().getNotitleshare().getMyworkshare());
                    } else {
                        sc.setShareContent(ShareCache.getInstance().getNotitleshare().getMytaskshare());
                    }
                } else if (sc.getType() == 4) {
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_shop_notitle,
                            sc.getSeller(), sc.getShopurl(), sc.getAbilitytag()));
                } else if (sc.getType() == 5) {
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_employee_notitle, sc.getSeller(),
                            sc.getShopurl(), sc.getTitle(), sc.getAbilitytag()));
                } else if (sc.getType() == 6) { // 漫画首页
                    reqData.put("imageUrl", "http://cdn.example/mobile/sportspic/westerncartoon/sharedefault.jpg");
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_comic_index_notitle));
                } else if (sc.getType() == 7) { // 漫画作品
                    reqData.put("imageUrl", "http://cdn.example/mobile/sportspic/westerncartoon/sharedefault.jpg");
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_comic_works_notitle));
                } else if (sc.getType() == 8) { // 漫画订阅
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_comic_workinfo_notitle, sc.getAuthor(), sc.getComicWork()));
                } else if (sc.getType() == 9) { // 漫画排行
                    sc.setShareContent(getContext().getString(com.alvatia.client.R.string.share_content_comic_rank_notitle, sc.getNum()));
                }
                reqData.put("text", getShareContent(sc));
                reqData.put("platform", name);

            } else if ("QZone".equals(name)) {// qzone
                // The server title serves as title here. Types 1 to 3 also build titleUrl and
                // siteUrl from formatted link resources using the server, task or work id.
                reqData.put("title", sc.getServerTitle());
                if (sc.getType() == 2) {// 服务
                    reqData.put("titleUrl", getContext().getString(com.alvatia.client.R.string.share_wap, sc.getUserid(),
                            sc.getServerId()));
                    reqData.put("text", getShareContent(sc));
                    reqData.put("siteUrl", getContext().getString(com.alvatia.client.R.string.share_wap, sc.getUserid(),
                            sc.getServerId()));
                } else if (sc.getType() == 1) {// 劳务
                    reqData.put("titleUrl", getContext().getString(com.alvatia.client.R.string.share_wap_task, sc.getTaskId()));
                    reqData.put("text", getShareContent(sc));
                    reqData.put("siteUrl", getContext().getString(com.alvatia.client.R.string.share_wap_task, sc.getTaskId()));
                } else if (sc.getType() == 3) {// 作品
                    reqData.put("titleUrl", getContext().getString(com.alvatia.client.R.string.share_wap_work, sc.getWorkid()));
                    reqData.put("text", getShareContent(sc));
                    reqData.put("siteUrl", getContext().getString(com.alvatia.client.R.string.share_wap_work, sc.getWorkid()));
                } else if (sc.getType() == 4) {
                    // For types 4 to 9 the text comes straight from a formatted resource and is
                    // not passed through getShareContent, so sc's template is not used.
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_shop_notitle,
                            sc.getSeller(), sc.getShopurl(), sc.getAbilitytag()));
                } else if (sc.getType() == 5) {
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_employee_notitle, sc.getSeller(),
                            sc.getShopurl(), sc.getTitle(), sc.getAbilitytag()));
                } else if (sc.getType() == 6) { // 漫画首页
                    reqData.put("imageUrl", "http://cdn.example/mobile/sportspic/westerncartoon/sharedefault.jpg");
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_index_notitle));
                } else if (sc.getType() == 7) { // 漫画作品
                    reqData.put("imageUrl", "http://cdn.example/mobile/sportspic/westerncartoon/sharedefault.jpg");
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_works_notitle));
                } else if (sc.getType() == 8) { // 漫画订阅
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_workinfo_notitle, sc.getAuthor(), sc.getComicWork()));
                } else if (sc.getType() == 9) { // 漫画排行
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_rank_notitle, sc.getNum()));
                } else {
                    reqData.put("text", getShareContent(sc));
                }
                // 可分享图片地址
                if (!StringUtils.isEmpty(sc.getImageUrl())) {
                    reqData.put("imageUrl", sc.getImageUrl());
                }
                reqData.put("site", sc.getServerTitle());
                reqData.put("platform", name);

            } else if ("QQ".equals(name)) { // qq
                // Same layout as the branch above, except that types 4 to 9 replace the server
                // title with sc's title, and site is set only for types 1 to 3.
                reqData.put("title", sc.getServerTitle());
                if (sc.getType() == 2) {
                    reqData.put("titleUrl", getContext().getString(com.alvatia.client.R.string.share_wap, sc.getUserid(),
                            sc.getServerId()));
                    reqData.put("text", getShareContent(sc));
                    reqData.put("siteUrl", getContext().getString(com.alvatia.client.R.string.share_wap, sc.getUserid(),
                            sc.getServerId()));
                    reqData.put("site", sc.getServerTitle());
                } else if (sc.getType() == 1) {// 劳务
                    reqData.put("titleUrl", getContext().getString(com.alvatia.client.R.string.share_wap_task, sc.getTaskId()));
                    reqData.put("text", getShareContent(sc));
                    reqData.put("siteUrl", getContext().getString(com.alvatia.client.R.string.share_wap_task, sc.getTaskId()));
                    reqData.put("site", sc.getServerTitle());
                } else if (sc.getType() == 3) {// 作品
                    reqData.put("titleUrl", getContext().getString(com.alvatia.client.R.string.share_wap_work, sc.getWorkid()));
                    reqData.put("text", getShareContent(sc));
                    reqData.put("siteUrl", getContext().getString(com.alvatia.client.R.string.share_wap_work, sc.getWorkid()));
                    reqData.put("site", sc.getServerTitle());
                } else if (sc.getType() == 4) {
                    reqData.put("title", sc.getTitle());
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_shop_notitle,
                            sc.getSeller(), sc.getShopurl(), sc.getAbilitytag()));
                } else if (sc.getType() == 5) {
                    reqData.put("title", sc.getTitle());
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_employee_notitle, sc.getSeller(),
                            sc.getShopurl(), sc.getTitle(), sc.getAbilitytag()));
                } else if (sc.getType() == 6) { // 漫画首页
                    reqData.put("title", sc.getTitle());
                    reqData.put("imageUrl", "http://cdn.example/mobile/sportspic/westerncartoon/sharedefault.jpg");
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_index_notitle));
                } else if (sc.getType() == 7) { // 漫画作品
                    reqData.put("title", sc.getTitle());
                    reqData.put("imageUrl", "http://cdn.example/mobile/sportspic/westerncartoon/sharedefault.jpg");
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_works_notitle));
                } else if (sc.getType() == 8) { // 漫画订阅
                    reqData.put("title", sc.getTitle());
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_workinfo_notitle, sc.getAuthor(), sc.getComicWork()));
                } else if (sc.getType() == 9) { // 漫画排行
                    reqData.put("title", sc.getTitle());
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_rank_notitle, sc.getNum()));
                } else {
                    reqData.put("text", getShareContent(sc));
                }
                // 可分享图片地址
                if (!StringUtils.isEmpty(sc.getImageUrl())) {
                    reqData.put("imageUrl", sc.getImageUrl());
                }
                reqData.put("platform", name);

            } else if ("ShortMessage".equals(name)) {
                // A text message needs only the text; the address key is set to an empty string.
                reqData.put("address", "");
                reqData.put("text", getShareContent(sc));
                reqData.put("platform", name);

            } else if ("Renren".equals(name)) { // 带url
                // Same key layout as the QZone branch, plus the comment taken from sc.
                reqData.put("title", sc.getServerTitle());
                if (sc.getType() == 2) {
                    reqData.put("titleUrl", getContext().getString(com.alvatia.client.R.string.share_wap, sc.getUserid(),
                            sc.getServerId()));
                    reqData.put("text", getShareContent(sc));
                    reqData.put("siteUrl", getContext().getString(com.alvatia.client.R.string.share_wap, sc.getUserid(),
                            sc.getServerId()));
                } else if (sc.getType() == 1) {
                    reqData.put("titleUrl", getContext().getString(com.alvatia.client.R.string.share_wap_task, sc.getTaskId()));
                    reqData.put("text", getShareContent(sc));
                    reqData.put("siteUrl", getContext().getString(com.alvatia.client.R.string.share_wap_task, sc.getTaskId()));
                } else if (sc.getType() == 3) {
                    reqData.put("titleUrl", getContext().getString(com.alvatia.client.R.string.share_wap_work, sc.getWorkid()));
                    reqData.put("text", getShareContent(sc));
                    reqData.put("siteUrl", getContext().getString(com.alvatia.client.R.string.share_wap_work, sc.getWorkid()));
                } else if (sc.getType() == 4) {
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_shop_notitle,
                            sc.getSeller(), sc.getShopurl(), sc.getAbilitytag()));
                } else if (sc.getType() == 5) {
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_employee_notitle, sc.getSeller(),
                            sc.getShopurl(), sc.getTitle(), sc.getAbilitytag()));
                } else if (sc.getType() == 6) { // 漫画首页
                    reqData.put("imageUrl", "http://cdn.example/mobile/sportspic/westerncartoon/sharedefault.jpg");
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_index_notitle));
                } else if (sc.getType() == 7) { // 漫画作品
                    reqData.put("imageUrl", "http://cdn.example/mobile/sportspic/westerncartoon/sharedefault.jpg");
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_works_notitle));
                } else if (sc.getType() == 8) { // 漫画订阅
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_workinfo_notitle, sc.getAuthor(), sc.getComicWork()));
                } else if (sc.getType() == 9) { // 漫画排行
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_rank_notitle, sc.getNum()));
                } else {
                    reqData.put("text", getShareContent(sc));
                }
                // 可分享图片地址
                if (!StringUtils.isEmpty(sc.getImageUrl())) {
                    reqData.put("imageUrl", sc.getImageUrl());
                }
                reqData.put("site", sc.getServerTitle());
                reqData.put("comment", sc.getComment());
                reqData.put("platform", name);

            }

            Log.e("sc", "" + sc.getTitle());
            // A CustomPlatform, or a platform that ShareCore says shares through its client app,
            // is shared at once without the edit page. The keys set here overwrite any that the
            // branches above put for the same name.
            if (pl instanceof CustomPlatform || ShareCore.isUseClientToShare(name)) {
                // 微信平台的情况下一点击就分享，不再跳到编辑页面
                if (sc.getType() == 2) {// 服务
                    // Service: title and text come from resources and templates, and one formatted
                    // link from the user and server ids fills url, siteUrl and titleUrl.
                    reqData.put("title", getContext().getString(com.alvatia.client.R.string.share_content_title, sc.getServerTitle()));
                    reqData.put("text", getShareContent(sc));
                    String shareUrl = getContext().getString(com.alvatia.client.R.string.share_weixin_url, sc.getUserid(),
                            sc.getServerId());
                    reqData.put("url", shareUrl);
                    reqData.put("siteUrl", shareUrl);
                    reqData.put("titleUrl", shareUrl);

                } else if (sc.getType() == 4) {//商铺分享
                    // Shop: the seller becomes the title, and the shop URL is used for siteUrl and
                    // titleUrl, while url gets a fixed address.
                    reqData.put("title", sc.getSeller());
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_shop_title,
                            sc.getSeller(), sc.getAbilitytag()));
                    reqData.put("url", "http://app.example");
                    reqData.put("site", sc.getTitle());
                    reqData.put("siteUrl", sc.getShopurl());
                    reqData.put("titleUrl", sc.getShopurl());
                } else if (sc.getType() == 1) {//任务
                    if (sc.isMyRelease()) {// 我的发布
                        reqData.put("title",
                                getContext().getString(com.alvatia.client.R.string.share_content_task_title, sc.getText()));
                        reqData.put("text", getShareContent(sc));
                    } else {// 劳务市场
                        reqData.put("title",
                                getContext().getString(com.alvatia.client.R.string.share_content_task_title, sc.getText()));
                        reqData.put("text", getShareContent(sc));
                    }
                    String shareUrl = getContext().getString(com.alvatia.client.R.string.share_weixin_task_url,
                            sc.getTaskId());
                    reqData.put("url", shareUrl);
                    reqData.put("siteUrl", shareUrl);
                    reqData.put("titleUrl", shareUrl);

                } else if (sc.getType() == 3) { // 作品
                    // Work: the template is taken from getNotitleshare before getShareContent
                    // expands it.
                    if (sc.isMyWork()) { // 我的作品
                        // 设置微博内容重新编译分享内容
                        sc.setShareContent(ShareCache.getInstance().getNotitleshare().getMyworkshare());
                    } else {
                        sc.setShareContent(ShareCache.getInstance().getNotitleshare().getMytaskshare());
                    }
                    reqData.put("text", getShareContent(sc));
                    String shareUrl = getContext().getString(com.alvatia.client.R.string.share_weixin_work_url,
                            sc.getWorkid());
                    reqData.put("url", shareUrl);
                    reqData.put("siteUrl", shareUrl);
                    reqData.put("titleUrl", shareUrl);

                } else if (sc.getType() == 5) { // 定制雇员首页
                    reqData.put("title", sc.getTitle());
                    reqData.put("text", getContext().getString(
                            com.alvatia.client.R.string.share_content_employee_title, sc.getSeller(),
                            sc.getTitle(), sc.getAbilitytag()));
                    reqData.put("url", "http://app.example");

                    reqData.put("siteUrl", "http://app.example");
                    reqData.put("titleUrl", "http://app.example");
                } else if (sc.getType() == 6) { // 漫画首页
                    // Comic types 6 and 7 put a fixed image URL on sc. Because the image check
                    // below reads sc, that URL becomes imageUrl, and it also stays on sc for later
                    // clicks.
                    sc.setImageUrl("http://cdn.example/mobile/sportspic/westerncartoon/sharedefaultmini.png");
                    reqData.put("title", getContext().getString(com.alvatia.client.R.string.share_content_comic_index_title));
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_index_content));
                    reqData.put("url", sc.getSiteUrl());

                    reqData.put("siteUrl", sc.getSiteUrl());
                    reqData.put("titleUrl", sc.getSiteUrl());
                } else if (sc.getType() == 7) { // 漫画作品
                    sc.setImageUrl("http://cdn.example/mobile/sportspic/westerncartoon/sharedefaultmini.png");
                    reqData.put("title", getContext().getString(com.alvatia.client.R.string.share_content_comic_works_title));
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_works_content));
                    reqData.put("url", sc.getSiteUrl());

                    reqData.put("siteUrl", sc.getSiteUrl());
                    reqData.put("titleUrl", sc.getSiteUrl());
                } else if (sc.getType() == 8) { // 漫画订阅
                    reqData.put("title", getContext().getString(com.alvatia.client.R.string.share_content_comic_workinfo_title));
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_workinfo_content));
                    reqData.put("url", sc.getSiteUrl());

                    reqData.put("siteUrl", sc.getSiteUrl());
                    reqData.put("titleUrl", sc.getSiteUrl());
                } else if (sc.getType() == 9) { // 漫画排行
                    reqData.put("title", getContext().getString(com.alvatia.client.R.string.share_content_comic_rank_title));
                    reqData.put("text", getContext().getString(com.alvatia.client.R.string.share_content_comic_rank_content));
                    reqData.put("url", sc.getSiteUrl());

                    reqData.put("siteUrl", sc.getSiteUrl());
                    reqData.put("titleUrl", sc.getSiteUrl());
                } else {
                    reqData.put("title", sc.getTitle());
                    reqData.put("text", sc.getShareContent());
                    reqData.put("url", sc.getSiteUrl());
                    reqData.put("siteUrl", sc.getSiteUrl());
                    reqData.put("titleUrl", sc.getSiteUrl());
                }
                // 可分享图片地址
                if (!StringUtils.isEmpty(sc.getImageUrl())) {
                    reqData.put("imageUrl", sc.getImageUrl());
                } else {
                    File file = null;
                    try {
                        InputStream is = getResources().getAssets().open("ic_launcher.png");
                        try {
                            if (Environment.getExternalStorageState().equals(
                                    Environment.MEDIA_MOUNTED)) {
                                file = FileDownLoadUtils.write2SDFromInput("share", "imagePic.png",
                                        is);
                            }
                        } finally {
                            // Closing in finally releases the asset stream even if the write to
                            // storage throws.
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file != null) {
                        reqData.put("imagePath", file.getPath());
                    }
                }
                reqData.put("comment", sc.getComment());
                reqData.put("platform", name);
                // The request map holds this one platform with reqData as its parameters.
                HashMap<Platform, HashMap<String, Object>> shareDatas
                        = new HashMap<Platform, HashMap<String, Object>>();
                shareDatas.put(pl, reqData);
                parent.share(shareDatas);
            } else {
                // 显示编辑界面
                EditPage page = new EditPage();
                page.setBackGround(bgView);
                // Clearing the field means the background view is passed to only this one page.
                bgView = null;
                page.setShareData(reqData);
                // String.valueOf lets both a Boolean true and the string "true" turn on dialog
                // mode; a missing key becomes "null" and leaves it off.
                if ("true".equals(String.valueOf(reqData.get("dialogMode")))) {
                    page.setDialogMode();
                }
                // The edit page reports back through onResult. Only a result holding editRes, a
                // map from platform to share parameters, leads to a share request.
                page.showForResult(parent.getContext(), null, new FakeActivity() {
                    public void onResult(HashMap<String, Object> data) {
                        if (data != null && data.containsKey("editRes")) {
                            HashMap<Platform, HashMap<String, Object>> shareData
                                    = (HashMap<Platform, HashMap<String, Object>>) data.get("editRes");
                            parent.share(shareData);
                        }
                    }
                });
                // The parent is finished as soon as the edit page is shown, so any further sharing
                // goes only through the callback above.
                parent.finish();
            }
        }
    }

}
