/*
 * Shows the comments on a post's detail screen and routes taps on each comment's reply and
 * complain controls back to CommunityDynamicDetailActivity. Each row's Holder fills its views from
 * a Comment and marks whether the comment belongs to the signed-in user. It also tags the reply
 * and complain views with that bean so the shared onClick knows which comment was tapped. Reply
 * opens the activity's comment input unless login is needed or the comment is the user's own.
 * Complain sets up the activity's shared dialog as Delete or Complaint and shows it, writing to
 * the activity's public fields and views.
 */
package com.alvatia.bundle_community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.CommunityDynamicDetailActivity;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.bean.Comment;
import com.alvatia.bundle_community.bean.CommentList;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityDynamicDetailCommentsAdapter extends BaseAdapter implements OnClickListener {
    public final static String TAG = CommunityDynamicDetailCommentsAdapter.class.getSimpleName();
    /**
     * The adapter's own copy of the comments; bindData clears and refills it.
     */
    private List<Comment> data = new ArrayList<Comment>();
    private CommunityDynamicDetailActivity mContext;
    /**
     * Lets the Holder register the adapter as the click listener; it is set to this in the
     * constructor.
     */
    private CommunityDynamicDetailCommentsAdapter mAdapter;

    public CommunityDynamicDetailCommentsAdapter(CommunityDynamicDetailActivity context) {
        mContext = context;
        mAdapter = this;
    }

    public void bindData(List<Comment> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Listeners are attached only when a row is first built, inside initView; later binds only
        // change the data and tags.
        if (convertView == null) {
            Holder holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_dynamic_detail_item, parent, false);
            holder.initView(convertView);
            convertView.setTag(holder);
        }
        Holder holder = (Holder) convertView.getTag();
        if (holder != null) {
            holder.bindHolder(position);
        }
        return convertView;
    }

    class Holder {

        public ImageView ivAvatar;
        public TextView tvName;
        public ImageView ivComplain;
        public TextView tvContent;
        public TextView tvTime;
        public TextView tvAddress;
        public TextView tvReply;
        public TextView tvOtherComment;
        public ImageView ivDottedLine;

        private void initView(View convertView) {
            ivAvatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            tvName = (TextView) convertView.findViewById(R.id.tv_name);
            ivComplain = (ImageView) convertView.findViewById(R.id.iv_complain);
            tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
            tvReply = (TextView) convertView.findViewById(R.id.tv_reply);
            tvOtherComment = (TextView) convertView.findViewById(R.id.tv_other_comment);
            ivDottedLine = (ImageView) convertView.findViewById(R.id.iv_dotted_line);

            initOnClickListener();
        }

        private void initOnClickListener() {
            ivAvatar.setOnClickListener(mAdapter);
            ivComplain.setOnClickListener(mAdapter);
            tvReply.setOnClickListener(mAdapter);
        }

        private void bindHolder(int position) {
            Comment bean = (Comment) getItem(position);
            if (bean != null) {
                ZbjImageCache.getInstance().downloadImage(ivAvatar, bean.portrait, R.drawable.default_face);
                tvName.setText(bean.nickname);
                // isMySelf is recomputed on every bind from the current user id, so it follows
                // logins and logouts; onClick relies on it.
                bean.isMySelf = TextUtils.equals(bean.buyuserId, UserCache.getInstance().getUserId());
                bean.position = position;
                //通过此tag传递信息
                tvReply.setTag(bean);
                ivComplain.setTag(bean);

                List<CommentList> commentList = bean.commentList;
                // The first entry of commentList supplies the row's content, time and place; the
                // city is shown, or the province when the city is empty.
                if (commentList != null && commentList.size() > 0) {
                    tvContent.setText(commentList.get(0).getContent());
                    tvTime.setText(ZbjCommonUtils.getCommuTimeFormat(commentList.get(0).getCreateTime()));
                    String city = commentList.get(0).getCity();
                    String provice = commentList.get(0).getProvince();
                    tvAddress.setText(!TextUtils.isEmpty(city) ? city : provice);
                } else {
                    tvContent.setText("");
                    tvTime.setText("");
                    tvAddress.setText("");
                }
                // The follow-up line shows only when commentList has exactly two entries; with one
                // entry or three, it stays hidden.
                if (commentList == null || commentList.size() != 2) {
                    //没有追评
                    tvOtherComment.setVisibility(View.GONE);
                } else if (commentList != null && commentList.size() == 2) {
                    //有一个追评
                    tvOtherComment.setVisibility(View.VISIBLE);
                    // The second entry is shown as its nickname, a full-width colon, then its
                    // content.
                    tvOtherComment.setText(commentList.get(1).getNickname() + "：" + commentList.get(1).getContent());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        Comment bean = (Comment) v.getTag();//根据此bean的属性判断是投诉还是删除
        int id = v.getId();
        if (id == R.id.tv_reply) {
            // The reply path continues only when goLogin returns false.
            if (!ZbjCommonUtils.goLogin(mContext)) {
                if (bean != null) {
                    //判断是否是自己的评论
                    if (bean.isMySelf) {
                        ZbjToast.show(mContext, mContext.getString(R.string.you_cant_reply_to_your_comments));
                    } else {
                        // For another user's comment, the comment input opens first, then the page
                        // value is set to the post's id and the reply click is logged.
                        mContext.go2Comment(bean);
                        ZbjClickManager.getInstance().setPageValue(mContext.getString(R.string.zh_dynamic_id) + mContext.bean.dynamicId);
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("reply", mContext.getString(R.string.reply_button)));

                    }
                }
            }
        } else if (id == R.id.iv_complain) {
            // The complain dialog's views belong to the activity and are looked up on every tap.
            TextView tv_complain = (TextView) mContext.findViewById(R.id.tv_complain);
            TextView tv_cancle = (TextView) mContext.findViewById(R.id.tv_cancle);

            View collect_line = mContext.findViewById(R.id.collect_line);
            TextView collect = (TextView) mContext.findViewById(R.id.collect);
            // The collect entry and its divider are hidden, so the shared dialog shows only
            // complain/delete and cancel.
            collect_line.setVisibility(View.GONE);
            collect.setVisibility(View.GONE);
            mContext.tvComplain.setText(mContext.getString(R.string.complaint));
            mContext.tvComplain.setTextColor(mContext.getResources().getColor(R.color._f23030));
            mContext.clickType = 2;
            tv_complain.setVisibility(View.VISIBLE);
            tv_cancle.setTextColor(mContext.getResources().getColor(R.color.orange));
            // Own comments get Delete and others' get Complaint; both use the same grey text.
            if (bean.isMySelf) {
                tv_complain.setText(mContext.getString(R.string.delete));
                tv_complain.setTextColor(mContext.getResources().getColor(R.color._848484));
            } else {
                tv_complain.setText(mContext.getString(R.string.complaint));
                tv_complain.setTextColor(mContext.getResources().getColor(R.color._848484));
            }
            // The chosen comment travels on the dialog button's tag for the activity's handler.
            tv_complain.setTag(bean);
            mContext.showAlert(R.id.dialog_commu_complain);
        }
    }
}
