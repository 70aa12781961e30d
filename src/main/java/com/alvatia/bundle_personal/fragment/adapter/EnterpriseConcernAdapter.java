/*
 * Binds followed users' shop cards from models into RecyclerView rows and routes taps on them.
 * Rows come from addAllData, which replaces the list, or addPartData, which appends to it; both
 * then redraw every row. Tapping a row opens the shop_detail bundle for the row's user id and logs
 * a go_shop event. Tapping care_item_set_view hands the row's model to the hosting
 * EnterpriseShopFragment's unfollow alert and shows it.
 */
package com.alvatia.bundle_personal.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.fragment.EnterpriseShopFragment;
import com.alvatia.bundle_basic.user.model.UserCareModel;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseConcernAdapter extends RecyclerView.Adapter<EnterpriseConcernAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Public list behind the adapter; code outside this class that edits it must notify the
     * adapter itself.
     */
    public List<UserCareModel> models = new ArrayList<>();

    private Context mContext;
    private Fragment fragment;

    /**
     * getActivity() is read once here, so the adapter must be built while the fragment is
     * attached. onClick casts the fragment to EnterpriseShopFragment, so set-view taps need that
     * type.
     */
    public EnterpriseConcernAdapter(Fragment fragment) {
        this.fragment = fragment;
        mContext = fragment.getActivity();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_user_care_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Nothing is bound while the list is empty.
        if (models.size() == 0) {
            return;
        }
        UserCareModel model = models.get(i);
        ZbjImageCache.getInstance().downloadImage(viewHolder.careImg, model.getFace(), R.drawable.default_face);
        viewHolder.titleView.setText(model.getBrandname());
        // Every branch sets all three badges' visibility because recycled rows keep the previous
        // item's state. Platform 2 shows only tianPengView, platform 1 shows the ability badge and
        // the membership icon, and any other value hides all three.
        if (model.getPlatform() == 2) {
            viewHolder.tianPengView.setVisibility(View.VISIBLE);
            viewHolder.ageView.setVisibility(View.GONE);
            viewHolder.signImg.setVisibility(View.GONE);
        } else if (model.getPlatform() == 1) {
            viewHolder.tianPengView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getAbility())) {
                viewHolder.ageView.setText(model.getAbility());
                // The badge background is picked from getAbilityColor through
                // ZbjLevelDrawableTool.
                viewHolder.ageView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(model.getAbilityColor()));
                viewHolder.ageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ageView.setVisibility(View.GONE);
            }
            // Gold status 1 to 4 show ico_member_2 to ico_member_5, and 6 shows ico_member_6; 0, 5
            // and any other value hide the icon.
            switch (model.getGoldstatus()) {
                case 0:
                    viewHolder.signImg.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.signImg.setVisibility(View.VISIBLE);
                    viewHolder.signImg.setImageResource(R.drawable.ico_member_2);
                    break;
                case 2:
                    viewHolder.signImg.setVisibility(View.VISIBLE);
                    viewHolder.signImg.setImageResource(R.drawable.ico_member_3);
                    break;
                case 3:
                    viewHolder.signImg.setVisibility(View.VISIBLE);
                    viewHolder.signImg.setImageResource(R.drawable.ico_member_4);
                    break;
                case 4:
                    viewHolder.signImg.setVisibility(View.VISIBLE);
                    viewHolder.signImg.setImageResource(R.drawable.ico_member_5);
                    break;
                case 6:
                    viewHolder.signImg.setVisibility(View.VISIBLE);
                    viewHolder.signImg.setImageResource(R.drawable.ico_member_6);
                    break;
                default:
                    viewHolder.signImg.setVisibility(View.GONE);
                    break;
            }
        } else {
            viewHolder.tianPengView.setVisibility(View.GONE);
            viewHolder.ageView.setVisibility(View.GONE);
            viewHolder.signImg.setVisibility(View.GONE);
        }
        viewHolder.careView.setText(model.getFollowNum() + mContext.getString(R.string.follow));
        viewHolder.chengjiaoView.setText(model.getLatest_90_day_num() + mContext.getString(R.string.nearly_march_turnover));
        // A null or empty dynamic text clears and hides the line, so a recycled row drops the
        // previous item's text.
        if (model.getDynamicInfo() == null || model.getDynamicInfo().length() == 0) {
            viewHolder.dynatic.setText("");
            viewHolder.dynatic.setVisibility(View.GONE);
        } else {
            viewHolder.dynatic.setText(mContext.getString(R.string.the_latest) + model.getDynamicInfo());
            viewHolder.dynatic.setVisibility(View.VISIBLE);
        }
        // The set view carries the row's model as its tag, which onClick reads back.
        viewHolder.imgView.setOnClickListener(this);
        viewHolder.imgView.setTag(model);
        int couponAmount = 0;
        try {
            // A null or non-integer coupon amount counts as 0. For example, "5" shows redBag,
            // while "5.0" or "abc" fail to parse and hide it; any non-zero value, negative ones
            // included, shows it.
            couponAmount = model.getCouponAmount() == null ? 0 : Integer.parseInt(model.getCouponAmount());
        } catch (NumberFormatException e) {
            couponAmount = 0;
        }
        if (couponAmount == 0) {
            viewHolder.redBag.setVisibility(View.GONE);
        } else {
            viewHolder.redBag.setVisibility(View.VISIBLE);
        }
        // A new listener is made on each bind, so a tap uses the model of the item currently in
        // this row.
        viewHolder.itemView.setOnClickListener(new ItemViewClickListener(model));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * 添加部分数据
     *
     * @param carelists
     */
    public void addPartData(List<UserCareModel> carelists) {
        // Appends after the existing rows and redraws them all; rows already present are not
        // checked for repeats.
        models.addAll(carelists);
        notifyDataSetChanged();
    }

    /**
     * 添加所有数据
     *
     * @param carelists
     */
    public void addAllData(List<UserCareModel> carelists) {
        // Replaces the list; the size check only skips clearing a list that is already empty. A
        // null argument makes addAll throw NullPointerException.
        if (models.size() > 0) {
            models.clear();
        }
        models.addAll(carelists);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The tag is read before the id check, and only care_item_set_view taps act.
        UserCareModel model = (UserCareModel) view.getTag();
        if (view.getId() == R.id.care_item_set_view) {
            // Stores the row's model as the tag of the alert's tv_complain button, so the chosen
            // row goes with that button, then shows the alert registered under
            // dialog_commu_complain.
            View v = ((EnterpriseShopFragment) fragment).alertCancelConcernView.findViewById(R.id.tv_complain);
            v.setTag(model);
            ((EnterpriseShopFragment) fragment).showAlert(R.id.dialog_commu_complain);
        }
    }

    /**
     * Holds the model that was bound when this listener was made.
     */
    class ItemViewClickListener implements View.OnClickListener {
        UserCareModel model;

        public ItemViewClickListener(UserCareModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View view) {
            if (model != null) {
                String userID = model.getUserId();
                // With no user id the tap does nothing. Otherwise navigation runs first, then the
                // go_shop log with the same id.
                if (userID == null || "".equals(userID)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userID);
                ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("go_shop", userID));
            }
        }
    }

    /**
     * Views are looked up once for each created row and reused on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgView;
        public ImageView careImg;
        public TextView titleView;
        public TextView tianPengView;
        public TextView ageView;
        public TextView careView;
        public TextView chengjiaoView;
        public TextView redBag;
        public ImageView signImg;
        public TextView dynatic;

        public ViewHolder(View v) {
            super(v);
            imgView = (ImageView) v.findViewById(R.id.care_item_set_view);
            careImg = (ImageView) v.findViewById(R.id.user_care_img);
            signImg = (ImageView) v.findViewById(R.id.user_care_sign_img);
            titleView = (TextView) v.findViewById(R.id.user_care_item_title);
            tianPengView = (TextView) v.findViewById(R.id.user_care_item_tianpeng);
            ageView = (TextView) v.findViewById(R.id.user_care_item_age);
            careView = (TextView) v.findViewById(R.id.user_care_num_care);
            chengjiaoView = (TextView) v.findViewById(R.id.user_care_chengjiao);
            redBag = (TextView) v.findViewById(R.id.user_care_item_redbag);
            dynatic = (TextView) v.findViewById(R.id.user_care_item_dynatic);
        }
    }
}
