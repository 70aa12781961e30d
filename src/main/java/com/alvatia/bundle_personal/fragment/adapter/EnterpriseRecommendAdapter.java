/*
 * Binds UserCareModel shop cards into RecyclerView rows and offers a follow action on each row.
 * Rows come from addAllData, which replaces the list, or addPartData, which appends to it; both
 * then redraw every row. Tapping the set area parses the row's user id as a long and passes it to
 * the hosting EnterpriseShopFragment's concernShop, with an error toast if that fails. Tapping
 * elsewhere on the row opens the shop_detail bundle for that user id and logs a go_shop event.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class EnterpriseRecommendAdapter extends RecyclerView.Adapter<EnterpriseRecommendAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Public list behind the adapter; code outside this class that edits it must notify the
     * adapter itself.
     */
    public List<UserCareModel> models = new ArrayList<>();

    private Context mContext;
    private Fragment fragment;

    /**
     * getActivity() is read once here, so the adapter must be built while the fragment is attached
     * and has an activity.
     */
    public EnterpriseRecommendAdapter(Fragment fragment) {
        this.fragment = fragment;
        mContext = fragment.getActivity();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_user_nocare_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Position i must be within models; RecyclerView only asks for positions below
        // getItemCount.
        UserCareModel model = models.get(i);
        ZbjImageCache.getInstance().downloadImage(viewHolder.faceImg, model.getFace(), R.drawable.default_face);
        viewHolder.brandView.setText(model.getBrandname());
        // Only platform 2 is set apart: it shows tianPengView alone, and every other value,
        // unknown ones included, gets the ability badge and the membership icon.
        if (model.getPlatform() == 2) {
            viewHolder.tianPengView.setVisibility(View.VISIBLE);
            viewHolder.ageView.setVisibility(View.GONE);
            viewHolder.signImg.setVisibility(View.GONE);
        } else {
            viewHolder.tianPengView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getAbility())) {
                viewHolder.ageView.setText(model.getAbility());
                viewHolder.ageView.setVisibility(View.VISIBLE);
                viewHolder.ageView.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(model.getAbilityColor()));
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
        }
        // dynaticView
        if (model.getDynamicInfo() == null || model.getDynamicInfo().length() == 0) {
            // A null or empty dynamic text clears and hides the line, so a recycled row drops the
            // previous item's text.
            viewHolder.dynaticView.setText("");
            viewHolder.dynaticView.setVisibility(View.GONE);
        } else {
            viewHolder.dynaticView.setText(mContext.getString(R.string.the_latest) + model.getDynamicInfo());
            viewHolder.dynaticView.setVisibility(View.VISIBLE);
        }
        viewHolder.careView.setText(model.getFollowNum() + mContext.getString(R.string.follow));
        viewHolder.chengjiaoView.setText(model.getLatest_90_day_num() + mContext.getString(R.string.nearly_march_turnover));
        // The model is attached to setView's tag for onClick to read.
        viewHolder.setView.setTag(model);
        int couponAmount = 0;
        try {
            // Any exception, such as a parse failure, counts as 0 and hides redBagView. For
            // example, "3" shows it while "3.5" hides it.
            couponAmount = model.getCouponAmount() == null ? 0 : Integer.parseInt(model.getCouponAmount());
        } catch (Exception e) {
            couponAmount = 0;
        }
        if (couponAmount == 0) {
            viewHolder.redBagView.setVisibility(View.GONE);
        } else {
            viewHolder.redBagView.setVisibility(View.VISIBLE);
        }
        // The adapter itself handles set taps; the rest of the row gets its own listener carrying
        // this item's model.
        viewHolder.setView.setOnClickListener(this);

        viewHolder.itemView.setOnClickListener(new ItemViewClickListener(model));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onClick(View view) {
        // Only user_care_set taps act. A null tag, a null id or a non-numeric one such as "12a" is
        // caught and shows the erro_shopid toast. The fragment cast sits inside the same try, so a
        // fragment that is not an EnterpriseShopFragment also ends in that toast.
        if (view.getId() == R.id.user_care_set) {
            UserCareModel model = (UserCareModel) view.getTag();
            try {
                long shopID = Long.parseLong(model.getUserId());
                ((EnterpriseShopFragment) fragment).concernShop(shopID);
            } catch (Exception e) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.erro_shopid), Toast.LENGTH_SHORT).show();
            }
        }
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
        public ImageView faceImg;
        public TextView brandView;
        public TextView tianPengView;
        public TextView ageView;
        public ImageView signImg;
        public TextView careView;
        public TextView chengjiaoView;
        public TextView dynaticView;
        public TextView redBagView;
        public RelativeLayout setView;

        public ViewHolder(View v) {
            super(v);
            faceImg = (ImageView) v.findViewById(R.id.nocare_img_view);
            brandView = (TextView) v.findViewById(R.id.nocare_item_title);
            tianPengView = (TextView) v.findViewById(R.id.nocare_item_tianpeng);
            ageView = (TextView) v.findViewById(R.id.nocare_item_age);
            signImg = (ImageView) v.findViewById(R.id.nocare_item_sign);
            careView = (TextView) v.findViewById(R.id.nocare_num_care);
            chengjiaoView = (TextView) v.findViewById(R.id.nocare_item_chengjiao);
            redBagView = (TextView) v.findViewById(R.id.nocare_item_redbag);
            setView = (RelativeLayout) v.findViewById(R.id.user_care_set);
            dynaticView = (TextView) v.findViewById(R.id.nocare_item_dynatic);
        }
    }
}
