/*
 * Shows followed shops as list rows, each with an avatar, brand name, authentication badge,
 * profession and a "more" control. The constructor gives the superclass no list, and rows later
 * read mDataList from it. getView inflates or reuses a row through a ViewHolder tag, and
 * onBindViewHolder fills it from the LifeShopModel at that position and wires its clicks. A "more"
 * click first hands the row's model to the MyFavoriteShopLogicListener through setTag and then
 * asks it to show the dialog_commu_complain alert, so the listener has the model before showAlert
 * runs.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.bundle_basic.user.proxy.MyFavoriteShopLogicListener;
import com.alvatia.bundle_user.modle.LifeShopModel;
import com.alvatia.client.R;

public class PersonalConcernAdapter extends ContentBaseDataAdapter<LifeShopModel>{
    private Context context;
    /**
     * Gets the selected model and alert requests from "more" clicks; it is used at click time
     * without a null check.
     */
    private MyFavoriteShopLogicListener listener;

    public PersonalConcernAdapter(Context context,MyFavoriteShopLogicListener listener) {
        super(null);
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    public View getView(final int position, final View view, ViewGroup parent) {
        ViewHolder holder = null;
        View conview = view;
        if (view == null) {
            // Passing parent with false applies the parent's layout params without attaching the
            // row; the list view adds it.
            conview = LayoutInflater.from(context).inflate(R.layout.layout_my_attention_item, parent,false);
            holder = new ViewHolder();
            holder.headFaceCimageView = (CircleImageView) conview.findViewById(R.id.head_face_civ);
            holder.shopNameTextView = (TextView) conview.findViewById(R.id.shop_name_text_view);
            holder.authenticationTextView = (TextView) conview.findViewById(R.id.authentication_text_view);
            holder.professionTextView = (TextView) conview.findViewById(R.id.profession_text_view);
            holder.moreTextView = (TextView) conview.findViewById(R.id.more_text_view);
            
            // The holder is kept as the row's tag so a recycled row skips the findViewById
            // lookups.
            conview.setTag(holder);
        } else {
            holder = (ViewHolder) conview.getTag();
        }
        onBindViewHolder(conview,holder, position);
        return conview;
    }

    private void onBindViewHolder(View view,ViewHolder holder, int position) {
        // On an empty list the row is returned unbound, with no data and no listeners set.
        if(this.mDataList.size() ==0){
            return;
        }
        LifeShopModel model = this.mDataList.get(position);
        String shopPhoto = model.getShopPhoto();
        String brandName = model.getBrandName();
        boolean isAuth = model.isAuth();
        String shopProfession = model.getShopProfession();
        
        ZbjImageCache.getInstance().downloadImage(holder.headFaceCimageView, shopPhoto,R.drawable.default_face);
        holder.shopNameTextView.setText(brandName);
        // The badge is set visible or gone on every bind, so a recycled row never keeps the
        // previous shop's badge state.
        if(isAuth){
            holder.authenticationTextView.setVisibility(View.VISIBLE);
        }else{
            holder.authenticationTextView.setVisibility(View.GONE);
        }
        holder.professionTextView.setText(shopProfession);
        // A new listener holding this row's model replaces the one from the row's previous item.
        view.setOnClickListener(new ItemViewClickListener(model));
        holder.moreTextView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // The model is read from the view's tag, not captured. The tag is set after the
                // listener, which is fine because it is read only on click, and each rebind
                // overwrites it with the current model.
                LifeShopModel model =  (LifeShopModel) v.getTag();
                listener.setTag(model);
                listener.showAlert(R.id.dialog_commu_complain);
            }
        });
        holder.moreTextView.setTag(model);
    }


    /**
     * One per inflated row, stored as that row's tag.
     */
    public static class ViewHolder {
        public CircleImageView headFaceCimageView;
        public TextView shopNameTextView;
        public TextView authenticationTextView;
        public TextView professionTextView;
        public TextView moreTextView;
    }
    
    class ItemViewClickListener implements View.OnClickListener {
        LifeShopModel model;
        
        public ItemViewClickListener(LifeShopModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            if(model == null){
                return;
            }
            String shopId = model.getShopId();
            if (shopId == null || "".equals(shopId)) {
                return;
            }
        }
    }
}
