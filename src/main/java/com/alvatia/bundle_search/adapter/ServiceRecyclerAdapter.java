/*
 * Feeds a RecyclerView with search-result service rows, filling each recycled row with title,
 * price, location and badge views, then adding extra content to some rows. Labels from a tag
 * response are split by property type into two lists. computeTag packs them into groups of at most
 * eight in tagMap, and addTagLay shows group k under every tenth row. Once addAdInfo has supplied
 * a banner, addAdLayout places it in rows chosen by a spacing rule that depends on numOfAd and on
 * each row's ad appType. Row clicks open service details and log statistics, video icons start
 * playback, and tapped labels go to searchOptimizeView.
 */
package com.alvatia.bundle_search.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home.view.FlowRateAdImageView;
import com.alvatia.bundle_search.ISearchOptimizeView;
import com.alvatia.bundle_search.activity.ServiceAndShopListActivity;
import com.alvatia.bundle_search.model.SearchService;
import com.alvatia.bundle_search.model.SearchTagResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:服务适配器
 */

public class ServiceRecyclerAdapter extends RecyclerView.Adapter<ServiceRecyclerAdapter.ViewHolder> {

    /**
     * Labels per tag row. A group fills up to two rows, so STEP*2 labels, and each tag's width is
     * derived from the screen width divided by STEP.
     */
    private final int  STEP=4;//行填充标签的标签数
    /**
     * A tag block follows every DIVID_NUM rows, counting rows from 1.
     */
    private final int  DIVID_NUM=10;//标签填充间隔的服务数
    /**
     * Rows between banners. While numOfAd is below 3, the banner lands at positions 1, 21, 41 and
     * so on.
     */
    private final int  DIVID_AD_NUM = 20;//广告填充间隔的服务数
    /**
     * First row position that gets the banner while numOfAd is below 3.
     */
    private final int START_AD_POSITION = 1;//广告填充开始位置

    private Context mContext;
    private ISearchOptimizeView searchOptimizeView;
    /**
     * Maps a group index, counted from 0 without gaps, to the labels shown in that tag block.
     * computeTag rebuilds it from scratch.
     */
    Map<Integer, List<SearchTagResponse.TagLabel>> tagMap;

    /**
     * Stored as the reference passed to the constructor, not a copy. addMoreItemData appends to it
     * in place.
     */
    private List<SearchService> mDataList;
    /**
     * Holds the views of one row. lineLayFirst and lineLaySecond are the tag rows built at bind
     * time. They are kept here so the next bind of this recycled holder can clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.server_title)
        TianPengTextView mTitleText;

        @BindView(R.id.server_price)
        TextView mPriceText;

        @BindView(R.id.shop_all_service_order_number_text_view)
        TextView mThreeNumber;

        @BindView(R.id.shop_all_service_order_layout)
        LinearLayout mCityLayout;

        @BindView(R.id.shop_city_name)
        TextView mCityName;

        @BindView(R.id.service_tag_text_view)
        TextView mTagSame;

        @BindView(R.id.server_special_price_for_phone)
        TextView mSpecialPriceForPhoneText;

        @BindView(R.id.guarantee_search_list_icon)
        ImageView imageGuaranteeIcon;

        @BindView(R.id.ic_hty)
        TextView tvPreferentialOne;

        //优惠体验价
        @BindView((R.id.tv_hty_price))
        TextView tvBenefitExperience;

        //随时退
        @BindView(R.id.ic_sst)
        TextView tvBackEnyTime;

        @BindView(R.id.ll_tag_in_service)
        LinearLayout llTagLay;

        @BindView(R.id.tv_adv_tag)
        TextView mTagAdv;

        @BindView(R.id.server_face)
        ImageView serverFace;

        @BindView(R.id.server_video_url)
        ImageView serviceVideoImg;

        @BindView(R.id.city_line)
        View cityLine;

        @BindView(R.id.ad_layout)
        LinearLayout adLayout;

        View itemView;

        LinearLayout lineLayFirst;
        LinearLayout lineLaySecond;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields by id. A layout lacking any bound view fails here rather
            // than during binding.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Ad count that moves the banner slots once it reaches 3. The constructor resets it to 0, and
     * setNumOfAd changes it from outside.
     */
    private int numOfAd;
    /**
     * Banner data from addAdInfo. While it is null, onBindViewHolder skips the ad step.
     */
    private FlowRateAdResponse.DataBean flowRateAd;

