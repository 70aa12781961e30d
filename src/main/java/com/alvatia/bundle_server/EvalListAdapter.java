/*
 * Shows a list of evaluations in a ListView: getView inflates or reuses a row, keeps its child
 * views in a ViewHolder, and updateItemUI fills it from the Eval at that position. Rows arrive
 * through addListItems, or through addData, which first copies the older client Eval model into
 * this package's Eval. The list size reported to the ListView is the separate dataCount field, not
 * mDataList.size(), so addListItems, removeAllData and setChangedStateEval each set it before
 * notifying. An Eval with a null evaluation id is drawn as a centred message row; any other is
 * drawn as an entry with face image, nickname and a relative time.
 */
package com.alvatia.bundle_server;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_server.model.Eval;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.log.Log;

import io.rong.imkit.R;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EvalListAdapter extends BaseAdapter {

    List<Eval> mDataList = null;
    Context mContext = null;
    LayoutInflater mInflater = null;
    int itemLayoutId = R.layout.item_eval_list;
    /**
     * Row count returned by getCount. Every assignment sets it to either mDataList.size() or 0, so
     * while setChangedStateEval holds it at 0 every row is hidden but the data is kept.
     */
    int dataCount = 0;

    public EvalListAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mDataList = new ArrayList<Eval>();
    }

    @Override
    public int getCount() {
        return dataCount;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(itemLayoutId, null);

            holder.mContentText = (TextView) convertView
                    .findViewById(R.id.eval_content);
            // The layout's own gravity, colours and pixel text size are read once per inflated
            // row, so updateItemUI can put them back after the same view has shown a message row.
            holder.mDefaultGravity = holder.mContentText.getGravity();
            holder.mDefaultTextColors = holder.mContentText.getTextColors();
            holder.mDefaultTextSize = holder.mContentText.getTextSize();
            holder.mFace = (ImageView) convertView
                    .findViewById(R.id.main_user_face1);
            holder.mDateText = (TextView) convertView
                    .findViewById(R.id.eval_date);
            holder.mNickNameText = (TextView) convertView
                    .findViewById(R.id.eval_nickname);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // position is below dataCount, which is never larger than mDataList.size(), so this lookup
        // stays in range.
        Eval eval = mDataList.get(position);
        updateItemUI(holder, eval);

        return convertView;
    }

    private void updateItemUI(ViewHolder holder, Eval eval) {
        // A null evaluation id marks a message row: default face, no date or nickname, and the
        // comment centred in dark grey at 18 scaled pixels.
        if (eval.getEvaluationId() == null) {
            holder.mFace.setImageResource(R.drawable.default_face);
            holder.mContentText.setText(eval.getComment());
            holder.mDateText.setVisibility(View.GONE);
            holder.mNickNameText.setVisibility(View.GONE);
            holder.mContentText.setGravity(Gravity.CENTER);
            holder.mContentText.setTextColor(Color.DKGRAY);
            holder.mContentText.setTextSize(18.0f);

        } else {
            String imageUrl = eval.getFaceUrl();
            ZbjImageCache.getInstance().downloadImage(holder.mFace, imageUrl, R.drawable.default_face);

            holder.mDateText.setVisibility(View.VISIBLE);
            holder.mNickNameText.setVisibility(View.VISIBLE);
            // Each style must be reset because a recycled view may last have been a message row.
            // The size was read in pixels, so it goes back with COMPLEX_UNIT_PX, not the
            // scaled-pixel unit that setTextSize(18.0f) uses.
            holder.mContentText.setGravity(holder.mDefaultGravity);
            holder.mContentText.setTextColor(holder.mDefaultTextColors);
            holder.mContentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mDefaultTextSize);

            holder.mContentText.setText(eval.getComment());
            holder.mDateText.setText(dealTime(eval.getDateline(),
                    eval.getDealTime()));
            holder.mNickNameText.setText(eval.getPnickname());
        }

    }

    /**
     * A null list is ignored. Otherwise the items are appended, dataCount follows the new size and
     * the list redraws.
     */
    public void addListItems(List<Eval> loadListItems) {
        if (loadListItems != null) {
            mDataList.addAll(loadListItems);
            dataCount = mDataList.size();
            notifyDataSetChanged();
        }
    }

    /** The older screens' evaluations (com.alvatia.client.model.server.Eval) shown as rows of this adapter. */
    public void addData(List<com.alvatia.client.model.server.Eval> evals) {
        if (evals == null) {
            return;
        }
        // The older model's user id becomes the evaluationId, so whether a row is drawn as a
        // message row depends on that value being null. The date fields are not copied, so they
        // keep whatever a new Eval holds.
        List<Eval> rows = new ArrayList<Eval>();
        for (com.alvatia.client.model.server.Eval e : evals) {
            Eval row = new Eval();
            row.setComment(e.getContent());
            row.setFaceUrl(e.getFace());
            row.setPnickname(e.getNickname());
            row.setEvaluationId(e.getUser_id());
            row.setAmount(e.getAmount());
            row.setScore(e.getScore());
            rows.add(row);
        }
        addListItems(rows);
    }

    /** The older screens' name for removeAllData. */
    public void clearData() {
        removeAllData();
    }

    static class ViewHolder {
        public TextView mContentText = null;
        public TextView mNickNameText = null;
        public TextView mDateText = null;
        public ImageView mFace = null;
        public int mDefaultGravity = 0;
        public ColorStateList mDefaultTextColors = null;
        public float mDefaultTextSize = 0f;
    }

    public void removeAllData() {
        mDataList.clear();
        dataCount = mDataList.size();
        notifyDataSetChanged();
    }

    /**
     * Toggles whether the loaded rows are shown. With 5 rows, the first call sets dataCount to 0
     * and the list goes empty, and a second call sets it back to 5.
     */
    public void setChangedStateEval() {
        Log.i("setChangedStateEval", "setChangedStateEval");
        if (dataCount == 0) {
            dataCount = mDataList.size();
        } else {
            dataCount = 0;
        }

        notifyDataSetInvalidated();
    }

    /**
     * serveTime is used as elapsed seconds and publishTime as epoch seconds, multiplied by 1000
     * for Date. Under 60 minutes the result is a minutes-ago text, under 24 hours an hours-ago
     * text, and otherwise the publish date as year, month and day. Example: serveTime 7200 gives
     * timeMinute 120 and timeHour 2, so the hours branch is taken.
     */
    private String dealTime(long publishTime, long serveTime) {
        long timeMinute = 0;
        long timeHour = 0;

        String currDate = "";

        try {
            timeMinute = serveTime / 60;
            timeHour = serveTime / 3600;

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            Date date = new Date(publishTime * 1000);

            currDate = formatter.format(date);

        } catch (Exception e) {
            // If formatting throws, currDate stays empty, so an age of 24 hours or more yields
            // only the prefix.
            Log.e("FindAllBuyAdapter", "字符数字类型转换异常！");
        }

        String result = "";

        if (timeMinute < 60) {
            result = "在" + timeMinute + "分钟前";
        } else {
            if (timeHour < 24) {
                result = "在" + timeHour + "小时前";
            } else {
                result = "在" + currDate;
            }
        }

        return result;

    }

}
