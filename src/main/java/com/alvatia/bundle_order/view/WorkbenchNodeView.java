/*
 * Renders an order's stages as a vertical timeline of inflated rows. Each row has a status dot,
 * connecting lines, a name, an HTML description, and either a duration progress bar or an arrow.
 * The constructor passes its list straight to dealView, which fills the caller's contentLayout
 * rather than this view. A null or empty list yields a single placeholder stage. setHtmlText is a
 * separate helper that shows paragraph-tagged remarks in red in a given TextView.
 */
package com.alvatia.bundle_order.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvatia.bundle_order.model.bean.WorkbenchNode;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchNodeView extends LinearLayout {

	private Context mContext;

	public WorkbenchNodeView(Context context, List<WorkbenchNode> nodeList,LinearLayout contentLayout) {
		super(context);
		mContext = context;
		dealView(contentLayout, nodeList);
	}

	public void dealView(LinearLayout contentLayout, List<WorkbenchNode> nodeList) {
		// Clearing the target first means a repeated dealView call replaces the rows instead of
		// appending to them.
		contentLayout.removeAllViews();
		List<WorkbenchNode> list;
		if (nodeList == null || nodeList.size() == 0) {
			list = new ArrayList<>();
			 // Placeholder stage: status 1 gives the orange dot, and virtual gives the arrow with
			 // no progress bar.
			 WorkbenchNode vNN = new WorkbenchNode();
			 vNN.setStageName(Settings.resources.getString(R.string.start_up));
			 vNN.setItemContent(Settings.resources.getString(R.string.the_service_provider_is_working_for_you));
			 vNN.setStatus(1);
			 vNN.setVirtual(true);
			 list.add(vNN);
		} else {
			list = nodeList;
		}
		LinearLayout.LayoutParams params = new LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		View v;
		TextView verticalLineTopTextView, verticalLineBottomTextView;
		TextView textRound;
		ImageView imageViewRound;
		TextView itemNameTextView, itemDescTextView;
		ImageView imageViewArrow;
		ProgressBar itemProgressBar;
		for (int i = 0; i < list.size(); i++) {
			WorkbenchNode node = list.get(i);
			String itemName = node.getStageName();
			String itemDesc = node.getItemContent();
			boolean isProcess = node.isVirtual();
			int state = node.getStatus();
			// Times are in seconds; the current time is truncated to whole seconds before any
			// subtraction.
			double nowTime=System.currentTimeMillis()/1000;
			double startTime=node.getStarttime();
			double endTime=node.getEndtime();
			int stageDays=node.getStageDays();
			
			double ts = nowTime-startTime;
			// Elapsed stage time: a running stage with no end time uses now minus start, and a
			// finished stage uses end minus start. With no start time the result is 0, which keeps
			// percent at 0.
			if(endTime == 0 && startTime>0){
				ts = nowTime - startTime;
			} else if(startTime>0){
				ts = endTime - startTime;
			} else {
				ts = 0;
			}
			
			// Planned stage length in seconds. For 2 days that is 172800, and a stage started
			// 43200 seconds ago gives 43200 / 172800 * 100 = 25. An overrun stage goes past 100,
			// and ProgressBar clamps the value to its maximum.
			double td = stageDays*24*60*60;
			
			int percent = 0;
			if(ts>0&&td>0){
				percent = (int)(ts/td*100);
			}
			
			v = getInflaterView(mContext);
			verticalLineBottomTextView = (TextView) v.findViewById(R.id.vertical_line_bottom_text_view);
			verticalLineTopTextView = (TextView) v.findViewById(R.id.vertical_line_top_text_view);
			textRound = (TextView) v.findViewById(R.id.round_line_text_view);
			imageViewRound = (ImageView) v.findViewById(R.id.round_image_view);
			itemNameTextView = (TextView) v.findViewById(R.id.item_name_text_view);
			itemProgressBar = (ProgressBar) v.findViewById(R.id.item_progress_bar);
			itemDescTextView = (TextView) v.findViewById(R.id.item_desc_text_view);
			imageViewArrow = (ImageView) v.findViewById(R.id.arrow_image_view);
			// The first row's upper line and round connector are transparent, so the timeline does
			// not start above the first dot.
			if (i == 0) {
				verticalLineTopTextView.setBackgroundResource(R.color.transparent);
				textRound.setBackgroundResource(R.color.transparent);
			} else {
				verticalLineTopTextView.setBackgroundResource(R.color.line_gray);
				textRound.setBackgroundResource(R.color.line_gray);
			}
			// The last row's lower line is cleared only when there are several rows; a single row
			// keeps its lower line as inflated.
			if(list.size() !=1 ){
				if (i == list.size() - 1) {
					verticalLineBottomTextView.setBackgroundResource(R.color.transparent);
				}
			}
			// Status 0 gets a grey dot, a grey name and no progress bar, while any other status
			// gets the orange dot.
			if (state == 0) {
				imageViewRound.setImageResource(R.drawable.gray_round_ico);
				itemNameTextView.setTextColor(getResources().getColor(R.color.font_item_name_gray));
				itemProgressBar.setVisibility(View.GONE);
			} else {
				imageViewRound.setImageResource(R.drawable.orange_round_ico);
			}
			if (isProcess) {
				imageViewArrow.setVisibility(View.VISIBLE);
				itemProgressBar.setVisibility(View.GONE);
			} else {
				imageViewArrow.setVisibility(View.GONE);
			}
			
			/**
			 * 虚拟节点不显示工期进度
			 */
			if(!isProcess && state!=0){
				// Progress appears only for non-virtual stages whose status is not 0.
				itemProgressBar.setVisibility(View.VISIBLE);
				itemProgressBar.setProgress(percent);
			}
			itemNameTextView.setText(itemName);
			if (itemDesc != null) {
				// Newlines become <br/> because Html.fromHtml treats plain newlines as whitespace.
				itemDesc = itemDesc.replace("\n", "<br/>");
			}

			if (!TextUtils.isEmpty(itemDesc)) {
				// If parsing throws, the description keeps whatever the inflated layout held.
				try {
					itemDescTextView.setText(Html.fromHtml(itemDesc));
				} catch (Exception e) {
				}
			}
			// Each row gets full width and wraps its height; these params apply because
			// getInflaterView inflates without a parent.
			contentLayout.addView(v, params);
			postInvalidate();
		}
	}

	public View getInflaterView(Context mContext) {
		// With a null parent the root's layout attributes are not applied, so dealView supplies
		// the params when it adds the row.
		View v = LayoutInflater.from(mContext).inflate(R.layout.layout_workbeanch_node_item, null);
		return v;
	}
	
	/**
	 * 订单进度的备注<p>为红色的
	 */
	public void setHtmlText(String content, TextView tv) {
		// Only the paragraph tags are lowercased, the visible text keeps its case. The red
		// colouring applies only when both <p> and </p> appear.
		String lContent = content.replaceAll("(?i)<p>", "<p>").replaceAll("(?i)</p>", "</p>");
		// content must be non-null. Without both tags the string is set as plain text, so a lone
		// tag shows literally and newlines are not converted.
		if (lContent.contains("<p>") && lContent.contains("</p>"))
			tv.setText(Html.fromHtml(lContent.replace("<p>", "<font color=\"red\">").replace("</p>", "</font>").replace("\n", "<br>")));
		else
			tv.setText(lContent);
	}
	

}