    public int getNumOfAd() {
        return numOfAd;
    }

    public void setNumOfAd(int numOfAd) {
        this.numOfAd = numOfAd;
    }


    /**
     * 重新设置标签数据
     */
    public void setTagList(List<SearchTagResponse.TagProperty> tagList){
        // Both lists are dropped first, so a type missing from the new response shows no labels
        // from the old one. computeTag then turns a null list into an empty one.
        industryList=null;
        themeList=null;

        initTagData(tagList);
        // Every row is redrawn because tag blocks are assigned by position.
        notifyDataSetChanged();
    }

    /**
     * 设置优化标签列表接口
     */
    public void setSearchOptimizeView(ISearchOptimizeView searchOptimizeView){
        this.searchOptimizeView=searchOptimizeView;
    }


    /**
     * Labels of property type 2 and type 3. If the response has several properties of one type,
     * the last one wins.
     */
    private ArrayList<SearchTagResponse.TagLabel> industryList;
    private ArrayList<SearchTagResponse.TagLabel> themeList;

    /**
     * Cursors into the two lists while computeTag builds groups. start is where the current group
     * begins, and end is one past where it stops.
     */
    private int industryStart=0;
    private int themeStart=0;

    private int industryEnd=0;
    private int themeEnd=0;

    /**
     * 初始化标签数据
     */
    private void initTagData(List<SearchTagResponse.TagProperty> labelList) {
        // A null response leaves tagMap and both lists as they were.
        if (labelList != null){
            for (SearchTagResponse.TagProperty tagProperty : labelList){
                if (tagProperty != null){
                    if (2==tagProperty.type){
                        industryList=tagProperty.labels;
                        // Stamps each label with its property's id and type before grouping, so a
                        // label later passed to onTagAdded carries both.
                        setEachLabelsParentId(industryList,tagProperty.id, tagProperty.type);
                    }else if (3==tagProperty.type){
                        themeList=tagProperty.labels;
                        setEachLabelsParentId(themeList,tagProperty.id, tagProperty.type);
                    }
                }
            }
            computeTag();
        }
    }

    /**
     * 分配标签显示数据
     */
    private void computeTag() {
        // Resets the map and both start cursors, so repeated calls group from index 0 again.
        tagMap=new HashMap<>();
        industryStart=0;
        themeStart=0;

        if (industryList==null){
            industryList=new ArrayList<>();
        }

        if (themeList==null){
            themeList=new ArrayList<>();
        }

        int combineSize=industryList.size()+themeList.size();
        // Group count is the combined size over 8, rounded up. For 15 labels, 15/4/2 = 1, and the
        // remainder 7 adds one more, giving 2 groups.
        int tagLayNum=combineSize/STEP/2;
        int remain=combineSize%(STEP*2);
        if (remain>0){
            tagLayNum++;
        }

        for (int i=0;i<tagLayNum;i++){
            industryEnd=industryStart+STEP;
            themeEnd=themeStart+STEP;
            // When industry runs short, theme takes its unused slots. With 5 industry and 10 theme
            // labels, group 1 caps industryEnd at 5. themeEnd becomes 8 + 4 - 1 = 11, capped to
            // 10, giving 1 industry and 6 theme labels.
            if (industryEnd>industryList.size()){
                industryEnd=industryList.size();
                themeEnd=themeEnd+STEP-(industryEnd-industryStart);
                if (themeEnd>themeList.size()){
                    themeEnd=themeList.size();
                }
            }else if (themeEnd>themeList.size()){
                themeEnd=themeList.size();

                industryEnd=industryEnd+STEP-(themeEnd-themeStart);
                if (industryEnd>industryList.size()){
                    industryEnd=industryList.size();
                }
            }


            List<SearchTagResponse.TagLabel> dataList=new ArrayList<>();
            // Industry labels precede theme labels within a group. createTagLay puts the first
            // four of the group in the first row.
            for (int j=industryStart;j<industryEnd;j++){
                dataList.add(industryList.get(j));
            }

            for (int j=themeStart;j<themeEnd;j++){
                dataList.add(themeList.get(j));
            }

            tagMap.put(i,dataList);
            // Both cursors advance to where this group stopped, so no label appears in two groups.
            industryStart=industryEnd;
            themeStart=themeEnd;
        }
    }
    /**
     * 设置子标签所属父标签ID
     */
    private void setEachLabelsParentId(ArrayList<SearchTagResponse.TagLabel> labels, Integer id, int type) {
        // Null or empty lists are left alone, and null entries are skipped.
        if (labels != null && labels.size() > 0) {
            for (SearchTagResponse.TagLabel tagLabel : labels) {
                if (tagLabel != null) {
                    tagLabel.parentId = id;
                    tagLabel.type = type;
                }
            }
        }
    }



