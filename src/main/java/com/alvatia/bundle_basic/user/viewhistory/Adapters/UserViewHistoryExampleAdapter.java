/*
 * Fills each row of a swipeable browsing-history list of cases: a date header that appears only
 * when the date differs from the row above, then title, price, city and distance, shop name, a
 * personal or enterprise badge and a cover image. Tapping the row content logs a click and opens
 * the case detail bundle with the case ID as a long. Tapping the swipe menu's delete button logs a
 * click, hands a one-ID delete request to the supplied ViewHistoryExampleRequestCompl, closes the
 * open menu and removes the row from the adapter's list straight away. Touching the date header
 * closes any open swipe menu.
 */
package com.alvatia.bundle_basic.user.viewhistory.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.user.viewhistory.comm.ViewHistoryExampleRequestCompl;
import com.alvatia.bundle_basic.user.viewhistory.comm.ViewHistoryPublicComm;
import com.alvatia.bundle_basic.user.viewhistory.model.ExampleInfo;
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
 * Description:案例
 * <p/>
 */
public class UserViewHistoryExampleAdapter extends SwipeListViewAdapter{

    /**
     * Kept for opening the case detail bundle from the click listener.
     */
    private Context context;
    /**
     * Receives delete requests; this adapter never reads a result back from it.
     */
    private ViewHistoryExampleRequestCompl requestCompl;

    public UserViewHistoryExampleAdapter(Context context,ViewHistoryExampleRequestCompl requestCompl,List datas, int resourceId) {
        super(context, datas, resourceId);
        this.context = context;
        this.requestCompl = requestCompl;
    }

    @Override
    public void convert( SwipeViewHolder helper,Object item, final int position) {
        final ExampleInfo exampleInfo = (ExampleInfo) item;
        String title = exampleInfo.getTitle();
        String amount = exampleInfo.getAmount();
        String cityName = exampleInfo.getCityName();
        String distance = exampleInfo.getDistanceShow();
        String nickName = exampleInfo.getShopName();
        int userType = exampleInfo.getUserType();
        //根据用户类型确定用户标签
        String labelText = "";
        String path = exampleInfo.getCoverFileUrl();

        //组装标题的日期标签
        String time = ViewHistoryPublicComm.delTimeLable(exampleInfo);
        // Row 0 always shows its header; a later row hides it when its label equals the previous
        // item's, so rows 0 and 1 sharing a date show one header above row 0 only.
        if (position > 0 && time.equals(ViewHistoryPublicComm.delTimeLable((ExampleInfo) getItem(position - 1)))) {
            helper.setVisible(R.id.item_title_layout, false);
        } else {
            helper.setVisible(R.id.item_title_layout, true);
            helper.setText(R.id.item_title_layout,time);
        }

        helper.setText(R.id.item_title_text_view, title);
        helper.setText(R.id.project_cost_text_view, "¥"+amount);
        // City "A" with distance "3km" gives "A  距离3km" with two spaces; a null or blank distance
        // gives "A " with a trailing space, and a null city prints as "null".
        String cityAndDistance = cityName +" " + (distance == null || "".equals(distance.trim()) ? "" : " 距离" + distance);
        helper.setText(R.id.item_distance_text_view,cityAndDistance );
        helper.setText(R.id.item_server_name_text_view, nickName);
        // Only userType 1 gets the personal badge; every other value, 0 included, gets the
        // enterprise badge.
        if (userType == 1) {
            labelText = "个人";
            helper.setBackgroundRes(R.id.item_label_text_view, R.drawable.corner_solid_personal);
        } else {
            labelText = "企业";
            helper.setBackgroundRes(R.id.item_label_text_view, R.drawable.corner_solid_enterprise);
        }
        if ("".equals(labelText)) {
            helper.setVisible(R.id.item_label_text_view, false);
        }else {
            helper.setText(R.id.item_label_text_view, labelText);
            helper.setVisible(R.id.item_label_text_view, true);
        }

        ImageView iv_image = helper.getView(R.id.item_preview_image_view);
        ZbjImageCache.getInstance().downloadImage(iv_image, path, R.drawable.im_default_file);


        //滑动监听
        helper.setOnTouchListener(R.id.item_title_layout, new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Closes whatever menu SwipeMenuLayout reports as cached, so touching a header
                // collapses an open delete button; returning false leaves the touch unconsumed for
                // other handlers.
                SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                if (null != viewCache) {
                    viewCache.smoothClose();
                }
                return false;
            }
        });

        helper.setOnClickListener(R.id.item_content_layout, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case_item", null));
                try {
                    //跳转到案例界面
                    String caseId = exampleInfo.getCaseId();
                    Bundle bundle = new Bundle();
                    // Long.parseLong throws NumberFormatException for a null or non-numeric ID,
                    // which lands in the catch below, so only an error is logged and no screen
                    // opens.
                    bundle.putLong("directoryId", Long.parseLong(caseId));
                    ZbjContainer.getInstance().goBundle(context,"shopcase_detail",bundle);
                }catch(NumberFormatException e){
                    ZbjLog.e("UserViewHistoryExampleAdapter","案例ID转换异常");
                }
            }
        });


        //删除按钮监听
        helper.setOnClickListener(R.id.btnDelete, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case_delete", null));
                //删除浏览历史
                ViewHistoryDeleteRequest deleteRequest = new ViewHistoryDeleteRequest();
                // Lists this single entry's ID instead of setting the all flag.
                deleteRequest.setAll(false);
                List<Integer> objectIds = new ArrayList<Integer>();
                try {
                    // Parsed as an int here, unlike the long used for navigation; if parsing fails
                    // the list stays empty and the request is still sent.
                    objectIds.add(Integer.valueOf(exampleInfo.getCaseId()));
                }catch (Exception e){
                    ZbjLog.e("UserViewHistoryExampleAdapter","删除操作转换服务ID异常");
                }
                deleteRequest.setObjectIds(objectIds);
                requestCompl.requestDeleteExampleInfo(deleteRequest);

                // Closes the menu at once, without animation, before the list redraws.
                SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                if (null != viewCache) {
                    viewCache.quickClose();
                }
                // Drops the row by the position captured at bind time from the base adapter's list
                // and redraws, right after the request is handed off.
                mDatas.remove(position);
                notifyDataSetChanged();
            }
        });

    }

}
