/*
 * Binds an order list to a RecyclerView, with an optional combo-package header at position 0,
 * order rows, a footer in the last position, and an empty view when there are no orders and no
 * header. getItemCount and getItemViewType decide which kind of view each position gets.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills order rows from
 * arrayList, shifting indexes by one while the header is shown. Row taps and the deposit button
 * pass the bound order to the inherited item-click listener. The opportunity tag leads to
 * doRequestCreateBusiness, which sends a request and reports the result in a toast. The header
 * depends on setComboPackageUrl, whose flag the count and view-type methods read on every layout
 * pass.
 */
package com.alvatia.bundle_order.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.AbsRecyclerViewAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_order.logic.Flag88Logic;
import com.alvatia.bundle_order.model.request.CreateBusinessRequest;
import com.alvatia.bundle_order.model.response.CreateBusinessResponse;
import com.alvatia.bundle_order.model.response.EnterpriseOrderListResponse;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.config.ZbjConfig;
import com.alvatia.utils.NoDoubleClickListener;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 企业服务订单列表
 *
 */
public class EnterpriseRecyclerViewAdapter extends AbsRecyclerViewAdapter<RecyclerView.ViewHolder> {
    /**
     * View type of the combo-package header, kept apart from 0, 1 and 2, which getItemViewType
     * uses for order rows, the footer and the empty view.
     */
    public static final int VIEW_HEADER = 10000;
    /**
     * Holds the caller's list by reference. getList hands it to the superclass, and getArrayList
     * returns the same instance.
     */
    private List<EnterpriseOrderListResponse.DataBean> arrayList;
    /**
     * Task types checked in onBindViewHolder: FLAG_SUPER shows the super flag and any other value
     * hides it. FLAG_NORMAL also serves as the view type of order rows.
     */
    private static final int FLAG_NORMAL = 0;
    private static final int FLAG_SUPER = 1;
    /**
     * Static, so all adapter instances share it. It is given milliseconds derived from the
     * second-based createtime.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

    /**
     * Returns the live backing list, not a copy, so edits made through it change what later binds
     * show.
     */
    public List<EnterpriseOrderListResponse.DataBean> getArrayList() {
        return arrayList;
    }

    /** 组合套餐 */
    private boolean showComboPackage;
    /**
     * URL opened by a header tap. It is only used while showComboPackage is true.
     */
    private String comboPackageUrl;