    /**
     * The context must be a BaseActivity. AdLogic receives it cast, and goServerActivity casts it
     * again to open details.
     */
    public ServiceRecyclerAdapter(Context context,List<SearchService> dataList, List<SearchTagResponse.TagProperty> labelList) {
        mContext=context;
        mDataList=dataList;
        numOfAd=0;
        adverViewManager=new AdverViewManager();
        adLogic=new AdLogic((BaseActivity)mContext);
        initTagData(labelList);
    }

    private AdverViewManager adverViewManager;
    private AdLogic adLogic;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        View view= LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_search_service,parent,false);
        final ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Each bind rewrites the row's content, tag block and ad area, since a recycled holder may
        // still show another row's state.
        final SearchService searchServer=mDataList.get(position);
        holder.getAdapterPosition();
        updateItemData(holder,searchServer);

        // The click reads the row at the position captured here. It opens the row's detail page,
        // records the ad click and its report with the search-list labels, and logs the click. It
        // sends one more analytics event only when the top activity is ServiceAndShopListActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SearchService server=mDataList.get(position);
                //前往服务详情页面
                goServerActivity(server);
                //广告点击
                adLogic.doValueAddedAdvClick(server.getAdVO());
                //广告点击上报TD
                adLogic.ReportValueAddedTd(server.getAdVO(),
                        Settings.resources.getString(R.string.adv_td_type_express),
                        Settings.resources.getString(R.string.adv_page_search),
                        Settings.resources.getString(R.string.adv_list_search_service));
                // goServerActivity already logs a "service" click element; this adds a second one
                // labelled "service_list".
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_list",server.getServiceId()));
                if (ZbjContainer.getInstance().getTopActivity() instanceof ServiceAndShopListActivity){
                    TCAgent.onEvent(mContext,Settings.resources.getString(R.string.search_list_page_for_a_service));
                }
            }
        });

        addTagLay(holder,position);

        if (flowRateAd != null){
            addAdLayout(holder, position,searchServer);
        }
    }

    /**
     * Decides whether this row shows the banner. While numOfAd is below 3, the slots are positions
     * 1, 21, 41 and so on.
     */
    private void addAdLayout(ViewHolder holder, int position, SearchService searchServer) {
        if (holder.adLayout != null) {
            holder.adLayout.removeAllViews();
        }
        // The area is emptied and hidden first, so a recycled row does not keep a banner from the
        // position it showed before.
        holder.adLayout.setVisibility(View.GONE);
        if (numOfAd < 3) {
            if (position == START_AD_POSITION || (position - 1) == DIVID_AD_NUM
                    || (position != 0 && (position - 1) % DIVID_AD_NUM == 0)) {
                addFlowRateAdView(holder);
            }
        } else {
            // From 3 ads on, the slot is numOfAd + 1 or where position - numOfAd - 1 is a multiple
            // of 20. A row whose ad has a non-empty appType pushes the ad to the next position.
            if (position > 0 && isShiftedAdSlot(position - 1)
                    && hasAppType(mDataList.get(position - 1))) {//广告下移一位
                // Example with numOfAd 3: the slots are 4, 24, 44. If row 4's ad has an appType,
                // row 4 gets nothing, and row 5 shows the banner instead.
                addFlowRateAdView(holder);
            } else if (isShiftedAdSlot(position) && !hasAppType(searchServer)) {//当前服务带有appType时，广告下移到下一条
                // Taken only when the slot row itself has no appType, so a moved banner appears in
                // the following row alone.
                addFlowRateAdView(holder);
            }
        }
    }

    /**
     * True for numOfAd + 1 and for non-zero positions differing from it by a multiple of 20. For
     * numOfAd 3 that gives 4, 24, 44.
     */
    private boolean isShiftedAdSlot(int position) {
        return position == numOfAd + 1 || (position - numOfAd - 1) == DIVID_AD_NUM
                || (position != 0 && (position - numOfAd - 1) % DIVID_AD_NUM == 0);
    }

    /**
     * An ad counts as having an app type only when the row, its adVO and a non-empty appType are
     * all present.
     */
    private boolean hasAppType(SearchService server) {
        return server != null && server.getAdVO() != null && !TextUtils.isEmpty(server.getAdVO().appType);
    }

    private void addFlowRateAdView(ViewHolder holder) {
        // Without a banner image URL, nothing is added, and the area stays hidden.
        if(flowRateAd != null && !TextUtils.isEmpty(flowRateAd.getBannerImage())){
            View leftLine = new View(mContext);
            leftLine.setBackgroundColor(mContext.getResources().getColor(com.telnoren.platform.R.color.gray));
            View rightLine = new View(mContext);
            rightLine.setBackgroundColor(mContext.getResources().getColor(com.telnoren.platform.R.color.gray));
            // The banner is framed by two 1-pixel gray lines as wide as the screen. Their layout
            // params exist only after addView, so the sizes are set after adding.
            FlowRateAdImageView flowRateAdImageView = new FlowRateAdImageView();
            View view = flowRateAdImageView.initView(mContext,flowRateAd);
            holder.adLayout.setVisibility(View.VISIBLE);
            holder.adLayout.addView(leftLine);
            holder.adLayout.addView(view);
            holder.adLayout.addView(rightLine);
            leftLine.getLayoutParams().width = BaseApplication.WIDTH;
            leftLine.getLayoutParams().height = 1;
            rightLine.getLayoutParams().width = BaseApplication.WIDTH;
            rightLine.getLayoutParams().height = 1;
        }
    }

    /**
     * 处理标签填充布局
     */
    private void addTagLay(ViewHolder holder,int position) {
        //先清空标签
        if (holder.llTagLay!=null){
            holder.llTagLay.removeAllViews();
            holder.llTagLay.setVisibility(View.GONE);
        }
        if (holder.lineLayFirst!=null){
            holder.lineLayFirst.removeAllViews();
            // Row references are dropped, so createTagLays builds fresh rows for this bind instead
            // of reusing rows attached at an earlier position.
            holder.lineLayFirst=null;
        }
        if (holder.lineLaySecond!=null){
            holder.lineLaySecond.removeAllViews();
            holder.lineLaySecond=null;
        }

        //每隔DIVID_NUM条服务填充一次标签
        if ((position+1)>=DIVID_NUM && ((position+1)%DIVID_NUM==0)){
            // Positions 9, 19, 29 map to groups 0, 1, 2. A position beyond the last group shows no
            // tags.
            int tagKey=((position+1)/DIVID_NUM)-1;

            // Because keys run from 0 without gaps, size greater than tagKey means the group
            // exists.
            if (tagMap!=null && tagMap.size()>tagKey){
                List<SearchTagResponse.TagLabel> dataList=tagMap.get(tagKey);
                createTagLays(holder,dataList);
            }

        }
    }

    /**
     * 创建第一行的标签或第二行的标签
     */
    private void createTagLays(ViewHolder holder, List<SearchTagResponse.TagLabel> dataList) {
        // An empty group leaves the block hidden.
        if (dataList==null || dataList.size()==0){
            return;
        }

        // Both rows are added to llTagLay even when the group fits in the first, so the second row
        // may stay empty.
        if (holder.lineLayFirst==null){
            holder.lineLayFirst=createLineLay();
            holder.llTagLay.addView(holder.lineLayFirst);
            ZbjLog.e("ServiceRecyclerAdapter","create lineLayFirst");
        }

        if (holder.lineLaySecond==null){
            holder.lineLaySecond=createLineLay();
            holder.llTagLay.addView(holder.lineLaySecond);
        }

        for (int i=0;i<dataList.size();i++){
            createTagLay(holder,dataList.get(i));
        }
        holder.llTagLay.setVisibility(View.VISIBLE);

    }

    /**
     * 创建标签行
     */
    private LinearLayout createLineLay() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so the root's own layout attributes are not applied.
        // MATCH_PARENT width with WRAP_CONTENT height is set here instead.
        LinearLayout linearLayout = (LinearLayout)inflater.inflate(R.layout.item_tag_row,null);
        LinearLayout.LayoutParams results=new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(results);
        // The margins go on the params object already attached to the view, so they take effect.
        // The values are raw pixels.
        results.setMargins(22,8,22,8);

        return linearLayout;
    }


    /**
     * 创建一个标签
     */
    private void createTagLay(ViewHolder holder, SearchTagResponse.TagLabel tag) {

        if (tag!=null){
            // A quarter of the screen width minus 30 px, which leaves room for the 8 px side
            // margins. A 1080 px screen gives 240 px per tag.
            int singleTagWidth=(BaseApplication.WIDTH/STEP)-30;
            TextView textView=new TextView(mContext);
            textView.setText(tag.vName);
            textView.setTag(tag);
            textView.setLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            textView.setTextColor(mContext.getResources().getColor(R.color._333333));
            // 12 dp converted to pixels. With the PX unit, the system font scale is not applied.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(mContext, 12));
            textView.setBackgroundResource(R.drawable.bg_white_radiu_6px);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(singleTagWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8,0,8,0);
            textView.setLayoutParams(params);
            textView.setPadding(0,20,0,20);
            textView.invalidate();
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label was stored as the view's tag, so the handler reads it back.
                    // setSearchOptimizeView must have supplied the receiver before any tap.
                    SearchTagResponse.TagLabel tagValue=(SearchTagResponse.TagLabel)v.getTag();
                    searchOptimizeView.onTagAdded(tagValue);
                }
            });

            // The first STEP tags fill the first row, and the rest go to the second. A group holds
            // at most 8, so each row gets at most 4.
            if (holder.lineLayFirst.getChildCount()>=STEP){
                holder.lineLaySecond.addView(textView);
            }else {
                holder.lineLayFirst.addView(textView);
            }
        }
    }


    /**
     * 前往服务详情
     */
    private void goServerActivity(SearchService server ) {
        //埋点
        ClickElement clickElement=new ClickElement("service",server.getServiceId());
        ZbjClickManager.getInstance().insertNormalLog(clickElement);

        ((BaseActivity)mContext).mCommonProxy.goServerInfo(server.getServiceId());
    }

    /**
     * 更新每条搜索数据
     */
    private void updateItemData(ViewHolder holder,final SearchService server) {
        //设置头像
        String headUrl = server.getImg();
        // Loads the row's image into serverFace, with a placeholder drawable.
        ZbjImageCache.getInstance().downloadImage(holder.serverFace,headUrl,R.drawable.empty_pig_cry);

        // The video icon shows only when the service has a video URL. Its click listener is set
        // either way, but a hidden view gets no taps.
        if (ZbjStringUtils.isEmpty(server.getVideourl())){
            holder.serviceVideoImg.setVisibility(View.GONE);
        }else {
            holder.serviceVideoImg.setVisibility(View.VISIBLE);
        }

        holder.serviceVideoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPlayVideo(server);
            }
        });
        //服务标题
        if (server.getPlatform() == 2) {
            holder.mTitleText.setTianPengText(server.getSubject());
        } else {
            holder.mTitleText.setNormalText(server.getSubject());
        }

       //服务成交笔数
        holder.mThreeNumber.setText(Settings.resources.getString(R.string.deal)+server.getSales()+Settings.resources.getString(R.string.pen));

        if(server.getGuarantee() == 1){
            holder.imageGuaranteeIcon.setVisibility(View.VISIBLE);
        }else {
            holder.imageGuaranteeIcon.setVisibility(View.GONE);
        }

        // 手机专享价

        boolean isSetAppAmount=false;
        String appAmount = server.getAppAmount();


        // A mobile price counts only when appAmount parses to a non-zero number. Text with a slash
        // is read up to the first slash, so "80/x" gives 80. Text that fails to parse stays 0, and
        // the normal price is used.
        if (!ZbjStringUtils.isEmpty(server.getAppAmount())) {
            double appAmountDouble = 0;
            if (appAmount.contains("/")) {
                try {
                    appAmountDouble = Double.parseDouble(appAmount.split("/")[0]);
                } catch (Exception e) {
                }
            } else {
                try {
                    appAmountDouble = Double.parseDouble(appAmount);
                } catch (Exception e) {
                }
            }
            if (appAmountDouble != 0) {
                isSetAppAmount = true;
            }
        }

        if (isSetAppAmount) {// 手机专享价

            // The saving is amount minus app price. Amount 100 and app price 80 show the
            // R.string.province text followed by 20 formatted by getDecimalFormat.
            Double amount = ZbjStringUtils.parseDouble(server.getAmount());
            Double appAmountNum = server.getAppAmountWithoutDesc();

            double difference = amount - appAmountNum;
            String mstrPhoneText = "¥" + collspanPriceAndUnit(server.getAppAmountWithoutDesc() + ""
                    , server.getUnit());

            holder.mPriceText.setText(getRmb(mstrPhoneText));
            // When both prices are equal, the saving line is hidden.
            if (difference != 0) {
                holder.mSpecialPriceForPhoneText.setVisibility(View.VISIBLE);
                holder.mSpecialPriceForPhoneText.setText(Settings.resources.getString(R.string.province)
                        +ZbjCommonUtils.getDecimalFormat(String.valueOf(difference)) + "" );
            } else {
                holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
            }
        } else { // 非手机专享价
            String mstrPhoneText = "¥" + collspanPriceAndUnit(server.getAmount(), server.getUnit());
            holder.mPriceText.setText(getRmb(mstrPhoneText));
            holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
            holder.mPriceText.setBackgroundColor(0);
        }

        //同款推荐
        List<String> recommend = server.getRecommend();
        //广告标识
        ValueAddedAdv adVO = server.getAdVO();
        // A recommendation text takes precedence. The ad badge appears only when there is none and
        // adVO is set.
        if (recommend != null && recommend.size() > 0) {
            String content = recommend.get(0);
            holder.mTagSame.setVisibility(View.VISIBLE);
            holder.mTagSame.setText(content);
            holder.mTagAdv.setVisibility(View.GONE);
        } else {//增值服务-广告设置
            holder.mTagSame.setVisibility(View.GONE);
            holder.mTagAdv.setVisibility(adVO == null ? View.GONE : View.VISIBLE);
        }

        // City is preferred, then province. With neither, the name and its divider line are
        // hidden.
        String cityName=null;
        if(!TextUtils.isEmpty(server.getCityName())){
            cityName=server.getCityName();
        }else if(!TextUtils.isEmpty(server.getProvName())){
            cityName=server.getProvName();
        }

        if (cityName!=null) {
            holder.mCityName.setVisibility(View.VISIBLE);
            holder.mCityName.setText(cityName);
            holder.cityLine.setVisibility(View.VISIBLE);
        } else {
            holder.mCityName.setVisibility(View.GONE);
            holder.cityLine.setVisibility(View.GONE);
        }

        //是否为特惠服务
        if (server.getIsCheapPrice() == 1){
            //特惠服务，显示特惠标签，显示优惠体验价
            holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);

            // Runs after the mobile-price block and hides its saving line again. For discounted
            // services, the listed price is struck through, and the activity price is shown beside
            // it.
            holder.mPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            holder.mPriceText.setTextColor(mContext.getResources().getColor(R.color._b0b0b0));
            // setTextSize without a unit uses sp, so 14 here and 17 below are sp values.
            holder.mPriceText.setTextSize(14);

            holder.tvPreferentialOne.setVisibility(View.VISIBLE);
            holder.tvBenefitExperience.setVisibility(View.VISIBLE);

            // The unit is appended after a slash only when present, the same way
            // collspanPriceAndUnit builds it.
            String unit = TextUtils.isEmpty(server.getUnit()) ? "" : ("/" + server.getUnit());

            holder.tvBenefitExperience.setText(getRmb("¥" + ZbjCommonUtils.getDecimalFormat(server.getActivityPrice())+ unit));
        } else {
            // Resetting the flags to anti-alias alone removes a strike-through left by an earlier
            // discounted row on this recycled holder.
            holder.mPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.mPriceText.setTextColor(mContext.getResources().getColor(R.color.orange));
            holder.tvPreferentialOne.setVisibility(View.GONE);
            holder.tvBenefitExperience.setVisibility(View.GONE);
            holder.mPriceText.setTextSize(17);
        }

        //判断是否显示随时退
        boolean isShowTvBackEnyTime = false;

        List<String> strings = server.activityTagList;

        // tvBackEnyTime shows when an activity tag equals the R.string.at_any_time_back text
        // exactly. The scan stops at the first match.
        if (strings!=null&& strings.size()>0){
            int size = strings.size();

            for (int i = 0; i < size; i++) {
                String getBackEnyTime = strings.get(i);

                if (TextUtils.equals(getBackEnyTime,Settings.resources.getString(R.string.at_any_time_back))){
                    isShowTvBackEnyTime = true;
                    break;
                }
            }
        }

        if (isShowTvBackEnyTime){
            holder.tvBackEnyTime.setVisibility(View.VISIBLE);
        }else {
            holder.tvBackEnyTime.setVisibility(View.GONE);
        }

    }

    /**
     * Appends a slash and the unit when a unit is given: price "100" with unit "x" gives "100/x".
     * Otherwise the price is returned unchanged.
     */
    private String collspanPriceAndUnit(String price,String unit){
        String realPrice=price;

        if (!TextUtils.isEmpty(unit)){
            realPrice+=("/"+unit);
        }

        return realPrice;
    }

    /**
     * 添加列表尾数据
     */
    public void addMoreItemData(List<SearchService> result) {
        // A null result changes nothing. Otherwise the rows are appended, creating the list if
        // needed, and every row is redrawn because tag and ad placement depend on position.
        if (result != null){
            if (mDataList == null){
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(result);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置人民币符号的字体大小
     */
    private SpannableString getRmb(String mstrPhoneText) {
        // Only the first character, the ¥ sign every caller prepends, is set to 12 dp. The rest
        // keeps the TextView's size.
        SpannableString spannableString = new SpannableString(mstrPhoneText);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(mContext, 12)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 播放视频url
     */
    private void goPlayVideo(SearchService server) {
        // The URL goes to the "video" bundle under the key video_url, opened from the current top
        // activity.
        Bundle bundle = new Bundle();
        bundle.putString("video_url", server.getVideourl());
        ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "video", bundle);
    }

    public void addAdInfo(FlowRateAdResponse.DataBean flowRateAd) {
        // Takes effect for rows bound afterwards. It does not redraw rows already on screen.
        this.flowRateAd = flowRateAd;
    }

}
