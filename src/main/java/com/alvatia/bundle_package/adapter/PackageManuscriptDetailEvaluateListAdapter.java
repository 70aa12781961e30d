/*
 * Fills each row of a comment list from one comment bean. The avatar loads through the image cache
 * with a default face as placeholder, the nickname and comment text are set, and the creation time
 * is shown as a yyyy-MM-dd HH:mm:ss string. The base adapter supplies the row layout through
 * getItemResource and the view holder whose views getItemView fills.
 */
package com.alvatia.bundle_package.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_package.model.CommentInfoResponse;
import com.alvatia.client.R;
import com.alvatia.utils.DealTimeStamp;

import java.util.List;

public class PackageManuscriptDetailEvaluateListAdapter extends SimpleBaseAdapter<CommentInfoResponse.DataBean.WorkVoListBean> {

    public PackageManuscriptDetailEvaluateListAdapter(Context context, List<CommentInfoResponse.DataBean.WorkVoListBean> mList) {
        super(context, mList);
    }

    @Override
    public int getItemResource() {
        return R.layout.package_manuscript_detail_evaluate_item;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        ImageView faceImg = holder.getView(R.id.img_face);
        TextView nameText = holder.getView(com.alvatia.client.R.id.tv_name);
        TextView timeText = holder.getView(com.telnoren.face.R.id.tv_time);
        TextView evaluateText = holder.getView(com.alvatia.client.R.id.tv_evaluate);
        CommentInfoResponse.DataBean.WorkVoListBean workVoListBean = getItem(position);
        ZbjImageCache.getInstance().downloadImage(faceImg, workVoListBean.getFaceUrl(), R.drawable.default_face);

        // Both branches set text, so a reused row never keeps the previous comment's nickname; the
        // content text below is handled the same way.
        if (!TextUtils.isEmpty(workVoListBean.getNickname())) {
            nameText.setText(workVoListBean.getNickname());
        } else {
            nameText.setText("");
        }

        long time = workVoListBean.getCreatetime();

        // timestamps shorter than 13 digits are in seconds
        String timeStr = String.valueOf(time);
        // A 10-digit value such as 1700000000 becomes 1700000000000; a 13-digit value passes
        // through unchanged.
        if (timeStr.length() < 13) {
            time = time * 1000;
        }

        timeStr = String.valueOf(time);
        String mtime = DealTimeStamp.timeStamp2Date(timeStr,
                "yyyy-MM-dd HH:mm:ss");
        timeText.setText(mtime);

        if (!TextUtils.isEmpty(workVoListBean.getContent())) {
            evaluateText.setText(workVoListBean.getContent());
        } else {
            evaluateText.setText("");
        }

        // The view handed in by the base adapter is returned as it came; only its children are
        // changed.
        return convertView;
    }

    /** Drops every comment and shows the empty list. */
    public void removeAll() {
        clear();
    }
}
