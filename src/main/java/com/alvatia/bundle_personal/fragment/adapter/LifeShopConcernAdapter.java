/*
 * Shows the shops the user follows in a RecyclerView, one row per LifeShopModel with avatar, brand
 * name, certification label and profession. The owning fragment fills the list through addAllData,
 * which replaces it, or addPartData, which appends to it, and both redraw every row. Tapping a row
 * opens that shop's page in the web bundle through ItemViewClickListener. Tapping a row's more
 * button puts that row's model on the fragment's cancel-follow dialog and shows the dialog, so the
 * fragment passed in must be a LifeShopFragment.
 */
package com.alvatia.bundle_personal.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.config.PersonalConfig;
import com.alvatia.bundle_personal.fragment.LifeShopFragment;
import com.alvatia.bundle_user.modle.LifeShopModel;

import java.util.ArrayList;
import java.util.List;

public class LifeShopConcernAdapter extends RecyclerView.Adapter<LifeShopConcernAdapter.ViewHolder> implements View.OnClickListener{

    /**
     * Public backing list whose size getItemCount reports directly, so changes made to it without
     * notifyDataSetChanged leave the RecyclerView out of step.
     */
    public List<LifeShopModel> models = new ArrayList<LifeShopModel>();
    private Context mContext;
    private Fragment fragment;


    public LifeShopConcernAdapter(Fragment fragment) {
        super();
        this.fragment = fragment;
        // The context used to inflate rows and to launch the web bundle is read from the
        // fragment's activity once, here in the constructor.
        mContext = fragment.getActivity();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_attention_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (models.size() != 0) {
            LifeShopModel model = models.get(position);
            String shopPhoto = model.getShopPhoto();
            String shopName = model.getBrandName();
            boolean isAuth = model.isAuth();
            String shopProfession = model.getShopProfession();
            ZbjImageCache.getInstance().downloadImage(holder.headFaceCimageView, shopPhoto,R.drawable.default_face);  //头像
            holder.shopNameTextView.setText(shopName);  //店铺名称
            // The label is hidden with GONE rather than INVISIBLE, so it frees its space on
            // uncertified rows, and both branches run because recycled rows keep the state of
            // their last shop.
            if (isAuth==true) {
                holder.authenticationTextView.setVisibility(View.VISIBLE);
            } else {
                holder.authenticationTextView.setVisibility(View.GONE);
            }

            holder.professionTextView.setText(shopProfession);

            // A new listener holding this row's model is set on every bind, so a recycled row
            // always opens the shop it is showing now.
            holder.itemView.setOnClickListener(new ItemViewClickListener(model));
            
            // One listener, the adapter itself, serves every row's more button, so the row's model
            // travels as the view's tag.
            holder.moreTextView.setOnClickListener(this);
            holder.moreTextView.setTag(model);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onClick(View v) {
        // Reads back the model that onBindViewHolder stored; only the more button is given this
        // listener.
        LifeShopModel model = (LifeShopModel) v.getTag();
        switch (v.getId()) {
            case R.id.more_text_view:   //弹出取消关注框
                ((LifeShopFragment) fragment).alertCancelConcernView.findViewById(R.id.tv_complain).setTag(model);
                ((LifeShopFragment) fragment).showAlert(R.id.dialog_commu_complain);
                break;
        }
    }


    /**
     * Appends a further page of rows, for example 10 rows and then 10 more give 20.
     */
    public void addPartData(List<LifeShopModel> models) {
        this.models.addAll(models);
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the contents: the adapter keeps its own list and copies the caller's items into it
     * rather than keeping the caller's list.
     */
    public void addAllData(List<LifeShopModel> models) {
        if (this.models.size() > 0) {
            this.models.clear();
        }
        this.models.addAll(models);
        this.notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once per inflated row, so later binds do not repeat the
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView headFaceCimageView;
        public TextView shopNameTextView;
        public TextView authenticationTextView;
        public TextView professionTextView;
        public TextView moreTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.headFaceCimageView = (CircleImageView) itemView.findViewById(R.id.head_face_civ);  //头像
            this.shopNameTextView = (TextView)itemView.findViewById(R.id.shop_name_text_view);    //店铺名称
            this.authenticationTextView = (TextView)itemView.findViewById(R.id.authentication_text_view);   //是否认证
            this.professionTextView = (TextView)itemView.findViewById(R.id.profession_text_view); //职位
            this.moreTextView = (TextView)itemView.findViewById(R.id.more_text_view);
        }
    }

    class ItemViewClickListener implements View.OnClickListener {
        LifeShopModel model;

        public ItemViewClickListener(LifeShopModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            if (model != null) {
                String shopid = model.getShopId();
                // Rows whose shop id is null or empty do nothing when tapped.
                if (shopid != null && !"".equals(shopid)) {
                    Bundle bundle = new Bundle();
                    // The page address is the base URL, then the id, then a slash, for example id
                    // 123 gives PERSONAL_SHOP_URL followed by "123/".
                    bundle.putString("url", PersonalConfig.PERSONAL_SHOP_URL+shopid+"/");
                    bundle.putBoolean("isbreak",false);
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
                }
            }
        }
    }

}
