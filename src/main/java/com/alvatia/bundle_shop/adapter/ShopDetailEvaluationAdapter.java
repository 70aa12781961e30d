/*
 * Feeds an expandable list of shop reviews: each group row is one review and its children are the
 * replies attached to it. addAll replaces and addItem appends reviews, and both keep groupData and
 * childData index-aligned so that group i's replies sit at childData index i. Both also expand
 * every group through the pull-to-refresh list, so replies are shown without tapping. When no
 * reviews are loaded the adapter still reports one group, which getGroupView renders as an
 * empty-state message chosen by currentScore. Timestamps on reviews and replies are Unix seconds,
 * formatted as year-month-day.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_shop.model.shop.ShopDetailEvaluation;
import com.alvatia.bundle_shop.model.shop.ShopDetailEvaluationAnswer;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 功能：查看店铺--->评价列表的Data适配器
 */
public class ShopDetailEvaluationAdapter extends BaseExpandableListAdapter {

	/**
	 * Score codes compared with currentScore in the empty-state branch; that branch also handles
	 * 0, which shows the no-negative-review message.
	 */
	private static final int MIDLE_EVALUATION = 1;
	private static final int PRAISE_EVALUATION = 2;
	
	//默认是好评
	private int currentScore = PRAISE_EVALUATION;
	//中评    1
	//好评    2
	
	private PullToRefreshExpandableListView mPullRefreshListView = null;
	

	private Context mContext = null;
	
	/**
	 * Reviews, one per group position; public and also returned by getGroupData, so a caller that
	 * changes it directly must keep childData the same length and notify the adapter.
	 */
	public List<ShopDetailEvaluation> groupData = new ArrayList<ShopDetailEvaluation>();

	/**
	 * Reply lists, indexed in step with groupData and filled only by addAll and addItem.
	 */
	private List<List<ShopDetailEvaluationAnswer>> childData = new ArrayList<List<ShopDetailEvaluationAnswer>>();//子项的数据源

	
	public ShopDetailEvaluationAdapter( Context context , PullToRefreshExpandableListView refreshListView ) {
		super();

		this.mContext = context;
		this.mPullRefreshListView = refreshListView;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childData.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Returns 0 when no replies are loaded or the position is past the end of childData, which
	 * covers the single placeholder group shown while groupData is empty.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		int count = 0;
		if (childData == null||childData.size()==0) {
			return 0;
		}else{
			if (groupPosition < childData.size()) {
				count = childData.get(groupPosition).size();
			}
		}
		return count;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		ChildHolder childHolder;
		if (convertView == null) {
			childHolder = new ChildHolder();

			convertView = LayoutInflater.from( mContext ).inflate(R.layout.layout_shop_detail_evaluation_child_item, null);
			
			childHolder.childTopArrowTextView               = (TextView) convertView.findViewById(R.id.child_top_arrow_text_view);
			childHolder.childContentTextView                = (TextView) convertView.findViewById(R.id.child_content_text_view);
			childHolder.childTimeTextView                   = (TextView) convertView.findViewById(R.id.child_time_text_view);

			convertView.setTag(childHolder);
		} else {
			childHolder = (ChildHolder) convertView.getTag();
		}
		
		// Only the first reply under a review shows the arrow, so a run of replies reads as one
		// block under its review.
		if (childPosition == 0) {
			childHolder.childTopArrowTextView.setVisibility( View.VISIBLE );
		}else{
			childHolder.childTopArrowTextView.setVisibility( View.GONE );
		}
		
		ShopDetailEvaluationAnswer shopDetailEvaluationAnswer = childData.get(groupPosition).get(childPosition);
		int type          	 = shopDetailEvaluationAnswer.getType();
		String content           = shopDetailEvaluationAnswer.getContent();
		int dateline     	 = shopDetailEvaluationAnswer.getDateline();

		// Types 1 and 2 pick a localized label; any other type leaves the label empty, and the
		// text still starts with an empty <p></p> pair.
		String contentStr = "";
		if (type == 1) {
			contentStr = Settings.resources.getString( R.string.service_provider_append );
		}else if(type == 2){
			contentStr = Settings.resources.getString( R.string.employer_explanation );//雇主解释
		}
		// The <p> tags mark the label for setTextColor, which colours that span orange; for
		// example, label L and content C give <p>L</p>C.
		String str = "<p>"+contentStr+"</p>"+content;
		setTextColor(str, childHolder.childContentTextView);
		
		// dateline is in seconds; concatenating it with an empty string gives the text that
		// getStrTime parses.
		String timeStr = getStrTime( "" + dateline );
		childHolder.childTimeTextView.setText( timeStr );
		
		return convertView;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupData.get(groupPosition);
	}

