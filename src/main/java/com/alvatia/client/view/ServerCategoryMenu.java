/*
 * Shows a transparent dialog listing service categories and their children as one flat list, and
 * reports the tapped child through EditorListener. init must run before show because it sets the
 * layout and makes the top and back areas dismiss the dialog. It also builds the adapter, which
 * strips children with null or empty names from the passed lists in place. The adapter lays out
 * each parent followed by its children. Parent rows do nothing on tap. Tapping a child walks back
 * to the nearest parent row to get its id and name, passes them to serverCategoryselected and
 * dismisses.
 */
package com.alvatia.client.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.client.EditorListener;
import com.alvatia.client.R;
import com.alvatia.bundle_order.model.bean.ChildrenServerCategory;
import com.alvatia.bundle_order.model.bean.ServerCategory;

import java.util.List;

public class ServerCategoryMenu extends Dialog {
	private LinearLayout l_out;
	private RelativeLayout rl_out;
	private ListView lv_main;
	
	private Context context=null;

	EditorListener listener;
	public ServerCategoryMenu(Context context) {
		super(context, R.style.IM_Transparent);
		this.context=context;
	}

	/**
	 * Guarded so repeated calls from the tap handlers are harmless when the dialog is already
	 * closed. show below follows the same pattern.
	 */
	public void dismiss() {
		if (isShowing()) {
			super.dismiss();
		}
	}
	
	public void init(EditorListener listener,List<ServerCategory> serverCatList) {
		this.listener=listener;
		this.setContentView(R.layout.layout_server_category);
		
		l_out = (LinearLayout) this.findViewById(R.id.server_cat_top);
		rl_out=(RelativeLayout) this.findViewById(R.id.server_cat_back);
		lv_main=(ListView) this.findViewById(R.id.server_cat_main);
		
		l_out.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				dismiss();
			}
		});
		rl_out.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				dismiss();
			}
		});
		
		
		
		ServerCategoryAdapter adapter = new ServerCategoryAdapter(serverCatList);
		lv_main.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	public void show() {
		if (!isShowing()) {
			super.show();
		}
	}
	
	/**
	 * Holds the name of the parent row bound most recently. It is stamped onto children during
	 * binding, and the click handler overwrites it with the parent actually found.
	 */
	private String parentName=null;
	class ServerCategoryHolder {
		public LinearLayout l_cat1;
		public TextView tv_cat1;
		public LinearLayout l_cat2;
		public TextView tv_cat2;
		
	}

	class ServerCategoryAdapter extends BaseAdapter {
		private List<ServerCategory> list;
		public ServerCategoryAdapter(List<ServerCategory> list) {
			this.list=list;
			
			// Edits the caller's children lists directly. After a removal, n-- keeps the index on
			// the element that shifted down, so for [x, "", y] the loop next checks y.
			for(int i=0;i<this.list.size();i++){
				ServerCategory cat = this.list.get(i);
				for(int n=0;n<cat.getChildren().size();n++){
					ChildrenServerCategory cat2=cat.getChildren().get(n);
					if(cat2.getName()==null || cat2.getName().equals("")){
						cat.getChildren().remove(n);
						n--;
					}
					list.set(i, cat);
				}
			}
		}

		@Override
		public int getCount() {
			int count=list.size();
			for(int i=0;i<list.size();i++){
				ServerCategory cat = list.get(i);
				count=count+cat.getChildren().size();
			}
			return count;
		}

		@Override
		public Object getItem(int position) {
			int length=list.size();
			Object o=null;
			for (int i=0;i<length;i++) {
				ServerCategory bean=list.get(i);
				if(position==0){
					o=bean;
					break;
				}
				position--;
				
				List<ChildrenServerCategory> cl=bean.getChildren();
				int length2=cl.size();
				for(int n=0;n<length2;n++){
					ChildrenServerCategory cat=cl.get(n);
					if (position==0) {
						return cat;
					}
					position--;
				}
			}
			return o;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ServerCategoryHolder holder = null;

			if (convertView == null) {
				holder = new ServerCategoryHolder();
				convertView = View.inflate(context, R.layout.item_server_category,
						null);
				
				holder.l_cat1=(LinearLayout) convertView.findViewById(R.id.item_server_cat1);
				holder.tv_cat1=(TextView) convertView.findViewById(R.id.item_server_cat1_name);
				holder.l_cat2=(LinearLayout) convertView.findViewById(R.id.item_server_cat2);
				holder.tv_cat2=(TextView) convertView.findViewById(R.id.item_server_cat2_name);
				
				convertView.setTag(holder);
			} else {
				holder = (ServerCategoryHolder) convertView.getTag();
			}

			Object o = getItem(position);
			// Both sections are hidden first because a recycled row may still show the other kind.
			holder.l_cat1.setVisibility(View.GONE);
			holder.l_cat2.setVisibility(View.GONE);
			
			if(o instanceof ServerCategory){
				final ServerCategory cat=(ServerCategory) o;
				
				parentName=cat.getName();
				
				holder.l_cat1.setVisibility(View.VISIBLE);
				holder.tv_cat1.setText(cat.getName());
				
				// Clears any child handler left on a recycled view so parent rows stay inert.
				convertView.setOnClickListener(null);
				
			}else if(o instanceof ChildrenServerCategory){
				final ChildrenServerCategory cat=(ChildrenServerCategory) o;
				
				holder.l_cat2.setVisibility(View.VISIBLE);
				holder.tv_cat2.setText(cat.getName());
				
				cat.setParentName(parentName);
				
				convertView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						int index=position;
						
						int parent_id=0;
						
						// 向前查找所属的一级分类
						Object parent=null;
						// Steps back past sibling children to the nearest parent row: tapping a2
						// at position 2 stops at A and takes its id and name. parent_id stays 0
						// if no parent is found.
						while(true){
							index--;
							if(index>=0){
								parent=getItem(index);
							}
							if(parent instanceof ServerCategory){
								parent_id=((ServerCategory) parent).getId();
								cat.setParentName(((ServerCategory) parent).getName());
							}
							if(index<0){
								break;
							}
							if(parent==null){
								break;
							}
							if(!(parent instanceof ChildrenServerCategory)){
								break;
							}
						}
						
						// Passes the parent id found by the walk alongside the child's own parent
						// id, its id and name, and the parent name set above.
						listener.serverCategoryselected(parent_id, cat.getParentId(), cat.getId(), cat.getName(), cat.getParentName());

						dismiss();
					}
				});
			}
			
			
			return convertView;
		}
	}
}
