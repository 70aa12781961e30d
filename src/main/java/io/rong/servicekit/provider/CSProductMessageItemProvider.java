/*
 * Shows CS:Product messages in the chat: newView builds a vertical image, title and description
 * layout in code and keeps its views in a ViewHolder tag, bindView fills that holder for each row,
 * getContentSummary gives the fixed list preview, and onItemClick checks the link before handing
 * it to a browser.
 */
package io.rong.servicekit.provider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.servicekit.message.CSProductMessage;

/**
 * 客服会话中的商品卡片（CS:Product）：图片、标题和描述；点击用浏览器打开商品链接。
 */
@ProviderTag(messageContent = CSProductMessage.class, showPortrait = true, centerInHorizontal = false)
public class CSProductMessageItemProvider extends IContainerItemProvider.MessageProvider<CSProductMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewHolder holder = new ViewHolder();
        holder.image = new ImageView(context);
        // 120 dp in pixels; the cast truncates, so density 2.75 gives 330 and 1.5 gives 180.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        root.addView(holder.image, new LinearLayout.LayoutParams(size, size));
        holder.title = new TextView(context);
        root.addView(holder.title);
        holder.content = new TextView(context);
        root.addView(holder.content);
        // bindView casts this tag back, so every view passed to it must come from newView.
        root.setTag(holder);
        return root;
    }

    @Override
    public void bindView(View v, int position, CSProductMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.title.setText(content.getTitle());
        holder.content.setText(content.getContent());
        if (!TextUtils.isEmpty(content.getImageUrl())) {
            Glide.with(v.getContext()).load(content.getImageUrl()).into(holder.image);
        } else {
            // Loading null still goes through Glide so a recycled row clears the previous
            // product's image instead of keeping it.
            Glide.with(v.getContext()).load((String) null).into(holder.image);
        }
    }

    @Override
    public Spannable getContentSummary(CSProductMessage data) {
        return new SpannableString("[商品]");
    }

    @Override
    public void onItemClick(View view, int position, CSProductMessage content, UIMessage message) {
        if (content == null || TextUtils.isEmpty(content.getUrl())) {
            return;
        }
        Uri uri = Uri.parse(content.getUrl());
        String scheme = uri.getScheme();
        // A link without a scheme, such as shop/1, gives null and fails both checks; other schemes
        // such as file or intent are dropped too.
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Required when starting an activity from a context that may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app can open the link, the click does nothing.
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no browser available
        }
    }

    private static class ViewHolder {
        ImageView image;
        TextView title;
        TextView content;
    }
}
