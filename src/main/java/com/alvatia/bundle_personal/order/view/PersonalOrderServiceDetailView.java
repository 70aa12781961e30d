/*
 * A composite LinearLayout that shows an order's service details: the bought quantity, the
 * specification, the address or area for the chosen service way, and a three-column grid of task
 * files. updateOrderDetailView reads the task from the response, fills the text fields, picks
 * which address row to reveal, then rebuilds the picture list. It does nothing when the response,
 * its data or its task is null. Views come from include_order_service_detail and are bound by
 * ButterKnife in the constructor.
 */
package com.alvatia.bundle_personal.order.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_personal.order.adapter.PersonalOrderServiceDetailAdapter;
import com.alvatia.bundle_personal.order.model.PersonalOrderDetailServiceResponse;
import com.alvatia.bundle_personal.view.FullyGridLayoutManager;

public class PersonalOrderServiceDetailView extends LinearLayout {

    private Context mContext;


    //-------两种不同的类型，数量；图片区域显示相同
    //服务方案+数量
    @BindView(R.id.tv_order_buy_count)
    TextView tvOrderBuyCount;
    @BindView(R.id.tv_order_service_type)
    TextView tvOrderServiceType;
    //上门类型 +服务范围
    @BindView(R.id.tv_order_scope_service)
    TextView tvOrderScopeService;
    @BindView(R.id.tr_order_scope_service)
    TableRow trOrderScopeService;
    //到店类型 +到店地址
    @BindView(R.id.tr_shop_address)
    TableRow trOrderShopAddress;
    @BindView(R.id.tv_order_shop_address)
    TextView tvOrderShopAddress;
    //上门类型 +上门地址
    @BindView(R.id.tv_order_home_address)
    TextView tvOrderHomeAddress;


    @BindView(R.id.rv_order_service_pic)
    RecyclerView rvServicePic;


    private PersonalOrderServiceDetailAdapter servicePicAdapter;

    private SpaceItemDecoration spaceItemDecoration;

    public PersonalOrderServiceDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated straight into this view, so bind must come after it for the annotated fields to
        // be found.
        inflater.inflate(R.layout.include_order_service_detail, this);
        ButterKnife.bind(this);
    }

    private void updatePicView(BaseTaskInfoResponse bean) {
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(mContext, 3);
        rvServicePic.setLayoutManager(layoutManager);
        // A fresh adapter is made on each update; getItemOffsets uses its presence to decide
        // whether to apply spacing.
        servicePicAdapter = new PersonalOrderServiceDetailAdapter(mContext, bean.getData().getTaskFiles());
        rvServicePic.setAdapter(servicePicAdapter);
        // Added only once, so repeated updates do not stack offsets.
        if (spaceItemDecoration == null) {
            spaceItemDecoration = new SpaceItemDecoration(6);
            rvServicePic.addItemDecoration(spaceItemDecoration);
        }
    }

    public void updateOrderDetailView(BaseTaskInfoResponse bean, PersonalOrderDetailServiceResponse.OrderService orderService) {
        if (bean != null && bean.getData() != null && bean.getData().getTask() != null) {
            TaskDoVo task = bean.getData().getTask();
            tvOrderBuyCount.setText(String.valueOf(task.getNum()));
            tvOrderServiceType.setText(task.getSpecification());

            updateServiceWay(task, orderService);
            //展示图片
            updatePicView(bean);
        }
    }

    private void updateServiceWay(TaskDoVo taskDoVo, PersonalOrderDetailServiceResponse.OrderService orderService) {
        if (taskDoVo != null) {
            String type = taskDoVo.getSpecification();
            // Set for every specification, while the row visibility below depends on the type.
            tvOrderHomeAddress.setText(taskDoVo.getContent());
            // The specification is compared with the localized way_go_home and way_go_shop
            // strings. Any other value reveals neither row, and a null orderService shows an empty
            // string.
            if (getResources().getString(R.string.way_go_home).equals(type)) {
                trOrderScopeService.setVisibility(View.VISIBLE);
                tvOrderScopeService.setText(orderService == null ? "" : orderService.serviceArea);
            } else if (getResources().getString(R.string.way_go_shop).equals(type)) {
                tvOrderShopAddress.setVisibility(View.VISIBLE);
                trOrderShopAddress.setVisibility(View.VISIBLE);
                tvOrderShopAddress.setText(orderService == null ? "" : orderService.shopAddress);
            }
        }
    }


    /**
     * 三列网格的图片间距
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        SpaceItemDecoration(int space) {
            // Offsets are in pixels, converted from the dp value given.
            mSpace = ZbjConvertUtils.dip2px(mContext, space);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Without an adapter, outRect is left as RecyclerView passed it.
            if (servicePicAdapter == null) {
                return;
            }
            int pos = parent.getChildAdapterPosition(view);
            outRect.left = 0;
            outRect.top = 0;
            outRect.bottom = mSpace;
            // Each column gets 2/3 of the space in total, so cells stay equal width, and every gap
            // between neighbours is a full space. With mSpace 18, column 0 has right 12, column 1
            // has 6 and 6, and column 2 has left 12, giving gaps of 12+6 and 6+12.
            if (pos % 3 == 0) {
                outRect.right = mSpace * 2 / 3;
            } else if (pos % 3 == 1) {
                outRect.left = mSpace / 3;
                outRect.right = mSpace / 3;
            } else {
                outRect.left = mSpace * 2 / 3;
            }
        }
    }

}
