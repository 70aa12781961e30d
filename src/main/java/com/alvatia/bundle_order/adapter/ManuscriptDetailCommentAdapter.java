/*
 * Binds comment entries from a manuscript-detail response into rows of the workcomment_item
 * layout, reusing inflated rows through a ViewHolder stored as the view tag. Each row shows a face
 * image fetched through ZbjImageCache, the content, the nickname and the creation time. The time
 * is converted to milliseconds when needed, then formatted. addListItems appends to the backing
 * list and clearListItems empties it, and both then call notifyDataSetChanged so the list redraws.
 */
package com.alvatia.bundle_order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_order.model.response.ManuscriptDetailCommentListResponse;
import com.alvatia.client.R;
import com.alvatia.utils.DealTimeStamp;

import java.util.List;

public class ManuscriptDetailCommentAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter's only data. addListItems and clearListItems change this list in place, so the
     * list the caller passed in changes too.
     */
    private List<ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean> mManuscriptDetailCommentList;

    public ManuscriptDetailCommentAdapter(Context context, List<ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean> manuscriptDetailCommentList) {
        this.context = context;
        mManuscriptDetailCommentList = manuscriptDetailCommentList;
    }

    @Override
    public int getCount() {
        return mManuscriptDetailCommentList.size();
    }

    @Override
    public Object getItem(int position) {
        return mManuscriptDetailCommentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null root, so layout params from the item's root element are not
            // applied from a parent.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.workcomment_item, null);

            holder.mContentText = (TextView)convertView
                    .findViewById(R.id.ass_pingjia);
            holder.mFace = (ImageView) convertView
                    .findViewById(R.id.main_user_face1);
            holder.mNickNameText = (TextView) convertView
                    .findViewById(R.id.ass_user_name);
            holder.mDateText = (TextView) convertView
                    .findViewById(R.id.ass_date);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean items = mManuscriptDetailCommentList.get(position);

        // The face URL and the default_face resource are passed together, so the image view also
        // has a resource to fall back on when no face image is loaded.
        String faceUrl = items.getFaceUrl();
        //头像
        ZbjImageCache.getInstance().downloadImage(holder.mFace, faceUrl, R.drawable.default_face);

        //评论内容
        holder.mContentText.setText(items.getContent());
        //昵称
        holder.mNickNameText.setText(items.getNickname());

        //时间
        long createtime = items.getCreatetime();
        // Example: 1500000000 has 10 digits and becomes 1500000000000, while a value that already
        // has 13 digits passes through unchanged.
        createtime= String.valueOf(createtime).length()<13?createtime*1000: createtime;//不足13位的时间戳按秒处理 转换成毫秒
        // DealTimeStamp takes the millisecond value as a string plus the date pattern.
        holder.mDateText.setText(DealTimeStamp.timeStamp2Date(String.valueOf(createtime),"yyyy-MM-dd HH:mm:ss"));

        return convertView;
    }

    /**
     * Each item is added one at a time, and a single notifyDataSetChanged after the loop redraws
     * once for the whole batch.
     */
    public void addListItems(final List<ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean> aItems) {
        int nSize = aItems.size();
        for(int i = 0; i < nSize; i++) {
            mManuscriptDetailCommentList.add(aItems.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list and refreshes, so getCount returns 0 until items are added again.
     */
    public void clearListItems() {
        mManuscriptDetailCommentList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {

        public TextView mContentText = null;
        public TextView mNickNameText = null;
        public TextView mDateText = null;
        public ImageView mFace = null;
    }
}
