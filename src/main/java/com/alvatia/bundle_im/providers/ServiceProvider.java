/*
 * Renders ServiceMessage chat items as a card with a service's title, price, sales count and
 * picture, all parsed from the message's JSON extra. newView inflates the row once and stores a
 * ViewHolder as its tag. bindView reuses that holder, sets margins, padding and bubble background
 * by message direction, then fills the fields from the parsed ServiceObj. Tapping a card turns the
 * object's wap URL into a service id and opens the "service" bundle. The conversation summary is a
 * fixed label.
 */
package com.alvatia.bundle_im.providers;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tianpeng.client.tina.utils.JSONHelper;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.QrRule;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.client.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import com.alvatia.bundle_im.message_obj.ServiceObj;
import com.alvatia.bundle_im.message_type.ServiceMessage;

import java.text.DecimalFormat;

@ProviderTag(messageContent = ServiceMessage.class, showPortrait = true, centerInHorizontal = false)
public class ServiceProvider extends IContainerItemProvider.MessageProvider<ServiceMessage> {

    /**
     * Groups by threes with two fixed decimals, so 12345.6 prints as "12,345.60" and 0.5 as
     * "0.50".
     */
    private DecimalFormat df = new DecimalFormat("##,###,##0.00");


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View root = LayoutInflater.from(context).inflate(R.layout.bundle_im_service_provider_view, null);
        ViewHolder holder = new ViewHolder(root);
        // bindView casts this tag back to ViewHolder, so every row it binds must have been created
        // here.
        root.setTag(holder);
        return root;
    }



    @Override
    public Spannable getContentSummary(ServiceMessage content) {
        return new SpannableString("[我的服务]");
    }

    @Override
    public void onItemClick(View view, int position, ServiceMessage content, UIMessage message) {
        // Parses the extra on each click; when the parse yields null the tap does nothing.
        ServiceObj serviceObj = getDataObj(content);
        if (serviceObj != null) {
            Bundle bundle = new Bundle();
            // QrRule extracts the id from the wap URL, and it is passed to the service bundle
            // under the key "serviceId".
            bundle.putString("serviceId",QrRule.getServiceId(serviceObj.getWapUrl()));
            ZbjContainer.getInstance().goBundle(view.getContext(), "service", bundle);
        }
    }

    @Override
    public void onItemLongClick(View view, int position, ServiceMessage content, UIMessage message) {

    }

    /**
     * Converts the message's extra JSON string into a ServiceObj; bean itself must be non-null
     * because getExtra is called on it directly.
     */
    public ServiceObj getDataObj(ServiceMessage bean) {
        String data = bean.getExtra();
         return JSONHelper.jsonToObject(data, ServiceObj.class);
    }

    @Override
    public void bindView(View view, int position, ServiceMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Copies the current params so width and height are kept while the margins are replaced.
        // Both direction branches set all four margins, so a recycled row never keeps the other
        // side's offset.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(holder.mViewLayout.getLayoutParams());
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.mContentLayout.setPadding(0, 0, 0, 0);
            // A 100dp right margin keeps received cards on the left; sent cards get the same gap
            // on the left instead.
            lp.setMargins(0,0, ZbjConvertUtils.dip2px(view.getContext(),100f),0);
            holder.mViewLayout.setLayoutParams(lp);
            holder.mViewLayout.setBackgroundResource(com.lanvevio.bobowitkey.R.drawable.chat_to_left);
        } else if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            int padding = ZbjConvertUtils.dip2px(view.getContext(), 15f);
            holder.mContentLayout.setPadding(padding,padding,padding,padding);
            lp.setMargins(ZbjConvertUtils.dip2px(view.getContext(),100f),0, 0,0);
            holder.mViewLayout.setLayoutParams(lp);
            holder.mViewLayout.setBackgroundResource(com.lanvevio.bobowitkey.R.drawable.chat_to_right);
        }
        // Each getDataObj call re-parses the extra JSON, so this block parses the same payload
        // several times per bind.
        if (content != null && getDataObj(content) != null) {
            holder.mTitleText.setText(getDataObj(content).getTitle());
            // For example, a price of 1999 is shown as "￥1,999.00"; the sale count is prefixed
            // with the "sold" label.
            holder.mPriceText.setText("￥" + df.format(getDataObj(content).getPrice()));
            holder.mSaleText.setText("已售" + getDataObj(content).getSale());
            // default_face is the drawable handed to the image cache along with the picture URL.
            ZbjImageCache.getInstance().downloadImage(holder.mServiceImg, getDataObj(content).getPictureUrl(), R.drawable.default_face);
        } else {
            return;
        }
    }

    /**
     * Caches the six child views looked up once per inflated row; their ids come from several
     * different R classes.
     */
    private static class ViewHolder{

        public LinearLayout mViewLayout;
        public LinearLayout mContentLayout;
        public TextView mTitleText;
        public TextView mPriceText;
        public TextView mSaleText;
        public ImageView mServiceImg;

        private ViewHolder(View view){
            mViewLayout = view.findViewById(com.lanvevio.bobowitkey.R.id.view_layout);
            mContentLayout = view.findViewById(com.telnoren.push.R.id.content_layout);
            mTitleText = view.findViewById(com.lanvevio.bobowitkey.R.id.service_title_text);
            mPriceText = view.findViewById(com.lanvevio.bobowitkey.R.id.service_price_text);
            mSaleText = view.findViewById(com.lanvevio.bobowitkey.R.id.service_sale_text);
            mServiceImg = view.findViewById(com.lanvevio.bobowitkey.R.id.service_img);
        }
    }
}
