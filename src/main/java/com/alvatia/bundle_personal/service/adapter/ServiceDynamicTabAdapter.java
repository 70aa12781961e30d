/*
 * Fills one list row per dynamic post. The shop header on every row comes from the single shopInfo
 * given at construction. The image strip, text, time and counters come from that row's own
 * DynamicListBean. Up to three image slots are filled from the post's image links, and each slot
 * opens the "image_view" bundle at its own index. Tapping the row logs a click and opens the
 * post's url in the "web" bundle through ZbjContainer, with the dynamic_details string as its
 * title.
 */
package com.alvatia.bundle_personal.service.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.model.bean.DetailShopInfoBean;
import com.alvatia.bundle_personal.service.model.bean.DynamicListBean;
import com.alvatia.bundle_personal.service.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceDynamicTabAdapter extends SimpleBaseAdapter<DynamicListBean> {

    /**
     * Every row reads this same object, so all rows show the same header. getItemView uses it
     * without a null check, so it must not be null.
     */
    private DetailShopInfoBean shopInfo;

    public ServiceDynamicTabAdapter(Context context, List<DynamicListBean> data, DetailShopInfoBean shopInfo) {
        super(context, data);
        this.shopInfo = shopInfo;
    }

    @Override
    public int getItemResource() {
        return R.layout.view_personal_service_dynamic_item;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {


        final DynamicListBean item = getItem(position);

        // The header fields are set again on each call because convertView may be recycled from
        // another position.
        CircleImageView mShopIconView = (CircleImageView) holder.getView(R.id.service_shop_icon);
        ZbjImageCache.getInstance().downloadImage(mShopIconView, shopInfo.getImgUrl(), R.drawable.default_head_h5);
        TextView shopAttestationView = (TextView) holder.getView(R.id.service_shop_attestation);
        // A value of 0 hides the real-name badge. Any other value shows it.
        if (shopInfo.getRealNameAuthentication() == 0) {
            shopAttestationView.setVisibility(View.GONE);
        } else {
            shopAttestationView.setVisibility(View.VISIBLE);
        }
        TextView mShopNameView = (TextView) holder.getView(R.id.service_shop_name);
        mShopNameView.setText(shopInfo.getNickName());
        LinearLayout mShopLayat = (LinearLayout) holder.getView(R.id.service_name_layout);

        TextView mShopSkillView = (TextView) holder.getView(R.id.service_shop_profession);
        mShopSkillView.setText(shopInfo.getProfession());
        TextView mServiceFansView = (TextView) holder.getView(R.id.service_user_fans);// 粉丝数
        // The localized prefix is joined straight to the number with nothing between them.
        mServiceFansView.setText(context.getString(R.string.fans) + String.valueOf(shopInfo.getFansNum()));
        TextView mServiceDistanceView = (TextView) holder.getView(R.id.service_user_pos);// 距离
        mServiceDistanceView.setText(shopInfo.getDistance());
        TextView mServiceAttentionView = (TextView) holder.getView(R.id.service_dynamic_care_user);
        // The follow view is hidden on every row of this list.
        mServiceAttentionView.setVisibility(View.GONE);


        final List<String> imgUrls = item.getImageLinks();
        ImageView imgView1 = (ImageView) holder.getView(R.id.dynamic_image1);
        ImageView imgView2 = (ImageView) holder.getView(R.id.dynamic_image2);
        View imgLayout3 = holder.getView(R.id.dynamic_image3_layout);
        ImageView imgView3 = (ImageView) holder.getView(R.id.dynamic_image3);
        TextView sizeView = (TextView) holder.getView(R.id.dynamic_image_size);
        View imageContainerView = holder.getView(R.id.dynamic_image_layout);
        // A null or empty link list hides the whole image container. The single slots then keep
        // whatever state the recycled view had, but they stay hidden inside the container.
        if (imgUrls != null && imgUrls.size() != 0) {
            imageContainerView.setVisibility(View.VISIBLE);
            // A slot is shown only when the list reaches its index and the link at that index is
            // not empty. Otherwise the slot is loaded with a null url and the default icon, then
            // hidden, so it does not keep a previous row's image.
            if (imgUrls.size() >= 1
                    && !TextUtils.isEmpty(imgUrls.get(0))) {
                ZbjImageCache.getInstance().downloadImage(imgView1, imgUrls.get(0), R.drawable.default_ico);
                imgView1.setVisibility(View.VISIBLE);
                imgView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures the whole link list, so the viewer gets every link
                        // and starts at this slot's index. The listener is set again whenever the
                        // slot is shown, so it points at the current row.
                        previewImage(imgUrls, 0);
                    }
                });
            } else {
                ZbjImageCache.getInstance().downloadImage(imgView1, null, R.drawable.default_ico);
                imgView1.setVisibility(View.GONE);
            }
            if (imgUrls.size() >= 2
                    && !TextUtils.isEmpty(imgUrls.get(1))) {
                ZbjImageCache.getInstance().downloadImage(imgView2, imgUrls.get(1), R.drawable.default_ico);
                imgView2.setVisibility(View.VISIBLE);
                imgView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewImage(imgUrls, 1);
                    }
                });
            } else {
                ZbjImageCache.getInstance().downloadImage(imgView2, null, R.drawable.default_ico);
                imgView2.setVisibility(View.GONE);
            }
            if (imgUrls.size() >= 3
                    && !TextUtils.isEmpty(imgUrls.get(2))) {
                ZbjImageCache.getInstance().downloadImage(imgView3, imgUrls.get(2), R.drawable.default_ico);
                imgView3.setVisibility(View.VISIBLE);
                // The third image sits in its own wrapper layout, which is shown and hidden
                // together with the image.
                imgLayout3.setVisibility(View.VISIBLE);
                imgView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewImage(imgUrls, 2);
                    }
                });
            } else {
                ZbjImageCache.getInstance().downloadImage(imgView3, null, R.drawable.default_ico);
                imgView3.setVisibility(View.GONE);
                imgLayout3.setVisibility(View.GONE);
            }
            // The total appears only when there are more than three links. For example, five links
            // show the first three images and a label of 5 plus the suffix, while exactly three
            // links show no label.
            if (imgUrls.size() > 3) {
                sizeView.setText(String.valueOf(imgUrls.size() + "张"));
                sizeView.setVisibility(View.VISIBLE);
            } else {
                sizeView.setVisibility(View.GONE);
            }
        } else {
            imageContainerView.setVisibility(View.GONE);
        }

        TextView contentView = (TextView) holder.getView(R.id.service_dynamic_content);
        contentView.setText(item.getContent());
        TextView timeView = (TextView) holder.getView(R.id.service_dynamic_time);
        // getCreateTime() must not be null. Its millisecond value is passed to TimeUtil, which
        // builds the displayed time.
        timeView.setText(TimeUtil.convertToDynamicTime(item.getCreateTime().getTime()));
        TextView praisesView = (TextView) holder.getView(R.id.service_dynamic_praises);
        praisesView.setText(String.valueOf(item.getPraiseCount()));
        TextView commentsView = (TextView) holder.getView(R.id.service_dynamic_comments);
        commentsView.setText(String.valueOf(item.getCommentCount()));
        TextView browsesView = (TextView) holder.getView(R.id.service_dynamic_browses);
        browsesView.setText(String.valueOf(item.getViewCount()));

        // The row listener is replaced on every bind, so a recycled view always opens the item at
        // the current position. The item is final so the anonymous listener can capture it.
        convertView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The click is logged before navigation starts.
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("dynamic_shop ", null));
                // The bundle passes the post url, the isbreak flag set to false, and the localized
                // title to the "web" target.
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getUrl());
                bundle.putBoolean("isbreak", false);
                bundle.putString("title", context.getString(R.string.dynamic_details));
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            }
        });

        return convertView;
    }
    /**
     * 动态
     * 动态图片预览
     *
     * @param url_list 图片列表
     * @param position 展示位置
     */
    private void previewImage(List<String> url_list, int position) {
        // The links are copied into an ArrayList because Bundle.putStringArrayList takes that
        // type.
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.addAll(url_list);
        Bundle bundle = new Bundle();
        // These key names must match the keys that the "image_view" target reads.
        bundle.putInt("img_postion", position);
        bundle.putStringArrayList("image_path_list", imageUrls);
        ZbjContainer.getInstance().goBundle(context, "image_view", bundle);
    }
}
