/*
 * Builds rows of tappable tag labels inside a LinearLayout supplied by the caller; the class
 * itself is not a View. Up to two horizontal rows are created lazily, appended to that root on
 * first use and emptied before each build. Tags come from search facets, picked either by facet
 * name or as the first facet with at least four properties, or from a fixed list of sort names.
 * Each label carries its FacetInfo.Propertie as the view tag, which the click handlers read back
 * to call the TagClickListener or post a sort event.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_search_tab.activity.SearchTabActivity;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.client.R;
import com.alvatia.event.SortRefreshEvent;

import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class TagBlockView{
    private Context mContext;
    /**
     * Owned by the caller; this class adds its rows to it and toggles its visibility.
     */
    private LinearLayout root;
    private LinearLayout tagLayFirst;
    private LinearLayout tagLaySecond;

    /**
     * Read at click time, so it can be set before or after the tags are built.
     */
    private TagClickListener tagClickListener;

    private List<FacetInfo> facetInfos;

    public TagBlockView(Context context,List<FacetInfo> facetInfos,LinearLayout rootView,int marginBottom){
        this.mContext = context;
        this.root = rootView;
        this.facetInfos = facetInfos;
    }

    /**
     * Only the first facet whose name equals createType is considered. With fewer than 4
     * properties it returns false without building anything; otherwise it builds at most 8 tags,
     * so 12 properties give end 8 and 5 give end 5.
     */
    public boolean createTagByType(String createType){
        if(!TextUtils.isEmpty(createType) && facetInfos != null){
            for(FacetInfo facetInfo : facetInfos){
                if(facetInfo != null ){
                    if(createType.equals(facetInfo.getName())){

                        if(facetInfo.getProperties() != null && ( facetInfo.getProperties().size() >= 4)){
                            createTagByPostion(String.valueOf(facetInfo.getType()),facetInfo.getProperties(),0,(facetInfo.getProperties().size() > 8) ? 8 : facetInfo.getProperties().size(), R.drawable.search_round_normol);
                            return true;
                        }
                        else{
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    public void createTagByPostion(String typeId,List<FacetInfo.Propertie> facetInfos,int begin ,int end,int bgResrouce){
        if(facetInfos == null){
            return;
        }
        initClearFirstLay();
        initClearSecondLay();
        // Both rows are cleared first, so a short range also removes old tags. Fewer than 4 tags
        // hide the root entirely, and the second row is shown only for a range of 8 or more.
        if(end - begin < 4){
            root.setVisibility(View.GONE);
            return;
        }
        else{
            root.setVisibility(View.VISIBLE);
            if(end - begin >= 4 && end - begin < 8){
                tagLaySecond.setVisibility(View.GONE);
            }
            else{
                tagLaySecond.setVisibility(View.VISIBLE);
            }
        }



        // A null property stops the loop, so any later properties in the range are not shown.
        for(int i = begin ;i < end ;i++){
            FacetInfo.Propertie facetInfo = facetInfos.get(i);
            if(facetInfo == null){
                break;
            }
            // Each property is stamped with the facet type as its parent id, so the click listener
            // receives it already tied to its facet.
            facetInfo.setParentId(typeId);
            TextView textView = getTextByPropertie(facetInfo,bgResrouce);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(tagClickListener != null){
                        tagClickListener.onTagClick((FacetInfo.Propertie) v.getTag());
                    }
                }
            });
            // The index modulo 8 picks the row: with begin 0 and end 8, indices 0 to 3 fill the
            // first row and 4 to 7 the second.
            if(i % 8 < 4){
                tagLayFirst.addView(textView);
            }
            else if(i % 8 >= 4 ){
                tagLaySecond.addView(textView);
            }


        }
    }

    /**
     * The sort tags of a shop or service module on the search index page, one row of the
     * SortRefreshEvent codes; a click posts the tag's sort code.
     */
    public void createOrderTag(int moduleType, SearchTabActivity activity) {
        String[] sortNames = {"综合排序", "资质信誉", "评价最高", "交易活跃"};
        initClearFirstLay();
        root.setVisibility(View.VISIBLE);
        for (int i = 0; i < sortNames.length; i++) {
            FacetInfo.Propertie propertie = new FacetInfo.Propertie();
            // The label id is the array index as a string, so clicks post 0 to 3; the third name,
            // for example, posts 2.
            propertie.labelId = String.valueOf(i);
            propertie.labelName = sortNames[i];
            propertie.setParentId(String.valueOf(moduleType));
            TextView textView = getTextByPropertie(propertie, R.drawable.search_round_normol);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SortRefreshEvent sortEvent = new SortRefreshEvent();
                    sortEvent.sort = ((FacetInfo.Propertie) v.getTag()).getLabelId();
                    HermesEventBus.getDefault().post(sortEvent);
                }
            });
            tagLayFirst.addView(textView);
        }
    }

    /**
     * The case tags of the search index page: the first facet with at least 4 properties (at most
     * 8 shown); a click searches by the tag's name. Returns true only when tags were built.
     */
    public boolean createIndexCaseTag(final SearchTabActivity activity) {
        if (facetInfos != null) {
            for (FacetInfo facetInfo : facetInfos) {
                if (facetInfo != null && facetInfo.getProperties() != null && facetInfo.getProperties().size() >= 4) {
                    // This replaces any listener set before, so tag clicks on this block now
                    // refresh the search by the tag's label name.
                    setTagClickListener(new TagClickListener() {
                        @Override
                        public void onTagClick(FacetInfo.Propertie propertie) {
                            activity.refreshByKeyword(propertie.getLabelName());
                        }
                    });
                    createTagByPostion(String.valueOf(facetInfo.getType()), facetInfo.getProperties(), 0, (facetInfo.getProperties().size() > 8) ? 8 : facetInfo.getProperties().size(), R.drawable.search_round_normol);
                    return true;
                }
            }
        }
        return false;
    }

    private void initClearFirstLay(){
        // The row is made once and added to root on first use, and later calls only clear it, so
        // rows keep the order in which they were first created.
        if(tagLayFirst == null){
            tagLayFirst = new LinearLayout(mContext);
            tagLayFirst.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

            tagLayFirst.setLayoutParams(layoutParams);
            root.addView(tagLayFirst);
        }
        tagLayFirst.removeAllViews();
    }

    private void initClearSecondLay(){
        if(tagLaySecond == null){
            tagLaySecond = new LinearLayout(mContext);
            tagLaySecond.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

            tagLaySecond.setLayoutParams(layoutParams);
            root.addView(tagLaySecond);
        }
        tagLaySecond.removeAllViews();
    }

    private TextView getTextByPropertie(FacetInfo.Propertie facetInfo,int bgResource){
        TextView textView = new TextView(mContext);
        // An empty label name falls back to a fixed default text.
        textView.setText(TextUtils.isEmpty(facetInfo.getLabelName()) ? "默认分类":facetInfo.getLabelName());
        textView.setTextColor(mContext.getResources().getColor(R.color._484848));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
        textView.setTag(facetInfo);
        textView.setBackgroundResource(bgResource);
        int paddingLeftRight = ZbjConvertUtils.dip2px(mContext,5);
        int paddingTopBottom = ZbjConvertUtils.dip2px(mContext,5);
        int margRight = ZbjConvertUtils.dip2px(mContext,10);
        int margTopBottom = ZbjConvertUtils.dip2px(mContext,5);
        textView.setPadding(paddingLeftRight,paddingTopBottom,paddingLeftRight,paddingTopBottom);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        // Zero width with weight 1 makes the tags in a row share its width equally; four tags each
        // get a quarter of the width left after their 10 dp right margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,1);
        layoutParams.setMargins(0,margTopBottom,margRight,margTopBottom);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public void setTagClickListener(TagClickListener tagClickListeners){
        this.tagClickListener = tagClickListeners;
    }
    public interface TagClickListener{
        void onTagClick(FacetInfo.Propertie propertie);
    }
}
