/*
 * Feeds a ListView of City rows as text items, choosing each row's colour, click listener and
 * location icon separately. addAllData swaps in a new set of rows. A row turns orange only when
 * its index matches the value from setSelectedPosition and its parent id equals the value from
 * setParent_id. Each text view holds its row index as its tag, and clicks go to either the
 * ordinary listener or the location-request listener given at construction.
 */
package com.alvatia.bundle_search_tab.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.bundle_search.model.City;
import com.alvatia.client.R;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CitySubListViewAdapter extends BaseAdapter {

    private List<City> cityList = new ArrayList<City>();
    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener listener;
    private View.OnClickListener requestLocationListener;
    /**
     * -1 matches no index, so no row is orange until a position is set.
     */
    private int selectedPosition = -1;
    /**
     * Compared against each row's parent id. Rows with an empty parent id never match, so the
     * empty default highlights nothing.
     */
    private String parent_id = "";

    /**
     * Triggers a full redraw. setParent_id does not, so call it before this method for both values
     * to show at once.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public CitySubListViewAdapter(Context context, View.OnClickListener listener, View.OnClickListener requestLocationListener) {
        this.context = context;
        this.listener = listener;
        this.requestLocationListener = requestLocationListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Null input leaves the rows unchanged. An empty list removes every row. Any other list
     * replaces them.
     */
    public void addAllData(List<City> cityList) {
        if (cityList == null) {
            return;
        }
        if (this.cityList.size() > 0) {
            this.cityList.clear();
        }
        this.cityList.addAll(cityList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cityList.size();
    }

    @Override
    public City getItem(int position) {
        // Returns null for an index below 0 or at or past the size, rather than throwing.
        if (position > -1 && position < cityList.size()){
            return cityList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder;
        // On the first use of a row view, inflates it and stores a holder in its tag. On a
        // recycled view, reads that holder back, which avoids another findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.search_map_root_listview_item, parent, false);
            holder.item_text = (TextView) view.findViewById(R.id.item_name_text);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // For example, with selectedPosition 0 and parent_id "7", row 0 turns orange only if its
        // parent id is "7". Otherwise the row is set to _8b8b8b explicitly, so a recycled view
        // never keeps orange.
        if(selectedPosition == position&&!TextUtils.isEmpty(cityList.get(position).getParent_id())&&parent_id.equals(cityList.get(position).getParent_id())){
            holder.item_text.setTextColor(context.getResources().getColor(R.color.orange));
        }else{
            holder.item_text.setTextColor(context.getResources().getColor(R.color._8b8b8b));
        }

        City district = cityList.get(position);
        if (district != null) {
            holder.item_text.setText(district.getRegion_name());
        }

        // The literal parent id "-1" routes the click to requestLocationListener. Every other row
        // uses listener.
        if (district != null&&!TextUtils.isEmpty(district.getParent_id())&&"-1".equals(district.getParent_id())) {
            holder.item_text.setOnClickListener(requestLocationListener);
        } else {
            holder.item_text.setOnClickListener(listener);
        }
        holder.item_text.setTag(position);

        setLocateIcon(holder.item_text,district);
        return view;
    }

    /**
     * The icon appears when the stored user location's city id or town, turned into a string,
     * equals the row's region id, and that region id is not "0". When no location is stored, the
     * icon is cleared, since recycled rows may still carry one.
     */
    private void setLocateIcon(TextView textView, City city) {
        boolean isLocated;
        UserCity.UserCityData cityData= com.telnoren.platform.utils.CommonUtils.getLocalData();
        isLocated=cityData!=null&&!"0".equals(city.getRegion_id())&&(city.getRegion_id().equals(""+cityData.getCityId())
                ||city.getRegion_id().equals(""+cityData.getTown()));
        if(isLocated){
            Drawable drawable=ZbjCommonUtils.Companion.getFixWidthHeightDrawble(context, R.drawable.filter_location_icon_orange,11,14);
            textView.setCompoundDrawables(drawable,null,null,null);
        }else{
            textView.setCompoundDrawables(null,null,null,null);
        }
    }

    /**
     * Only stores the value. The rows update on the next redraw.
     */
    public void setParent_id(String parent_id){
        this.parent_id = parent_id;
    }

    static class ViewHolder {
        TextView item_text;
    }
}
