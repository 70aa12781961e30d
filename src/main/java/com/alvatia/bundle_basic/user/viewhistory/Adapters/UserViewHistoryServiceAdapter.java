/*
 * Binds each browsing-history service record into a swipeable list row, showing a time header,
 * logo, title, sales and score, price with unit, a promotion badge and the provider's avatar, name
 * and city. For each row, convert reads the item and its position and also wires listeners that
 * log a click event through ZbjClickManager before acting. Tapping the content opens the service
 * bundle through ZbjContainer. The similar link starts UserViewHistorySimilarActivity with the
 * whole record. The delete button sends a delete request through the shared requestCompl, closes
 * the open swipe menu and drops the row locally.
 */
package com.alvatia.bundle_basic.user.viewhistory.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.user.viewhistory.UserViewHistorySimilarActivity;
import com.alvatia.bundle_basic.user.viewhistory.comm.ViewHistoryPublicComm;
import com.alvatia.bundle_basic.user.viewhistory.comm.ViewHistoryServiceRequestCompl;
import com.alvatia.bundle_basic.user.viewhistory.model.ServiceInfo;
import com.alvatia.bundle_basic.user.viewhistory.request.ViewHistoryDeleteRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.log.ZbjLog;

import java.util.ArrayList;
import java.util.List;

import org.jios.elemt.swipe.SwipeListViewAdapter;
import org.jios.elemt.swipe.SwipeMenuLayout;
import org.jios.elemt.swipe.SwipeViewHolder;

/**
 * 类描述：服务浏览记录适配器
 */
public class UserViewHistoryServiceAdapter extends SwipeListViewAdapter {

    /**
     * Used by the click listeners to start the similar-services screen and to open the service
     * bundle.
     */
    private Context context;

    /**
     * Receives the delete request built when a row's delete button is tapped; the row is removed
     * locally right after the request is handed over.
     */
    private ViewHistoryServiceRequestCompl requestCompl;

    public UserViewHistoryServiceAdapter(Context context,
                                         ViewHistoryServiceRequestCompl requestCompl, List data,
                                         int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        this.requestCompl = requestCompl;
    }

