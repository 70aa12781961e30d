/*
 * Turns an "equal area" ad module into a grid of images chosen by its numeric module type. Type 16
 * gives rows of four, type 17 a single row of three, and types 14 and 15 rows of two. The four-
 * and two-area builders fill the shared header through initTop, group the items with splitList,
 * build one row per group and put one-pixel grey separators between rows. Each image downloads its
 * picture and gets its own click listener carrying the module and that item.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.AdverBaseView;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.home.view.AutoScaleImageView;
import com.alvatia.client.R;

import java.util.List;

public class EqualAdverView extends AdverBaseView {

    public EqualAdverView() {
    }

    @Override
    public View createView(Context context, NewAdver ad) {
        // Stays null for any other module type, including the 0 left by a failed parse, so callers
        // can receive null.
        View view = null;
        int moduleType = 0;
        try {
            moduleType = Integer.parseInt(ad.moduleType);
        } catch (Exception e) {
        }
        switch (moduleType) {
            case 16:
                view = createFourAreaView(context, ad);
                break;
            case 17:
                view = createThreeAreaView(context, ad);
                break;
            case 14:
            case 15:
                view = createTwoAreaView(context, ad);
                break;
        }
        return view;
    }

    /**
     * Expects a layout that contains the logo, title, top bar and top line ids. The logo is shown
     * only when an icon URL is set. The whole top bar and its line are removed when there is no
     * title or titleType is 3; otherwise the title text is shown.
     */
    private static void initTop(NewAdver obj, View view) {
        if (!ZbjStringUtils.isEmpty(obj.icon)) {
            AutoScaleImageView adLogo = (AutoScaleImageView) view.findViewById(R.id.view_bajie_ad_title);
            adLogo.setVisibility(View.VISIBLE);
            ZbjImageCache.getInstance().downloadImage(adLogo, obj.icon);
        }

        TextView tv_ad_title = (TextView) view.findViewById(R.id.view_ad_title);
        if (TextUtils.isEmpty(obj.title) || obj.titleType == 3) {
            view.findViewById(R.id.view_ad_top).setVisibility(View.GONE);
            view.findViewById(R.id.top_line).setVisibility(View.GONE);
        } else {
            tv_ad_title.setVisibility(View.VISIBLE);
            tv_ad_title.setText(obj.title);
        }
    }

    private View createFourAreaView(Context context, NewAdver obj) {
        LinearLayout view = (LinearLayout) View.inflate(context, R.layout.view_adver_four_area, null);
        // A marginTop of 0 shrinks the top spacer to one pixel instead of hiding it; any other
        // value makes it 10 dp.
        if (obj.marginTop == 0) {
            view.findViewById(R.id.view_top).getLayoutParams().height = 1;
        } else {
            view.findViewById(R.id.view_top).getLayoutParams().height = DensityUtils.dp2px(context, 10);
        }
        initTop(obj, view);
        List<NewAdItem> listviews = obj.ads;
        // Each group becomes one row of four slots. createFourAreaViewLine indexes its four image
        // views by position, so every group must hold at most four items.
        List<List<NewAdItem>> listTwo = splitList(listviews, 4);
        for (int i = 0, size = listTwo.size(); i < size; i++) {
            View v = createFourAreaViewLine(context, obj, listTwo.get(i));
            view.addView(v);
            // Separators go only between rows, so N rows get N-1 lines.
            if (i < size - 1) {
                View lineview = new View(context);
                lineview.setBackgroundColor(context.getResources().getColor(R.color.gray));
                view.addView(lineview);
                // The size is set after addView because a view built in code has no LayoutParams
                // until a parent assigns default ones; calling getLayoutParams() before adding it
                // would return null.
                lineview.getLayoutParams().width = BaseApplication.screenWidth;
                lineview.getLayoutParams().height = 1;
            }
        }
        return view;
    }

    private View createFourAreaViewLine(Context context, NewAdver obj, List<NewAdItem> list) {
        View view = View.inflate(context, R.layout.view_adver_four_area_line, null);
        // Slot height in integer pixels is a quarter of the screen scaled by 220/187. On a
        // 1080-pixel screen that is 1080/4=270, then 270*220=59400, then 59400/187=317.
        int showHeightWeight = BaseApplication.screenWidth / 4 * 220 / 187;
        ImageView[] areas = new ImageView[4];
        areas[0] = (ImageView) view.findViewById(R.id.icon1);
        areas[1] = (ImageView) view.findViewById(R.id.icon2);
        areas[2] = (ImageView) view.findViewById(R.id.icon3);
        areas[3] = (ImageView) view.findViewById(R.id.icon4);
        areas[0].getLayoutParams().height = showHeightWeight;
        areas[1].getLayoutParams().height = showHeightWeight;
        areas[2].getLayoutParams().height = showHeightWeight;
        areas[3].getLayoutParams().height = showHeightWeight;
        // A short last group leaves its trailing slots without an image or a listener.
        for (int i = 0, size = list.size(); i < size; i++) {
            NewAdItem Ad = list.get(i);
            ZbjImageCache.getInstance().downloadImage(areas[i], Ad.imgUrl, 0);
            areas[i].setOnClickListener(new AdOnClickListener(context, obj, Ad, 1));
        }
        return view;
    }

    private View createThreeAreaView(Context context, NewAdver obj) {
        View view = View.inflate(context, R.layout.view_adver_three_area, null);
        // Three equal squares share the screen width minus 48 dp. On a 1080-pixel screen where 48
        // dp is 144 px, each is (1080-144)/3=312 px, and the whole view is 312 plus 30 dp tall.
        int singleWidth = (BaseApplication.screenWidth - DensityUtils.dp2px(context, 48)) / 3;
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, singleWidth + DensityUtils.dp2px(context, 30)));

        // Unlike the two- and four-area builders, this one never calls initTop, so the module's
        // icon and title are not applied here.
        if (obj.marginTop == 0) {
            view.findViewById(R.id.view_top).getLayoutParams().height = 1;
        } else {
            view.findViewById(R.id.view_top).getLayoutParams().height = DensityUtils.dp2px(context, 10);
        }

        ImageView[] areas = new ImageView[3];
        areas[0] = (ImageView) view.findViewById(R.id.icon1);
        areas[1] = (ImageView) view.findViewById(R.id.icon2);
        areas[2] = (ImageView) view.findViewById(R.id.icon3);
        List<NewAdItem> listviews = obj.ads;
        // Only the first three items are used. Fewer items leave the remaining slots empty, and
        // extra items are ignored.
        for (int i = 0, size = Math.min(areas.length, listviews.size()); i < size; i++) {
            NewAdItem Ad = listviews.get(i);
            ZbjImageCache.getInstance().downloadImage(areas[i], Ad.imgUrl, 0);
            areas[i].setOnClickListener(new AdOnClickListener(context, obj, Ad, 1));
        }
        return view;
    }

    private View createTwoAreaView(Context context, NewAdver obj) {
        LinearLayout view = (LinearLayout) View.inflate(context, R.layout.view_adver_two_area, null);
        // Here a marginTop of 0 hides the top spacer entirely, while other values keep the
        // layout's own spacing.
        if (obj.marginTop == 0) {
            view.findViewById(R.id.view_top).setVisibility(View.GONE);
        }
        initTop(obj, view);
        List<NewAdItem> listviews = obj.ads;
        List<List<NewAdItem>> listTwo = splitList(listviews, 2);
        for (int i = 0, size = listTwo.size(); i < size; i++) {
            View v = createTwoAreaViewLine(context, obj, listTwo.get(i));
            view.addView(v);
            // A separator is added after every row, including the last, unlike the four-area
            // layout.
            View lineview = new View(context);
            lineview.setBackgroundColor(context.getResources().getColor(R.color.gray));
            view.addView(lineview);
            lineview.getLayoutParams().width = BaseApplication.screenWidth;
            lineview.getLayoutParams().height = 1;
        }
        return view;
    }

    private View createTwoAreaViewLine(Context context, NewAdver obj, List<NewAdItem> list) {
        View view = View.inflate(context, R.layout.view_adver_two_area_line, null);
        // This method is reached only for types 14 and 15, so the string comparison picks between
        // their two row heights. On a 1080-pixel screen, type 14 gives 1080*105/621=182 px and
        // type 15 gives 1080*70/375=201 px.
        if (obj.moduleType.equals("14")) {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    BaseApplication.screenWidth * 105 / 621));
        } else {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, BaseApplication.screenWidth
                    * 70 / 375));
        }
        ImageView[] areas = new ImageView[2];
        areas[0] = (ImageView) view.findViewById(R.id.area_1);
        areas[1] = (ImageView) view.findViewById(R.id.area_2);
        // At most two items per row are bound; a single-item row leaves the second slot empty.
        for (int i = 0, size = Math.min(2, list.size()); i < size; i++) {
            NewAdItem Ad = list.get(i);
            ZbjImageCache.getInstance().downloadImage(areas[i], Ad.imgUrl, 0);
            areas[i].setOnClickListener(new AdOnClickListener(context, obj, Ad, 1));
        }
        return view;
    }
}
