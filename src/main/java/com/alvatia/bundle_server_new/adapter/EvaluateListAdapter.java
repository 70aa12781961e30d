/*
 * Fills each row of a list of evaluation records with an avatar, name, date, transaction amount,
 * comment text, a rating label and a star bar. The base adapter gets the row layout from
 * getItemResource and supplies a holder for view lookups. getItemView reads the record at the
 * given position and writes its fields into those views.
 */
package com.alvatia.bundle_server_new.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.utils.DigitalTools;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_server_new.model.internal.EvaluateListDataListVo;
import com.alvatia.client.R;

import java.text.DecimalFormat;
import java.util.List;

public class EvaluateListAdapter extends SimpleBaseAdapter<EvaluateListDataListVo> {


    public EvaluateListAdapter(Context context, List<EvaluateListDataListVo> list) {
        super(context, list);
    }

    @Override
    public int getItemResource() {
        return R.layout.item_service_comment_listview;
    }

    @Override
    public View getItemView(int position, View convertView, SimpleBaseAdapter<EvaluateListDataListVo>.ViewHolder holder) {
        CircleImageView iv_head = (CircleImageView) holder.getView(R.id.iv_head);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        TextView tv_money = (TextView) holder.getView(R.id.tv_money);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_type = (TextView) holder.getView(R.id.tv_type);
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressbar);
        EvaluateListDataListVo dataListVo = getItem(position);

        ZbjImageCache.getInstance().downloadImage(iv_head, dataListVo.faceUrl, R.drawable.default_face);
        tv_name.setText(dataListVo.pnickname);
        tv_date.setText(dataListVo.dateStr);
        // Formats to at least one integer digit and exactly two decimals before removeTailZero
        // runs; for example, 12.5 becomes "12.50" and 0 becomes "0.00".
        DecimalFormat df = new DecimalFormat("###0.00");
        String amount = DigitalTools.removeTailZero(df.format(dataListVo.atAmount));
        tv_money.setText(context.getString(R.string.the_amount_of_the_transaction) + amount);
        tv_content.setText(dataListVo.comment);
        // Only scores 0, 1 and 2 set the label; any other score leaves tv_type with whatever text
        // the recycled row last showed.
        switch (dataListVo.score) {
            case 0:
                tv_type.setText(context.getString(R.string.bad_comment));
                break;
            case 1:
                tv_type.setText(context.getString(R.string.medium_comment));
                break;
            case 2:
                tv_type.setText(context.getString(R.string.good_comment));
                break;
        }
        // Scales a count out of five onto 0 to 100; for example, 3 stars gives 3 * 100 / 5 = 60.
        progressBar.setProgress(dataListVo.starsNum * 100 / 5);
        // Returns the view passed in by the base adapter, which has already inflated it from
        // getItemResource.
        return convertView;
    }
}
