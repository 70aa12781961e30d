/*
 * Shows comments on a manuscript, one row per entry with avatar, text, nickname and creation time,
 * backed directly by the list given to the constructor. Rows are recycled through a ViewHolder
 * stored in the view's tag, so child views are looked up only when a row is first inflated.
 * addListItems appends entries and clearListItems empties the list, and both call
 * notifyDataSetChanged so the list view redraws.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.order.model.ManuscriptDetailCommentListResponse;
import com.alvatia.client.R;
import com.alvatia.utils.DealTimeStamp;

import java.util.List;

//稿件详情-点评列表
public class ManuscriptDetailCommentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference and not copied, so the add and clear methods also change the caller's
     * list.
     */
    private List<ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean> mManuscriptDetailCommentList;

    public ManuscriptDetailCommentAdapter(Context context, List<ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean> mManuscriptDetailCommentList) {
        this.context = context;
        this.mManuscriptDetailCommentList = mManuscriptDetailCommentList;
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
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // A null convertView means there is no recycled row, so the layout is inflated and its
        // child views cached once; otherwise the holder is read back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.workcomment_item, null);

            viewHolder.mContentText = (TextView) convertView.findViewById(R.id.ass_pingjia);
            viewHolder.mFace = (ImageView) convertView.findViewById(R.id.main_user_face1);
            viewHolder.mNickNameText = (TextView) convertView.findViewById(R.id.ass_user_name);
            viewHolder.mDateText = (TextView) convertView.findViewById(R.id.ass_date);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean manuscriptDetailCommentVO = mManuscriptDetailCommentList.get(position);
        String faceUrl = manuscriptDetailCommentVO.getFaceUrl();
        ZbjImageCache.getInstance().downloadImage(viewHolder.mFace, faceUrl, R.drawable.default_face);
        viewHolder.mContentText.setText(manuscriptDetailCommentVO.getContent());
        viewHolder.mNickNameText.setText(manuscriptDetailCommentVO.getNickname());
        // 处理时间。如果是服务器得到的是秒数需转成毫秒
        long time = manuscriptDetailCommentVO.getCreatetime();
        String str = String.valueOf(time);
        // 如果服务器返回的是以毫秒为单位的，就不用处理
        if (str.length() < 13) {
            time *= 1000;
        }
        // The millisecond value is passed as a string and formatted with this date-time pattern.
        viewHolder.mDateText.setText(DealTimeStamp.timeStamp2Date(String.valueOf(time), "yyyy-MM-dd HH:mm:ss"));
        return convertView;
    }

    public void addListItems(List<ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean> items) {
        // items must be non-null. Entries are appended in order, and the view is refreshed once at
        // the end rather than once per item.
        int count = items.size();
        for (int i = 0; i < count; i++) {
            mManuscriptDetailCommentList.add(items.get(i));
        }
        notifyDataSetChanged();
    }

    public void clearListItems() {
        mManuscriptDetailCommentList.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the child views of one row and is stored with setTag, so a recycled row skips
     * findViewById.
     */
    static class ViewHolder {
        public TextView mContentText = null;
        public TextView mNickNameText = null;
        public TextView mDateText = null;
        public ImageView mFace = null;
    }
}
