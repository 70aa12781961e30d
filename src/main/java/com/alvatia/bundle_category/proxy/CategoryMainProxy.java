/*
 * Loads a category column and turns its menu list into bottom-menu views and matching content
 * views for an ICategoryMainListener. initData requests the column, and createData then builds one
 * menu view per menu entry: a TextView when menuType is "1", an ImageView loaded from a URL
 * otherwise, with 1-pixel separator lines between entries. For target types "21" to "24",
 * addToViews also creates a content view. Each menu view is tagged with a CategoryMenuAction:
 * in-page entries carry an index into views, and other entries keep their target for ad-style
 * navigation. On click, statistics are logged, then either the selected index is reported or the
 * ad target is opened, and the image highlight moves to the clicked view.
 */
package com.alvatia.bundle_category.proxy;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvevio.bobowitkey.R;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_category.CategoryMenuAction;
import com.alvatia.bundle_category.logic.CategoryColumnLogic;
import com.alvatia.bundle_category.model.CategoryColumnResponse;
import com.alvatia.bundle_category.view.CategoryAllBuyView;
import com.alvatia.bundle_category.view.CategoryBaseView;
import com.alvatia.bundle_category.view.CategoryGalleryView;
import com.alvatia.bundle_category.view.CategoryHotSaleView;
import com.alvatia.bundle_category.view.CategoryIndexView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.util.ArrayList;
import java.util.List;

public class CategoryMainProxy {
    /**
     * Stays -1 until initData; it is embedded in every statistics page-view and click string.
     */
    private long columnId = -1;
    /**
     * Currently highlighted menu view; changeMenuItemBg uses it to restore that view's normal
     * image when another one is picked.
     */
    private View selectedItem;
    private String columnName;
    private List<View> menus;
    /**
     * Content views in creation order; the index in an in-page menu's CategoryMenuAction is the
     * position of its view in this list.
     */
    private List<CategoryBaseView> views;

    private ICategoryMainListener listener;

    private CategoryColumnLogic mCategoryLogic;

    public CategoryMainProxy(ICategoryMainListener listener) {
        this.listener = listener;
        // The listener is cast to ZbjRequestCallBack, so a listener not implementing that
        // interface makes construction throw ClassCastException.
        this.mCategoryLogic = new CategoryColumnLogic((ZbjRequestCallBack)listener);
    }

    /**
     * After this, the null checks on listener in the callbacks drop any response that arrives late
     * instead of delivering it.
     */
    public void recycle(){
        listener = null;
        if(menus != null){
            menus = null;
        }
        if(views != null){
            views = null;
        }

    }

    public void initData(Context context,long columnId) {
        this.columnId = columnId;

        mCategoryLogic.doGetCategoryColumn(this.columnId, new ZbjDataCallBack<CategoryColumnResponse>() {

            @Override
            public void onComplete(int what,CategoryColumnResponse object, String errMsg) {

                // Success needs what == 0 and a non-null response; anything else reports
                // onLoadFail, if a listener is still attached.
                if (what == 0 && object != null) {
                    createData(context, object);
                } else {
                    if (listener != null) {
                        listener.onLoadFail();
                    }
                }
            }
        }, false);
    }

