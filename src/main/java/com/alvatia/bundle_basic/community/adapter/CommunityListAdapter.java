/*
 * Feeds a RecyclerView with community spaces, then recommended shops, then one extra row that is
 * either an empty placeholder or a load-more footer. Callers push spaces through setDataList,
 * shops through setRecommendList or addRecommendList, and footer state through changeState, and
 * each of these calls rebinds the whole list. getItemViewType and getItemCount map positions onto
 * the two lists, and onBindViewHolder undoes that mapping to find each row's data. Tapping a space
 * opens a subscription web page or a detail screen depending on its status, and its join button
 * opens the subscription page unless PermissionCache refuses it.
 */
package com.alvatia.bundle_basic.community.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.community.modle.GetCommunityByIdResponse;
import com.alvatia.bundle_basic.permission.PermissionCache;
import com.alvatia.bundle_basic.user.favority.adapters.SimpleShopBaseViewHolder;
import com.alvatia.bundle_basic.user.favority.adapters.SimpleShopHolderUtils;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommunityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Passed unchanged to the shop binder for recommended rows; set only through setCityName.
     */
    private int pageIndex;
    private String cityName;
    /**
     * Recommended shops, shown after the spaces; setRecommendList replaces them and
     * addRecommendList appends to them.
     */
    private List<ShopInfo> companyList = new ArrayList<>();
    private List<GetCommunityByIdResponse.CommunityInfoVO> mData = new ArrayList<>();
    private SimpleShopHolderUtils simpleShopHolderUtils;

    public CommunityListAdapter(Context context) {
        this.context = context;
        simpleShopHolderUtils = new SimpleShopHolderUtils(context);
    }

    /**
     * Triggers no rebind, so call it before the recommendation rows are bound; string
     * concatenation turns a null cityName into the text "null" in the first recommend title.
     */
    public void setCityName(int pageIndex, String cityName) {
        this.pageIndex = pageIndex;
        this.cityName = cityName;
    }

    /**
     * 设置社区数据
     */
    public void setDataList(List<GetCommunityByIdResponse.CommunityInfoVO> list, boolean isLoadMore) {
        // false replaces the loaded spaces and true appends after them; list must be non-null
        // because addAll rejects null.
        if (isLoadMore == false) {
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Footer states for footer_state; LOADING_MORE and NO_MORE share values with TYPE_ITEM and
     * TYPE_ITEM_2, but this class compares footer_state only with the footer constants.
     */
    public static final int LOAD_FINISH = -1;
    public static final int LOADING_MORE = 1;
    public static final int NO_MORE = 2;
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_ITEM_2 = 2;
    public static final int TYPE_FOOTER = 3;
    /**
     * Starts at 1, which is LOADING_MORE, so the footer shows the loading text until changeState
     * sets another value.
     */
    private int footer_state = 1;

    @Override
    public int getItemViewType(int position) {
        // With no spaces, position 0 is the empty row and the shops take 1 to companyList.size(),
        // which is why max(..., 1) reserves one slot. With 3 spaces and 2 shops, positions 0-2 are
        // spaces, 3-4 are shops (3 < 3 + 2) and 5 is the footer.
        if (mData.size() == 0 && position == 0) {
            return TYPE_EMPTY;
        } else if (position < mData.size()) {
            return TYPE_ITEM;
        } else if (position >= mData.size() && position < (Math.max(mData.size(), 1) + companyList.size())) {
            return TYPE_ITEM_2;
        } else {
            return TYPE_FOOTER;
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the empty row when there are no spaces and the footer otherwise, so with no
        // spaces no footer row exists. Example: 0 spaces and 2 shops give 3 rows; 3 spaces and 2
        // shops give 6.
        return mData.size() == 0 ? getCompanyCount() + 1 : mData.size() + getCompanyCount() + 1;
    }


    public int getCompanyCount() {
        return companyList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type that getItemViewType returns gets its own layout and holder class;
        // onBindViewHolder tells the rows apart by holder class, not by view type.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_service_empty_view, parent,false);
            return new EmptyViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(context).inflate(R.layout.community_list_item, parent, false);
            return new ItemViewHolder(v);
        }else if(viewType == TYPE_ITEM_2){
            View v = LayoutInflater.from(context).inflate(R.layout.layout_community_recommend_company_item,parent,false);
            return new SimpleShopBaseViewHolder(v);
        }else if(viewType == TYPE_FOOTER){
            View footView = LayoutInflater.from(context).inflate(R.layout.layout_service_provider_load_more, parent, false);
            return new FootViewHolder(footView);
        }
        return null;
    }


    public  void  setRecommendList(List<ShopInfo> list){
        companyList.clear();
        companyList.addAll(list);
        notifyDataSetChanged();
    }

    public  void addRecommendList(List<ShopInfo> list){
        companyList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof  ItemViewHolder){
            bindCommunity((ItemViewHolder) holder,position);
        }else if(holder instanceof  EmptyViewHolder){
            bindEmptyView((EmptyViewHolder)holder);
        }else if(holder instanceof  SimpleShopBaseViewHolder){
            SimpleShopBaseViewHolder simpleShopBaseViewHolder = (SimpleShopBaseViewHolder) holder;
            // Undoes the offset from getItemViewType: with no spaces the shops start after the
            // empty row (position - 1), otherwise after the spaces (position - mData.size()).
            // Example: 3 spaces and position 4 give shop 1.
            ShopInfo shopInfo = mData != null && mData.size() <= 0 ? companyList.get(position - 1) : companyList.get(position - mData.size());
            // Only the first shop (pos 0) shows the city heading and divider; the divider must be
            // hidden again for the other rows because holders are reused.
            int pos = mData.size() > 0 ? position - mData.size() : position-1;
            if(pos == 0){
                TextView title = simpleShopBaseViewHolder.itemView.findViewById(R.id.recommend_title);
                title.setText("TA们都已入驻"+cityName+"社区");
                simpleShopBaseViewHolder.itemView.findViewById(R.id.recommend_line_view).setVisibility(View.VISIBLE);
            } else {
                simpleShopBaseViewHolder.itemView.findViewById(R.id.recommend_line_view).setVisibility(View.GONE);
            }
            // The shared helper gets the same width, background and page index before every bind,
            // so all recommended rows look alike.
            simpleShopHolderUtils.setBigFaceWidth(ZbjConvertUtils.dip2px(context, 60));
            simpleShopHolderUtils.setBackground(R.drawable.bg_0e0801_4);
            simpleShopHolderUtils.bind(simpleShopBaseViewHolder,shopInfo,AdvClickUtils.AD_LOCATION_ID_INDEX_WORK_SHOP,pageIndex,pos);
        } else if (holder instanceof FootViewHolder){
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            if (position == 0) {
                footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                footViewHolder.loadMoreTextView.setVisibility(View.GONE);
            }
            // LOAD_FINISH hides the whole footer, NO_MORE shows only the finished text, and
            // LOADING_MORE shows the progress bar with the loading text; any other value leaves
            // the footer as it was last bound.
            switch (footer_state) {
                case LOAD_FINISH:
                    footViewHolder.itemView.setVisibility(View.GONE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setText(context.getResources().getString(R.string.new_load_finish));
                    break;
                case LOADING_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(context.getResources().getString(R.string.new_loading));
                    break;
                case NO_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(context.getResources().getString(R.string.new_load_over));
                    break;
            }
        }
    }
    protected void bindCommunity(ItemViewHolder holder, int position) {
        // The space goes into the tag so that the single shared mItemListener can tell which row
        // was tapped.
        GetCommunityByIdResponse.CommunityInfoVO data = mData.get(position);
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(mItemListener);
        ZbjImageCache.getInstance().downloadImage(holder.cover, data.cover, 0);
        holder.name.setText(data.spaceName);
        // Example: 5 free stations and 12 companies show "5剩余工位" then "|" and "12入驻企业"; a count of
        // 0 free stations drops the first part, and 0 companies drops the second part along with
        // its separator.
        String free = "<font color='#82B5E9'>" + data.leisureStationCount + "</font>" + "<font color='#777777'>剩余工位</font>";
        String shop = "<font color='#BFBFBF'> &nbsp;&nbsp;|&nbsp;&nbsp;</font>" + "<font color='#82B5E9'>" + data.companyNum + "</font>" + "<font color='#777777'>入驻企业</font>";

        if (data.leisureStationCount <= 0) {
            free = "";
        }
        if (data.companyNum > 0) {
            free += shop;
        }
        holder.freeWorks.setText(Html.fromHtml(free));
        String price = data.minStationPrice;
        if (!ZbjStringUtils.isEmpty(price)) {
            // Example: "1200.00" becomes "1200", so s is "¥1200/月起"; the spans size "¥" (0 to 1)
            // and "/月起" (price.length() + 1 = 5 up to 8) with dip2px(context, 10) and leave the
            // number untouched.
            price = price.replace(".00", "");
            String s = "¥" + price + "/月起";
            SpannableString spannableString = new SpannableString(s);
            // An exception while placing the spans is ignored, and the text is still set with
            // whatever spans were already applied.
            try {
                spannableString.setSpan(new AbsoluteSizeSpan(ZbjConvertUtils.dip2px(context, 10)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(ZbjConvertUtils.dip2px(context, 10)), price.length() + 1, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {

            }
            holder.priceView.setText(spannableString);
        }
        holder.address.setText(data.address);
        // Captures this row's data directly, logs an "appointment" click, then shows a toast when
        // PermissionCache reports noSubscribe, and otherwise opens the subscription page.
        holder.joinView.setOnClickListener(view -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("appointment", ""));
            if (PermissionCache.getInstance(context).noSubscribe()) {
                ZbjToast.show(context, "子账号无该权限，请登录主账号");
            } else {
                toWebCommunity(data);
            }
        });
        // spaceStatus is a nullable Integer, so the null checks keep a missing status from failing
        // on unboxing. Status 3 also overwrites the counts text set above with the
        // roam-workstation string, which is why this check runs after freeWorks is filled.
        if (data.spaceStatus != null && data.spaceStatus == 1) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(R.string.state_being_operate);
            holder.status.setBackgroundResource(R.drawable.community_state_being_operate);
        } else if (data.spaceStatus != null && data.spaceStatus == 3) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setBackgroundResource(R.drawable.community_state_preparing);
            holder.status.setText(R.string.state_being_preparing);
            holder.freeWorks.setText(R.string.roam_workstation);
        } else {
            holder.status.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing, so the empty row shows its layout exactly as inflated.
     */
    private void bindEmptyView(EmptyViewHolder holder) {

    }

    /**
     * Status 3 opens the subscription page and needs a logged-in user first: with no user, login
     * starts and the page opens only on loginSuccess, while loginFailed does nothing. Any other
     * status opens the detail screen.
     */
    private View.OnClickListener mItemListener = view -> {
        GetCommunityByIdResponse.CommunityInfoVO data = (GetCommunityByIdResponse.CommunityInfoVO) view.getTag();
        if (data.spaceStatus != null && data.spaceStatus == 3) {
            if (UserCache.getInstance().getUser() == null) {
                LoginMgr loginMgr = new LoginMgr();
                loginMgr.setListener(new LoginMgr.OnLoginFinishedListener() {
                    @Override
                    public void loginFailed(@NotNull String s) {

                    }

                    @Override
                    public void loginSuccess(int i, boolean b, String s) {
                        communityToWeb(Config.ZWORK_SUBSCRIBE_URL + data.spaceId, data);
                    }
                });
                loginMgr.login(context);
            } else {
                communityToWeb(Config.ZWORK_SUBSCRIBE_URL + data.spaceId, data);
            }
        } else {
            communityToDetail(data);
        }
    };

    /**
     * 打开预约页面
     */
    void toWebCommunity(GetCommunityByIdResponse.CommunityInfoVO data) {
        // Builds the same URL as the status-3 tap (subscription base plus spaceId), but unlike
        // communityToWeb it logs no "community" click.
        final String url = Config.ZWORK_SUBSCRIBE_URL + data.spaceId;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(context, "web", bundle);
    }

    /**
     * 打开预约页面
     */
    final void communityToWeb(String url, GetCommunityByIdResponse.CommunityInfoVO data) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(context, "web", bundle);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("community", data.spaceName));
    }

    /**
     * 打开詳情頁面
     */
    private void communityToDetail(GetCommunityByIdResponse.CommunityInfoVO data) {
        // The detail route receives spaceId as an int together with spaceName, and the tap is
        // logged under "community" after navigation starts.
        Bundle bundle = new Bundle();
        bundle.putInt("spaceId", data.spaceId);
        bundle.putString("spaceName", data.spaceName);
        ZbjContainer.getInstance().goBundle(context, "activity_communtity_detail", bundle);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("community", data.spaceName));
    }


    /**
     * Expects LOAD_FINISH, LOADING_MORE or NO_MORE, and rebinds the whole list so the footer picks
     * up the new state.
     */
    public void changeState(int state) {
            this.footer_state = state;
        notifyDataSetChanged();
    }

    /**
     * True only for NO_MORE; LOAD_FINISH does not count as finished here.
     */
    public boolean isLoadingFinish() {
        return footer_state == NO_MORE;
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar loadMoreProgressBar;
        private TextView loadMoreTextView;

        public FootViewHolder(View itemView) {
            super(itemView);
            loadMoreProgressBar = itemView.findViewById(R.id.load_more_progress_bar);
            loadMoreTextView = itemView.findViewById(R.id.load_more_text_view);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder{
        View itemView;
        public EmptyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Looks up the row's child views once, so bindCommunity can refill them on each rebind without
     * searching the tree.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView status;
        ImageView cover;
        TextView name;
        TextView freeWorks;
        TextView address;
        TextView priceView;
        TextView joinView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.community_state);
            cover = itemView.findViewById(R.id.community_cover);
            name = itemView.findViewById(R.id.community_item_name);
            freeWorks = itemView.findViewById(R.id.community_item_free_works);
            address = itemView.findViewById(R.id.community_address);
            priceView = itemView.findViewById(R.id.community_item_price);
            joinView = itemView.findViewById(R.id.community_item_join);
        }
    }
}
