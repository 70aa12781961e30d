/*
 * Fills one review row per EvaluateListBean: the reviewer's avatar and name, the date text, a star
 * score drawn as a percentage progress bar, a flow of impression tags and the review text. The
 * score block is hidden when the star count is zero. The tag flow is hidden when the tag list is
 * missing or empty. The answer block is hidden on every row.
 */
package com.alvatia.bundle_personal.service.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.model.bean.EvaluateListBean;

import java.util.List;

public class ServiceEvaluateTabAdapter extends SimpleBaseAdapter<EvaluateListBean> {


    public ServiceEvaluateTabAdapter(Context context, List<EvaluateListBean> data) {
        super(context, data);
    }

    @Override
    public int getItemResource() {
        return R.layout.view_personal_service_evaluate_item;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {

        EvaluateListBean item = getItem(position);
        CircleImageView iconView = (CircleImageView) holder.getView(R.id.service_shop_icon);
        // Both branches load into the avatar view with the default head image as placeholder. An
        // empty url is passed as null rather than as the empty string.
        if (TextUtils.isEmpty(item.getImgUrl())){
            ZbjImageCache.getInstance().downloadImage(iconView,null, R.drawable.default_head_h5);
        }else {
            ZbjImageCache.getInstance().downloadImage(iconView,item.getImgUrl(), R.drawable.default_head_h5);
        }

        TextView shopNameView = (TextView) holder.getView(R.id.service_shop_name);
        shopNameView.setText(item.getUserName());
        TextView timeView = (TextView) holder.getView(R.id.service_evaluate_time);
        timeView.setText(item.getDateStr());

        ProgressBar scoreView = (ProgressBar) holder.getView(R.id.service_evaluate_score);
        View scoreContainerView = holder.getView(R.id.service_evaluate_score_layout);
        // A star count of zero hides the whole score layout. Otherwise the cast applies to the
        // star count alone, so any fractional part is dropped before scaling: 3 stars give 3*100/5
        // = 60, and 4.5 would become 4 and give 80, out of a max of 100.
        if (item.getStarNum() == 0) {
            scoreContainerView.setVisibility(View.GONE);
        } else {
            scoreView.setProgress((int) item.getStarNum() * 100 / 5);
            scoreView.setMax(100);
            scoreContainerView.setVisibility(View.VISIBLE);
        }

        FlowLayout impressView = (FlowLayout) holder.getView(R.id.service_evaluate_impression);
        initImpression(impressView, item.getImpressions());

        TextView contentView = (TextView) holder.getView(R.id.service_evaluate_content);
        contentView.setText(item.getContent());

        TextView answerContentView = (TextView) holder.getView(R.id.service_evaluate_answer_content);
        LinearLayout answerView = (LinearLayout) holder.getView(R.id.service_evaluate_answer);
        // The answer container is hidden for every review.
        answerView.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * 印象
     */
    private void initImpression(FlowLayout flow_layout, List<String> impress) {
        // The tags are rebuilt on every bind. Old children are removed first so a recycled row
        // does not keep the previous review's tags. Then one inflated tag view is added per
        // string, all using the same wrap-content params, so duplicate strings give duplicate
        // tags.
        if (impress != null && impress.size() != 0) {
            flow_layout.setVisibility(View.VISIBLE);
            flow_layout.removeAllViews();
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View item_impress;
            TextView view_impress;
            for (String string : impress) {
                item_impress = LayoutInflater.from(context).inflate(
                        R.layout.view_personal_service_impress_item, null);
                view_impress = (TextView) item_impress.findViewById(R.id.service_impression_text);
                view_impress.setText(string);
                flow_layout.addView(item_impress, lp);
            }

        } else {
            flow_layout.setVisibility(View.GONE);
        }
    }
}
