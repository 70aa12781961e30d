/*
 * Lists comments on a circle's detail screen, with complain/delete and reply actions that hand off
 * to CommunityCircleDetailActivity. bindData keeps the caller's list itself rather than a copy.
 * getView stores the current row's holder in the field vh and bind_Data writes through it, so the
 * two must run together for the same row. Each bind attaches fresh listeners. Complain fills the
 * activity's dialog button with the comment and Delete or Complaint text. Reply stores the parent
 * comment's id, owner and name on the activity before opening its popup.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.CommunityCircleDetailActivity;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.bean.Comment;
import com.alvatia.bundle_community.bean.CommentList;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.log.Log;

import java.util.ArrayList;
import java.util.List;

public class CommunityMyCircleTopicAdapter extends BaseAdapter implements OnClickListener {

    private CommunityCircleDetailActivity context;
    /**
     * Holder of the row being bound; meaningful only from getView setting it until bind_Data
     * returns.
     */
    private ViewHolder vh;
    private List<Comment> comments;
    /**
     * Content of the most recently bound row, overwritten on each bind.
     */
    private String content;

    public CommunityMyCircleTopicAdapter(CommunityCircleDetailActivity context, PullToRefreshListView mPullToRefreshListView) {
        this.context = context;
        comments = new ArrayList<Comment>();
    }

    public void bindData(List<Comment> comments) {
        // Keeps the caller's list by reference, so later changes to it appear on the next redraw.
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A holder is built and cached only for a new row; a recycled row's holder comes from its
        // tag.
        if (view == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.layout_community_dynamic_detail_item, parent, false);
            vh.iv_avatar = (CircleImageView) view.findViewById(R.id.iv_avatar);
            vh.tv_name = (TextView) view.findViewById(R.id.tv_name);
            vh.iv_complain = (ImageView) view.findViewById(R.id.iv_complain);
            vh.tv_content = (TextView) view.findViewById(R.id.tv_content);
            vh.tv_time = (TextView) view.findViewById(R.id.tv_time);
            vh.tv_address = (TextView) view.findViewById(R.id.tv_address);
            vh.tv_reply = (TextView) view.findViewById(R.id.tv_reply);
            vh.tv_other_comment = (TextView) view.findViewById(R.id.tv_other_comment);
            vh.iv_dotted_line = (ImageView) view.findViewById(R.id.iv_dotted_line);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        bind_Data(position);
        return view;
    }

    private void bind_Data(int position) {
        Log.i("position", "position" + position);
        final Comment comment = comments.get(position);
        if (comment != null) {
            // A new listener on each bind makes a recycled row act on its current comment.
            vh.iv_complain.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    context.clickSign = 1;
                    TextView tv_complain = (TextView) context
                            .findViewById(R.id.tv_complain);
                    TextView tv_cancle = (TextView) context
                            .findViewById(R.id.tv_cancle);
                    tv_complain.setTag(comment);
                    // The row's buyuserId is compared with the signed-in user: Delete for a match,
                    // Complaint otherwise.
                    if (TextUtils.equals(comment.buyuserId, UserCache.getInstance().getUserId())) {
                        tv_complain.setText(context.getString(R.string.delete));
                    } else {
                        tv_complain.setText(context.getString(R.string.complaint));
                    }
                    tv_complain.setTextColor(context.getResources().getColor(
                            R.color._848484));
                    tv_cancle
                            .setTextColor(context.getResources().getColor(R.color.orange));

                    context.showAlert(R.id.dialog_commu_complain);

                }
            });
            String nickname = comment.nickname;
            String portrait = comment.portrait;
            int status = comment.status;
            final List<CommentList> comlist = comment.commentList;
            if (comlist != null) {
                // Only the first entry of commentList feeds the content, time and city shown in
                // the row.
                CommentList commentList = comlist.get(0);
                String city = commentList.getCity();
                String commentId = commentList.getCommentId();
                int commentType = commentList.getCommentType();
                content = commentList.getContent();
                String createTime = ZbjCommonUtils.getCommuTimeFormat(commentList.getCreateTime());
                int parentsId = commentList.getParentsId();
                String provice = commentList.getProvince();
                int relevanceId = commentList.getRelevanceId();
                int statu = commentList.getStatus();
                String userId = commentList.getUserId();
                String userIp = commentList.getUserIp();


                ZbjImageCache.getInstance().downloadImage(vh.iv_avatar, portrait, R.drawable.default_face);
                // With one entry the follow-up line is hidden; with two or more, the second entry
                // is shown as "nickname：content" and any further entries are ignored.
                if (comlist != null && comlist.size() == 1) {
                    vh.tv_other_comment.setVisibility(View.GONE);
                } else if (comlist != null && comlist.size() >= 2) {
                    vh.tv_other_comment.setText(comlist.get(1).getNickname() + "：" + comlist.get(1).getContent());
                    vh.tv_other_comment.setVisibility(View.VISIBLE);
                }

                vh.tv_time.setText(createTime);
                // Only the city is shown here; the province is not used as a fallback.
                vh.tv_address.setText(city);
                vh.tv_name.setText(nickname);
                vh.tv_address.setText(city);
                vh.tv_content.setText(content);
                // The reply listener captures this row's first entry, so the popup replies to that
                // comment.
                vh.tv_reply.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Continues only when goLogin returns false; the user's own comment gets a
                        // toast instead of the popup.
                        if (!ZbjCommonUtils.goLogin(context)) {
                            if (TextUtils.equals(comment.buyuserId, UserCache.getInstance().getUserId())) {
                                ZbjToast.show(context, context.getString(R.string.you_cant_reply_to_your_comments));
                            } else {
                                context.parentsId = commentList.getCommentId();
                                // Concatenating with "" turns the user id into a String for
                                // ownerId.
                                context.ownerId = commentList.getUserId() + "";
                                context.parentName = commentList.getNickname();
                                context.showPopup(v);

                            }
                        }
                    }
                });

            } else {
                // Without commentList, the row clears its texts, hides the follow-up line and
                // drops the reply listener, so a recycled row cannot reply to its previous
                // comment.
                ZbjImageCache.getInstance().downloadImage(vh.iv_avatar, portrait, R.drawable.default_face);
                vh.tv_name.setText(nickname);
                vh.tv_content.setText("");
                vh.tv_time.setText("");
                vh.tv_address.setText("");
                vh.tv_other_comment.setVisibility(View.GONE);
                vh.tv_reply.setOnClickListener(null);
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Its fields are filled once per new row in getView.
     */
    static class ViewHolder {

        public TextView tv_other_comment;
        public ImageView iv_dotted_line;
        public TextView tv_reply;
        public TextView tv_time;
        public TextView tv_content;
        public ImageView iv_complain;
        public TextView tv_name;
        public ImageView iv_avatar;
        public TextView tv_address;

    }
}
