/*
 * Builds each row of a service list used for related-category search results and guess-you-like
 * results, binding image, name, price, area, deal count and a row of small tag labels from a
 * ServiceFavoriteVO. The constructor prepares two ad helpers from the context; getItemView asks
 * the value-added helper for an extra label and click listener at bind time and the ad click
 * helper for its listener when a click happens. A click opens the service detail, writes a click
 * log and an analytics event keyed by the list type, and then forwards the click to both ad
 * helpers' listeners. The type string and page id given at construction decide which log names are
 * used.
 */
package com.alvatia.bundle_category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.add_value.AddValueMgr;
import com.telnoren.adver_bundle.click_cache.AdClickCacheMgr;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteVO;
import com.alvatia.bundle_category.CategoryMainActivity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.MarkerConfig;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class GuessUserLikeAdapter extends SimpleBaseAdapter<ServiceFavoriteVO>{

    private Context mContext;

    //区分列表来源（相关品类搜索 / 猜你喜欢），用于点击统计
    public static final String typeSearchCategory = "search_category";
    /**
     * A type string equal to neither constant still opens the service on click but writes no click
     * log or analytics event.
     */
    public static final String typeGuessLikeCategory = "guessLike_category";

    private String type ;
    /**
     * Sent in click logs as the first part of "pageId,serviceId".
     */
    private long pageId;
    private AddValueMgr addValueMgr;
    private AdClickCacheMgr adClickCacheMgr;
    public GuessUserLikeAdapter(Context mContext, List<ServiceFavoriteVO> data ,String type ,long pageId) {
        super(mContext, data);
        this.mContext = mContext;
        this.type = type;
        this.pageId = pageId;
        // The casts fail when the context does not implement ZbjRequestCallBack; the catch then
        // builds both managers with a null callback so the adapter still works.
        try {
            this.addValueMgr = new AddValueMgr((ZbjRequestCallBack)this.mContext);
            this.adClickCacheMgr = new AdClickCacheMgr((ZbjRequestCallBack)this.mContext);
        } catch (Exception e) {
            this.addValueMgr = new AddValueMgr(null);
            this.adClickCacheMgr = new AdClickCacheMgr(null);
        }

    }

    @Override
    public int getItemResource() {
        return R.layout.item_category_guesslike;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        // Every view below is looked up through the holder on each bind and fully reset, because
        // rows are recycled between items.
        final ServiceFavoriteVO favoriteVO = getItem(position);

        ImageView faceImg = (ImageView) holder.getView(R.id.index_userlike_face);
        TextView brandName = (TextView) holder.getView(R.id.index_userlike_brandname);
        TextView tvArea = (TextView) holder.getView(R.id.tp_flag_tv);
        TextView aoeName = (TextView) holder.getView(R.id.index_userlike_aoe);
        TextView price = (TextView) holder.getView(R.id.index_userlike_price);
        TextView app = (TextView) holder.getView(R.id.index_userlike_app);

        TextView userCount = (TextView) holder.getView(R.id.view_userlike_city);
        ImageView ensure = (ImageView) holder.getView(R.id.index_zbj_meal);
        TextView dealCount = (TextView) holder.getView(R.id.view_userlike_deal_count);
        LinearLayout flagLayout = (LinearLayout) holder.getView(R.id.view_userlike_flag);
        TextView sstTv = (TextView) holder.getView(R.id.ic_sst);
        // 显示猜你喜欢的图片
        ZbjImageCache.getInstance().downloadInfoImage(faceImg, favoriteVO.getImg());
        brandName.setText(favoriteVO.getServiceName());
        // getDisCut is given the app price and the normal amount; a non-empty result selects the
        // discounted display below.
        final String moneyApp = ZbjCommonUtils.getDisCut(favoriteVO.amountApp, favoriteVO.getAmount());

        MarkerConfig.setTpVisible(tvArea, favoriteVO.getPlatform());

        // The unit becomes a suffix, so a unit of "item" turns a price line into "¥<amount>/item";
        // an empty unit adds nothing.
        String unit = "";
        if (!TextUtils.isEmpty(favoriteVO.getUnit())) {
            unit = "/" + favoriteVO.getUnit();
        }
        // With a discount text, the price shows the app amount and the app view shows the province
        // string plus the formatted discount; otherwise the normal amount is shown and the app
        // view is hidden.
        if (!TextUtils.isEmpty(moneyApp)) {
            price.setText("¥" + ZbjCommonUtils.getDecimalFormat(favoriteVO.amountApp) + unit);
            app.setText(Settings.resources.getString(R.string.province) + ZbjCommonUtils.getDecimalFormat(moneyApp));
            app.setVisibility(View.VISIBLE);
        } else {
            price.setText("¥" + ZbjCommonUtils.getDecimalFormat(favoriteVO.getAmount()) + unit);
            app.setVisibility(View.GONE);
        }
        // Falls back to the provinceName field when getProvName is empty.
        if (!TextUtils.isEmpty(favoriteVO.getProvName())) {
            userCount.setText(favoriteVO.getProvName());
        } else {
            userCount.setText(favoriteVO.provinceName);
        }
        dealCount.setText(Settings.resources.getString(R.string.deal) + favoriteVO.getSales() + Settings.resources.getString(R.string.pen));

        // 清空属性的标志
        flagLayout.removeAllViews();

        //广告位
        final ValueAddedAdv adObj = favoriteVO.getAdVO();

        // Built per bind from the item's ad object; its listener is captured by the click handler
        // below.
        final AddValueMgr.ExtObject extObject = addValueMgr.getExtObject(mContext, adObj);
        // TextUtils.isEmpty also treats a null instance as empty, so no gray tag is added then.
        if(!TextUtils.isEmpty((CharSequence) extObject.getInstance())){
            TextView property;
            property = (TextView) View.inflate(mContext, R.layout.view_index_service_property, null);
            property.setText((CharSequence)extObject.getInstance());
            property.setSingleLine();
            property.setEllipsize(TextUtils.TruncateAt.END);
            property.setBackgroundResource(R.drawable.property_button_gray);
            property.setTextColor(Color.parseColor("#b0b0b0"));
            flagLayout.addView(property);
        }

        // Package value 1 shows the ensure icon, a one-line name and the content text; 2 hides the
        // icon, allows two name lines and adds an extension tag; any other value hides the icon
        // and clears the content text.
        if (favoriteVO.getIsPackage() == 1) {
            ensure.setVisibility(View.VISIBLE);
            brandName.setSingleLine(true);
            brandName.setEllipsize(TextUtils.TruncateAt.END);
            aoeName.setText(favoriteVO.getContent());
        } else if (favoriteVO.getIsPackage() == 2) {
            ensure.setVisibility(View.GONE);
            brandName.setSingleLine(false);
            brandName.setMaxLines(2);
            brandName.setEllipsize(TextUtils.TruncateAt.END);
            aoeName.setText(null);
            TextView property;
            property = (TextView) View.inflate(mContext, R.layout.view_index_service_property, null);
            property.setText(Settings.resources.getString(R.string.extension));
            property.setSingleLine();
            property.setEllipsize(TextUtils.TruncateAt.END);
            flagLayout.addView(property);
        } else {
            ensure.setVisibility(View.GONE);
            brandName.setSingleLine(false);
            brandName.setMaxLines(2);
            brandName.setEllipsize(TextUtils.TruncateAt.END);
            ensure.setVisibility(View.GONE);
            aoeName.setText(null);
        }

        //根据后台返回的用户类型显示对应标签
        if (favoriteVO.getUserType() == 2) {
            TextView property;
            property = (TextView) View.inflate(mContext, R.layout.view_index_service_property, null);
            property.setText(Settings.resources.getString(R.string.enterprise));
            property.setSingleLine();
            property.setEllipsize(TextUtils.TruncateAt.END);
            flagLayout.addView(property);
        } else if (favoriteVO.getUserType() == 5) {
            TextView property;
            property = (TextView) View.inflate(mContext, R.layout.view_index_service_property, null);
            property.setText(Settings.resources.getString(R.string.government));
            property.setSingleLine();
            property.setEllipsize(TextUtils.TruncateAt.END);
            flagLayout.addView(property);
        } else if (favoriteVO.getUserType() == 6) {
            TextView property;
            property = (TextView) View.inflate(mContext, R.layout.view_index_service_property, null);
            property.setText(Settings.resources.getString(R.string.school));
            property.setSingleLine();
            property.setEllipsize(TextUtils.TruncateAt.END);
            flagLayout.addView(property);
        } else if (favoriteVO.getUserType() == 7) {
            TextView property;
            property = (TextView) View.inflate(mContext, R.layout.view_index_service_property, null);
            property.setText(Settings.resources.getString(R.string.media));
            property.setSingleLine();
            property.setEllipsize(TextUtils.TruncateAt.END);
            flagLayout.addView(property);
        }

        // A guarantee value of 1 adds the employer guarantee tag after any user-type tag.
        if (favoriteVO.guarantee == 1) {
            TextView property;
            property = (TextView) View.inflate(mContext, R.layout.view_index_service_property, null);
            property.setText(Settings.resources.getString(R.string.employer_guarantee));
            property.setSingleLine();
            property.setEllipsize(TextUtils.TruncateAt.END);
            flagLayout.addView(property);
        }

        //具体的关联品类
        List<String> reservelevel = favoriteVO.getInterestCategoryNameList();
        TextView property;
        // Adds one tag per related category name in list order; a null list adds none.
        if (reservelevel != null) {
            for (String name : reservelevel) {
                property = (TextView) View.inflate(mContext, R.layout.view_index_service_property, null);
                property.setText(name);
                property.setSingleLine();
                property.setEllipsize(TextUtils.TruncateAt.END);
                flagLayout.addView(property);
            }
        }

        List<String> activitytaglist = favoriteVO.getActivityTagList();
        boolean isHave = false;
        // Shows sstTv only when some activity tag equals "10"; the loop stops at the first match.
        if (activitytaglist != null && activitytaglist.size() > 0) {
            int activitytagLength = activitytaglist.size();
            for (int i = 0; i < activitytagLength; i++) {
                if(TextUtils.equals(activitytaglist.get(i), "10")){
                    isHave = true;
                    break;
                }
            }
        }

        if(isHave){
            sstTv.setVisibility(View.VISIBLE);
        }else{
            sstTv.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so that it captures this row's favoriteVO, adObj and
        // extObject rather than those of an item the row showed before.
        holder.getView(R.id.index_guess_like_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) mContext).mCommonProxy.goServerInfo(favoriteVO.getServiceId() + "");

                // With pageId 12 and serviceId 345 the logged value is "12,345"; only the element
                // name differs between the two list types.
                if(GuessUserLikeAdapter.typeSearchCategory.equals(type)){
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
                            "category_module_service_list",
                            pageId + "," + favoriteVO.getServiceId()));
                } else if(GuessUserLikeAdapter.typeGuessLikeCategory.equals(type)){
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
                            "int_service_list",
                            pageId + "," + favoriteVO.getServiceId()));
                }
                // Analytics events are sent only while CategoryMainActivity is the top activity,
                // unlike the click log above, which is written from any screen.
                if (ZbjContainer.getInstance().getTopActivity() instanceof CategoryMainActivity){
                    if(GuessUserLikeAdapter.typeSearchCategory.equals(type)){
                        TCAgent.onEvent(mContext, Settings.resources.getString(R.string.category_click_server_categoty));
                    } else if(GuessUserLikeAdapter.typeGuessLikeCategory.equals(type)){
                        TCAgent.onEvent(mContext, Settings.resources.getString(R.string.category_click_server_like));
                    }

                }

                // The value-added listener from bind time runs after navigation and logging have
                // already happened.
                if(extObject.getListener() != null){
                    extObject.getListener().onClick(view);
                }

                // Unlike extObject, the ad click object is fetched at click time, once per click.
                final AdClickCacheMgr.AdClickExtObject adClickExtObject = adClickCacheMgr.getExtObject(context,
                        adObj);
                if(adClickExtObject.getListener() != null){
                    adClickExtObject.getListener().onClick(view);
                }
            }
        });

        return convertView;
    }
}
