/*
 * Binds each followed shop in the adapter's list into a swipeable row. getView inflates a row or
 * reuses one through a ViewHolder, then onBindViewHolder fills the image, name, city and labels
 * and wires three click handlers. Tapping the row opens the shop detail bundle and logs a click.
 * The cancel button passes the shop id to the logic object set through setShopCompanyLogic and
 * closes the open swipe menu, and the share button builds minimal shop data for the share utility.
 * createLabel builds the labels, and addLabels waits until the flow layout is measured so that
 * only the labels fitting on one line are added.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.bundle_basic.user.logic.MyFavoriteShopCompanyLogic;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.FlowComputeUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;

import org.jios.elemt.swipe.SwipeMenuLayout;

/**
 * 我的企业关注信息Adapter
 */
public class EnterpriseConcernAdapter extends ContentBaseDataAdapter<ShopInfo> {
    /**
     * Used for inflating views, reading resources, opening the shop bundle and starting a share.
     */
    private Context mContext;

    /**
     * Stays null until setShopCompanyLogic is called; until then a cancel tap only closes the
     * swipe menu.
     */
    private MyFavoriteShopCompanyLogic shopCompanyLogic;

    /**
     * 构造函数
     *
     * @param context
     */
    public EnterpriseConcernAdapter(Context context) {
        // No initial list is handed to the base adapter; rows are read from mDataList at bind
        // time.
        super(null);
        this.mContext = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // attachToRoot is false because the list view attaches the returned row itself;
            // passing parent still lets the layout's root params apply.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.view_user_care_item, parent, false);
            convertView.setBackgroundColor(0xffffffff);
            holder.imgShop = (ImageView) convertView
                    .findViewById(R.id.item_shop_img);
            holder.tvShopName = (TextView) convertView
                    .findViewById(R.id.item_shop_name);
            holder.tvCity = (TextView) convertView
                    .findViewById(R.id.item_shop_city);
            holder.shopTagLay = (FlowLayout) convertView
                    .findViewById(R.id.item_shop_tags);
            holder.btCancel = (Button) convertView.findViewById(R.id.bt_cancel);
            holder.btShare = (Button) convertView.findViewById(R.id.bt_share);
            holder.shopLay = (RelativeLayout) convertView
                    .findViewById(R.id.item_shop_lay);
            // Storing the holder on the row lets later reuse skip every findViewById call.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for new and recycled rows alike, so a reused row always gets the data for
        // its current position.
        onBindViewHolder(convertView, holder, position);
        return convertView;
    }

    /**
     * Caches the row's child views so that binding does no lookups.
     */
    static class ViewHolder {
        RelativeLayout shopLay;
        ImageView imgShop;
        TextView tvShopName;
        TextView tvCity;
        FlowLayout shopTagLay;
        Button btCancel;
        Button btShare;
    }

