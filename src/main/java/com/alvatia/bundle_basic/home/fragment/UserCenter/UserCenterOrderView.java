/*
 * Builds and refreshes the "my order" block of a user-center page. initView inflates the layout
 * into a target LinearLayout, caches its rows in an OrderViewHolder and hides the split lines and
 * sub rows. updateView then switches on one of three type bytes to set the main row's hint text
 * and click handler, and for TYPE_NORMAL fills up to two recent-order rows from the list. Every
 * click handler added in updateView and updateSubItemView calls the host fragment's checkUserLogin
 * first; all but the logged-out one also log a click element first and stop when checkUserLogin
 * returns false, and order rows then go through orderInfo, which packs the order into a Bundle and
 * routes to a detail page by mode and open state. initView must run before updateView, which does
 * nothing while the holder is null.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.router.PageRouter;
import com.alvatia.base.BaseTask;
import com.alvatia.bundle_basic.order.OrderFinishCloseActivity;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

public class UserCenterOrderView {
	/**
	 * Accepted values for updateView's type argument; the switch has no default, so any other byte
	 * leaves the view unchanged.
	 */
	public static final byte TYPE_LOGOUT = 0;
	public static final byte TYPE_NO_ORDER = 1;
	public static final byte TYPE_NORMAL = 2;

	/**
	 * Ids looked up by getView: index 0 icon, 1 name, 2 hint text; callers cast the returned array
	 * by these positions.
	 */
	private final int MAIN_ITEM_CHILD_ID[] = {
			R.id.user_center_item_ico_image_view,
			R.id.user_center_item_name_text_view,
			R.id.user_center_item_key_text_view } ;

	/**
	 * Same first three positions as MAIN_ITEM_CHILD_ID plus an arrow id at index 3, which getView
	 * ignores and updateSubItemView looks up directly.
	 */
	private final int SUB_ITEM_CHILD_ID[] = {
			R.id.user_center_sub_item_ico_image_view,
			R.id.user_center_sub_item_name_text_view,
			R.id.user_center_sub_item_key_text_view,
			R.id.arrow_ico0_image_view} ;
	/**
	 * Supplies checkUserLogin, which gates every order click.
	 */
	private UserCenterNewFragment mHostPage = null;
	/**
	 * Null until initView runs; updateView checks this before touching any row.
	 */
	private OrderViewHolder mOrderHolder = null;

	private Context mContext;

	public UserCenterOrderView(Context context, UserCenterNewFragment mHostPage) {
		this.mContext = context;
		this.mHostPage = mHostPage;
	}

	public void initView(LinearLayout target){
		// Inflated without a parent and attached to target only at the end of the method.
		LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext)
				.inflate(R.layout.layout_user_center_order_view, null);

		mOrderHolder = new OrderViewHolder();
		mOrderHolder.mMainItem = (RelativeLayout) layout.findViewById(R.id.main_item);
		mOrderHolder.mMainSplitLine = layout.findViewById(R.id.main_item_split);
		mOrderHolder.mSubItem0 = (RelativeLayout)  layout.findViewById(R.id.sub_item_0);
		mOrderHolder.mSubItem1 = (RelativeLayout)  layout.findViewById(R.id.sub_item_1);
		mOrderHolder.mSubSplitLine = layout.findViewById(R.id.sub_item_split);

		// Only the main row starts visible; updateSubItemView reveals the rest when orders exist.
		mOrderHolder.mMainSplitLine.setVisibility(View.GONE);
		mOrderHolder.mSubItem0.setVisibility(View.GONE);
		mOrderHolder.mSubSplitLine.setVisibility(View.GONE);
		mOrderHolder.mSubItem1.setVisibility(View.GONE);

		// Position 0 is the icon and 1 the name; the hint at 2 is set later by updateView.
		Object views[] = getView(mOrderHolder.mMainItem,
				MAIN_ITEM_CHILD_ID);

		((ImageView)views[0]).setImageResource(R.drawable.ico_order_title);
		((TextView)views[1]).setText(Settings.resources.getString(R.string.my_order));

		target.addView(layout);
	}

	/**
	 * Each case replaces the main row's click listener, so a later call swaps its behaviour;
	 * orerList is read only for TYPE_NORMAL.
	 */
	public void updateView(byte type, List<JavaOrder> orerList){
		if( mOrderHolder == null ) return;
		switch (type) {
		case TYPE_LOGOUT:
		{     
			Object views[] = getView(mOrderHolder.mMainItem,
					MAIN_ITEM_CHILD_ID);

			((TextView)views[2]).
			setText(Settings.resources.getString(R.string.please_login_first));

			mOrderHolder.mMainItem.
			setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Called for its own effect; the returned boolean is not read here.
					mHostPage.checkUserLogin();
				}
			});

			// Sub rows are hidden again because an earlier TYPE_NORMAL call may have shown them.
			mOrderHolder.mMainSplitLine.setVisibility(View.GONE);
			mOrderHolder.mSubSplitLine.setVisibility(View.GONE);
			mOrderHolder.mSubItem0.setVisibility(View.GONE);
			mOrderHolder.mSubItem1.setVisibility(View.GONE);
		}
		break;

		case TYPE_NO_ORDER:
		{
			Object views[] = getView(mOrderHolder.mMainItem,
					MAIN_ITEM_CHILD_ID);

			((TextView)views[2]).
			setText(Settings.resources.getString(R.string.no_order));  

			mOrderHolder.mMainItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Logged before the login check, so the click is recorded even when the user
					// is not logged in.
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
							"order", null));
					if (!mHostPage.checkUserLogin()){
						return;
					}

					PageRouter.getInstance().goPage(mContext, "my_order");
				}
			});

			mOrderHolder.mMainSplitLine.setVisibility(View.GONE);
			mOrderHolder.mSubSplitLine.setVisibility(View.GONE);
			mOrderHolder.mSubItem0.setVisibility(View.GONE);
			mOrderHolder.mSubItem1.setVisibility(View.GONE);
		}
		break;

		case TYPE_NORMAL:
		{

			Object views[] = getView(mOrderHolder.mMainItem,
					MAIN_ITEM_CHILD_ID);

			((TextView)views[2]).
			setText(Settings.resources.getString(R.string.view_all_orders));

			mOrderHolder.mMainItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
							"order", null));

					if (!mHostPage.checkUserLogin()){
						return;
					}
					PageRouter.getInstance().goPage(mContext, "my_order");
				}
			});      

			// This case does not hide the sub rows itself; with a null or empty list
			// updateSubItemView changes nothing, so the rows keep their previous visibility.
			updateSubItemView(orerList);

		}
		break;
		}
	}

	/**
	 * Returns {icon, name, hint} found by the first three ids in childList, or null when container
	 * is null; any further ids are ignored.
	 */
	private Object[] getView(RelativeLayout container,
			int childList[]){
		if( container == null ) return null;

		ImageView icoImage = (ImageView) container.
				findViewById(childList[0]);

		TextView nameText = (TextView) container.
				findViewById(childList[1]);

		TextView flagText = (TextView) container.
				findViewById(childList[2]);

		return new Object[]{icoImage, nameText, flagText};
	}

	/**
	 * Shows the first order in mSubItem0 and the second in mSubItem1; later entries are ignored,
	 * so a list of 3 fills both rows and drops the third, while a list of 1 hides the second row
	 * and its split line.
	 */
	private void updateSubItemView(List<JavaOrder> orderList ){
		if (orderList != null && orderList.size() > 0) {

			final JavaOrder order0 = orderList.get(0);
			Object views[] = getView(mOrderHolder.mSubItem0,
					SUB_ITEM_CHILD_ID);

			// Concatenating with an empty string below turns a null title into the text "null"; a
			// null amount shows the no_pricing string, otherwise the amount is shown after a ¥
			// sign.
			ImageView icoImage = (ImageView)views[0];
			icoImage.setVisibility(View.VISIBLE);
			((TextView) views[1]).setText(""
					+ order0.getTitle());
			((TextView) views[2]).
			setText(order0.getAmount() == null ? Settings.resources.getString(R.string.no_pricing): ("¥"
					+ order0.getAmount()));
			// Looked up directly because getView returns only the first three children.
			ImageView arrow = (ImageView) mOrderHolder.mSubItem0.
					findViewById(SUB_ITEM_CHILD_ID[3]);
			arrow.setVisibility(View.VISIBLE);

			// The final order0 is captured so the click logs and opens this exact order.
			mOrderHolder.mSubItem0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
							"recent_order", order0.getTaskId()));

					if (!mHostPage.checkUserLogin()){
						return;
					}

					orderInfo(order0);
				}
			});

			mOrderHolder.mSubItem0.setVisibility(View.VISIBLE);
			// The main split line appears once at least one order row is shown.
			mOrderHolder.mMainSplitLine.setVisibility(View.VISIBLE);
			// With exactly one order, the second row and its split line are hidden in case an
			// earlier call showed them.
			if (orderList.size() <= 1) {
				mOrderHolder.mSubSplitLine.setVisibility(View.GONE);
				mOrderHolder.mSubItem1.setVisibility(View.GONE);
			} else {
				Object subViews[] = getView(mOrderHolder.mSubItem1,
						SUB_ITEM_CHILD_ID);

				// Only the second element is read; anything past index 1 never reaches the view.
				final JavaOrder order1 = orderList.get(1);

				((ImageView)subViews[0]).setVisibility(View.VISIBLE);
				((TextView) subViews[1]).setText(""
						+ order1.getTitle());
				((TextView) subViews[2]).setText(order1.getAmount() == null ? Settings.resources.getString(R.string.no_pricing)
						: ("¥" + order1.getAmount()));

				ImageView arrow1 = (ImageView) mOrderHolder.mSubItem1.
						findViewById(SUB_ITEM_CHILD_ID[3]);
				arrow1.setVisibility(View.VISIBLE);
				
				mOrderHolder.mSubItem1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement(
								"recent_order", order1.getTaskId()));
						if (!mHostPage.checkUserLogin()){
							return;
						}
						orderInfo(order1);
					}

				});
				mOrderHolder.mSubItem1.setVisibility(View.VISIBLE);
				mOrderHolder.mSubSplitLine.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 跳订单详情页
	 */
	public void orderInfo(JavaOrder order) {
		// The task id goes both into the bundle as orderId and into the serialized BaseTask.
		Bundle bundle = new Bundle();
		BaseTask task = new BaseTask();
		String task_id = order.getTaskId();
		bundle.putString("orderId", task_id);
		task.setTask_id(task_id);

		// An integral of 2 marks the task forbidden ("1"); every other value gives "0".
		if (order.getIntegral() == 2){
			task.setIs_forbid("1");
		} else {
			task.setIs_forbid("0");  
		}
		bundle.putString("s_userid", order.getSucceedUserId());
		bundle.putString("s_nickname", order.getSucceedNickname());

		// getMode must not be null, since equals is called on it; modes "2" and "3" add postion 1
		// and jmp 2, others get jmp 1 only.
		if (order.getMode().equals("2")
				|| order.getMode().equals("3")){
			bundle.putInt("postion", 1);
			bundle.putInt("jmp", 2);
		} else {
			bundle.putInt("jmp", 1);
		}

		bundle.putSerializable("p_task", task);
		bundle.putString("mode", order.getMode());

		// Open state 0 routes by mode: "4" to bid_order_info with _tag added, "2" or "3" to
		// service_order_info, others to order_info, all with request code 4660.
		if (order.getOpenState() == 0) {
			if (order.getMode().equals("4")) {
				bundle.putInt("_tag", order.get_tag());
				PageRouter.getInstance().goPageForResult(mContext, "bid_order_info", bundle, 4660);
			} else if (order.getMode().equals("2")
					|| order.getMode().equals("3")) {
				PageRouter.getInstance().goPageForResult(mContext, "service_order_info", bundle, 4660);
			} else {
				PageRouter.getInstance().goPageForResult(mContext, "order_info", bundle, 4660);
			}
		} else {
			// Any non-zero open state opens OrderFinishCloseActivity without the bundle built
			// above.
			mContext.startActivity(new Intent(mContext, OrderFinishCloseActivity.class));
		}
	}
	/**
	 * Caches the rows found in initView so updateView can toggle them without searching the layout
	 * again.
	 */
	static class OrderViewHolder{
		RelativeLayout mMainItem;//我的订单 进入
		RelativeLayout mSubItem0;//订单详情
		RelativeLayout mSubItem1;//订单详情
		/**
		 * Separators shown only alongside the first and second order rows respectively.
		 */
		View mMainSplitLine;
		View mSubSplitLine;
	}
}