    /**
     * Keeps the list by reference for getList. The two drawables are loaded and sized from the
     * left icon's minimum dimensions.
     */
    public EnterpriseRecyclerViewAdapter(Context context, RecyclerView recyclerView, List<EnterpriseOrderListResponse.DataBean> arrayList) {
        super(context, recyclerView);
        this.arrayList = arrayList;
        Drawable leftDrawable = context.getResources().getDrawable(R.drawable.adapter_enterprise_service_order_list_name_icon);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.ic_indicator_right);
        rightDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
    }

    /**
     * A null or empty url hides the header and any other value shows it. The count changes only on
     * later layout passes, so the adapter has to be notified before the header appears.
     */
    public void setComboPackageUrl(String url) {
        comboPackageUrl = url;
        showComboPackage = !TextUtils.isEmpty(url);
    }

    @Override
    public int getItemCount() {
        // With no orders the header is not counted, so an empty list returns only the superclass
        // count even when a combo URL is set.
        if (getList() == null || getList().isEmpty()) {
            return super.getItemCount();
        }
        // Adds one slot for the header at position 0. For example, a superclass count of 6 becomes
        // 7.
        if (showComboPackage) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override public int getItemViewType(int position) {
        // Type 2 selects the empty view. It applies only when there are no orders and no header.
        if ((getList() == null || getList().isEmpty()) && !showComboPackage) {
            return 2;
        }
        // The header takes position 0 before the footer check, so while it is shown every later
        // position sits one past its data index.
        if (position == 0 && showComboPackage) {
            return VIEW_HEADER;
        }
        // Once the earlier checks pass, the last position becomes the footer (type 1).
        if ((position + 1) == getItemCount()) {
            return 1;
        }
        return FLAG_NORMAL;
    }

    @Override protected List<?> getList() {
        return arrayList;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (FLAG_NORMAL == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_enterprise_service_order_list, parent, false);
            return new ViewHolder(view);
        }
        if (1 == viewType) {
            View view = LayoutInflater.from(context).inflate(footerLayout, parent, false);
            return new FooterViewHolder(view);
        }
        if (VIEW_HEADER == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_88_enterprise_order_list_head, parent, false);
            return new HeaderViewHolder(view);
        }

        // Any other type, in practice 2, reuses the superclass's preset emptyView if there is one
        // and otherwise inflates emptyLayout.
        if (emptyView != null) {
            return new EmptyViewHolder(emptyView);
        } else {
            View view = LayoutInflater.from(context).inflate(emptyLayout, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adapter position including the header slot, captured for the click callbacks. It is not
        // the index into arrayList.
        final int realPosition = holder.getAdapterPosition();
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Leaves the row unfilled if the list has been emptied since the count was taken.
            if (arrayList == null || arrayList.isEmpty()) {
                return;
            }
            // The header shifts data indexes. For example, with the header shown, position 3 reads
            // arrayList.get(2).
            EnterpriseOrderListResponse.DataBean bean = arrayList.get(showComboPackage ?
                    position - 1 : position);
            viewHolder.titleTV.setText(bean.getTitle());
            // flagTV is hidden on every bind and is never shown in this adapter.
            viewHolder.flagTV.setVisibility(View.GONE);


            // Mark value 38 shows the cloud flag view. Every other case hides it, which also
            // clears the state a recycled holder kept from its previous row.
            if (!bean.getMarks().isEmpty()) {
                if (bean.getMarks().contains(38)) {
                    viewHolder.huaweiCloudFlag.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.huaweiCloudFlag.setVisibility(View.GONE);
                }
            } else {
                viewHolder.huaweiCloudFlag.setVisibility(View.GONE);
            }

            // Visibility is set in every branch because holders are recycled and would otherwise
            // keep the previous order's flag.
            switch (bean.getTaskType()) {
                case FLAG_NORMAL:
                    viewHolder.superFlagTV.setVisibility(View.GONE);
                    break;
                case FLAG_SUPER:
                    viewHolder.superFlagTV.setVisibility(View.VISIBLE);
                    break;
                default:
                    viewHolder.superFlagTV.setVisibility(View.GONE);
                    break;
            }



            // type88 is treated as a bit set. Bit 1 shows the 88 badge here, and bit 4 later turns
            // on the deposit deadline. For example, 5 enables both.
            int type88 = Flag88Logic.get88OrderType(bean.getMarks());
            if ((type88 & 1) != 0) {
                viewHolder.flag88TV.setVisibility(View.VISIBLE);
            } else {
                viewHolder.flag88TV.setVisibility(View.GONE);
            }
            int worksNum = bean.getWorksNum();
            bean.getSucceedNickname();
            // createtime is in seconds. Multiplying by the long literal 1000L gives milliseconds
            // in long arithmetic for the formatter.
            String orderTime = "提交订单时间：" + (sdf.format(bean.getCreatetime()*1000L));
            viewHolder.orderTime.setText(orderTime);
            // Clears any shop click left on a recycled holder. Only modes 2 and 3 with a winner
            // nickname set a new one.
            viewHolder.shopView.setOnClickListener(null);
            viewHolder.shopView.setClickable(false);
            // Mode decides what the shop area shows: a works count with the manuscript icon for 1,
            // 5 and 6, the winning shop for 2 and 3, a bid count for 4, and nothing otherwise. The
            // same worksNum feeds both counts, so 3 renders as 3稿件 or 3投标.
            switch (bean.getMode()) {
                case 1: // 展示稿件数
                case 5:
                case 6: {
                    viewHolder.shopNameView.setVisibility(View.VISIBLE);
                    viewHolder.shopNameView.setText(String.valueOf(worksNum + "稿件"));
                    viewHolder.shopIndicatorImageView.setVisibility(View.GONE);
                    Glide.with(viewHolder.shopView).load(R.mipmap.ic_order_manuscript).into(viewHolder.shopImageView);
                    break;
                }
                case 2: // 展示中标店铺
                case 3: {
                    if (!TextUtils.isEmpty(bean.getSucceedNickname())) {
                        viewHolder.shopNameView.setVisibility(View.VISIBLE);
                        viewHolder.shopNameView.setText(bean.getSucceedNickname());
                        viewHolder.shopIndicatorImageView.setVisibility(View.VISIBLE);
                        ZbjImageCache.getInstance().downloadImage(viewHolder.shopImageView, bean.getSucceedFace(), R.drawable.default_face);
                        // Opens the winner's shop detail for this task and logs a shop click keyed
                        // by the winner's user id.
                        viewHolder.shopView.setOnClickListener((v) -> {
                            OrderInfoProxy orderInfoProxy = new OrderInfoProxy();
                            orderInfoProxy.goOrderShopDetail(bean.getTaskId(), String.valueOf(bean.getSucceedUserId()));
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop", "" + bean.getSucceedUserId()));
                        });
                    } else {
                        viewHolder.shopNameView.setVisibility(View.GONE);
                        viewHolder.shopIndicatorImageView.setVisibility(View.GONE);
                    }
                    break;
                }
                case 4: { // 展示投标数
                    viewHolder.shopNameView.setVisibility(View.VISIBLE);
                    viewHolder.shopNameView.setText(String.valueOf(worksNum + "投标"));
                    viewHolder.shopIndicatorImageView.setVisibility(View.GONE);
                    Glide.with(viewHolder.shopView).load(R.mipmap.ic_order_manuscript).into(viewHolder.shopImageView);
                    break;
                }
                default: {
                    viewHolder.shopNameView.setVisibility(View.GONE);
                    viewHolder.shopIndicatorImageView.setVisibility(View.GONE);
                    break;
                }
            }


            double amount = bean.getAmount();
            // A zero amount means no price is set, so grey 待商议 text replaces the price. Otherwise
            // the double is appended as is, e.g. 1200.0 renders as "¥ 1200.0" in orange.
            if (0 != amount) {
                viewHolder.amountTV.setText(String.valueOf("¥ " + amount));
                viewHolder.amountTV.setTextColor(Color.parseColor("#FF6900"));
            } else {
                viewHolder.amountTV.setText(String.valueOf("待商议"));
                viewHolder.amountTV.setTextColor(Color.parseColor("#333333"));
            }

            // An empty style hides the opportunity tag with INVISIBLE, so the tag still takes up
            // its layout space.
            String style = bean.getChanceCategoryVo().getStyle();
            if (TextUtils.isEmpty(style)) {
                viewHolder.opportunityTv.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.opportunityTv.setVisibility(View.VISIBLE);
                viewHolder.opportunityTv.setText(style);
            }

            // Tapping the tag asks for confirmation. Only the positive button sends the business
            // request for this row's order, and cancel just closes the dialog.
            viewHolder.opportunityTv.setOnClickListener(v -> {
                new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                        .setTitle("温馨提示")
                        .setMessage("点击确认后，交易顾问将通过官方电话向您反馈查询结果，请耐心等待")
                        .setPositiveButton("确认", (dialog, which) -> {

                            doRequestCreateBusiness(bean);

                        })
                        .setNegativeButton("取消", (dialog, which) -> {

                        })
                        .create().show();

            });

            int taskState = bean.getTaskState();


            // Picks the status text colour by task state, with state 7 and unknown states both
            // grey. For state 1 with an amount, the branch below overrides this colour.
            switch (taskState) {
                case 2: {
                    viewHolder.statusTV.setTextColor(Color.parseColor("#FFD562"));
                }
                break;
                case 3: {
                    viewHolder.statusTV.setTextColor(Color.parseColor("#A1D3FF"));
                }
                break;
                case 4:
                case 5:
                case 6:{
                    viewHolder.statusTV.setTextColor(Color.parseColor("#83D5A9"));
                }
                break;
                case 7: {
                    viewHolder.statusTV.setTextColor(Color.parseColor("#B0B0B0"));
                }
                break;
                default: {
                    viewHolder.statusTV.setTextColor(Color.parseColor("#B0B0B0"));
                }
                break;
            }


            // Only a state-1 order with a nonzero amount becomes a tappable deposit button with
            // its own background. Every other order shows the plain state description.
            if (1 == taskState && 0 != amount) {
                viewHolder.statusTV.setGravity(Gravity.CENTER);
                viewHolder.statusTV.setText("托管赏金");
                viewHolder.statusTV.setTextColor(Color.parseColor("#FF6900"));
                viewHolder.statusTV.setBackgroundResource(R.drawable.adapter_enterprise_service_order_list_pay_back_shape);
                viewHolder.statusTV.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // Without a listener the tap is ignored before any deadline check.
                        if (null == onItemClickListener) {
                            return;
                        }

                        // If bit 4 is set and the deadline computed from the creation time is
                        // already earlier than the current time, a toast is shown instead of the
                        // option callback.
                        if (((type88 & 4) != 0)
                                && Flag88Logic.getOrderTimeLimitMillisecond(bean.getCreatetime()*1000L) < ZbjConfig.getCurrentTime()) {
                            ZbjToast.show(context, Settings.resources.getString(R.string.order_list_88_deposit_msg));
                        } else {
                            onItemClickListener.onOptionClick(view, realPosition, bean);
                        }
                    }
                });


                // 托管时限
                if ((type88 & 4) != 0) {
                    // The deadline text is followed by a line break and the valid-before suffix.
                    viewHolder.timeLimit.setText(Flag88Logic.getOrderTimeLimit(bean.getCreatetime()*1000L) + "\n前托管有效");
                    viewHolder.timeLimit.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.timeLimit.setVisibility(View.INVISIBLE);
                }
            } else {
                // Converts 10dp to pixels with the system display metrics. At density 2.0, for
                // example, this gives 20px of padding top and bottom.
                int paddingTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());
                int paddingBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());
                viewHolder.statusTV.setPadding(0, paddingTop, 0, paddingBottom);
                viewHolder.statusTV.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                viewHolder.statusTV.setText(bean.getTaskStateDesc());
                // Resets the background, listener and deadline so a holder last used as a deposit
                // button shows plain text.
                viewHolder.statusTV.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.statusTV.setOnClickListener(null);
                viewHolder.timeLimit.setVisibility(View.INVISIBLE);
            }

            {
                // A row tap logs an order click with the task id, then passes the adapter position
                // and the bean to the listener.
                viewHolder.parentView.setOnClickListener((v) -> {
                    if (null == onItemClickListener) {
                        return;
                    }
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order", String.valueOf(bean.getTaskId())));
                    onItemClickListener.onItemClick(v, realPosition, bean);
                });
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // noMore, from the superclass, switches the footer between the end-of-list message and
            // the loading spinner.
            if (noMore) {
                footerViewHolder.textView.setText("没有更多数据");
                footerViewHolder.textView.setTextColor(Color.parseColor("#B0B0B0"));
                footerViewHolder.progressBar.setVisibility(View.GONE);
            } else {
                footerViewHolder.textView.setText("正在加载");
                footerViewHolder.textView.setTextColor(context.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof EmptyViewHolder) {
            // dont need do anything
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // A header tap opens the web container, with comboPackageUrl under the "url" key.
            viewHolder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", comboPackageUrl);
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            });
        }
    }

    /**
     * Declares its own itemView field beside the inherited one. Both refer to the inflated header
     * view.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        View parentView;
        View shopView;//店铺
        ImageView shopImageView;
        TextView shopNameView;
        ImageView shopIndicatorImageView;
        TextView titleTV;
        TextView flagTV;
        TextView superFlagTV;
        ImageView flag88TV;
        TextView amountTV;
        TextView statusTV;
        TextView timeLimit;
        TextView huaweiCloudFlag;
        TextView orderTime;
        //商机
        TextView opportunityTv;

        /**
         * Looks up every row view once per inflated row, so each bind reuses the references
         * without searching again.
         */
        public ViewHolder(View parent) {
            super(parent);
            parentView = parent;
            shopView = parent.findViewById(R.id.shop_view_layout);
            shopImageView = (ImageView) parent.findViewById(R.id.shop_image_view);
            shopNameView = (TextView) parent.findViewById(R.id.shop_name_view);
            shopIndicatorImageView = (ImageView) parent.findViewById(R.id.shop_indicator_view);
            titleTV = (TextView) parent.findViewById(R.id.adapter_enterprise_service_order_list_title);
            flagTV = (TextView) parent.findViewById(R.id.adapter_enterprise_service_order_list_flag);
            superFlagTV = (TextView) parent.findViewById(R.id.adapter_enterprise_service_order_list_super_flag);
            flag88TV = (ImageView) parent.findViewById(R.id.adapter_enterprise_service_order_list_88_flag);
            amountTV = (TextView) parent.findViewById(R.id.adapter_enterprise_service_order_list_amount);
            statusTV = (TextView) parent.findViewById(R.id.adapter_enterprise_service_order_list_status);
            timeLimit = (TextView) parent.findViewById(R.id.adapter_enterprise_service_order_list_time_limit);
            huaweiCloudFlag = (TextView) parent.findViewById(R.id.huawei_cloud);
            orderTime = (TextView) parent.findViewById(R.id.order_create_time);

            opportunityTv = (TextView) parent.findViewById(R.id.adapter_enterprise_service_order_list_opportunity);
        }
    }

    /**
     * Builds a request from the order's three category levels, its style and the cached user's
     * mobile, then sends it asynchronously. When no user is cached the mobile is an empty string.
     */
    private void doRequestCreateBusiness(EnterpriseOrderListResponse.DataBean item) {

        UserInfo userInfo = UserCache.getInstance().getUser();
        String mobile = userInfo != null ? userInfo.getMobile() : "";

        EnterpriseOrderListResponse.DataBean.ChanceCategoryVo chanceCategoryVo =
                item.getChanceCategoryVo();
        String category1 = chanceCategoryVo.getCategory1();
        String category2 = chanceCategoryVo.getCategory2();
        String category3 = chanceCategoryVo.getCategory3();
        String style = chanceCategoryVo.getStyle();

        // The description is a fixed prefix with the style appended directly, with no separator
        // between them.
        CreateBusinessRequest request = new CreateBusinessRequest(mobile,
                "从手猪雇主中心订单列表提交" + style, category1, category2, category3);

        Tina.build().call(request).callBack(new TinaSingleCallBack<CreateBusinessResponse>() {
            @Override
            public void onSuccess(CreateBusinessResponse createBusinessResponse) {
                // An error code of 0 shows the success toast. Any other code shows the message
                // returned in the response.
                if (createBusinessResponse.getErrCode() == 0) {
                    ZbjToast.show(context.getApplicationContext(), "提交成功");
                } else {
                    ZbjToast.show(context.getApplicationContext(), createBusinessResponse.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }
}