    public void onBindViewHolder(View convertView, ViewHolder holder,
                                 final int position) {
        // A null entry returns before anything is set, so a recycled row keeps what it showed
        // last.
        final ShopInfo shopInfo = mDataList.get(position);
        if (shopInfo == null) {
            return;
        }
        //头像
        ZbjImageCache.getInstance().downloadInfoImage(holder.imgShop, shopInfo.getShopPhoto());
        //店铺名称
        holder.tvShopName.setText(shopInfo.getShopName());
        //店铺城市
        String city = shopInfo.getCityName();
        // Both a null and an empty city name show the "--" placeholder.
        if (city == null || "".equals(city)) {
            holder.tvCity.setText("--");
        } else {
            holder.tvCity.setText(city);
        }
        //标签
        createLabel(holder.shopTagLay, shopInfo);

        //点击进入店铺详情
        holder.shopLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long shopId = shopInfo.getShopId();
                Bundle budle = new Bundle();
                // The shop id goes out as a string under the "user_id" key; for example 123L
                // becomes "123".
                budle.putString("user_id", shopId + "");
                ZbjContainer.getInstance().goBundle(mContext, "shop_detail",
                        budle);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_attention_shop", "" + shopId));
            }
        });

        //点击取消 关注
        holder.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converting the long to a string and parsing it back gives the same value.
                long shopId = Long.parseLong(shopInfo.getShopId() + "");
                if (shopCompanyLogic != null) {
                    shopCompanyLogic.cancelShopCare(shopId);
                }
                // Closes the swipe menu held in SwipeMenuLayout's view cache at once, if there is
                // one, so the row does not stay slid open after cancelling.
                SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                if (viewCache != null) {
                    viewCache.quickClose();
                }
            }
        });

        holder.btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Repeated quick taps are ignored before any log or share happens.
                if (ZbjCommonUtils.isFastClick()) {
                    return;
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("share", null));
                // Only the brand name and photo URL are filled in for the share.
                ShopInfoBaseResponse.ShopInfoBaseData shopInfoBaseData = new ShopInfoBaseResponse.ShopInfoBaseData();
                shopInfoBaseData.setBrandname(shopInfo.getBrandName());
                shopInfoBaseData.setFace_url(shopInfo.getShopPhoto());
                ZBJShareUtils.doShopShare(mContext, shopInfo.getShopId() + "", shopInfoBaseData, null, false);
            }
        });
    }

    /**
     * 标签布局
     *
     * @param topBarLay
     * @param data
     */
    private void createLabel(final FlowLayout topBarLay, final ShopInfo data) {
        // The layout belongs to a recycled row, so labels from its previous binding are cleared
        // first.
        topBarLay.removeAllViews();
        final ArrayList<TextView> tags = new ArrayList<TextView>();
        ////////////////////////////标签--设置新的广告标签
        if (data.getAdInfo() != null && data.getAdInfo().getAdType() != 0) {
            TextView textView22 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_label_in_shop, null);
            updateAdvText(textView22, R.string.adv, R.color._e3e3e3, R.drawable.border_e3e3e3);
            tags.add(textView22);
        }
        // The gold status label is added for every shop, whatever its status text.
        TextView textView3 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_label_in_shop, null);
        textView3.setTextColor(Color.parseColor("#ff9000"));
        textView3.setBackgroundResource(R.drawable.bg_ffe1ba);
        tags.add(textView3);
        ZbjCommonUtils.setTextIfNotNull(textView3, data.getGoldStatusDescripe());

        TextView textView31 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_label_in_shop, null);
        tags.add(textView31);
        textView31.setVisibility(View.VISIBLE);
        // Platform 2 takes the flag label, otherwise the ability name is used if present,
        // otherwise the label is hidden but stays in the list.
        if (data.getPlatform() == 2) {
            textView31.setTextColor(Color.parseColor("#f51325"));
            textView31.setBackgroundResource(R.drawable.bg_ffcdd1);
            ZbjCommonUtils.setTextIfNotNull(textView31, mContext.getResources().getString(R.string.tianpeng_flag));
        } else if (data.getAbilityVO() != null) {
            textView31.setTextColor(Color.parseColor("#ff6900"));
            textView31.setBackgroundResource(R.drawable.bg_ffd8bc);
            ZbjCommonUtils.setTextIfNotNull(textView31, data.getAbilityVO().getAbilityName());
        } else {
            textView31.setVisibility(View.GONE);
        }

        TextView textView32 = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_label_in_shop, null);
        tags.add(textView32);
        // A user type of 0 hides the label, 1 shows the personal label, and any other value shows
        // the enterprise label.
        if (0 == data.getUserType()) {
            textView32.setVisibility(View.GONE);
        } else {
            if (1 == data.getUserType()) {
                textView32.setText(mContext.getResources().getString(R.string.personal));
                textView32.setTextColor(Color.parseColor("#faa80b"));
                textView32.setBackgroundResource(R.drawable.bg_ffe8bc);
                textView32.setVisibility(View.VISIBLE);
            } else {
                textView32.setText(mContext.getResources().getString(R.string.enterprise));
                textView32.setTextColor(Color.parseColor("#ff6900"));
                textView32.setBackgroundResource(R.drawable.bg_ffd8bc);
                textView32.setVisibility(View.VISIBLE);
            }
        }

        // Only the first expert tag name is shown, because size starts at 1 and this branch needs
        // a non-empty list.
        if (data.getExpertTagNames() != null && data.getExpertTagNames().size() > 0) {
            int size = 1;
            if (data.getExpertTagNames().size() < 1) {
                size = data.getExpertTagNames().size();
            }
            for (int i = 0; i < size; i++) {
                TextView text = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_label_in_shop, null);
                text.setText(data.getExpertTagNames().get(i));
                tags.add(text);
            }
        }

        this.addLabels(topBarLay, tags);
    }

    /***
     * 添加label
     *
     * @param topBarLay 布局
     * @param tags
     */
    private void addLabels(final FlowLayout topBarLay, final ArrayList<TextView> tags) {
        for (TextView view : tags) {
            // each label needs its own params, otherwise all share the last margins
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // TextView compares by identity, so only the first label matches index 0. It gets no
            // left margin, and every later label gets 6 on both sides, with 20 below each one.
            if (tags.indexOf(view) == 0) {
                margin.setMargins(0, 0, 6, 20);
            } else {
                margin.setMargins(6, 0, 6, 20);
            }
            view.setLayoutParams(margin);
        }

        // The tag marks which label list this layout was last bound with.
        topBarLay.setTag(tags);
        // Posting defers the work until after layout, when the layout's measured width is known.
        topBarLay.post(new Runnable() {
            @Override
            public void run() {
                // If the row was rebound before this runs, the tag now holds a newer list, so this
                // stale run adds nothing.
                if (topBarLay.getTag() != tags) {
                    return;
                }
                int measuredWidth = topBarLay.getMeasuredWidth();
                int padding = topBarLay.getPaddingLeft() + topBarLay.getPaddingRight();
                // Gives the usable content width; for example, a measured width of 300 with 10
                // padding on each side leaves 280.
                measuredWidth = measuredWidth - padding;

                int lineNo = 1;//一行
                // Only the count of labels that fit on one line is added, in list order; the
                // remaining labels are never attached.
                int lineChild = FlowComputeUtils.getLinesChildCount(tags, measuredWidth, lineNo);
                for (int i2 = 0; i2 < lineChild; i2++) {
                    TextView tagView = tags.get(i2);
                    topBarLay.addView(tagView);
                }
            }
        });
    }

    /***
     * 更新 广告文字信息
     *
     * @param tvLabel
     * @param adTextId
     * @param textColor
     * @param backgroundId
     */
    private void updateAdvText(TextView tvLabel, int adTextId, int textColor, int backgroundId) {
        tvLabel.setText(mContext.getResources().getString(adTextId));
        // Resolves the color resource id to an actual color value before applying it.
        tvLabel.setTextColor(mContext.getResources().getColor(textColor));
        tvLabel.setBackgroundResource(backgroundId);
    }

    /**
     * 根据店铺信息获取相应的城市及距离等信息
     *
     * @return
     */
    private String getCityAndDistance(ShopInfo info) {
        String city = info.getCityName();
        String distance = info.getDistanceShow();
        String gard = info.getGarden();

        StringBuffer show = new StringBuffer();

        if (!TextUtils.isEmpty(gard)) {
            String coldLine = "<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>";
            show.append(coldLine);
            show.append("<font color='#333333'>");
            show.append(gard);
            show.append("</font>");
            return show.toString();
        }

        String crayLine = "<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>";
        show.append(crayLine);
        show.append("<font color='#B1B1B1'>");
        // 城市
        if (!TextUtils.isEmpty(city)) {
            if (city.length() > 5) {
                city = city.substring(0, 4) + "...";
            }
            show.append(city);
        }

        if (!TextUtils.isEmpty(distance)) {
            show.append("  距离").append(distance);
        }

        show.append("</font>");
        return show.toString();
    }

    /**
     * Must be called before cancel taps can reach the logic object.
     */
    public void setShopCompanyLogic(MyFavoriteShopCompanyLogic shopCompanyLogic) {
        this.shopCompanyLogic = shopCompanyLogic;
    }
}
