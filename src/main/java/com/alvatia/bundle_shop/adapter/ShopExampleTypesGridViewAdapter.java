/*
 * Feeds a grid with label/value pairs taken from two parallel string lists, one cell per label.
 * The constructor copies both lists and loads two text colors. getView recycles cells through a
 * ViewHolder kept as the view's tag, sets the label, then colors the value orange when its label
 * equals the price title string and black otherwise.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoren.platform.R;
import com.alvatia.config.Settings;

import java.util.ArrayList;

/**
 * @ClassName: ShopExampleTypesGridViewAdapter
 * @Description: 案例类型网格适配器
 */
public class ShopExampleTypesGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Filled by copying the constructor arguments, so later changes to the caller's lists do not
     * reach the grid; nameValues is read at the same position as nameTypes, so it must hold at
     * least as many entries.
     */
    private ArrayList<String> nameTypes = new ArrayList<String>(0);
    private ArrayList<String> nameValues = new ArrayList<String>(0);

    /**
     * Default color for value text; the other color is used only for the value whose label is the
     * price title.
     */
    private ColorStateList mColorNomal;
    private ColorStateList mColorOrger;

    public ShopExampleTypesGridViewAdapter(Context context, ArrayList<String> arryList1,
                                           ArrayList<String> arryList2) {
        this.mContext = context;
        mInflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mColorNomal = this.mContext.getResources().getColorStateList(R.color.black_87);

        mColorOrger = this.mContext.getResources().getColorStateList(com.alvatia.client.R.color.orange);
        nameTypes.addAll(arryList1);
        nameValues.addAll(arryList2);
    }

    /**
     * The label list sets the cell count, so extra entries in nameValues are never shown.
     */
    public int getCount() {
        return nameTypes.size();
    }

    public Object getItem(int position) {
        return nameTypes.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new cell is inflated and its two text views are looked up once and stored in the tag,
        // so recycled cells skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = this.mInflater.inflate(
                    com.alvatia.client.R.layout.shop_example_types_gradview_item, null);
            holder.mExampleTypeText = (TextView) convertView
                    .findViewById(com.alvatia.client.R.id.example_type_text);
            holder.mExampleTypeInfoText = (TextView) convertView
                    .findViewById(com.alvatia.client.R.id.example_type_info_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String nameTypeTemp = nameTypes.get(position);
        if (nameTypeTemp != null) {
            holder.mExampleTypeText.setText(nameTypeTemp);
        }

        String nameValueTemp = nameValues.get(position);
        // Color is set on every pass, not just for the price row, because a recycled cell may
        // still carry orange from its earlier position. Example: a label equal to the price title
        // with a non-null value gives orange; the same label with a null value gives black.
        if (nameValueTemp != null) {
            if (nameTypeTemp != null
                    && nameTypeTemp.equals(Settings.resources
                    .getString(com.alvatia.client.R.string.title_price))) {
                holder.mExampleTypeInfoText.setTextColor(mColorOrger);
            } else {
                holder.mExampleTypeInfoText.setTextColor(mColorNomal);
            }
        } else {
            holder.mExampleTypeInfoText.setTextColor(mColorNomal);
        }

        // Runs even when the value is null, which clears any text left over from a recycled cell.
        holder.mExampleTypeInfoText.setText(nameValueTemp);
        return convertView;
    }

    static class ViewHolder {
        TextView mExampleTypeText;
        TextView mExampleTypeInfoText;
    }

}
