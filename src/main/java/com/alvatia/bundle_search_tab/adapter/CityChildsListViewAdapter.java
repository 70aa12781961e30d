/*
 * Feeds a ListView of City rows, each one text item whose colour, click listener and leading
 * location icon are picked per row. The host replaces the data with addAllData, and marks a row
 * with setParent_id followed by setSelectedPosition. Clicks go to one of the two listeners passed
 * to the constructor. Each text view carries its row index as its tag, so a listener can find the
 * row through getItem.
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

public class CityChildsListViewAdapter extends BaseAdapter {

    private List<City> cityList = new ArrayList<City>();
    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener listener;
    private View.OnClickListener requestLocationListener;
    /**
     * Index of the highlighted row. -1 matches no row, so nothing is highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    /**
     * Parent id that a row must carry to be highlighted. It starts empty, and getView also
     * requires a non-empty parent id, so no row can match until setParent_id sets a value.
     */
    private String parent_id = "";

    /**
     * Redraws every visible row. setParent_id does not redraw, so setting it first lets this one
     * refresh cover both changes.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public CityChildsListViewAdapter(Context context, View.OnClickListener listener,
                                     View.OnClickListener requestLocationListener) {
        this.context = context;
        this.listener = listener;
        this.requestLocationListener = requestLocationListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the old rows stay. An empty list clears every row. Any other list
     * replaces the old rows, with its elements added to the adapter's own list.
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
        // An index outside 0 to size-1 returns null instead of throwing, so a listener holding a
        // stale tag gets null.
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
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.search_map_root_listview_item, parent, false);
            holder.item_text = (TextView) view.findViewById(R.id.item_name_text);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // Orange needs three things: the index equals selectedPosition, the row has a parent id,
        // and that id equals parent_id. For example, with selectedPosition 2 and parent_id "5",
        // row 2 is orange only if its parent id is "5". Every other row gets _8b8b8b, which also
        // resets colour left on a recycled view.
        if(selectedPosition == position&&!TextUtils.isEmpty(cityList.get(position).getParent_id())&&parent_id.equals(cityList.get(position).getParent_id())){
            holder.item_text.setTextColor(context.getResources().getColor(R.color.orange));
        }else{
            holder.item_text.setTextColor(context.getResources().getColor(R.color._8b8b8b));
        }

        City district = cityList.get(position);
        if (district != null) {
            holder.item_text.setText(district.getRegion_name());
        }

        // Rows whose parent id is "-1" get the location-request listener. All other rows get the
        // ordinary one.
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
     * Shows the orange icon when a stored user location exists and its city id or town, written as
     * a string, equals this row's region id. A region id of "0" never matches. The else branch
     * clears the icon, because rows are recycled.
     */
    private void setLocateIcon(TextView textView, City city) {
        boolean isLocated;
        UserCity.UserCityData cityData= com.telnoren.platform.utils.CommonUtils.getLocalData();
        isLocated=cityData!=null&&!"0".equals(city.getRegion_id())&&(city.getRegion_id().equals(""+cityData.getCityId())
                ||city.getRegion_id().equals(""+cityData.getTown()));
        if(isLocated){
            Drawable drawable= ZbjCommonUtils.Companion.getFixWidthHeightDrawble(context, R.drawable.filter_location_icon_orange,11,14);
            textView.setCompoundDrawables(drawable,null,null,null);
        }else{
            textView.setCompoundDrawables(null,null,null,null);
        }
    }

    /**
     * Does not refresh the list. The value takes effect on the next redraw, such as the one that
     * setSelectedPosition triggers.
     */
    public void setParent_id(String parent_id){
        this.parent_id = parent_id;
    }

    static class ViewHolder {
        TextView item_text;
    }
}
