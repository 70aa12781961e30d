/*
 * Shows a list of evaluations. When the logged-in user's id, read from UserCache, matches the
 * evaluation's pUserId, the row shows a three-rating layout with the labels from the XML.
 * Otherwise it shows two ratings, relabeled for timeliness and cooperation, and hides the third
 * rating row. In both cases the score 0, 1 or 2 is shown as a bad, medium or good text. Any
 * written comment is shown as HTML with a gray label and black text.
 */
package com.alvatia.bundle_basic.order.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.List;

public class EvaluteAadpter extends BaseAdapter {

	private List<Evalute> evaluteList;
	private Context mContext = null;
	
	/**
	 * Keeps the given list itself, not a copy, so changes made to it by the caller show in the
	 * adapter after the next refresh. The info argument is not stored.
	 */
	public EvaluteAadpter(Context context,BaseTaskInfo info,List<Evalute> evaluteList){

        this.evaluteList = evaluteList;
        this.mContext = context;
    }	

	@Override
	public int getCount() {
		// evaluteList must not be null, because its size is read directly.
		return evaluteList.size();
	}

	@Override
	public Evalute getItem(int position) {
		return evaluteList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	
		PingjiaHolder holder = null;
		if (convertView == null) {
			holder = new PingjiaHolder();
			convertView = View.inflate(mContext, R.layout.item_order_pingjia, null);
			holder.tv_to = (TextView) convertView.findViewById(R.id.to_name);
			holder.to_score = (TextView) convertView.findViewById(R.id.to_score);
			holder.pingjia_1 = (RelativeLayout) convertView.findViewById(R.id.pingjia_1);
			holder.pingjia_2 = (RelativeLayout) convertView.findViewById(R.id.pingjia_2);
			holder.pingjia_3 = (RelativeLayout) convertView.findViewById(R.id.pingjia_3);
			holder.tv_taidu = (TextView) convertView.findViewById(R.id.tv_taidu);
			holder.tv_sudu = (TextView) convertView.findViewById(R.id.tv_sudu);
			holder.tv_zhiliang = (TextView) convertView.findViewById(R.id.tv_zhiliang);
			holder.rb_att = (RatingBar) convertView.findViewById(R.id.ratingBar1);
			holder.rb_spd = (RatingBar) convertView.findViewById(R.id.ratingBar2);
			holder.rb_qua = (RatingBar) convertView.findViewById(R.id.ratingBar3);
			holder.tv_pingjia = (TextView) convertView.findViewById(R.id.to_pingjia);
			// Keeps the labels from the XML when the row is first created, because the other
			// branch overwrites these texts and a recycled row must be able to get them back.
			holder.taiduLabel = holder.tv_taidu.getText();
			holder.suduLabel = holder.tv_sudu.getText();
			
			holder.rb_att.setIsIndicator(true);//设置不能点击 
			holder.rb_spd.setIsIndicator(true);
			holder.rb_qua.setIsIndicator(true);
			convertView.setTag(holder);
		} else {
			holder = (PingjiaHolder) convertView.getTag();
		}
		Evalute evalute = getItem(position);
		// pUserId is turned into a string before the comparison, and a null cached user id always
		// leads to the two-rating branch.
		if(UserCache.getInstance().getUserId()!=null&&UserCache.getInstance().getUserId().equals(evalute.getpUserId()+"")){
			//自己看自己
			holder.tv_to.setText(Settings.resources.getString(R.string.for_you)+Settings.resources.getString(R.string.str_service_provider)+Settings.resources.getString(R.string.hint_evaluation));
			holder.pingjia_3.setVisibility(View.VISIBLE);
			holder.tv_taidu.setText(holder.taiduLabel);
			holder.tv_sudu.setText(holder.suduLabel);
			
			// Only 0, 1 and 2 set the score text; any other value leaves the text that the
			// recycled view had before.
			switch (evalute.getScore()) {
			case 0:
				holder.to_score.setText(Settings.resources.getString(R.string.bad_comment));
				break;
			case 1:
				holder.to_score.setText(Settings.resources.getString(R.string.medium_comment));
				break;
			case 2:
				holder.to_score.setText(Settings.resources.getString(R.string.good_comment));
				break;

			default:
				break;
			}
			holder.rb_spd.setProgress(evalute.getSpeed());
			holder.rb_att.setProgress(evalute.getAttitude());
			holder.rb_qua.setProgress(evalute.getQuality());
			String value = evalute.getComment();
			// INVISIBLE, not GONE, so the comment keeps its space and rows stay the same height
			// whether or not there is a comment.
			holder.tv_pingjia.setVisibility(View.INVISIBLE);
			if(value!=null&&!value.equals("")){
				holder.tv_pingjia.setVisibility(View.VISIBLE);
				holder.tv_pingjia.setText(Html.fromHtml("<font color=\"#cccccc\" >"+mContext.getResources().getString(R.string.evaluation)+"</font><font color=\"#000000\" >"+value+"</font>"));
			
			}
			
		}else{
			//服务商看自己 雇主看别人
			holder.pingjia_3.setVisibility(View.INVISIBLE);
			// This branch replaces the labels of tv_taidu and tv_sudu, which is why the first
			// branch restores them from the cached labels.
			holder.tv_to.setText(Settings.resources.getString(R.string.service_your_evaluation));
			
			switch (evalute.getScore()) {
			case 0:
				holder.to_score.setText(Settings.resources.getString(R.string.bad_comment));
				break;
			case 1:
				holder.to_score.setText(Settings.resources.getString(R.string.medium_comment));
				break;
			case 2:
				holder.to_score.setText(Settings.resources.getString(R.string.good_comment));
				break;

			default:
				break;
			}
		
			// The first two rating bars are reused here for timeliness and cooperation; the third
			// bar stays hidden with pingjia_3.
			holder.tv_taidu.setText(Settings.resources.getString(R.string.timeliness_payment));
			holder.tv_sudu.setText(Settings.resources.getString(R.string.degree_happiness));
			
			// rb_qua is not updated in this branch, which is harmless because pingjia_3 is hidden.
			holder.rb_att.setProgress(evalute.getTimeliness());
			holder.rb_spd.setProgress(evalute.getCooperation());
			String value = evalute.getComment();
			holder.tv_pingjia.setVisibility(View.INVISIBLE);
			if(value!=null&&!value.equals("")){
				holder.tv_pingjia.setVisibility(View.VISIBLE);
				holder.tv_pingjia.setText(Html.fromHtml("<font color=\"#cccccc\" >"+mContext.getResources().getString(R.string.evaluation)+"</font><font color=\"#000000\" >"+value+"</font>"));
			}
		}		
		// Every row is sized to BaseApplication.WIDTH with content height using
		// Gallery.LayoutParams, so each row takes that full width.
		convertView.setLayoutParams(new Gallery.LayoutParams(BaseApplication.WIDTH, Gallery.LayoutParams.WRAP_CONTENT));
		return convertView;
	}
	
	static class PingjiaHolder
	{
		public TextView tv_to;
		public TextView to_score;
		public RelativeLayout pingjia_1;
		public RelativeLayout pingjia_2;
		public RelativeLayout pingjia_3;
		public TextView tv_taidu;
		public TextView tv_sudu;
		public TextView tv_zhiliang;
		public RatingBar rb_att;
		public RatingBar rb_spd;
		RatingBar rb_qua;
		TextView tv_pingjia;
		CharSequence taiduLabel;
		CharSequence suduLabel;
	}
	

}