	/**
	 * Reports one group when there are no reviews, so the list has a row for the empty-state
	 * message; getGroupView and getChildrenCount both handle that placeholder position 0.
	 */
	@Override
	public int getGroupCount() {
		if(groupData.size()==0){
			return 1;
		}else{
			return groupData.size();
		}
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		GroupHolder groupHolder = null;
		if (convertView == null) {
			
			groupHolder = new GroupHolder();

			convertView = LayoutInflater.from( mContext ).inflate(R.layout.layout_shop_detail_evaluation_group_item, null);
			
			groupHolder.groupItemLayout = ( LinearLayout )convertView.findViewById( R.id.group_item_layout );
			groupHolder.emptyLayout = ( FrameLayout )convertView.findViewById( R.id.pingjia_empty_layout );
			groupHolder.emptyTextView = ( TextView )convertView.findViewById( R.id.pingjia_empty_text_view );
			groupHolder.groupFaceCircleImageView            = (CircleImageView) convertView.findViewById( R.id.group_face_circle_image_view );
			groupHolder.groupNameTextView                   = (TextView) convertView.findViewById( R.id.group_name_text_view );
			groupHolder.groupEvaluationContentTextView      = (TextView) convertView.findViewById( R.id.group_evaluation_content_text_view );
			groupHolder.groupTimeTextView                   = (TextView) convertView.findViewById( R.id.group_time_text_view );
			groupHolder.groupServiceNameTextView            = (TextView) convertView.findViewById( R.id.group_service_name_text_view );
			groupHolder.groupPriceTextView                  = (TextView) convertView.findViewById( R.id.group_price_text_view );
			
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (GroupHolder) convertView.getTag();
		}

		// Empty groupData means this is the placeholder row from getGroupCount. Each branch sets
		// the visibility of both layouts because a recycled row may arrive in either state.
		if ( groupData.size() != 0) {

			groupHolder.groupItemLayout.setVisibility( View.VISIBLE );
			groupHolder.emptyLayout.setVisibility( View.GONE );
			
			ShopDetailEvaluation shopDetailEvaluation = groupData.get( groupPosition );
			String pface                    = shopDetailEvaluation.getPface();
			String pnickname                = shopDetailEvaluation.getPnickname();
			String comment                    = shopDetailEvaluation.getComment();
			int dateline                    = shopDetailEvaluation.getDateline();
			String title                    = shopDetailEvaluation.getTitle();
			int atAmount                    = shopDetailEvaluation.getAtAmount();
			
			ZbjImageCache.getInstance().downloadImage(groupHolder.groupFaceCircleImageView, pface, R.drawable.default_face);
			groupHolder.groupNameTextView.setText(pnickname);
			groupHolder.groupEvaluationContentTextView.setText(comment);       //评价内容
			
			String timeStr = getStrTime( "" + dateline );    //时间
			groupHolder.groupTimeTextView.setText( timeStr );
			
			groupHolder.groupServiceNameTextView.setText( title );
			// atAmount is an int, shown as plain digits with no currency sign.
			groupHolder.groupPriceTextView.setText( atAmount+"" );
			
		}else{
			
			groupHolder.groupItemLayout.setVisibility( View.GONE );
			groupHolder.emptyLayout.setVisibility( View.VISIBLE );
			
			// Scores 2, 1 and 0 each pick their own icon and text; any other value leaves the
			// empty view as it was last set, possibly by a recycled row.
			if (currentScore == PRAISE_EVALUATION) {//如果是好评
				Drawable drawable = mContext.getResources().getDrawable( R.drawable.zhu_meiyou );
				// setCompoundDrawables needs explicit bounds, so the drawable is sized to its
				// minimum dimensions before being placed above the text.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				groupHolder.emptyTextView.setCompoundDrawables(null, drawable, null, null);
				groupHolder.emptyTextView.setText( Settings.resources.getString( R.string.is_not_well_received ) );//暂未收到好评。
			}else if (currentScore == MIDLE_EVALUATION) {//如果是中评
				Drawable drawable = mContext.getResources().getDrawable( R.drawable.zhu_meiyou );
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				groupHolder.emptyTextView.setCompoundDrawables(null, drawable, null, null);
				groupHolder.emptyTextView.setText( Settings.resources.getString( R.string.not_in_the_middle ) );//暂未收到中评。
			}else if (currentScore == 0) {//如果差评
				Drawable drawable = mContext.getResources().getDrawable( R.drawable.zhu_meiyouchaping );
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				groupHolder.emptyTextView.setCompoundDrawables(null, drawable, null, null);
				groupHolder.emptyTextView.setText( Settings.resources.getString( R.string.there_is_no_difference ) );//暂未收到差评。
			}
			
		}
		
		return convertView;
	}
	
