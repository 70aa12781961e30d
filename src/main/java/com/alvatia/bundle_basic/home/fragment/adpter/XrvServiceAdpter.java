/*
 * Supplies a RecyclerView of recommended service cards. Each card shows an image, a name (styled
 * differently for platform 2), price and unit, province, sales count, a "return any time" marker,
 * a corner badge and a row of tag chips. The chips cover promotion, user type and interest
 * categories. `data` starts as an empty list; `resetData` swaps it, `addList` appends, and
 * `clearList` empties it without redrawing. A tap logs the click and opens the service page
 * through the hosting activity's proxy. For isPackage 2 items, the tap also reports an ad click
 * through `UserLogic`.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteVO;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

public class XrvServiceAdpter extends RecyclerView.Adapter<XrvServiceAdpter.ViewHolder> {

    private Context mContext;
    private UserLogic userLogic;
    /**
     * May become null through `resetData(null)`; `getItemCount`, `addList` and `clearList` each
     * handle that case.
     */
    private List<ServiceFavoriteVO> data = new ArrayList<>();

    public XrvServiceAdpter(Context context) {
        this.mContext = context;
        // The context must be a `MainFragmentActivity`; any other context throws
        // `ClassCastException` here.
        userLogic = new UserLogic((MainFragmentActivity) mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.index_bajie_user_like_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ServiceFavoriteVO serverBean = data.get(position);
        ZbjImageCache.getInstance().downloadImage(holder.indexUserlikeFace, serverBean.getImg());

        // Platform 2 names use the TianPeng text mode; every other platform uses normal text.
        if (serverBean.getPlatform() == 2) {
            holder.indexUserlikeBrandname.setTianPengText(serverBean.getServiceName());
        } else {
            holder.indexUserlikeBrandname.setNormalText(serverBean.getServiceName());
        }


        // Example: amount "500" with unit "次" gives "¥ 500/次"; with an empty unit it gives "¥
        // 500".
        String price = !TextUtils.isEmpty(serverBean.getUnit()) ? serverBean.getAmount() + "/" + serverBean.getUnit()
                : serverBean.getAmount();

        holder.indexUserlikePrice.setText("¥ " + price);
        holder.viewUserlikeCity.setText(serverBean.getProvName());
        // Sales text is the localized "already traded" prefix, the count, then the localized unit.
        holder.viewUserlikeDealCount.setText(Settings.resources.getString(R.string.already_traded) + serverBean.getSales() + Settings.resources.getString(R.string.pen));
        // Clears the recycled chip row so that tags from the previous card do not accumulate.
        holder.viewUserlikeFlag.removeAllViews();

        boolean isWaitBack = false;
        List<String> activityList = serverBean.getActivityTagList();
        if (null != activityList && activityList.size() > 0) {
            int totalNum = activityList.size();
            for (int i = 0; i < totalNum; i++) {
                // Compares each tag with the localized "return any time" string; the first match
                // sets the flag and stops the scan.
                if (TextUtils.equals(activityList.get(i), Settings.resources.getString(R.string.at_any_time_back))) {
                    isWaitBack = true;
                    break;
                }
            }
        }
        if (isWaitBack) {
            holder.icSst.setVisibility(View.VISIBLE);
        } else {
            holder.icSst.setVisibility(View.GONE);
        }

        // An activity tag takes priority over package state. The brand name's line mode and the
        // content text are reset first, and only the package-1 branch changes them.
        holder.indexUserlikeBrandname.setSingleLine(false);
        holder.indexUserlikeBrandname.setMaxLines(2);
        holder.indexUserlikeBrandname.setEllipsize(TextUtils.TruncateAt.END);
        holder.indexUserlikeAoe.setText(null);
        // A non-empty activity tag wins. It shows the event badge and skips the package content
        // and the extension chip, even when isPackage is 1 or 2.
        if (!TextUtils.isEmpty(serverBean.getActivityTag())) {
            holder.indexZbjMeal.setImageResource(R.drawable.ic_event88_index_flag);
            holder.indexZbjMeal.setVisibility(View.VISIBLE);

        } else if (serverBean.getIsPackage() == 1 && !TextUtils.isEmpty(serverBean.getContent())) {
            holder.indexZbjMeal.setImageResource(R.drawable.zbj_meal);
            holder.indexZbjMeal.setVisibility(View.VISIBLE);
            holder.indexUserlikeBrandname.setSingleLine(true);
            holder.indexUserlikeBrandname.setEllipsize(TextUtils.TruncateAt.END);
            holder.indexUserlikeAoe.setText(serverBean.getContent());

        } else if (serverBean.getIsPackage() == 2) {
            holder.indexZbjMeal.setVisibility(View.GONE);
            // Inflated without a parent, so the XML root's layout params are dropped; the
            // LinearLayout applies its default params on `addView`.
            TextView indexServicePropertyItem = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_index_service_property, null);
            indexServicePropertyItem.setText(Settings.resources.getString(R.string.extension));
            indexServicePropertyItem.setSingleLine();
            indexServicePropertyItem.setEllipsize(TextUtils.TruncateAt.END);
            holder.viewUserlikeFlag.addView(indexServicePropertyItem);


        } else {
            // The fallback re-applies the same reset values set before the branch chain.
            holder.indexZbjMeal.setVisibility(View.GONE);
            holder.indexUserlikeBrandname.setSingleLine(false);
            holder.indexUserlikeBrandname.setMaxLines(2);
            holder.indexUserlikeBrandname.setEllipsize(TextUtils.TruncateAt.END);
            holder.indexZbjMeal.setVisibility(View.GONE);
            holder.indexUserlikeAoe.setText(null);
        }


        // User types 2, 5, 6 and 7 add an enterprise, government, school or media chip; any other
        // type adds none. These chips follow the extension chip, if there is one.
        if (serverBean.getUserType() == 2) {
            TextView indexServicePropertyItem = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_index_service_property, null);
            indexServicePropertyItem.setText(Settings.resources.getString(R.string.enterprise));
            indexServicePropertyItem.setSingleLine();
            indexServicePropertyItem.setEllipsize(TextUtils.TruncateAt.END);
            holder.viewUserlikeFlag.addView(indexServicePropertyItem);
        } else if (serverBean.getUserType() == 5) {
            TextView indexServicePropertyItem = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_index_service_property, null);
            indexServicePropertyItem.setText(Settings.resources.getString(R.string.government));
            indexServicePropertyItem.setSingleLine();
            indexServicePropertyItem.setEllipsize(TextUtils.TruncateAt.END);
            holder.viewUserlikeFlag.addView(indexServicePropertyItem);

        } else if (serverBean.getUserType() == 6) {
            TextView indexServicePropertyItem = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_index_service_property, null);
            indexServicePropertyItem.setText(Settings.resources.getString(R.string.school));
            indexServicePropertyItem.setSingleLine();
            indexServicePropertyItem.setEllipsize(TextUtils.TruncateAt.END);
            holder.viewUserlikeFlag.addView(indexServicePropertyItem);
        } else if (serverBean.getUserType() == 7) {
            TextView indexServicePropertyItem = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_index_service_property, null);
            indexServicePropertyItem.setText(Settings.resources.getString(R.string.media));
            indexServicePropertyItem.setSingleLine();
            indexServicePropertyItem.setEllipsize(TextUtils.TruncateAt.END);
            holder.viewUserlikeFlag.addView(indexServicePropertyItem);
        }


        // Each non-empty interest category adds one chip after the type chip; a null list adds
        // nothing.
        List<String> tallInters = serverBean.getInterestCategoryNameList();
        if (tallInters != null) {
            for (String inter : tallInters) {
                if (!TextUtils.isEmpty(inter)) {
                    TextView indexServicePropertyItem = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_index_service_property, null);
                    indexServicePropertyItem.setText(inter);
                    indexServicePropertyItem.setSingleLine();
                    indexServicePropertyItem.setEllipsize(TextUtils.TruncateAt.END);
                    holder.viewUserlikeFlag.addView(indexServicePropertyItem);
                }
            }
        }
        // The listener is recreated on each bind, capturing the current `serverBean`, so recycled
        // cards act on the item they currently show.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The host must be a `BaseActivity`, because its proxy opens the service page; the
                // service id is passed as a string.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guessyoulike", "" + serverBean.getServiceId()));
                ((BaseActivity) mContext).mCommonProxy.goServerInfo(serverBean.getServiceId() + "");

                //记录点击信息
                if (serverBean.getIsPackage() == 2) {
                    // An ad click is reported only for isPackage 2 items, using that item's ad id.
                    userLogic.doServerClick(serverBean.getAdId(), "0", null, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero when `data` is null, so a null list set by `resetData` does not throw here.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.index_userlike_face)
        ImageView indexUserlikeFace;
        @BindView(R.id.index_zbj_meal)
        ImageView indexZbjMeal;
        @BindView(R.id.index_userlike_brandname)
        TianPengTextView indexUserlikeBrandname;
        @BindView(R.id.index_userlike_price)
        TextView indexUserlikePrice;
        @BindView(R.id.index_userlike_aoe)
        TextView indexUserlikeAoe;
        @BindView(R.id.view_userlike_flag)
        LinearLayout viewUserlikeFlag;
        @BindView(R.id.view_userlike_city)
        TextView viewUserlikeCity;
        @BindView(R.id.view_userlike_deal_count)
        TextView viewUserlikeDealCount;
        @BindView(R.id.ic_sst)
        TextView icSst;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the caller's list by reference with no copy, then redraws all rows.
     */
    public void resetData(List<ServiceFavoriteVO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addList(List<ServiceFavoriteVO> data) {
        if(this.data == null)this.data = new ArrayList<>();
        // Appends into whatever list is held, so a list passed earlier to `resetData` is modified
        // in place.
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * No notify happens here, so the rows on screen stay until the next data change redraws them.
     */
    public void clearList(){
        if(this.data == null){
            this.data = new ArrayList<>();
        }else {
            // Empties in place, which also empties any list the caller handed to `resetData`.
            this.data.clear();
        }
    }


}
