/*
 * Adapter for the order list that binds each JavaOrder to a row showing title, price, shop or bid
 * icon, status, order type, count and a pay button. getView reuses rows through ViewHolder, fills
 * them in updateItemData, and forwards pay-button and row clicks to the IOrderOptionListener with
 * the position and order. The other methods edit the list given to the constructor, which is held
 * by reference, and most of them call notifyDataSetChanged.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.order.listener.IOrderOptionListener;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

public class OrderManagerAdapter extends BaseAdapter {

    /**
     * Row layout inflated for each newly created row.
     */
    private int srid = R.layout.item_order_menu;

    private List<JavaOrder> mDataList;

    Context mContext;

    LayoutInflater mInflater;

    private IOrderOptionListener listener;

    /**
     * Returns the live backing list; changes made through it appear only after
     * notifyDataSetChanged.
     */
    public List<JavaOrder> getmDataList() {
        return mDataList;
    }

    public OrderManagerAdapter(Context context, List<JavaOrder> list,
                               IOrderOptionListener listener) {
        this.mDataList = list;
        this.mContext = context;
        this.listener = listener;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public JavaOrder getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(srid, null);

            holder.mOrderName = (TextView) convertView.findViewById(R.id.order_name);
            holder.mImageIcon = (ImageView) convertView.findViewById(R.id.image_icon);
            holder.mShopName = (TextView) convertView.findViewById(R.id.shop_name);
            holder.mPriceTextName = (TextView) convertView.findViewById(R.id.tv_privce_text);
            holder.mPriceText = (TextView) convertView.findViewById(R.id.tv_price);
            holder.mStatusText = (TextView) convertView.findViewById(R.id.tv_status);
            holder.mPayBtn = (Button) convertView.findViewById(R.id.btn_pay);
            holder.mOrderTypeText = (TextView) convertView.findViewById(R.id.order_type);
            holder.mTianPengText = (TextView) convertView.findViewById(R.id.tian_peng_text);
            holder.mPriceTag = (ImageView) convertView.findViewById(R.id.tv_price_tag);
            holder.mCountText = (TextView) convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final JavaOrder order = getItem(position);

        // Binding happens before the listeners are set, and both listeners are set again on every
        // bind so a recycled row reports its current position and order.
        updateItemData(holder, order);

        holder.mPayBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The pay click acts only for task state 1, where updateItemData can show the
                // button, and logs a pay event labelled with the trusteeship string.
                if ("1".equals(order.getTaskState())) {
                    listener.orderTrusteeship(position, order);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay", Settings.resources.getString(R.string.trusteeship)));
                }
            }

        });

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.orderInfo(position, order);
            }
        });
        return convertView;
    }

    private boolean updateItemData(ViewHolder holder, JavaOrder order) {

        holder.mOrderName.setText(order.getTitle());

        // Free tasks show only the price tag image; others show the price label and a price text,
        // which is the formatted amount when it parses above 0 and the to-be-consulted string
        // otherwise.
        if (order.isFreeTask()) {
            holder.mPriceTag.setVisibility(View.VISIBLE);
            holder.mPriceText.setVisibility(View.GONE);
            holder.mPriceTextName.setVisibility(View.GONE);
        } else {
            if (ZbjStringUtils.parseDouble(order.getAmount()) > 0) {
                holder.mPriceText.setText(mContext.getString(R.string.server_price, order.getAmount()));
            } else {
                holder.mPriceText.setText(Settings.resources.getString(R.string.to_be_consulted));
            }
            holder.mPriceTag.setVisibility(View.GONE);
            holder.mPriceText.setVisibility(View.VISIBLE);
            holder.mPriceTextName.setVisibility(View.VISIBLE);
        }

        // Modes 2 and 3 show the shop icon and the winning nickname; every other mode shows the
        // bid icon and an empty name. getMode() must not be null here.
        if (order.getMode().equals("2") || order.getMode().equals("3")) {
            holder.mImageIcon.setBackgroundResource(R.drawable.shop_head_icon);
            holder.mShopName.setText(order.getSucceedNickname());
        } else {
            holder.mImageIcon.setBackgroundResource(R.drawable.bid_count_icon);
            holder.mShopName.setText("");
        }

        //修改订单状态
        holder.mPayBtn.setVisibility(View.GONE);
        // Both are hidden first, so a recycled row shows them only when this order's state needs
        // them.
        holder.mStatusText.setVisibility(View.GONE);

        // An amount that does not parse as a number counts as not above 0 here.
        if ("1".equals(order.getTaskState()) && ZbjStringUtils.parseDouble(order.getAmount()) > 0) {

            holder.mPayBtn
                    .setBackgroundResource(R.drawable.order_button_selector);
            holder.mPayBtn.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.mPayBtn.setClickable(true);
            holder.mPayBtn.setText(Settings.resources.getString(R.string.hosting_bounty));

            holder.mPayBtn.setVisibility(View.VISIBLE);

        } else {

            // Besides hiding the button, the transparent background and non-clickable state undo
            // styling a recycled row may carry from an earlier order.
            holder.mPayBtn.setBackgroundColor(Color.TRANSPARENT);
            holder.mPayBtn.setClickable(false);
            holder.mPayBtn.setVisibility(View.GONE);
        }

        String stateStringNew = order.getTaskStateDesc();
        // Only states 2, 5, 6 and 7 show the state description; for any other state the status
        // text stays hidden from the reset above.
        if (order.getTaskState() != null &&
                order.getTaskState().equals("2")) {

            holder.mStatusText.setText(stateStringNew);
            holder.mStatusText.setVisibility(View.VISIBLE);

        } else if (order.getTaskState() != null &&
                order.getTaskState().equals("5")) {

            holder.mStatusText.setText(stateStringNew);
            holder.mStatusText.setVisibility(View.VISIBLE);

        } else if (order.getTaskState() != null &&
                order.getTaskState().equals("6")) {

            holder.mStatusText.setText(stateStringNew);
            holder.mStatusText.setVisibility(View.VISIBLE);

        } else if (order.getTaskState() != null &&
                order.getTaskState().equals("7")) {

            holder.mStatusText.setText(stateStringNew);
            holder.mStatusText.setVisibility(View.VISIBLE);

        }

        //输入类型,模式:1发布比稿 2雇佣 3购买服务 4招标 5计件 6 众包
        switch (Integer.parseInt(order.getMode())) {
            // Modes 1, 4, 5 and 6 add the works count with a unit; 2 and 3 clear the count. A mode
            // outside 1 to 6 matches no case and sets neither text, and the mode must be an
            // integer string for parseInt.
            case 1:
                holder.mOrderTypeText.setText(mContext.getResources().getString(R.string.release_ratio) + " ");
                holder.mCountText.setText(order.getWorksNum() + Settings.resources.getString(R.string.manuscript));
                break;
            case 2:
                holder.mOrderTypeText.setText(mContext.getResources().getString(R.string.hire) + " ");
                holder.mCountText.setText("");
                break;
            case 3:
                holder.mOrderTypeText.setText(mContext.getResources().getString(R.string.buy_service) + " ");
                holder.mCountText.setText("");
                break;
            case 4:
                holder.mOrderTypeText.setText(Settings.resources.getString(R.string.hint_tender));
                holder.mCountText.setText(order.getWorksNum() + Settings.resources.getString(R.string.to_bid));
                break;
            case 5:
                holder.mOrderTypeText.setText(mContext.getResources().getString(R.string.by_the_piece) + " ");
                holder.mCountText.setText(order.getWorksNum() + Settings.resources.getString(R.string.manuscript));
                break;
            case 6:
                holder.mOrderTypeText.setText("众包 ");
                holder.mCountText.setText(order.getWorksNum() + "稿件");
                break;
        }

        // Task type 1 shows the extra label and gives the type text the order_mode_background_left
        // drawable; any other type hides the label and uses the normal drawable.
        if (order.getTaskType() == 1) {
            holder.mTianPengText.setVisibility(View.VISIBLE);
            holder.mOrderTypeText.setBackgroundResource(R.drawable.order_mode_background_left);
        } else {
            holder.mTianPengText.setVisibility(View.GONE);
            holder.mOrderTypeText.setBackgroundResource(R.drawable.order_mode_background_nomal);
        }

        return false;
    }

    public void removeAllData() {
        // Clears without calling notifyDataSetChanged, so the list view refreshes only when a
        // later call such as addMoreItemData notifies.
        mDataList.clear();
    }

    public void addMoreItemData(List<JavaOrder> list) {
        // A null list is ignored with no refresh; an empty list still triggers a refresh.
        if (list != null) {
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int index) {
        // The index must be within the list; an int argument selects the positional remove.
        mDataList.remove(index);
        notifyDataSetChanged();
    }

    public void updateItem(int index, JavaOrder order) {
        // Replacement happens only when the index is in range, both orders have a task id and the
        // ids are equal; otherwise nothing changes. Example: index 2 holding task 88 is replaced
        // only by an order whose task id is also 88.
        if (index < mDataList.size()
                && index >= 0
                && order != null) {

            JavaOrder baseOrder = mDataList.get(index);
            if (baseOrder != null && baseOrder.getTaskId() != null &&
                    order.getTaskId() != null) {
                if (baseOrder != null
                        && baseOrder.getTaskId().equals(
                        order.getTaskId())) {
                    mDataList.set(index, order);
                    this.notifyDataSetChanged();
                }
            }
        }
    }

    public void addItemFirst(JavaOrder order) {

        // Inserts at the top, shifting every existing order down one position.
        mDataList.add(0, order);
        this.notifyDataSetChanged();
    }

    /**
     * Caches a row's child views in its tag so findViewById runs only when the row is first
     * inflated.
     */
    static class ViewHolder {
        ImageView mImageIcon;
        TextView mOrderName;
        TextView mPriceText;
        TextView mShopName;
        Button mPayBtn;
        TextView mStatusText;
        TextView mPriceTextName;
        TextView mOrderTypeText;
        TextView mTianPengText;
        ImageView mPriceTag;
        TextView mCountText;
    }
}
