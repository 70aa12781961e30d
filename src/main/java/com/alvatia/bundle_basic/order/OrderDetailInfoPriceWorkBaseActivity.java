/*
 * Handles the shared actions of order-detail screens built on OrderDetailInfoBaseActivity: footer
 * button taps and list item taps lead to payment, agreement, comment, contact, shop and
 * work-detail flows, and most of them also record a click log through ZbjClickManager. Both
 * listener classes read the inherited mTaskInfo, and the item listener also reads mManuscripts
 * from mOrderDetailInfoAdapter, so a subclass must load the task and assign the adapter before
 * taps arrive. The task mode picks the branch: modes 2 and 3 contact and pay without a chosen
 * work, while only modes 1 and 5 open work details. onShare records a share event and sends a
 * ShareRequest when a user is cached.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.order.adapter.OrderDetailInfoAdapter;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 订单详情中的公共
 */
public class OrderDetailInfoPriceWorkBaseActivity extends OrderDetailInfoBaseActivity implements ShareContentCustomizeCallback{

	
	/**
	 * Must be assigned by the subclass before list items are tapped, because ItemClickListener
	 * casts it and reads its mManuscripts to find the tapped work.
	 */
	public OrderDetailInfoAdapter mOrderDetailInfoAdapter = null;
	/**
	 * 编辑需求
	 */
	@Override
	public void skipEditRequirement(){
			Bundle bundle = new Bundle();
			// The whole task info travels to the editor as a Serializable extra, and "from"
			// carries the fixed caller name TaskFinalTabActivity.
			bundle.putSerializable("taskInfo", this.mTaskInfo);
			bundle.putString("from", "TaskFinalTabActivity");
			ZbjContainer.getInstance().goBundle(this,"editor_demand",bundle);	
	}

	
         /**
	 * 跳转到评论界面
	 * @param manuscript
	 */
	public void toComment(WorkInfo manuscript){
		Bundle bundle = new Bundle();
		// The numeric work id is turned into a string by concatenation with an empty string.
		bundle.putString("work_id", manuscript.getWorksId()+"");
		bundle.putString("comment_id","");
		ZbjContainer.getInstance().goBundle(this,"coment_reply",bundle);	
	}


	/**
	 * 遍历脚布的点击事件
	 */
	public class PiceWorkEventListener implements View.OnClickListener{

		//记录点击的稿件信息
		WorkInfo manuscript = null;