	/**
	 * Treats cc_time as Unix seconds, multiplies by 1000 to get the milliseconds Date expects, and
	 * formats the date in the default time zone; for example, 86400 gives 1970-01-02 in UTC.
	 * Non-numeric input makes parseLong throw NumberFormatException.
	 */
	public String getStrTime(String cc_time)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		long lcc_time = Long.parseLong(cc_time);
		String re_StrTime = sdf.format(new Date(lcc_time * 1000L));  
		return re_StrTime;
	}
	
	//处理HTML格式的文本，<p>和</p>里面的字体设置为橙色
    private void setTextColor(String resStr,TextView textView){
    	// A lowercased copy is used only for the tag check; the original text is what gets
    	// displayed in both branches.
    	String lowerCaseresStr = resStr.toLowerCase(Locale.getDefault());
		// Both tags must be present for HTML rendering: each <p> becomes an orange font tag and
		// each </p> its closing tag. Text without both tags is set literally.
		if ((lowerCaseresStr.contains("<p>"))&&(lowerCaseresStr.contains("</p>"))) {
			String htmlStr = resStr.replace("<p>", "<font color=\"#ff6900\">").replace("</p>", "</font>");
	        textView.setText(Html.fromHtml(htmlStr));
		}else{
			textView.setText(resStr);
		}
    }
	
	/**
	 * Replaces the whole list. Both data lists are cleared first so indices restart at zero, then
	 * one reply list is added per review and its group is expanded. Expects a non-null list with
	 * non-null entries, since unlike addItem it has no null checks.
	 */
	public void addAll( List<ShopDetailEvaluation> shopDetailEvaluationList ) {
		
		groupData.clear();
		childData.clear();
		
		groupData.addAll( shopDetailEvaluationList );
		
		int size = shopDetailEvaluationList.size();
		for ( int i = 0; i < size; i++ ) {

			List<ShopDetailEvaluationAnswer> explainNdtoList = shopDetailEvaluationList.get( i ).getEvaluationExplainNdtoList();
			childData.add( explainNdtoList );
			
			if ( mPullRefreshListView != null ) {
				mPullRefreshListView.getRefreshableView().expandGroup( i );
			}
			
		}
		
		notifyDataSetChanged();
	}

	
	/**
	 * Appends a page of reviews. A null entry is still added to groupData but gets an empty reply
	 * list, so childData stays the same length as groupData. Afterwards every group, old and new,
	 * is expanded again.
	 */
	public void addItem( List<ShopDetailEvaluation> shopDetailEvaluationList ) {
		
		if ( shopDetailEvaluationList == null ) {
			return ;
		}
		if ( groupData == null ) {
			return ;
		}
		
		groupData.addAll( shopDetailEvaluationList );
		
		for ( int i = 0; i < shopDetailEvaluationList.size(); i++ ) {
			 
			if ( shopDetailEvaluationList.get( i ) != null ) {
				List<ShopDetailEvaluationAnswer> explainNdtoList = shopDetailEvaluationList.get( i ).getEvaluationExplainNdtoList();
				childData.add( explainNdtoList );
			} else {
				childData.add( new ArrayList<ShopDetailEvaluationAnswer>() );
			}
			
		}
		
		for ( int i = 0; i < groupData.size(); i++ ) {
			if ( mPullRefreshListView != null && mPullRefreshListView.getRefreshableView() != null ) {
				mPullRefreshListView.getRefreshableView().expandGroup( i );
			}
		}
		
		notifyDataSetChanged();
		
	}
	
	
	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Reply rows are display-only and cannot be selected.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
	
	/**
	 * Views of one reply row, cached in the row's tag so that recycled rows skip findViewById.
	 */
	static class ChildHolder {

		TextView childTopArrowTextView;
		TextView childContentTextView;
		TextView childTimeTextView;

	}
	

	/**
	 * Views of one group row; it holds both the review layout and the empty-state layout because
	 * the same row shows either one.
	 */
	static class GroupHolder {

		LinearLayout groupItemLayout;
		FrameLayout emptyLayout;
		TextView emptyTextView;
		CircleImageView groupFaceCircleImageView;
		TextView groupNameTextView;
		TextView groupEvaluationContentTextView;
		TextView groupTimeTextView;
		TextView groupServiceNameTextView;
		TextView groupPriceTextView;

	}


	public int getCurrentScore() {
		return currentScore;
	}


	/**
	 * Affects only the empty-state message; the adapter must be notified for the change to show on
	 * a visible placeholder row.
	 */
	public void setCurrentScore(int currentScore) {
		this.currentScore = currentScore;
	}
	public List<ShopDetailEvaluation> getGroupData(){
		return groupData;
	}
}