    private void createData(Context context, CategoryColumnResponse tmpVo) {
        // A response with no data is reported as a load with all three arguments null, not as a
        // failure.
        if (tmpVo.data == null) {
            if (listener != null) {
                listener.onMainDataLoad(null,null,null);
            }
            return;
        }
        CategoryColumnResponse.CategoryColumn categoryColumn = tmpVo.data;

        // Set before the loop because addToViews uses columnName as the title of a type "24" view.
        columnName = categoryColumn.columnName;
        List<CategoryColumnResponse.CategoryMenu> menuColumn = categoryColumn.menuList;
        List<CategoryColumnResponse.CategoryNav> navList = categoryColumn.navList;

        if (menuColumn != null) {
            menus = new ArrayList<View>();
            int size = menuColumn.size();
            int i = 0;
            // i counts only the menus that produced a content view, keeping tag indexes aligned
            // with views. For example, target types "24", "99", "22" give views [index, gallery]
            // and tag indexes 0, -1, 1.
            for (CategoryColumnResponse.CategoryMenu menu : menuColumn) {
                String title = addToViews(context, menu.targetType,
                        categoryColumn.columnId, navList);

                View tmpView;
                if (menu.menuType.equals("1")) {
                    tmpView = creatMenuItem(context, menu.menuValue);
                } else {
                    tmpView = creatMenuItemByUrl(context, menu.menuValue);
                }

                // In-page entries get type "0", and menuValue and menuPressValue become value and
                // pressValue, which for image menus are the normal and pressed image URLs.
                if (title != null) {
                    tmpView.setTag(
                            new CategoryMenuAction(i, "0", menu.menuValue, menu.menuPressValue,menu.extraTargetValue));
                } else {
                    // Entries without an in-page view keep their target type and value for
                    // navigation, and have no pressed image.
                    tmpView.setTag(new CategoryMenuAction(-1, menu.targetType,
                            menu.targetValue, null,menu.extraTargetValue));
                }
                setMenuClick(context, tmpView, title);
                menus.add(tmpView);
                // A separator is appended until the list reaches 2n-1 entries, so n items get n-1
                // lines and none after the last. For example, with n = 3 the sizes after each item
                // are 1, 3 and 5, and lines are added at sizes 1 and 3 only.
                if (menus.size() < (2 * size - 1)) {
                    menus.add(creatLine(context));
                }
                if (title != null) {
                    ++i;
                }
            }


            // Only the first menu is highlighted: a text item turns bold and orange, and an image
            // item gets its pressed image and becomes selectedItem.
            if (!menus.isEmpty()) {
                if (menus.get(0) instanceof TextView) {
                    setTextStyle(context, (TextView) menus.get(0), true,
                            R.color.orange);
                } else {
                    changeMenuItemBg(menus.get(0));
                }
            }
        }

        // views can still be null here when no menu entry had an in-page target type.
        if (listener != null) {
            listener.onMainDataLoad(columnName,menus,views);
        }
    }

    /**
     * First reloads the normal image into the previous selection, but only when it is an in-page
     * image item. It then loads the pressed image into the new view, if it has one, and records
     * it. Exceptions are swallowed so an image failure does not interrupt the click.
     */
    private void changeMenuItemBg(View tmpView) {
        try {
            if (selectedItem instanceof ImageView) {
                ImageView tmpImage = (ImageView) selectedItem;
                if (selectedItem.getTag() instanceof CategoryMenuAction) {
                    CategoryMenuAction tmpAction = (CategoryMenuAction) selectedItem.getTag();
                    if ("0".equals(tmpAction.type) && tmpAction.value != null)
                        ZbjImageCache.getInstance().downloadInfoImage(
                                tmpImage, tmpAction.value);
                }
            }
        } catch (Exception e) {
        }
        try {
            if (tmpView instanceof ImageView) {
                ImageView tmpImage = (ImageView) tmpView;
                if (tmpImage.getTag() instanceof CategoryMenuAction) {
                    CategoryMenuAction tmpAction = (CategoryMenuAction) tmpImage.getTag();
                    if (tmpAction.pressValue != null)
                        ZbjImageCache.getInstance().downloadInfoImage(
                                tmpImage, tmpAction.pressValue);
                }
            }
        } catch (Exception e) {
        }

        selectedItem = tmpView;
    }

    private void setMenuClick(final Context context, View tmpView,
                              final String title) {
        tmpView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CategoryMenuAction tmpAction = (CategoryMenuAction) v.getTag();
                // title is null for entries that are not in-page, so the logged strings then
                // contain "null" in place of a title.
                ZbjClickManager.getInstance().changePageView("channel", columnId + "," + title);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("chan_bottom_menu",title + "," + tmpAction.value));

                if ("0".equals(tmpAction.type)) { // 栏目
                    int index = tmpAction.index;
                    if (listener != null)
                        listener.onItemSelect(title,index);
                    // Looks up the content view by the tag's index, so it relies on the index
                    // alignment built in createData.
                    changePnPi(index,title);
                } else {
// 广告链接跳转
                    NewAdItem tmpAdver = new NewAdItem();
                    tmpAdver.buttonTargetType = tmpAction.type;
                    tmpAdver.buttonTargetValue = tmpAction.value;
                    tmpAdver.extraTargetValue = tmpAction.extraTargetValue;
                    AdConfig.getInstance().getOnClickListenerMgr()
                            .getAdOnClickListener(context, null, tmpAdver, 0).onClick(v);
                }