    @Override
    public void convert(SwipeViewHolder holder, Object object, final int position) {
        // Each item is cast to ServiceInfo, so the list must hold only ServiceInfo objects or
        // binding throws ClassCastException.
        final ServiceInfo serviceInfo = (ServiceInfo) object;

        //服务id
        String serviceId = serviceInfo.getServiceId();
        //服务LOGO
        String logoUrl = serviceInfo.getImgUrl();
        // 服务标题
        String title = serviceInfo.getTitle();
        //成交人次
        String countParse = serviceInfo.getSaleCount() + "";
        String evaluate = serviceInfo.getComprehensiveScore();
        //服务价格说明
        String unnitPrice = serviceInfo.getPriceShow();
        //服务单位
        String unit = serviceInfo.getUnit();
        // 手机捡漏
        String preferentialPriceShow = serviceInfo.getPreferentialPriceShow();
        // 是否有红包
        boolean hasRadpacket = serviceInfo.isHasRadpacket();

        //服务商头像url
        String avatorImageUrl = serviceInfo.getShopPhoto();
        //服务商名称
        String serverName = serviceInfo.getShopName();
        //服务商地区
        String local = serviceInfo.getCityName();

        // Final copy captured by the content click listener so it opens this row's service.
        final String serviceId1 = serviceId;

        //显示时间标题
        final String TimeTitile = ViewHistoryPublicComm.delTimeLable(serviceInfo);
        // A header shows only on the first row of each run of equal labels from delTimeLable: with
        // labels A, A, B the header is shown on rows 0 and 2 and hidden on row 1. Row 0 always
        // shows its header because it has no previous row to compare with.
        if (position > 0
                && TimeTitile.equals(ViewHistoryPublicComm.delTimeLable((ServiceInfo) getItem(position - 1)))) {
            holder.setVisible(R.id.item_title_layout, false);
        } else {
            holder.setVisible(R.id.item_title_layout, true);
            holder.setText(R.id.item_title_layout, TimeTitile);
        }

        ImageView logoImageView = (ImageView) holder.getView(R.id.item_service_logo_image_view);
        ZbjImageCache.getInstance().downloadImage(logoImageView, logoUrl, R.drawable.discover_server_header);

        holder.setText(R.id.item_title_text_view, title);

        //显示成交数和服务评分
        holder.setText(R.id.item_count_parse_text_view, "成交 " + countParse + " | " + "服务评分 " + evaluate);

        //显示单价和单位
        String u = !"".equals(unit) ? "/" + unit : unit;
        // A non-empty unit is appended after a slash, so price 500 with unit 次 shows 500/次, while
        // an empty unit leaves the price text alone.
        holder.setText(R.id.item_unit_text_view, unnitPrice + u);

        //显示手机捡漏和红包
        if (hasRadpacket) {
            // The red-packet badge takes precedence, and the mobile discount is checked only when
            // there is no red packet.
            holder.setText(R.id.item_moblie_package_text_view, "红包立减");
            holder.setVisible(R.id.item_moblie_package_text_view, true);
            holder.setBackgroundRes(R.id.item_moblie_package_text_view, R.drawable.corner_solid_light_red);
        } else {
            // The discount badge needs a value that is non-null, non-empty and not the text null
            // in any letter case; otherwise the badge is hidden, which also clears what a recycled
            // row showed.
            if (null != preferentialPriceShow && !"".equals(preferentialPriceShow) && !"null".equalsIgnoreCase(preferentialPriceShow)) {
                holder.setText(R.id.item_moblie_package_text_view, "手机省" + preferentialPriceShow);
                holder.setVisible(R.id.item_moblie_package_text_view, true);
                holder.setBackgroundRes(R.id.item_moblie_package_text_view, R.drawable.corner_solid_light_orange);

            } else {
                holder.setVisible(R.id.item_moblie_package_text_view, false);
            }
        }
        holder.setOnClickListener(R.id.item_similr_text_view, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Logs the similar click, then passes the whole ServiceInfo as a Serializable
                // under key service to the similar activity.
                ClickElement e = new ClickElement("service_similar", null);
                ZbjClickManager.getInstance().insertNormalLog(e);
                Intent intent = new Intent(context, UserViewHistorySimilarActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("service", serviceInfo);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });


        CircleImageView avatorImageView = (CircleImageView) holder.getView(R.id.item_server_avator_circle_image_view);
        avatorImageView.setBorderWidth(3);
        avatorImageView.setBorderColorResource(com.just.library.R.color.white);
        ZbjImageCache.getInstance().downloadImage(avatorImageView, avatorImageUrl, R.drawable.discover_server_header);
        holder.setText(R.id.item_server_name_text_view, serverName);
        holder.setText(R.id.item_local_text_view, local);


        // Touching the header closes whichever swipe menu SwipeMenuLayout holds in its cache;
        // returning false lets the touch carry on to other handlers.
        holder.setOnTouchListener(R.id.item_title_layout, new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                SwipeMenuLayout mLayout = SwipeMenuLayout.getViewCache();
                if (mLayout != null) {
                    mLayout.smoothClose();
                }
                return false;
            }

        });
        // The content area logs the click and opens the service bundle with this row's id under
        // key serviceId.
        holder.setOnClickListener(R.id.item_content_layout, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ClickElement e = new ClickElement("service_item", null);
                ZbjClickManager.getInstance().insertNormalLog(e);
                Bundle bundle = new Bundle();
                bundle.putSerializable("serviceId", serviceId1);
                ZbjContainer.getInstance().goBundle(context, "service", bundle);
            }
        });

        holder.setOnClickListener(R.id.btnDelete, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ClickElement e = new ClickElement("service_delete", null);
                ZbjClickManager.getInstance().insertNormalLog(e);

                ViewHistoryDeleteRequest request = new ViewHistoryDeleteRequest();
                request.setAll(false);
                List<Integer> ids = new ArrayList<Integer>();
                // Ids are sent as integers; if the service id does not parse, the error is logged
                // and the request goes out with an empty id list.
                try {
                    String serviceIdStr = serviceInfo.getServiceId();
                    int serviceId = Integer.parseInt(serviceIdStr);
                    ids.add(serviceId);
                } catch (Exception e1) {
                    ZbjLog.e("UserViewHistoryServiceAdapter",
                            "删除操作,转换服务ID异常");
                }
                request.setObjectIds(ids);
                requestCompl.requestDeleteServiceInfo(request);
                // The cached menu is closed at once rather than animated, then the entry at the
                // bound position is removed from the inherited list and the list is redrawn.
                SwipeMenuLayout mLayout = SwipeMenuLayout.getViewCache();
                if(mLayout != null) {
                    mLayout.quickClose();
                }
                mDatas.remove(position);
                notifyDataSetChanged();
            }
        });
    }
}
