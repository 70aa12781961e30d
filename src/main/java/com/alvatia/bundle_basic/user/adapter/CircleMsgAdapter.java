/*
 * Binds circle message models to list rows. Each row gets an avatar and the first linked image
 * loaded through ZbjImageCache, a name, the content, and a creation time parsed from a millisecond
 * string. Tapping a row logs a click with the message id, then opens the community_circle_topic
 * page through PageRouter with the topic id and user id.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_basic.user.model.MsgModel;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 圈子消息列表适配器
 */
public class CircleMsgAdapter extends BaseListAdapter<MsgModel> {
    /**
     * Kept so the row click handler can pass it to PageRouter.
     */
    Context mContext = null;

    public CircleMsgAdapter(Context context, List<MsgModel> items,View.OnClickListener onClickListener) {
        super(context, items);
        mContext = context;
    }

    @Override
    public int getItemResource() {
        return R.layout.view_my_circle_msg_item;
    }

    @Override
    public View getItemView(int position, final View convertView, final ViewHolder holder) {
        final MsgModel model = this.getItem(position);
        CircleImageView img = (CircleImageView) holder.findView(R.id.circle_msg_head_img);
        ImageView topic = (ImageView) holder.findView(R.id.circle_msg_topic);
        TextView name = (TextView) holder.findView(R.id.circle_msg_name_view);
        TextView content = (TextView) holder.findView(R.id.circle_msg_content);
        TextView time = (TextView) holder.findView(R.id.circle_msg_time_view);
        ImageView zan = (ImageView) holder.findView(R.id.circle_msg_zan);
        ZbjImageCache.getInstance().downloadImage(img, model.face, R.drawable.default_face);
        name.setText(model.userName);
        content.setText(model.content);
        try {
			// With no image links the topic image is cleared, so a reused row view does not keep
			// the previous message's picture.
			if(model.imageLinks!=null&&model.imageLinks.size()>0)
			{
				ZbjImageCache.getInstance().downloadImage(topic, model.imageLinks.get(0), R.drawable.default_face);
			}
			else
			{
				topic.setImageDrawable(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A null or non-numeric createTime makes parsing throw, and the value stays 0, which
        // formats as the epoch instant in the device time zone.
        long createtime = 0l;
        try {
            createtime = Long.parseLong(model.createTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new formatter is built for each row; format receives the long boxed and reads it as
        // milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        time.setText(sdf.format(createtime));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle carries the topic id as a string, "msg" under zancount, a zanstatus
                // of 0 and the message's user id.
                if (model != null) {
                    ClickElement element = new ClickElement("message", model.messageId);
                    ZbjClickManager.getInstance().insertNormalLog(element);
                    Bundle bundle = new Bundle();
                    bundle.putString("gambitId", model.gambitId + "");
                    bundle.putString("zancount", "msg");
                    bundle.putInt("zanstatus", Integer.valueOf(0));
                    bundle.putString("userId", model.userId);
                    PageRouter.getInstance().open(mContext, "community_circle_topic", bundle);
                }
            }
        });
        return convertView;
    }

}
