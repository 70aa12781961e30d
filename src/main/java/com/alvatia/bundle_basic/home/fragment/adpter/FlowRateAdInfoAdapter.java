/*
 * Adapts the paged service list to a RecyclerView that has three kinds of rows: a service card, a
 * footer that shows loading or end-of-list, and an empty view. The activity fills the list it
 * passed in the constructor, read back through getArrayList, and then calls notifyDataSetChanged;
 * the base class receives the same list through getList. onBindViewHolder fills each card from one
 * ListServiceBean: user-type tag, catalog name, guarantee icon, image, title, red-packet or
 * discount badge, price, sales count and city, plus a click handler that logs the click and opens
 * the service detail. Because holders are recycled, each card field is reset on every bind.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.platform.af.AbsRecyclerViewAdapter;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.model.FlowRateJumpInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.math.BigDecimal;
import java.util.List;

/**
 * 功能描述：列表页适配器
 */

public class FlowRateAdInfoAdapter extends AbsRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the caller, which edits it directly; this adapter only reads it.
     */
    private List<FlowRateJumpInfoResponse.DataBean.ListServiceBean> arrayList;

    public List<FlowRateJumpInfoResponse.DataBean.ListServiceBean> getArrayList() {
        return arrayList;
    }

    /**
     * The list is stored as given, not copied, so later edits made through getArrayList are seen
     * here.
     */
    public FlowRateAdInfoAdapter(Context context, RecyclerView recyclerView, List<FlowRateJumpInfoResponse.DataBean.ListServiceBean> list) {
        super(context, recyclerView);
        this.arrayList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 0: 列表项, 1: 底部加载, 其他: 空视图
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.flow_rate_info_item, parent, false);
            holder = new ViewHolder(view);
        } else if (1 == viewType) {
            // footerLayout comes from the base class.
            View view = LayoutInflater.from(context).inflate(footerLayout, parent, false);
            holder = new FooterViewHolder(view);
        } else {
            // Reuses the base class's emptyView when one is set, and falls back to the default
            // empty layout otherwise.
            if (emptyView != null) {
                holder = new EmptyViewHolder(emptyView);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_index_fragment_empty_view, parent, false);
                holder = new EmptyViewHolder(view);
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Skips binding when there is no data, so a card holder with no items keeps whatever
            // it showed before.
            if (arrayList == null || arrayList.isEmpty()) {
                return;
            }
            // Rows map to list positions one to one.
            FlowRateJumpInfoResponse.DataBean.ListServiceBean bean = arrayList.get(position);
            // Recycled holders still carry the previous row's tag, so the tag area is emptied
            // before at most one new tag is added.
            viewHolder.tagLayout.removeAllViews();
            // User types 2, 5, 6 and 7 each add one single-line, end-ellipsized tag with its own
            // string resource; any other type shows no tag.
            if (bean.getUserType() == 2) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
                textView.setText(context.getString(R.string.enterprise));
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                viewHolder.tagLayout.addView(textView);
            } else if (bean.getUserType() == 5) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
                textView.setText(context.getString(R.string.government));
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                viewHolder.tagLayout.addView(textView);
            } else if (bean.getUserType() == 6) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
                textView.setText(context.getString(R.string.school));
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                viewHolder.tagLayout.addView(textView);
            } else if (bean.getUserType() == 7) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
                textView.setText(context.getString(R.string.media));
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                viewHolder.tagLayout.addView(textView);
            }
            // Only the first catalog name is shown, and the view is hidden when the list is empty
            // or its first entry is empty.
            if (bean.getvCatalog3Name().size() > 0 && !TextUtils.isEmpty(bean.getvCatalog3Name().get(0))) {
                viewHolder.catalogTextView.setVisibility(View.VISIBLE);
                viewHolder.catalogTextView.setText(bean.getvCatalog3Name().get(0));
            } else {
                viewHolder.catalogTextView.setVisibility(View.GONE);
            }
            // Only a guarantee value of 1 shows the icon.
            if (bean.getGuarantee() == 1) {
                viewHolder.mGuaranteeIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mGuaranteeIcon.setVisibility(View.GONE);
            }
            String serviceImgUrl = bean.getImg();
            ZbjImageCache.getInstance().downloadImage(viewHolder.serverFace, serviceImgUrl, R.drawable.default_ico);
            // Platform 1 sets the subject as plain text and platform 2 through setTianPengText; an
            // empty subject or any other platform clears the title.
            if (!TextUtils.isEmpty(bean.getSubject()) && bean.getPlatform() == 1) {
                viewHolder.serverTitle.setNormalText(bean.getSubject());
            } else if (!TextUtils.isEmpty(bean.getSubject()) && bean.getPlatform() == 2) {
                viewHolder.serverTitle.setTianPengText(bean.getSubject());
            } else {
                viewHolder.serverTitle.setNormalText("");
            }

            // The red-packet badge takes priority over the discount badge. It clears the text and
            // the left icon that a recycled holder may still carry from the discount branch.
            if (bean.getIsRedType() == 1) { //如果是1，则显示红包
                viewHolder.serverSpecialPriceForPhone.setVisibility(View.VISIBLE);
                viewHolder.serverSpecialPriceForPhone.setText("");
                viewHolder.serverSpecialPriceForPhone.setBackgroundResource(R.drawable.hongbao_x3);
                viewHolder.serverSpecialPriceForPhone.setCompoundDrawables(null, null, null, null);
            } else if (bean.getAmount() > bean.getAppAmount() && bean.getAppAmount() != 0) {
                viewHolder.serverSpecialPriceForPhone.setVisibility(View.VISIBLE);
                viewHolder.serverSpecialPriceForPhone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_solid_yellow));
                Drawable drawable = context.getResources().getDrawable(R.drawable.special_price_for_phone_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.serverSpecialPriceForPhone.setCompoundDrawables(drawable, null, null, null);
                // The saving is rounded to two places with banker's rounding, so amount 100 and
                // app amount 80 show 省20.00.
                BigDecimal bigDecimal = new BigDecimal(bean.getAmount() - bean.getAppAmount());
                String subtractStr = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                viewHolder.serverSpecialPriceForPhone.setText("省" + subtractStr);
                viewHolder.serverSpecialPriceForPhone.setTextColor(context.getResources().getColor(com.telnoren.face.R.color.white));
            } else {
                viewHolder.serverSpecialPriceForPhone.setVisibility(View.GONE);
            }

            // The app price replaces the normal price unless it is 0, and "/" plus the unit is
            // appended only when a unit is set.
            String priceStr = "";
            if (!TextUtils.isEmpty(bean.getUnit())) {
                if (bean.getAppAmount() == 0) {
                    priceStr = bean.getAmount() + "/" + bean.getUnit();
                } else {
                    priceStr = bean.getAppAmount() + "/" + bean.getUnit();
                }
            } else {
                if (bean.getAppAmount() == 0) {
                    priceStr = String.valueOf(bean.getAmount());
                } else {
                    priceStr = String.valueOf(bean.getAppAmount());
                }
            }
            viewHolder.serverPrice.setText("¥ " + priceStr);
            viewHolder.shopAllServiceOrderNumberTextView.setText("已成交" + bean.getSales() + "笔");
            // The city and its separator line are shown or hidden together.
            if (!TextUtils.isEmpty(bean.getCityName())) {
                viewHolder.shopCityName.setVisibility(View.VISIBLE);
                viewHolder.shopCityName.setText(bean.getCityName());
                viewHolder.cityLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.shopCityName.setVisibility(View.GONE);
                viewHolder.cityLine.setVisibility(View.GONE);
            }
            // 跳转服务详情
            final long serviceId = bean.getServiceId();
            // Captures serviceId in a final local so the listener does not depend on a position
            // that may change after recycling.
            viewHolder.layoutServiceInfoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /** 打点*/
                    ClickElement clickEventElement = new ClickElement("select_service", String.valueOf(serviceId));
                    // The click is logged before navigating.
                    ZbjClickManager.getInstance().insertNormalLog(clickEventElement);
                    ((BaseActivity) context).mCommonProxy.goServerInfo(String.valueOf(serviceId));
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // noMore is the base-class flag that the activity sets when a page comes back short;
            // it switches the footer between end-of-list and loading.
            if (noMore) {
                footerViewHolder.textView.setText("没有更多数据");
                footerViewHolder.textView.setTextColor(Color.parseColor("#B0B0B0"));
                footerViewHolder.progressBar.setVisibility(View.GONE);
            } else {
                footerViewHolder.textView.setText("正在加载");
                footerViewHolder.textView.setTextColor(Color.parseColor("#B0B0B0"));
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof EmptyViewHolder) {

        }
    }

    @Override
    protected List<?> getList() {
        return arrayList;
    }

    /**
     * Holds the views of one service card; its fields are filled by ButterKnife.bind in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.server_face)
        ImageView serverFace;
        @BindView(R.id.server_title)
        TianPengTextView serverTitle;
        @BindView(R.id.server_price)
        TextView serverPrice;
        @BindView(R.id.server_special_price_for_phone)
        TextView serverSpecialPriceForPhone;
        @BindView(R.id.tag_layout)
        LinearLayout tagLayout;
        @BindView(R.id.shop_city_name)
        TextView shopCityName;
        @BindView(R.id.city_line)
        View cityLine;
        @BindView(R.id.shop_all_service_order_number_text_view)
        TextView shopAllServiceOrderNumberTextView;
        @BindView(R.id.layout_service_info_item)
        RelativeLayout layoutServiceInfoItem;
        @BindView(R.id.catalog_tv)
        TextView catalogTextView;
        @BindView(R.id.server_special_guarantee_icon)
        ImageView mGuaranteeIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps the empty view; onBindViewHolder binds nothing to it.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
