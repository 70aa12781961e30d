/*
 * Builds one block of a search index page, with an intro label, a "more" label, a vertical list
 * and a row of tags, all shown for one module type (shop, case or service) and one keyword. The
 * constructor inflates the layout, then initView finds the widgets and builds the tags, then
 * setIntroAndMoreLabel fills both labels. Callers supply the list content through setAdapter, and
 * for the case module they supply tags through createCaseTag. Tapping the "more" area posts a sort
 * refresh event with sort "1" on the event bus, whatever the module type.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.alvatia.bundle_search_tab.activity.SearchTabActivity;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.client.R;
import com.alvatia.event.SortRefreshEvent;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class InnerSearchIndexView extends LinearLayout {

    private TextView introLab;
    private TextView moreLabel;
    private RecyclerView mRecyclerView;
    private LinearLayout tagLay;
    private LinearLayout tagRoot;

    /**
     * These values index the LABELS array in setIntroAndMoreLabel, so their order must match the
     * shop, case and service intro strings.
     */
    public static final int MODULE_TYPE_SHOP = 0;
    public static final int MODULE_TYPE_CASE = 1;
    public static final int MODULE_TYPE_SERVICE = 2;

    private SearchTabActivity hostActivity;


    private int moduleType;
    private String keyword;


    /**
     * The fields are set before inflating because initView reads moduleType and hostActivity. The
     * layout is inflated before initView because findViewById needs its children.
     */
    public InnerSearchIndexView(Context context, SearchTabActivity activity, int moduleType, String keyword) {
        super(context);
        hostActivity = activity;
        this.moduleType = moduleType;
        this.keyword = keyword;
        LayoutInflater.from(context).inflate(R.layout.view_part_of_search_index, this, true);
        initView();
        setIntroAndMoreLabel(moduleType);
    }

    private void initView() {
        introLab = findViewById(R.id.intro_label);
        moreLabel = findViewById(R.id.more_label);
        LinearLayout moreLabelLay = findViewById(R.id.more_label_lay);
        mRecyclerView = findViewById(R.id.service_list_view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not take scroll gestures from an enclosing
        // scroll container.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(hostActivity).color(Color.parseColor("#EEEEEE")).size(1).build());

        tagLay = findViewById(R.id.tag_lay);
        tagRoot = findViewById(R.id.tag_root);
        // The tag row starts visible. For the case module it stays visible and empty until
        // createCaseTag shows or hides it.
        tagRoot.setVisibility(View.VISIBLE);

        //设置标签
        switch (moduleType) {
            case MODULE_TYPE_SHOP://店铺
                tagLay.removeAllViews();
                new TagBlockView(getContext(), null, tagLay, 0).createOrderTag(moduleType, hostActivity);
                break;
            case MODULE_TYPE_SERVICE://服务
                tagLay.removeAllViews();
                new TagBlockView(getContext(), null, tagLay, 0).createOrderTag(moduleType, hostActivity);
                break;
            case MODULE_TYPE_CASE://案例，标签由 createCaseTag 设置
                break;
            default:
        }

        moreLabelLay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //所有模块都发送排序刷新事件
                SortRefreshEvent sortEvent = new SortRefreshEvent();
                sortEvent.sort = "1";
                HermesEventBus.getDefault().post(sortEvent);
            }
        });
    }

    /**
     * Old tags are removed first, so repeated calls do not stack. The row is hidden when
     * TagBlockView reports that it created no tag.
     */
    public void createCaseTag(List<FacetInfo> facetList) {
        tagLay.removeAllViews();
        boolean hasTag = new TagBlockView(getContext(), facetList, tagLay, 0).createIndexCaseTag(hostActivity);
        if (hasTag) tagRoot.setVisibility(VISIBLE);
        else tagRoot.setVisibility(GONE);
    }

    public void setIntroLabel(String content) {
        introLab.setText(content);
    }

    public void setMoreLabel(String content) {
        moreLabel.setText(content);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.mRecyclerView.setAdapter(adapter);
    }


    /**
     * When the keyword is empty it falls back to the host activity's name, and null becomes "".
     * The keyword field itself is overwritten, so later calls see the shortened value.
     */
    public void setIntroAndMoreLabel(int moduleType) {
        String labelText = "";
        int[] LABELS = {R.string.shop_intro, R.string.case_intro, R.string.service_intro};
        if (TextUtils.isEmpty(keyword)) {
            keyword = hostActivity.getName();
        }
        if (keyword == null) keyword = "";

        // A keyword longer than 9 characters keeps its first 8 plus "...". A 12-character keyword
        // becomes 11 characters, and a 9-character keyword stays whole.
        if (keyword.length() > 9) {
            keyword = keyword.substring(0, 8) + "...";
        }

        // A module type outside 0 to 2 leaves both labels unchanged.
        if (moduleType > -1 && moduleType < LABELS.length) {
            labelText = getResources().getString(LABELS[moduleType]);

            // The "more" label reads as the "more" string, then the keyword, then the module's
            // intro string.
            setMoreLabel(getResources().getString(R.string.more) + keyword + labelText);
            setIntroLabel(keyword + labelText);
        }


    }

}
