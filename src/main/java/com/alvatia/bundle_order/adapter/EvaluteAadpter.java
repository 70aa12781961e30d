/*
 * Shows a list of Evalute records as rows of the item_order_pingjia layout, reusing inflated rows
 * through a PingjiaHolder kept in each row's tag. For every row, getView checks whether the cached
 * current user's id equals the record's pUserId. If so, the row gets a three-part heading and its
 * three rating groups are shown. Otherwise it gets a single heading and those groups are hidden.
 * Both branches highlight one of three score icons and show the comment line only when the comment
 * is non-empty. Each row is given the width BaseApplication.WIDTH.
 */
package com.alvatia.bundle_order.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.client.R;

import java.util.List;

/**
 * BaseAdapter over an externally supplied list; item ids are simply positions, so they change if
 * the list is reordered.
 */
public class EvaluteAadpter extends BaseAdapter{
	
	
	/**
	 * Stored as passed in with no copy step, so getCount and getItem read the caller's list
	 * directly and a null list fails on the first getCount.
	 */
	private List<Evalute> evaluteList;
	private Context mContext = null ;
	public EvaluteAadpter(Context mContext,List<Evalute> evaluteList){
		this.evaluteList = evaluteList;
		this.mContext = mContext;
	}
	
	@Override
	public int getCount() {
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

	/**
	 * Every view in the row is rewritten on each call, because a recycled convertView still shows
	 * the previous record's state.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PingjiaHolder holder = null;
		// Inflation and findViewById run only for a fresh row; recycled rows get their holder back
		// from the tag instead.
		if (convertView == null) {
			holder = new PingjiaHolder();
			convertView = View.inflate(mContext,R.layout.item_order_pingjia, null);
			
			holder.tv_to = (TextView) convertView.findViewById(R.id.to_name);
			holder.good_image = (ImageView) convertView.findViewById(R.id.good_image);
			holder.good_score = (TextView) convertView.findViewById(R.id.good_score);
			holder.normal_image = (ImageView) convertView.findViewById(R.id.normal_image);
			holder.normal_score = (TextView) convertView.findViewById(R.id.normal_score);
			holder.bad_image = (ImageView) convertView.findViewById(R.id.bad_image);
			holder.bad_score = (TextView) convertView.findViewById(R.id.bad_score);
			holder.pingjia_1 = (LinearLayout) convertView.findViewById(R.id.pingjia_1);
			holder.pingjia_2 = (LinearLayout) convertView.findViewById(R.id.pingjia_2);
			holder.pingjia_3 = (LinearLayout) convertView.findViewById(R.id.pingjia_3);
			
			holder.rb_att = (RatingBar) convertView.findViewById(R.id.rb_att);
			holder.rb_spd = (RatingBar) convertView.findViewById(R.id.rb_spd);
			holder.rb_qua = (RatingBar) convertView.findViewById(R.id.rb_qua);
			holder.tv_pingjia = (TextView) convertView.findViewById(R.id.to_pingjia);
			
			
			// Indicator mode makes the bars display-only, so touches cannot change the shown
			// ratings.
			holder.rb_att.setIsIndicator(true) ;
			holder.rb_spd.setIsIndicator(true) ;
			holder.rb_qua.setIsIndicator(true) ;
			
			
			// Stores the holder so the else branch can recover these lookups when the row is
			// recycled.
			convertView.setTag(holder);
		} else {
			holder = (PingjiaHolder) convertView.getTag();
		}
		
		Evalute evalute = getItem(position);
		
		// pUserId is turned into a string with + "" so it can be compared with the cached id as
		// text. A null cached id takes the else branch.
		if(UserCache.getInstance().getUserId()!=null && UserCache.getInstance().getUserId().equals(evalute.getpUserId() + "")){
			
			holder.tv_to.setText(mContext.getResources().getString(R.string.for_you)+ mContext.getResources().getString(R.string.str_service_provider) + mContext.getResources().getString(R.string.hint_evaluation));
			holder.pingjia_1.setVisibility(View.VISIBLE);
			holder.pingjia_2.setVisibility(View.VISIBLE);
			holder.pingjia_3.setVisibility(View.VISIBLE);
			
			
			// Score 2 highlights the good icon, 1 the normal icon and 0 the bad icon, each in the
			// _ff6900 color. Each case also resets the other two icons and texts to the _999999
			// style, so a recycled row never keeps a second highlight.
			switch(evalute.getScore()){
			case 2:
				holder.good_score.setTextColor(mContext.getResources().getColor(R.color._ff6900));
				holder.good_image.setImageResource(R.drawable.good_comment);
				
				holder.normal_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.normal_image.setImageResource(R.drawable.normal_comment_1);
				holder.bad_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.bad_image.setImageResource(R.drawable.bad_comment_1);
				break;
			case 1:
				holder.normal_score.setTextColor(mContext.getResources().getColor(R.color._ff6900));
				holder.normal_image.setImageResource(R.drawable.normal_commnet);
				
				holder.good_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.good_image.setImageResource(R.drawable.good_comment_1);
				
				holder.bad_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.bad_image.setImageResource(R.drawable.bad_comment_1);
				break;
			case 0:
				holder.bad_score.setTextColor(mContext.getResources().getColor(R.color._ff6900));
				holder.bad_image.setImageResource(R.drawable.bad_comment);
				
				holder.good_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.good_image.setImageResource(R.drawable.good_comment_1);
				
				holder.normal_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.normal_image.setImageResource(R.drawable.normal_comment_1);
				break;
			}
			
			
			holder.pingjia_1.setVisibility(View.VISIBLE);
			holder.pingjia_2.setVisibility(View.VISIBLE);
			holder.pingjia_3.setVisibility(View.VISIBLE);
			// The raw speed, attitude and quality values go straight into setProgress with no
			// scaling here.
			holder.rb_spd.setProgress(evalute.getSpeed());
			holder.rb_att.setProgress(evalute.getAttitude());
			holder.rb_qua.setProgress(evalute.getQuality());
			
			String comment = evalute.getComment();
			
			// The comment is hidden by default so a recycled row does not keep the last comment.
			// INVISIBLE keeps its space in the layout, unlike GONE.
			holder.tv_pingjia.setVisibility(View.INVISIBLE);
			if(comment != null && !"".equals(comment)){
				holder.tv_pingjia.setVisibility(View.VISIBLE);
				// The evaluation label and the comment are joined as two font-colored spans. The
				// comment text is inserted into the HTML as is.
				holder.tv_pingjia.setText(Html.fromHtml("<font color=\"#cccccc\" >"+mContext.getResources().getString(R.string.evaluation)+"</font><font color=\"#000000\" >"+comment+ "</font>"));
			}
		}else{
			
			
			// This branch is used for any record whose pUserId differs from the cached user, and
			// also when there is no cached user id.
			holder.tv_to.setText(mContext.getResources().getString(R.string.service_your_evaluation));
			
			
			switch(evalute.getScore()){
			case 2:
				holder.good_score.setTextColor(mContext.getResources().getColor(R.color._ff6900));
				holder.good_image.setImageResource(R.drawable.good_comment);
				
				holder.normal_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.normal_image.setImageResource(R.drawable.normal_comment_1);
				holder.bad_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.bad_image.setImageResource(R.drawable.bad_comment_1);
				break;
			case 1:
				holder.normal_score.setTextColor(mContext.getResources().getColor(R.color._ff6900));
				holder.normal_image.setImageResource(R.drawable.normal_commnet);
				
				holder.good_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.good_image.setImageResource(R.drawable.good_comment_1);
				
				holder.bad_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.bad_image.setImageResource(R.drawable.bad_comment_1);
				break;
			case 0:
				holder.bad_score.setTextColor(mContext.getResources().getColor(R.color._ff6900));
				holder.bad_image.setImageResource(R.drawable.bad_comment);
				
				holder.good_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.good_image.setImageResource(R.drawable.good_comment_1);
				
				holder.normal_score.setTextColor(mContext.getResources().getColor(R.color._999999));
				holder.normal_image.setImageResource(R.drawable.normal_comment_1);
				break;
			}
			
			// GONE is needed because a recycled row from the other branch left these groups
			// VISIBLE. GONE also removes their space.
			holder.pingjia_1.setVisibility(View.GONE);
			holder.pingjia_2.setVisibility(View.GONE);
			holder.pingjia_3.setVisibility(View.GONE);
			
			String comment = evalute.getComment();
			
			holder.tv_pingjia.setVisibility(View.INVISIBLE);
			if(comment != null && !"".equals(comment)){
				holder.tv_pingjia.setVisibility(View.VISIBLE);
				holder.tv_pingjia.setText(Html.fromHtml("<font color=\"#cccccc\" >"+mContext.getResources().getString(R.string.evaluation)+"</font><font color=\"#000000\" >"+comment+ "</font>"));
			}
		}
		
		// Params are reset on every call, fixing the width to BaseApplication.WIDTH while the
		// height wraps the content.
		convertView.setLayoutParams(new Gallery.LayoutParams(BaseApplication.WIDTH, Gallery.LayoutParams.WRAP_CONTENT));
		return convertView;
	}
	
	/**
	 * Caches the row's views so findViewById runs only once per inflated row.
	 */
	static class PingjiaHolder {
		
		public TextView tv_to;
		public ImageView good_image,normal_image,bad_image;
		public TextView good_score,normal_score,bad_score;
		public LinearLayout pingjia_1,pingjia_2,pingjia_3;
		
		public RatingBar rb_att ;
		RatingBar rb_qua ;
		public RatingBar rb_spd ;
		TextView tv_pingjia ;
		
	}

}