		@Override
		public void onClick(View v) {

			// Footer views carry the row's WorkInfo as their tag, so most branches check the tag's
			// type before casting and show a retry hint when it is missing.
			switch (v.getId()) {
			case R.id.foot_confirm_pay_text_view://确认付款按钮
				confirmPay(v.getTag());
				break;
			case R.id.foot_refuse_pay_text_view://拒绝支付
				if(v.getTag()!=null&&v.getTag() instanceof WorkInfo){
					refusePay((WorkInfo)v.getTag(),null);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("refuse_pay",((WorkInfo)v.getTag()).getUserId()+""));
				}else{
					showTip(Settings.resources.getString(com.alvatia.client.R.string.hint_please_try_again_later));
				}
				break;
			case R.id.foot_protocol_text_view://查看协议按钮
				viewAgreement();
				if(v.getTag()!=null&&v.getTag() instanceof WorkInfo){
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("see_contract",((WorkInfo)v.getTag()).getUserId()+""));
				}
				break;
			case R.id.foot_see_text_view://查看评价
				toEvaluate(null);
				ZbjClickManager.getInstance().insertNormalLog( new ClickElement("button",Settings.resources.getString(com.alvatia.client.R.string.evaluate)));
				break;
			case R.id.foot_comment_text_view://评论
				if(v.getTag()!=null&&v.getTag() instanceof WorkInfo){
					manuscript = (WorkInfo)v.getTag();
					toComment(manuscript);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comment",manuscript.getWorksId()+""));
				}else{
					showTip(Settings.resources.getString(com.alvatia.client.R.string.hint_please_try_again_later));
				}
				break;
			case R.id.foot_contact_text_view://联系TA
				int mode = mTaskInfo.getTask().getMode();
				// In modes 2 and 3 the tag is expected to be a WorkInfo and is cast directly; only
				// its nickname and face URL are used, because the contact always targets the
				// task's succeeded user, and the log below runs in every mode.
				if(mode == 2||mode==3){
					manuscript = (WorkInfo)v.getTag();
					mContactProxy.contact(String.valueOf(mTaskInfo.getTask().getSucceedUserId()),
							manuscript.getNickname(), manuscript.getFaceUrl(), String.valueOf(mTaskInfo.getTask().getTaskId()));
				}
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("contact_seller",String.valueOf(mTaskInfo.getTask().getSucceedUserId())));
				break;
			case R.id.head_image_view://点击头像
				String userId = String.valueOf(mTaskInfo.getTask().getSucceedUserId());
				// A non-empty tag overrides the succeeded user; for example, tag "123" opens shop
				// 123, while a null tag falls back to getSucceedUserId().
				if(v.getTag()!=null&&!TextUtils.isEmpty(v.getTag().toString())){
					userId = v.getTag().toString();
				}
				skipShopDetail(userId);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("seller_face", userId));
				break;
			case R.id.foot_service_shop_text_view: //进入店铺
				// This reuses the userId local declared in the previous case, since all cases
				// share one switch scope, and it ignores any tag.
				userId = String.valueOf(mTaskInfo.getTask().getSucceedUserId());
				skipShopDetail(userId);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button",Settings.resources.getString(com.alvatia.client.R.string.goin_shop)));
				break;
			}
		}
	}


	/**
	 * 遍历脚布的条目点击事件
	 */
	public class ItemClickListener implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parentView, View childView,int position, long id) {
			// Only an ArrayIndexOutOfBoundsException is caught; other exceptions, such as one from
			// an unassigned adapter, still propagate.
			try { 	
				if(mTaskInfo != null){
					int mode = mTaskInfo.getTask().getMode();
					//仅在模式 1 或 5 时打开稿件详情
					if(mode==1||mode==5){
						String taskTitle = String.valueOf(mTaskInfo.getTask().getTitle());
						String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
						String allot =""+mTaskInfo.getTask().getAllot();
						if(((OrderDetailInfoAdapter)mOrderDetailInfoAdapter).mManuscripts != null&&((OrderDetailInfoAdapter)mOrderDetailInfoAdapter).mManuscripts.size()>0){
							// The work is looked up by the row id cast to int, while position is
							// what gets forwarded to skipWorkDetail.
							WorkInfo manuscript = ((OrderDetailInfoAdapter)mOrderDetailInfoAdapter).mManuscripts.get((int)id);
							skipWorkDetail(mTaskInfo, mOrderProcessInfo, taskTitle, position, manuscript);
							ZbjClickManager.getInstance().insertNormalLog(new ClickElement("works_preview",""+manuscript.getWorksId()));
						}
					}
				}
			} catch (ArrayIndexOutOfBoundsException e) {
			}
		}
	}

	//=======================================================================================
	//协议
	/**
	 * 查看协议
	 */
	public void viewAgreement(){
		// The flag is true only when the node index is at most 3, the mode is not 2, and a mode-3
		// task is still below node 2. Mode 1 at node 3 gives true, mode 3 at node 1 gives true,
		// mode 3 at node 2 gives false, and any mode at node 4 gives false.
		if(mOrderProcessInfo.getCurrentNodeIndex()<=3&&mTaskInfo.getTask().getMode() != 2&&(mTaskInfo.getTask().getMode() != 3||mOrderProcessInfo.getCurrentNodeIndex()<2)
				){
			mCommonProxy.goAgreement(mTaskInfo,null,true);
		}else{
			mCommonProxy.goAgreement(mTaskInfo,null,false);
		}
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", Settings.resources.getString(com.alvatia.client.R.string.view_protocol)));
	}
	
	/**
	 * 确认付款
	 * @param object 点击的稿件信息，可能为null
	 */
	private void confirmPay(Object object){
		// An empty mobile number sends the user to phone binding and shows a hint, and no payment
		// is started.
		String phoneNum = UserCache.getInstance().getUser().getMobile();
		if(ZbjStringUtils.isEmpty(phoneNum)){//号码为空，跳去绑定手机界面
			ZbjContainer.getInstance().goBundle(this, "phone_bind");
			showTip(Settings.resources.getString(com.alvatia.client.R.string.please_bind_the_phone_number_first));
		}else{
			// Modes 2 and 3 pay for the task as a whole, so no work is passed; other modes need
			// the tapped WorkInfo.
			if(mTaskInfo.getTask().getMode() == 2||mTaskInfo.getTask().getMode() == 3){
				startPlayActivity(null, null);
			}else{
				if(object!=null&&object instanceof WorkInfo){
					WorkInfo workInfo = (WorkInfo)object;
					startPlayActivity(workInfo,null);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("confirm_pay",""+workInfo.getUserId()));
				}else{
					showTip(Settings.resources.getString(com.alvatia.client.R.string.hint_please_try_again_later));
				}
			}
		}
	}

	
	/**
	 * 设置带颜色的文字
	 * @param htmlText
	 * @param grabText
	 */
	public void setHtmlText(String htmlText,TextView grabText) {
		// Lowercasing the paragraph tags first lets "<P>" match as well; the displayed text keeps
		// its case. For example, "Hi <P>5</P>" shows "Hi 5" with the 5 in red.
		htmlText = htmlText.replaceAll("(?i)<p>", "<p>").replaceAll("(?i)</p>", "</p>");
		// Both tags must be present. Html.fromHtml treats "\n" as plain whitespace, so newlines
		// are turned into <br> only on this path, while the plain-text branch keeps them as they
		// are.
		if(htmlText.contains("<p>")&&htmlText.contains("</p>")){
			String replace = htmlText.replace("<p>", "<font color=\"red\">");
			replace = replace.replace("</p>", "</font>");
			grabText.setText(Html.fromHtml(replace.replace("\n","<br>")));
		}else{
			grabText.setText(htmlText);
		}
	}
	
	/**
	 * 转换订单的类型
	 * @param pickOrderType
	 * @return
	 */
	public String switchOrderType(int pickOrderType){
		String typeName = Settings.resources.getString(com.alvatia.client.R.string.state_error);
		
		// Codes 0, 1, 2, 3 and 5 each map to a label; any other code, such as 4, falls to
		// unknown_type.
		switch (pickOrderType) {
		case 0://普通
			typeName = Settings.resources.getString(com.alvatia.client.R.string.ordinary);
			break;
		case 1:
			typeName = Settings.resources.getString(com.alvatia.client.R.string.release_ratio);
			break;
		case 2:
			typeName = Settings.resources.getString(com.alvatia.client.R.string.hire);
			break;
		case 3:
			typeName = Settings.resources.getString(com.alvatia.client.R.string.purchase_service);
			break;
		case 5://计件
			typeName = Settings.resources.getString(com.alvatia.client.R.string.by_the_piece);
			break;
		default:
			typeName = Settings.resources.getString(com.alvatia.client.R.string.unknown_type);
			break;
		}
		
		return typeName;
	}


	@Override
	public void onShare(Platform platform, Platform.ShareParams shareParams) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("platform", platform.getName());
		// The same task_sharing string serves as both event id and label, and the platform name
		// goes in as the single parameter.
		TCAgent.onEvent(this, Settings.resources.getString(com.alvatia.client.R.string.task_sharing), Settings.resources.getString(com.alvatia.client.R.string.task_sharing), map);
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(),null));
		// The server-side share record is sent only for a cached user, with the inherited taskId
		// as its value.
		if (UserCache.getInstance().getUser() != null) {
			ShareRequest request = new ShareRequest();
			request.setType("4");
			request.setPlatfrom(platform.getName());
			request.setValue(taskId);
			if(UserCache.getInstance().getUser() != null){
				request.setUser_id(UserCache.getInstance().getUserId());
				request.setUser_name(UserCache.getInstance().getUser().getUsername());
			}
			shareLogic.doShare(request, null,false);
		}
	}
	
}
