/*
 * Lists a shop's skills, one text row per skill showing its name and a level icon drawn at the
 * right end of the text. The skills list is kept as the constructor received it and is read at
 * bind time.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_shop.model.bean.index.ShopSkill;
import com.alvatia.client.R;

import java.util.List;

/**
 * 商家专业技能弹窗
 */
public class ShopSpecialityDialogAdapter extends BaseAdapter {

	private Context context;
	/**
	 * May be null; getCount then reports 0, so no rows are bound.
	 */
	private List<ShopSkill> skills;

	public ShopSpecialityDialogAdapter(Context context, List<ShopSkill> skills) {
		this.context = context;
		this.skills = skills;
	}

	@Override
	public int getCount() {
		return skills != null ? skills.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return skills.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_shop_speciality_dialog_item, null);
			holder.tvItem = (TextView) convertView.findViewById(R.id.tv_item);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		ShopSkill skill = skills.get(position);
		String name = skill.getName();
		// Comparing level with an int unboxes it, so a skill with a null level throws in the chain
		// below.
		Integer level = skill.getLevel();
		holder.tvItem.setText(name);
		Drawable drawable=null;
		// Each level from 0 to 10 maps to its own icon resource, for example level 3 to v3.
		if(level==0){
			drawable= context.getResources().getDrawable(R.drawable.v0);
		}else if(level==1){
			drawable=context.getResources().getDrawable(R.drawable.v1);
		}else if(level==2){
			drawable=context.getResources().getDrawable(R.drawable.v2);
		}else if(level==3){
			drawable= context.getResources().getDrawable(R.drawable.v3);
		}else if(level==4){
			drawable=context.getResources().getDrawable(R.drawable.v4);
		}else if(level==5){
			drawable= context.getResources().getDrawable(R.drawable.v5);
		}else if(level==6){
			drawable= context.getResources().getDrawable(R.drawable.v6);
		}else if(level==7){
			drawable= context.getResources().getDrawable(R.drawable.v7);
		}else if(level==8){
			drawable= context.getResources().getDrawable(R.drawable.v8);
		}else if(level==9){
			drawable= context.getResources().getDrawable(R.drawable.v9);
		}else if(level==10){
			drawable= context.getResources().getDrawable(R.drawable.v10);
		}
		// levels outside 0..10 have no icon
		if (drawable != null) {
			// setCompoundDrawables draws a drawable only within its bounds, so they are set to its
			// minimum size first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),	drawable.getMinimumHeight());
		}
		// Passing the drawable even when it is null clears any icon left on a recycled row by an
		// earlier skill.
		holder.tvItem.setCompoundDrawables(null,null,drawable, null);
		return convertView;
	}

	class Holder {
		TextView tvItem;
	}

}
