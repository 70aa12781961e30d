/*
 * Builds and manages the two collapsible sections of the middle part of the user center, an
 * employer section and a help section, inside the one vertical container that getMiddleView
 * returns. Each section is inflated from a shared layout and kept in a ModuleObject with its grid
 * of four buttons per row and its adapter, and each starts hidden. updateData asks
 * UserConfigController for the button configuration. A successful response replaces each section's
 * buttons and shows or hides the section, while a failed first request loads built-in buttons
 * instead. Tapping a section header logs an open or close click and toggles that section's grid.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.fragment.model.MiddleButtonConfigRequest;
import com.alvatia.bundle_basic.home.fragment.model.MiddleButtonConfigResponse;
import com.alvatia.bundle_basic.home.fragment.model.UserCenterButton;
import com.alvatia.bundle_basic.user.controller.UserConfigController;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.util.ArrayList;
import java.util.List;

public class UserCenterMiddleViewMgr {
	/** 模块的个数  */
	private static final byte MODULE_TYPE_COUNT = 2;
	/** 模块类型，雇主中心模块  */
	private static final byte MODULE_TYPE_EMPLOYER = 0;
	/** 模块类型，客户中心  */
	private static final byte MODULE_TYPE_HELPER = 1;
	/** 各模块的父布局 */
	private LinearLayout mHolderParent;
	private ModuleObject[] mModule;
	/**
	 * Set once the built-in fallback buttons have been loaded, so later failed requests do not
	 * load them again.
	 */
	private boolean mHasInit;
	/** 行上的按钮个数。 */
	private static final byte LINE_BUTTON_COUNT = 4;
	/** 用户中心控制器 */
	private UserConfigController mUserConfigController;
	
	//======================Views================================//
	/** 模块逻辑控制对象 */
	private static class ModuleObject {
		/** 该模块的内容部分 */
		LinearLayout contentView;
		/** 模块标题 */
		TextView moduleFlagText;
		/** 模块是否展开的箭头显示 */
		ImageView expandArrow;
		/** 该模块下边部分 */
		View bottomSplit;
		/** 该模块的主要内容，多个按钮 */
		UserCenterGridView mainView;
		/** 该模块的网格实现类 */
		UserCenterMiddleGridAdapter adapter;
		
		/** 内容部分 */
		public LinearLayout getContentView() {
			return contentView;
		}
		/** 内容部分 */
		public ModuleObject setContentView(LinearLayout contentView) {
			this.contentView = contentView;
			return this;
		}
		/** 获取模块标题 */
		public TextView getModuleFlagText() {
			return moduleFlagText;
		}
		/** 设置模块标题 */
		public ModuleObject setModuleFlagText(TextView moduleFlagText) {
			this.moduleFlagText = moduleFlagText;
			return this;
		}
		/** 获取箭头对象 */
		public ImageView getExpandArrow() {
			return expandArrow;
		}
		/** 设置箭头对象 */
		public ModuleObject setExpandArrow(ImageView expandArrow) {
			this.expandArrow = expandArrow;
			return this;
		}
		/** 获取模块内容底部分隔区域 */
		public View getBottomSplit() {
			return bottomSplit;
		}
		/** 设置模块内容底部分隔区域 */
		public ModuleObject setBottomSplit(View bottomSplit) {
			this.bottomSplit = bottomSplit;
			return this;
		}
		/** 获取模块主要内容 */
		public UserCenterGridView getMainView() {
			return mainView;
		}
		/** 设置模块主要内容 */
		public ModuleObject setMainView(UserCenterGridView mainView) {
			this.mainView = mainView;
			return this;
		}
		/** 获取模块的网格实现类 */
		public UserCenterMiddleGridAdapter getAdapter() {
			return adapter;
		}
		/** 设置模块的网格实现类 */
		public ModuleObject setAdapter(UserCenterMiddleGridAdapter adapter) {
			this.adapter = adapter;
			return this;
		}
	}
	
	////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////
	public UserCenterMiddleViewMgr(Context context, UserCenterNewFragment fragment) {
		mHolderParent = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
		mHolderParent.setOrientation(LinearLayout.VERTICAL);
		mHolderParent.setLayoutParams(params);
		// 构建用户中心的各个模块
		mModule = new ModuleObject[MODULE_TYPE_COUNT];
		// Sections are added in type order, so the employer section sits above the help section.
		for (byte type = 0; type < MODULE_TYPE_COUNT; ++type) {
			mModule[type] = getInitModule(type, context, fragment);
			mHolderParent.addView(mModule[type].getContentView());
		}
		mUserConfigController = new UserConfigController();
	}

    public View getMiddleView() {
        return mHolderParent;
    }

    public void updateData(ZbjRequestCallBack callback) {
    	MiddleButtonConfigRequest request = new MiddleButtonConfigRequest();
    	mUserConfigController.getMiddleButtonConfig(callback, request, new ZbjDataCallBack<MiddleButtonConfigResponse>() {
			@Override
			public void onComplete(int rspCode, MiddleButtonConfigResponse rspObj, String errMsg) {
				// Only a zero code with a non-null body counts as success. The help section is
				// given no title, which clears its flag text.
				if ((rspCode == 0) && (rspObj != null)) {
					decodeData2UI(MODULE_TYPE_EMPLOYER, rspObj.getEmployersTitle(), rspObj.getEmployersBtnList());
					decodeData2UI(MODULE_TYPE_HELPER, null, rspObj.getHelpBtnList());
				} else if (!mHasInit) {
					// 请求失败时使用默认按钮
					mHasInit = true;
					// The fallback buttons rely on default drawables, since no icon URL is set for
					// them here.
					String employersTitle = "收藏、足迹、发票";
					List<UserCenterButton> employers = new ArrayList<UserCenterButton>();
					employers.add(new UserCenterButton().setType((byte)4).setValue("collection").setTitle("服务收藏")
						.setDefaultIcoRid(R.drawable.service_favourite).setClickParam("collect_service"));
					employers.add(new UserCenterButton().setType((byte)4).setValue("shopfocus").setTitle("店铺关注")
						.setDefaultIcoRid(R.drawable.shop_favourite).setClickParam("attention_shop"));
					employers.add(new UserCenterButton().setType((byte)4).setValue("myfootprint").setTitle("我的足迹")
						.setDefaultIcoRid(R.drawable.foot_print).setClickParam("footmark"));
					employers.add(new UserCenterButton().setType((byte)4).setValue("mybill").setTitle("我的发票")
						.setDefaultIcoRid(R.drawable.my_bill).setClickParam("mybill").setClickEc("My Bill"));
					List<UserCenterButton> helpers = new ArrayList<UserCenterButton>();
					helpers.add(new UserCenterButton().setType((byte)4).setValue("aboutcustomer").setTitle("预约客服")
						.setDefaultIcoRid(R.drawable.custom_service).setClickParam("order400"));
					helpers.add(new UserCenterButton().setType((byte)4).setValue("feedback").setTitle("意见反馈")
						.setDefaultIcoRid(R.drawable.feed_back).setClickParam("feedback"));
					helpers.add(new UserCenterButton().setType((byte)4).setValue("help").setTitle("帮助中心")
						.setDefaultIcoRid(R.drawable.helper).setClickParam("help").setClickEc("帮助"));
					decodeData2UI(MODULE_TYPE_EMPLOYER, employersTitle, employers);
					decodeData2UI(MODULE_TYPE_HELPER, null, helpers);
				}
			}
		}, false);
    }
    
    /////////////////////////////////////////
	/**
	 * 设置所有的模块都可展开或者没有展开。
	 * @param to true 图标指向展开，false 图标指向没有展开 
	 */
	public void setAllExpandable(boolean to) {
		// Has the same effect as internalSetExpandable applied to each section: the grid and the
		// bottom divider are shown or removed together, and the arrow drawable follows the state.
		if (to) {
			for (byte type = 0; type < MODULE_TYPE_COUNT; ++type) {
				mModule[type].getMainView().setVisibility(View.VISIBLE);
				mModule[type].getBottomSplit().setVisibility(View.VISIBLE);
				mModule[type].getExpandArrow()
					.setImageResource(R.drawable.search_map_close_arrow);
			}
		} else {
			for (byte type = 0; type < MODULE_TYPE_COUNT; ++type) {
				mModule[type].getMainView().setVisibility(View.GONE);
				mModule[type].getBottomSplit().setVisibility(View.GONE);
				mModule[type].getExpandArrow()
					.setImageResource(R.drawable.ic_service_right_arrow);
			}
		}
	}
	
	/**
	 * 设置指定模块可展开或没有展开
	 * @param type 展开的类型
	 * @param to
	 */
	public void setExpandable(byte type, boolean to) {
		// An unknown type makes getModule return null, which internalSetExpandable ignores.
		internalSetExpandable(getModule(type), to);
	}
	
	/////////////////////////////////////////
	/**
	 * 处理数据并更新指定的模块。
	 * @param moduleType 模块类型
	 * @param title 模块标题
	 * @param btnInfo 模块当中的数据数据
	 */
	private void decodeData2UI(byte moduleType, String title, 
			List<UserCenterButton> btnInfo) {
		// A non-empty list replaces the adapter's contents entirely, since removeItems(0) clears
		// the list, and then the grid is rebuilt from index 0. A null or empty list hides the
		// whole section instead and leaves the old buttons in the adapter.
		if ((btnInfo != null) && (btnInfo.size() > 0)) {
			// 删除原有的内容，并添加新的数据集
			mModule[moduleType].getAdapter().removeItems(0);
			mModule[moduleType].getAdapter().addItems(btnInfo);
			mModule[moduleType].getMainView().updateView(0);
			// An empty title clears any text left from an earlier response.
			if (!TextUtils.isEmpty(title)) {
				mModule[moduleType].getModuleFlagText().setText(title);
			} else {
				mModule[moduleType].getModuleFlagText().setText("");
			}
			mModule[moduleType].getContentView().setVisibility(View.VISIBLE);
		} else {
			mModule[moduleType].getContentView().setVisibility(View.GONE);
		}
	}
	
	/**
	 * 设置指定模块是否可展开或没有展开。
	 * @param mic 模块对象
	 * @param to
	 */
	private void internalSetExpandable(ModuleObject mic, boolean to) {
		// A visible grid and bottom divider mean the section is expanded; both set to GONE mean it
		// is collapsed.
		if (mic == null) {
			return ;
		}
		if (to) {
			mic.getMainView().setVisibility(View.VISIBLE);
			mic.getBottomSplit().setVisibility(View.VISIBLE);
			mic.getExpandArrow()
				.setImageResource(R.drawable.search_map_close_arrow);
		} else {
			mic.getMainView().setVisibility(View.GONE);
			mic.getBottomSplit().setVisibility(View.GONE);
			mic.getExpandArrow()
				.setImageResource(R.drawable.ic_service_right_arrow);
		}
	}
	
	/**
	 * 获取指定的模块资料对象。
	 * @param type
	 * @return 若未找到则返回null
	 */
	private ModuleObject getModule(byte type) {
		ModuleObject mic = null;
		// Returns null for any type other than the two sections.
		switch (type) {
		case MODULE_TYPE_EMPLOYER:
			mic = mModule[MODULE_TYPE_EMPLOYER];
			break;
		case MODULE_TYPE_HELPER:
			mic = mModule[MODULE_TYPE_HELPER];
			break;
		default:
			break;
		}
		return mic;
	}
	
	/**
	 * 根据模块类型获取其列表页左上角显示的标题。
	 * @param type
	 * @return
	 */
	private String getModuleTitle(byte type) {
		String title = null;
		switch (type) {
		case MODULE_TYPE_EMPLOYER:
			title = "雇主中心";
			break;
		case MODULE_TYPE_HELPER:
			title = "客服与反馈";
			break;
		default:
			break;
		}
		return title;
	}
	
	/**
	 * 根据模块类型获取其图标资源ID。
	 * @param type
	 * @return
	 */
	private int getModuleImageRid(byte type) {
		int ico = 0;
		switch (type) {
		case MODULE_TYPE_EMPLOYER:
			ico = R.drawable.employer_flag;
			break;
		case MODULE_TYPE_HELPER:
			ico = R.drawable.feed_back_flag;
			break;
		default:
			break;
		}
		return ico;
	}
	
	/**
	 * 获取模块的基本内容，无具体数据。
	 * @param type 模块的类型
	 * @return
	 */
	private ModuleObject getInitModule(byte type, Context context, UserCenterNewFragment fragment) {
		// The section stays GONE until decodeData2UI receives buttons for it.
		LinearLayout root = (LinearLayout) View.inflate(context, R.layout.layout_user_center_item, null);
		root.setVisibility(View.GONE);

		// 第2部分开始插入该间隔条
		if (type > 0) {
			View view = root.findViewById(R.id.user_center_item_split);
			LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) view.getLayoutParams();
			lp.height = DensityUtils.dip2px(context, 5.0F);
			view.setLayoutParams(lp);
		}
		
		RelativeLayout button = (RelativeLayout) root.findViewById(R.id.user_center_item_layout);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The logged name reflects the action about to happen: a GONE grid means this tap
				// opens the section. The toggle below uses the same test.
				if (type == MODULE_TYPE_EMPLOYER) {
					if (View.GONE == mModule[type].getMainView().getVisibility()) {
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement("usercenter_open", ""));
					} else {
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement("usercenter_close", ""));
					}
				} else if (type == MODULE_TYPE_HELPER) {
					if (View.GONE == mModule[type].getMainView().getVisibility()) {
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement("customer_open", ""));
					} else {
						ZbjClickManager.getInstance().insertNormalLog(new ClickElement("customer_close", ""));
					}
				}
				internalSetExpandable(mModule[type], View.GONE == mModule[type].getMainView().getVisibility());
			}
		});
		
		ImageView moduleImage = (ImageView) root.findViewById(R.id.user_center_item_ico_image_view);
		moduleImage.setImageResource(getModuleImageRid(type));
		
		TextView moduleTitle = (TextView) root.findViewById(R.id.user_center_item_name_text_view);
		moduleTitle.setText(getModuleTitle(type));
		
		TextView moduleFlag = (TextView) root.findViewById(R.id.user_center_item_key_text_view);
		// Caps the flag text at two fifths of the screen width, e.g. 432 px on a 1080 px screen.
		moduleFlag.setMaxWidth(BaseApplication.WIDTH * 2 / 5);
		
		ImageView moduleExpand = (ImageView) root.findViewById(R.id.user_center_item_arrow);
		View bottomSplit = root.findViewById(R.id.user_center_item_bottom_split);
		
		// 初始化网格
		UserCenterGridView mainView = UserCenterGridView.getObject(
			context, LINE_BUTTON_COUNT, R.layout.view_user_center_channel_item, -2);
		// The grid starts collapsed, and setAdapter with the still-empty adapter builds no rows
		// yet.
		mainView.setVisibility(View.GONE);
		root.addView(mainView);
		
		UserCenterMiddleGridAdapter adapter = new UserCenterMiddleGridAdapter(null, fragment);
		mainView.setAdapter(adapter);
		
		return (new ModuleObject())
			.setContentView(root)
			.setModuleFlagText(moduleFlag)
			.setExpandArrow(moduleExpand)
			.setBottomSplit(bottomSplit)
			.setMainView(mainView)
			.setAdapter(adapter);
	}
}
