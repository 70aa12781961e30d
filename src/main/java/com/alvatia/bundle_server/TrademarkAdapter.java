/*
 * Lists trademark-related add-on options in a ListView, each row showing a title, a content text
 * and a check box. setData keeps only entries whose opportunity key is 1 or 3, and getView binds
 * each row and installs its check listener. The first check change on a key-1 or key-3 row creates
 * one Opportunitys for that key and appends it to the list handed to the constructor, so the
 * caller sees selections through that shared list. Later changes only update that entry's value
 * through setTrademarks, which also logs a click event grouped by the hosting activity.
 */
package com.alvatia.bundle_server;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_order.activity.EditorHireActivity;
import com.alvatia.bundle_order.activity.SendDemandActivity;
import com.alvatia.bundle_search.model.TrademarkData;
import com.alvatia.bundle_server.buy_service.activity.BuyServiceActivity;
import com.alvatia.bundle_server.model.Opportunitys;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class TrademarkAdapter extends BaseAdapter {
    /**
     * Caches the row's three child views in the row's tag so a recycled row is bound without
     * repeated findViewById lookups.
     */
    static class ViewHolder {
        TextView trademarkTitle;

        TextView trademarkContext;

        CheckBox trademarkButton;
    }

    /**
     * Rows currently shown; empty until setData fills it, so getCount is 0 before then.
     */
    private ArrayList<TrademarkData> mTrademarkData = new ArrayList<TrademarkData>(0);

    private Context mContext;

    LayoutInflater mInflater;

    /**
     * Caller-owned list; this adapter appends at most one entry per key to it and never removes
     * any.
     */
    private ArrayList<Opportunitys> opportunitysList;

    /**
     * Created on the first check change of a key-1 row (opporTwe likewise for key 3), then reused
     * on every later toggle of any row with that key.
     */
    private Opportunitys opporOne;

    private Opportunitys opporTwe;

    public TrademarkAdapter(Context context, ArrayList<Opportunitys> opportunitys) {
        this.mContext = context;
        this.opportunitysList = opportunitys;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mTrademarkData.size();
    }

    @Override
    public Object getItem(int position) {
        return mTrademarkData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.trademark_list_item, null);
            holder.trademarkTitle = (TextView) convertView.findViewById(R.id.trademark_title);
            holder.trademarkContext =
                    (TextView) convertView.findViewById(R.id.trademark_content);
            holder.trademarkButton = (CheckBox) convertView.findViewById(R.id.trademark_button);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TrademarkData data = mTrademarkData.get(position);
        // A null title or content leaves whatever text the view already shows.
        if (data.getTitle() != null) {
            holder.trademarkTitle.setText(data.getTitle());
        }

        if (data.getContent() != null) {
            holder.trademarkContext.setText(data.getContent());
        }

        // The listener is replaced on every bind so it always refers to this position's data, not
        // the row the recycled view showed before.
        holder.trademarkButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only keys 1 and 3 reach here because setData drops the rest; the
                // select_other_service log fires only when the entry is first created, not on
                // later toggles.
                switch (data.getOpportunityKey()) {
                    case 1:
                        if (opporOne == null) {
                            opporOne = new Opportunitys();
                            opporOne.setOpportunityKey(data.getOpportunityKey());
                            opportunitysList.add(opporOne);
                            ZbjClickManager.getInstance().insertNormalLog(
                                    new ClickElement("select_other_service", data.getTitle()));
                        }
                        setTrademarks(opporOne, isChecked, 1);
                        break;
                    case 3:
                        if (opporTwe == null) {
                            opporTwe = new Opportunitys();
                            opporTwe.setOpportunityKey(data.getOpportunityKey());
                            opportunitysList.add(opporTwe);
                            ZbjClickManager.getInstance().insertNormalLog(
                                    new ClickElement("select_other_service", data.getTitle()));
                        }
                        setTrademarks(opporTwe, isChecked, 3);
                        break;
                }
            }
        });
        return convertView;
    }

    /**
     * Clears the old rows first, then keeps only keys 1 and 3 in input order; for input keys 1, 2,
     * 3 two rows remain.
     */
    public void setData(List<TrademarkData> trademarkData) {
        mTrademarkData.clear();
        int size = trademarkData.size();
        for (int i = 0; i < size; i++) {
            TrademarkData data = trademarkData.get(i);
            if (data.getOpportunityKey() == 1 || data.getOpportunityKey() == 3) {
                mTrademarkData.add(data);
            }
        }
    }

    /**
     * Stores "1" when checked and "0" when not, then logs a click named query_trademark for key 1
     * or query_companyname for key 3; the group is buy_service, hire or pub depending on which
     * activity supplied the context, and any other context logs nothing.
     */
    private void setTrademarks(Opportunitys opporunitys, boolean isChecked, int key) {
        if (isChecked)
            opporunitys.setValue("1");
        else
            opporunitys.setValue("0");

        String keyName = "";
        if (key == 1) {
            keyName = "query_trademark";
        } else if (key == 3) {
            keyName = "query_companyname";
        }
        if (mContext instanceof BuyServiceActivity) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("buy_service", keyName));
        } else if (mContext instanceof EditorHireActivity) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("hire", keyName));
        } else if (mContext instanceof SendDemandActivity) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pub", keyName));
        }
    }
}
