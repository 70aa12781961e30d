/*
 * Shows a list of eliminated shops, with one row per shop and two tap targets on each row. setData
 * replaces the backing list and refreshes the list. getView builds or reuses a row, caching its
 * child views in a Holder stored as the row's tag, then fills it from the item at that position.
 * Tapping the contact button logs a click and opens contact through a ContactProxy built once in
 * the constructor. Tapping the provider block logs a click and opens the "shop_detail" bundle with
 * the shop id.
 */
package com.alvatia.bundle_order_orient.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.private_contact.proxy.ContactProxy;
import com.alvatia.bundle_order_orient.model.OrderEliminatedShopListResponse;
import com.alvatia.bundle_search_tab.model.AbilityVO;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class EliminatedShopAdapter extends BaseAdapter {
    /**
     * Public and filled in place by setData, so the list object never changes; code that edits it
     * directly must call notifyDataSetChanged itself.
     */
    public List<OrderEliminatedShopListResponse.EliminatedShopVO> eliminatedShopVOS = new ArrayList<>();
    private Context context;
    private ContactProxy mContactProxy;

    public EliminatedShopAdapter(Context context, String taskId) {
        super();
        this.context = context;
        // The proxy is bound to whatever activity was on top when the adapter was built, not to
        // the context argument.
        this.mContactProxy = new ContactProxy(ZbjContainer.getInstance().getTopActivity());
    }

    @Override
    public int getCount() {
        return eliminatedShopVOS.size();
    }

    @Override
    public Object getItem(int position) {
        return eliminatedShopVOS.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when setData changes the
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new Holder();
            // Inflating with a null parent drops any layout params on the root element of the row
            // layout.
            view = LayoutInflater.from(context).inflate(R.layout.item_order_eliminated_shop, null);
            holder.bidItemContentLayout = (LinearLayout) view.findViewById(R.id.bid_item_content_layout);
            holder.bidFaceImageView = (ImageView) view.findViewById(R.id.bid_face_image_view);
            holder.bidTitleTextView = (TextView) view.findViewById(R.id.bid_title_text_view);
            holder.bidItemTitleTextView = (TextView) view.findViewById(R.id.bid_item_title_text_view);
            holder.bidItemDescTextView = (TextView) view.findViewById(R.id.bid_item_desc_text_view);
            holder.bidItemGradeTextView = (TextView) view.findViewById(R.id.bid_item_grade_text_view);
            holder.btContact = (TextView) view.findViewById(R.id.bt_contact);
            holder.shopLay = (LinearLayout) view.findViewById(R.id.bid_item_service_provider_info_layout);
            // The else branch casts this tag back, so every convertView passed in must be a row
            // built here.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }
        // A recycled row still shows its previous item; it is hidden first and setView makes it
        // visible again, so every bound row ends up visible.
        this.restView(holder);
        this.setView(holder, (OrderEliminatedShopListResponse.EliminatedShopVO) this.getItem(position));
        return view;
    }

    private void restView(Holder holder) {
        holder.bidItemContentLayout.setVisibility(View.GONE);
    }

    private void setView(final Holder holder, final OrderEliminatedShopListResponse.EliminatedShopVO eliminatedShopVO) {

        holder.bidItemContentLayout.setVisibility(View.VISIBLE);
        AbilityVO abilityVO = eliminatedShopVO.getAbilityVO();
        // The drawable passed here is handed to the image cache along with the shop photo URL.
        ZbjImageCache.getInstance().downloadImage(holder.bidFaceImageView, eliminatedShopVO.getShopPhoto(), R.drawable.discover_server_header);
        holder.bidTitleTextView.setText(eliminatedShopVO.getBrandName());
        holder.bidItemTitleTextView.setText(eliminatedShopVO.getStatus());
        holder.bidItemDescTextView.setText(eliminatedShopVO.getCause());
        // The grade label is set explicitly in both branches below, so a recycled row never keeps
        // the previous shop's label.
        holder.bidItemGradeTextView.setVisibility(View.GONE);
        if (abilityVO != null) {
            holder.bidItemGradeTextView.setVisibility(View.VISIBLE);
            holder.bidItemGradeTextView.setText(abilityVO.getAbilityName());
            holder.bidItemGradeTextView.setBackgroundColor(context.getResources().getColor(R.color._e2894e));
        } else {
            holder.bidItemGradeTextView.setVisibility(View.GONE);
        }
        //商家联系
        holder.btContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind and captures this row's item, so a reused
                // row always contacts its current shop; the click is logged before the proxy call.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_contact", null));
                mContactProxy.showContastForDeal(3, eliminatedShopVO.getShopId(), null);
            }
        });
        holder.shopLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_shop", null));
                Bundle bundle = new Bundle();
                // The shop id travels under the key "user_id".
                bundle.putString("user_id", eliminatedShopVO.getShopId());
                ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
            }
        });
    }

    public void setData(List<OrderEliminatedShopListResponse.EliminatedShopVO> eliminatedShopVOS) {
        // A null argument leaves the list empty and still notifies, so setData(null) clears the
        // screen.
        if (this.eliminatedShopVOS.size() > 0) {
            this.eliminatedShopVOS.clear();
        }
        if (eliminatedShopVOS != null) {
            this.eliminatedShopVOS.addAll(eliminatedShopVOS);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Holds the row's child views so findViewById runs only once per inflated row.
     */
    static class Holder {
        private LinearLayout bidItemContentLayout;
        private ImageView bidFaceImageView;
        private TextView bidTitleTextView, bidItemTitleTextView;
        public View bid_item_desc_text_view;
        private TextView bidItemDescTextView, bidItemGradeTextView;
        private TextView btContact;
        private LinearLayout shopLay;
    }

}