                // Runs after either branch, so an external entry also becomes selectedItem and the
                // previous in-page image reverts.
                changeMenuItemBg(v);
            }
        });
    }

    /**
     * Chooses the statistics page name from the concrete content view type; a view of any other
     * type sends no page-view change.
     */
    private void changePnPi(int index,String title){
        CategoryBaseView tmpView = views.get(index);
        //修改PI PN

        if (tmpView instanceof CategoryGalleryView) {
            ZbjClickManager.getInstance().changePageView("channel_cases",columnId+","+title);

        } else if (tmpView instanceof CategoryAllBuyView) {
            ZbjClickManager.getInstance().changePageView("channel_recenttask", columnId + "," + title);

        } else if (tmpView instanceof CategoryHotSaleView) {
            ZbjClickManager.getInstance().changePageView("channel_hotsell", columnId + "," + title);

        } else if (tmpView instanceof CategoryIndexView) {
            ZbjClickManager.getInstance().changePageView("channel", columnId + "," + title);

        }
    }

    /**
     * A non-null return means a content view was added. For type "24" the title is columnName,
     * which may be null, and the menu is then treated as not in-page even though its view was
     * added. views is created on the first call even when no type matches.
     */
    private String addToViews(Context context, String tmpType, long columnId,
                            List<CategoryColumnResponse.CategoryNav> navList) {
        if (views == null) {
            views = new ArrayList<>();
        }

        String title = null;
        CategoryBaseView tmpView = null;
        if (tmpType.equals("22")) { // 作品展示
            tmpView = new CategoryGalleryView(context, columnId);
            views.add(tmpView);
            title = Settings.resources.getString(com.alvatia.client.R.string.str_case);
        } else if (tmpType.equals("23")) {
            tmpView = new CategoryAllBuyView(context, columnId);
            views.add(tmpView);
            title = Settings.resources.getString(com.alvatia.client.R.string.all_buy);
        } else if (tmpType.equals("21")) { // 热销榜单
            tmpView = new CategoryHotSaleView(context, columnId);
            views.add(tmpView);
            title = Settings.resources.getString(com.alvatia.client.R.string.hot_list);
        } else if (tmpType.equals("24")) { // 首页（栏位）
            tmpView = new CategoryIndexView(context, navList);
            views.add(tmpView);
            title = columnName;
        }

        return title;
    }

    /**
     * Weight 1 with a zero-weight, 1-pixel separator lets all menu items share the bar's width
     * equally.
     */
    private TextView creatMenuItem(Context context, String menuValue) {
        TextView tmpView = new TextView(context);

        tmpView.setBackgroundColor(context.getResources().getColor(com.just.library.R.color.white));
        tmpView.setGravity(Gravity.CENTER);
        tmpView.setText(menuValue);
        // Uses the TextView default unit, scaled pixels.
        tmpView.setTextSize(14);
        tmpView.setTextColor(context.getResources().getColor(com.alvatia.client.R.color.shop_black_90));

        LinearLayout.LayoutParams tmpParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tmpParams.weight = 1;
        tmpView.setLayoutParams(tmpParams);

        return tmpView;
    }

    private ImageView creatMenuItemByUrl(Context context, String url) {
        ImageView tmpView = new ImageView(context);
        ZbjImageCache.getInstance().downloadInfoImage(tmpView, url);
        tmpView.setBackgroundColor(Color.WHITE);
        tmpView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        LinearLayout.LayoutParams tmpParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tmpParams.weight = 1;
        tmpView.setLayoutParams(tmpParams);

        return tmpView;
    }

    /**
     * One pixel wide and full height, so separators take no share of the weighted width.
     */
    private View creatLine(Context context) {
        View line = new View(context);
        LinearLayout.LayoutParams tmpParams = new LinearLayout.LayoutParams(
                1, LinearLayout.LayoutParams.MATCH_PARENT);
        line.setLayoutParams(tmpParams);
        line.setBackgroundResource(com.alvatia.client.R.color.view_line_1);

        return line;
    }

    /**
     * A null view is ignored; textColor is a color resource id and is resolved through the
     * context's resources.
     */
    public void setTextStyle(Context context, TextView menuView,
                             boolean fakeBoldText, int textColor) {
        if (menuView != null) {
            menuView.getPaint().setFakeBoldText(fakeBoldText);
            menuView.setTextColor(context.getResources().getColor(
                    textColor));
        }
    }
}
