package com.alvatia.bundle_shop.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.RecyclerViewHolder;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.client.R;
import com.alvatia.container.ZbjContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * The modules of a shop's decorated page (its home or a custom page), one row a module: its title
 * (or name) and text; a module with a url opens it in the web page.
 */
public class ShopTangramAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

	private final List<ShopContentVo> mList;
	/** The shop whose page the modules are. */
	private String mShopId;

	public ShopTangramAdapter(List<ShopContentVo> list) {
		this.mList = list == null ? new ArrayList<ShopContentVo>() : list;
	}

	public void setMShopId(String shopId) {
		this.mShopId = shopId;
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shop_tangram_item, parent, false);
		return new RecyclerViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {
		final ShopContentVo item = mList.get(position);
		holder.setText(R.id.tv_module_title, TextUtils.isEmpty(item.title) ? item.name : item.title);
		holder.setText(R.id.tv_module_content, item.content);
		holder.getView(R.id.tv_module_content).setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
		holder.itemView.setOnClickListener(TextUtils.isEmpty(item.url) ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("url", item.url);
				ZbjContainer.getInstance().goBundle(v.getContext(), "web", bundle);
			}
		});
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}
}
