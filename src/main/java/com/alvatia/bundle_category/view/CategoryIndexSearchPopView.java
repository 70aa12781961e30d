/*
 * Builds the category search sort bar twice, once as an inline bar and once as a floating bar, and
 * adds a filter popup for extended attributes. initView reads the title bar model. convertData
 * turns its extension list into tag groups, and initPopMenu builds both bars around a
 * CategoryTagPopupWindow. Taps on either bar go through onClick to changeOnSelect. That method
 * stores the sort code in the shared sort field, recolors both bars the same way, sends the code
 * to the search proxy and asks the listener to go to the head. Tag choices come back through
 * onCategorySelected. showFloatBar and hideFloatBar swap which of the two bars is visible.
 */
package com.alvatia.bundle_category.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.bundle_category.model.CategorySearchTitleBar;
import com.alvatia.bundle_category.model.PopTagModel;
import com.alvatia.bundle_category.proxy.CategoryIndexSearchProxy;
import com.alvatia.bundle_category.proxy.ICategoryViewListener;
import com.alvatia.bundle_category.view.parts.CategoryTagPopupWindow;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

public class CategoryIndexSearchPopView extends CategoryBaseView
        implements View.OnClickListener, CategoryTagPopupWindow.ICategorySelectedListener {

    /**
     * Container from the inflated layout. initPopMenu empties it and then adds only the inline
     * bar.
     */
    private FrameLayout searchPopLay;
    /**
     * Inline sort bar. It is public so callers can reach it, and its visibility is always the
     * opposite of floatPopWhole after showFloatBar or hideFloatBar.
     */
    public LinearLayout popWhole;
    /**
     * Floating copy of the sort bar. It is inflated in initPopMenu but is not added to any
     * container in this class.
     */
    public LinearLayout floatPopWhole;

    private CategorySearchTitleBar titleTab;
    private CategoryIndexSearchProxy mSearchProxy;
    private Context mContext;
    private CategoryTagPopupWindow mChoosePopuExtra;
    private ICategoryViewListener listener;
    /**
     * Last chosen sort code: SORT_COMPREHENSIVE, SORT_SALE_COUNT, SORT_PRICE_ASC or
     * SORT_PRICE_DESC. It is never SORT_PRICE, because changeOnSelect turns a price tap into one
     * of the two directions.
     */
    private int sort ;
    private static final int SORT_COMPREHENSIVE = 1;    //综合
    private static final int SORT_SALE_COUNT = 2;       //销量
    private static final int SORT_PRICE_ASC = 3;        //由低到高
    private static final int SORT_PRICE_DESC = 4;       //由高到低
    /**
     * Used only as the click request passed to changeOnSelect, which decides the actual price
     * direction from the current sort.
     */
    private static final int SORT_PRICE = 5;            //价格

    private TextView textViewComprehensive;
    private TextView textViewSaleCount;
    private TextView textViewPrice;
    private ImageView iconPrice;
    private TextView floatTvComprehensive;
    private TextView floatTvSaleCount;
    private TextView floatTvPrice;
    private ImageView floatIconPrice;

    /**
     * Filter title and icon of the floating bar. onCategorySelected highlights them while at least
     * one tag is chosen.
     */
    private TextView floatTvExtraTitle;
    private ImageView floatIconExtra;


    /**
     * The fields must be set before initView runs, because convertData reads titleTab and
     * initPopMenu reads mContext. The proxy and listener are used later by changeOnSelect and
     * onCategorySelected.
     */
    public CategoryIndexSearchPopView(Context context, CategorySearchTitleBar tileTab, CategoryIndexSearchProxy searchProxy, ICategoryViewListener listener) {
        super(context);
        mContext = context;
        titleTab = tileTab;
        mSearchProxy = searchProxy;
        this.listener = listener;
        initView();
    }

    @Override
    public View loadView(Context context) {
        // Content layout that supplies the category_search_pop_ll container used by initView.
        return View.inflate(context, R.layout.category_search_pop_view, null);
    }

    /**
     * Nothing is fetched here; everything is built once in the constructor.
     */
    @Override
    public void loadView() {
    }

    private void initView() {
        searchPopLay = (FrameLayout) findViewById(R.id.category_search_pop_ll);
        convertData(titleTab);
    }

    /**
     * Each CategoryExt becomes one PopTagModel. Its title tag holds the ext name and id, with -1
     * and null as parent. Each of its values becomes a tag holding the value name and id plus the
     * owning ext id and name. Example: an ext with id 7 and two values gives one group with two
     * tags, each with parent id 7. A null model returns before any bar is built, so popWhole and
     * floatPopWhole stay null.
     */
    private void convertData(CategorySearchTitleBar moules) {
        List<PopTagModel> popTagModelList = new ArrayList<>();

        if (moules == null) {
            return;
        }

        // A null extList still builds both bars, but with an empty tag list.
        if (moules.extList != null) {
            List<CategorySearchTitleBar.CategoryExt> extList = moules.extList;
            int size = extList.size();
            for (int i = 0; i < size; i++) {
                CategorySearchTitleBar.CategoryExt categoryExt = extList.get(i);
                PopTagModel popTagModel = new PopTagModel();
                popTagModel.title = new PopTagModel.TagModel(categoryExt.extName, categoryExt.extId, -1L, null);

                List<PopTagModel.TagModel> tagModelList = new ArrayList<PopTagModel.TagModel>();
                int sizeTag = categoryExt.categoryExtValList.size();
                for (int j = 0; j < sizeTag; j++) {
                    CategorySearchTitleBar.CategoryExtVal categoryTag = categoryExt.categoryExtValList.get(j);
                    PopTagModel.TagModel tagModel = new PopTagModel.TagModel(categoryTag.valName, categoryTag.valId, categoryExt.extId, categoryExt.extName);
                    tagModelList.add(tagModel);
                }
                popTagModel.tags = tagModelList;
                popTagModelList.add(popTagModel);
            }
        }
        // categoryAttrName becomes the title of the filter popup.
        initPopMenu(moules.categoryAttrName, popTagModelList);
    }

    /**
     * The inline bar is built first, then the popup's title bar is added to it as a weighted cell.
     * The floating bar comes last because its filter label copies its text from that popup title
     * bar.
     */
    private void initPopMenu(String extenName, List<PopTagModel> popTagModelList) {
        // Clearing first means that building again replaces the inline bar instead of stacking a
        // second one.
        searchPopLay.removeAllViews();
        popWhole = (LinearLayout) View.inflate(mContext, R.layout.category_pop_titlebar, null);
        LinearLayout titleLayPrice = (LinearLayout) popWhole.findViewById(R.id.ll_title_price);
        textViewComprehensive = (TextView) popWhole.findViewById(R.id.title_comprehensive);
        textViewSaleCount = (TextView) popWhole.findViewById(R.id.title_sale_count);
        textViewPrice = (TextView) popWhole.findViewById(R.id.title_price);
        iconPrice = (ImageView) popWhole.findViewById(R.id.icon_price);

        textViewComprehensive.setOnClickListener(this);
        textViewSaleCount.setOnClickListener(this);
        // The price listener sits on the enclosing layout, so tapping the price text or its icon
        // both count as a price tap.
        titleLayPrice.setOnClickListener(this);

        // Weight 1 becomes the cell's layout weight in addPop.
        mChoosePopuExtra = initTagPopwindow(extenName, 1, popWhole);
        mChoosePopuExtra.setHeadText(Settings.resources.getString(R.string.extended_attribute), 0);
        mChoosePopuExtra.setTagView(mContext, popTagModelList, 1, 3, 2);
        mChoosePopuExtra.setShowParent(getContentView());
        mChoosePopuExtra.setPopItemIconDraw(R.drawable.shaixuan, new int[]{3, 2, 0, 0});

        // Only the inline bar goes into searchPopLay here.
        searchPopLay.addView(popWhole);

//        初始化默认排序的文本颜色
        sort = SORT_COMPREHENSIVE;
        textViewComprehensive.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));


        floatPopWhole = (LinearLayout) View.inflate(mContext, R.layout.category_pop_titlebar_float, null);
        floatPopWhole.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        LinearLayout floatTitleLayPrice = (LinearLayout) floatPopWhole.findViewById(R.id.float_ll_title_price);
        floatTvComprehensive = (TextView) floatPopWhole.findViewById(R.id.float_title_comprehensive);
        floatTvSaleCount = (TextView) floatPopWhole.findViewById(R.id.float_title_sale_count);
        floatTvPrice = (TextView) floatPopWhole.findViewById(R.id.float_title_price);
        floatIconPrice = (ImageView) floatPopWhole.findViewById(R.id.float_icon_price);

        LinearLayout popTittleLay = (LinearLayout) floatPopWhole.findViewById(R.id.float_extra_title_lay);
        floatTvExtraTitle = (TextView) floatPopWhole.findViewById(R.id.float_extra_title);
        floatIconExtra = (ImageView) floatPopWhole.findViewById(R.id.float_extra_title_icon);

        // The floating label copies the popup title text once, at build time. Later changes to the
        // popup title do not reach it.
        TextView exteTitle = (TextView) mChoosePopuExtra.getTitleBar().findViewById(R.id.pop_item_text);
        floatTvExtraTitle.setText(exteTitle.getText());
        floatTvComprehensive.setOnClickListener(this);
        floatTvSaleCount.setOnClickListener(this);
        floatTitleLayPrice.setOnClickListener(this);
        // A tap on the floating filter area is passed on to the popup's title bar in onClick.
        popTittleLay.setOnClickListener(this);
        popTittleLay.setOnClickListener(this);
        floatTvComprehensive.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
    }

    /**
     * Each case recolors both bars identically so they always show the same choice. Choosing
     * comprehensive or sale count also resets the price icon. After the switch, the proxy and
     * listener are called even when the same button is tapped again. A sortType outside the cases
     * skips the switch but still sends the current sort again.
     */
    private void changeOnSelect(int sortType) {
        Resources resources = mContext.getResources();
        switch (sortType) {
            case SORT_COMPREHENSIVE:
                sort = SORT_COMPREHENSIVE;         //综合
                textViewComprehensive.setTextColor(resources.getColor(com.lanvevio.bobowitkey.R.color.orange));
                textViewSaleCount.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                textViewPrice.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                iconPrice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sx_normal));

                floatTvComprehensive.setTextColor(resources.getColor(com.lanvevio.bobowitkey.R.color.orange));
                floatTvSaleCount.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                floatTvPrice.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                floatIconPrice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sx_normal));
                break;
            case SORT_SALE_COUNT:
                sort = SORT_SALE_COUNT;            //销量
                textViewComprehensive.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                textViewSaleCount.setTextColor(resources.getColor(com.lanvevio.bobowitkey.R.color.orange));
                textViewPrice.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                iconPrice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sx_normal));

                floatTvComprehensive.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                floatTvSaleCount.setTextColor(resources.getColor(com.lanvevio.bobowitkey.R.color.orange));
                floatTvPrice.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                floatIconPrice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sx_normal));
                break;
            case SORT_PRICE:
                // Price taps alternate direction. From comprehensive, the first tap gives DESC
                // (4), the second ASC (3) and the third DESC again, because any sort other than
                // DESC leads to DESC.
                if (sort == SORT_PRICE_DESC) {
                    sort = SORT_PRICE_ASC;         //由低到高
                    iconPrice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sx_asc));
                    floatIconPrice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sx_asc));
                } else {
                    sort = SORT_PRICE_DESC;        //由高到低
                    iconPrice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sx_desc));
                    floatIconPrice.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sx_desc));
                }
                textViewComprehensive.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                textViewSaleCount.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                textViewPrice.setTextColor(resources.getColor(com.lanvevio.bobowitkey.R.color.orange));
                floatTvComprehensive.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                floatTvSaleCount.setTextColor(resources.getColor(R.color.shop_choose_text_nomal));
                floatTvPrice.setTextColor(resources.getColor(com.lanvevio.bobowitkey.R.color.orange));
                break;
        }

        // The proxy always receives one of the stored codes 1 to 4, never 5.
        mSearchProxy.changeSearchSort(sort);
        listener.goToHead();
    }

    /**
     * Creates the popup with its title, the empty-state message and this view as the selection
     * listener. Its title bar is then added to popWhole as a bar cell. The width argument is used
     * as a layout weight, not as pixels.
     */
    private CategoryTagPopupWindow initTagPopwindow(String extenameTitle, int width, LinearLayout popWhole) {
        CategoryTagPopupWindow giftPop = new CategoryTagPopupWindow(mContext, extenameTitle, 1, this, Settings.resources.getString(R.string.this_category_has_no_extended_attributes));
        View titleBar = giftPop.getTitleBar();
        addPop(titleBar, width, popWhole);
        return giftPop;
    }

    private void addPop(View titleBar, int width, LinearLayout popWhole) {
        // Zero width with a weight makes the cell share leftover space with the other cells in
        // proportion to their weights.
        LinearLayout.LayoutParams paramRl = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, width);
        RelativeLayout rl = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rl.addView(titleBar, params);

        View line = new View(mContext);
        line.setBackgroundColor(mContext.getResources().getColor(R.color.view_line_1));
        // A divider one pixel wide on the right edge of the cell, inset 30 pixels from the top and
        // bottom.
        RelativeLayout.LayoutParams paramLine = new RelativeLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
        paramLine.setMargins(0, 30, 0, 30);
        paramLine.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl.addView(line, paramLine);

        popWhole.addView(rl, paramRl);
    }

    @Override
    public void onCategorySelected(List<PopTagModel.TagModel> list) {
        mSearchProxy.changeSearchFilter(list);
        if(list!= null && list.size() >0){
            floatTvExtraTitle.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
            floatIconExtra.setImageResource(R.drawable.shaixuan_select);
        }else{
            floatTvExtraTitle.setTextColor(mContext.getResources().getColor(R.color.shop_choose_text_nomal));
            floatIconExtra.setImageResource(R.drawable.shaixuan);
        }
    }

    @Override
    public void onClick(View view) {
        // The inline and floating buttons map to the same sort codes, so either bar leaves the
        // same state. The floating filter area does not open anything itself; it clicks the
        // popup's title bar so the popup's own handler runs.
        switch (view.getId()) {
            case R.id.title_comprehensive:
                changeOnSelect(SORT_COMPREHENSIVE);
                break;
            case R.id.title_sale_count:
                changeOnSelect(SORT_SALE_COUNT);
                break;
            case R.id.ll_title_price:
                changeOnSelect(SORT_PRICE);
                break;

            case R.id.float_title_comprehensive:
                changeOnSelect(SORT_COMPREHENSIVE);
                break;
            case R.id.float_title_sale_count:
                changeOnSelect(SORT_SALE_COUNT);
                break;
            case R.id.float_ll_title_price:
                changeOnSelect(SORT_PRICE);
                break;
            case R.id.float_extra_title_lay:
                mChoosePopuExtra.getTitleBar().performClick();
                break;
        }
    }

    /**
     * Both bars must already exist, so initPopMenu has to have run.
     */
    public void showFloatBar(){
        floatPopWhole.setVisibility(View.VISIBLE);
        popWhole.setVisibility(View.GONE);
    }

    public void hideFloatBar(){
        floatPopWhole.setVisibility(View.GONE);
        popWhole.setVisibility(View.VISIBLE);
    }
}
