/*
 * Shows the identities the logged-in user can choose from as colored tags, lets one be picked and
 * sends that choice to the server. onCreate binds the views, fills the eight tag colors and then
 * calls initData, whose request callback passes the returned list to setData, which builds one tag
 * per identity. Two fields carry state between callbacks: listView holds every tag so a click can
 * restyle the others, and tempInfo holds the picked identity until the confirm button reads it.
 * After the server confirms, the cached user is updated and the chosen name is returned to the
 * caller.
 */
package com.alvatia.bundle_basic.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.af.BaseActivity;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.IdentityInfo;
import com.alvatia.bundle_basic.user.model.IdentityResponse;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;
import com.alvatia.widget.FlowLayout;
import com.alvatia.widget.MyTextView;

import java.util.ArrayList;
import java.util.List;

public class UserIdentityActivity extends BaseActivity implements View.OnClickListener
{

	// 标签颜色集合
	private int[] colorArray = new int[8];
	// 所有标签信息
	private List<MyTextView> listView = new ArrayList<MyTextView>();
	// 返回
	private ImageView backView;
	// 确定
	private TextView sureView;
	// 流式布局
	private FlowLayout flowLayout;
	private UserLogic userLogic;
	private UserInfo userInfo;

	/**
	 * Set only by a tag click; while it is null, the confirm button shows a prompt instead of
	 * sending a request.
	 */
	private IdentityInfo tempInfo;
    private TextView titleView;

    private EasyLoad easyLoad;
    private TextView emptyContent;
    private ImageView emptyImg;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_identity);

		// Must run before initData, because the request callback uses easyLoad and flowLayout.
		initView();

		// 初始化标签颜色列表 
		colorArray[0] = getResources().getColor(R.color._4fa1f5);
		colorArray[1] = getResources().getColor(R.color._ff6c99);
		colorArray[2] = getResources().getColor(R.color._ffa147);
		colorArray[3] = getResources().getColor(R.color._cc967c);
		colorArray[4] = getResources().getColor(R.color._7fd781);
		colorArray[5] = getResources().getColor(R.color._9180f2);
		colorArray[6] = getResources().getColor(R.color._4ac9c0);
		colorArray[7] = getResources().getColor(R.color._ff806f);

		// The colors are filled before the request starts, so setData can always read all eight
		// entries.
		initData();

	}

	/*********************界面基本信息初始化*******************************/

	private void initView()
	{
		backView = (ImageView) findViewById(R.id.back);
		titleView = (TextView) findViewById(R.id.nav_title);
		sureView = (TextView) findViewById(R.id.identity_sure);
		flowLayout = (FlowLayout) findViewById(R.id.identity_flowLayout);

        titleView.setText(Settings.resources.getString(R.string.modified_identit));

        // Inflated with no parent and handed to EasyLoad as its error view, with its text set to
        // the no-identity message.
        View      view = LayoutInflater.from(this).inflate(R.layout.view_files_explorer_empty, null);
        emptyContent = (TextView) view.findViewById(R.id.empty_show_content);
        emptyImg = (ImageView) view.findViewById(R.id.empty_show_img);
        emptyContent.setText(Settings.resources.getString(R.string.there_is_no_identity));
        // Puts the screen into its loading state until the request callback calls success or
        // error.
        easyLoad = new EasyLoad(this).show();
        easyLoad.setErrorView(view);
		backView.setOnClickListener(this);
		sureView.setOnClickListener(this);
	}

	/****************初始化获取信息请求**********************************/

	private void initData()
	{
		userLogic = new UserLogic(this);

		userInfo = UserCache.getInstance().getUser();
		// With no cached user the activity finishes and the else branch keeps the request from
		// being sent.
		if (userInfo == null)
		{// 未登录
			finish();
		} else
		{

            userLogic.doGetAllIdentities(2, userInfo.getToken(), new ZbjDataCallBack<IdentityResponse>()
            {
                @Override
                public void onComplete(int flag, IdentityResponse responseObject, String message)
                {
                    // A flag of 0 is the success path. A success with a null response or null data
                    // ends loading but leaves the flow layout empty and shows no error view.
                    if (flag == 0)
                    {
                        easyLoad.success();
                        if (null != responseObject && null != responseObject.getData())
                        {
                            setData(responseObject.getData());
                        }
                    } else
                    {
                        easyLoad.error();
                    }
                }

			}, false);

		}
	}

	/****************显示流式标签列表**********************************/

	private void setData(List<IdentityInfo> ciSiliuJson)
	{

		// 创建LayoutParams对象，并设置该流式标签的布局属性
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
		android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
		android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

		// 设置标签的内边距和外边距
		int paddingHorizontal = DensityUtils.dip2px(this, 10);
		int paddingVertical = DensityUtils.dip2px(this, 5);
		int margin = DensityUtils.dip2px(this, 8);
		params.leftMargin = 0;
		params.rightMargin = margin;
		params.topMargin = 0;
		params.bottomMargin = margin;

		// Colors cycle through the eight entries by index; for example, the tenth identity (i = 9)
		// gets colorArray[9 % 8] = colorArray[1].
		final int co = ciSiliuJson.size();
		for (int i = 0; i < co; i++)
		{
			IdentityInfo bean = ciSiliuJson.get(i);
			bean.setSign(1);
			MyTextView tvContext = new MyTextView(this);

			tvContext.setBorderAndColor( 0 , colorArray[i % 8]);
			tvContext.setTextSize(13);

			// 当前身份显示为选中
			// true 边框样式
			// false 填充样式
			try
            {
				// The cached numeric id is turned into a string and compared to the trimmed server
				// id, so a cached 12 matches " 12 ". Any exception here, such as a null cached
				// user or id, falls back to the unselected outline style.
				if (String.valueOf(UserCache.getInstance().getUser().getIdentityId()).equals(bean.getIdentityId().trim()))
				{
					tvContext.isStroke(false);
					tvContext.setTextColor(getResources().getColor(R.color.white));
				} else
				{
					tvContext.isStroke(true);
					tvContext.setTextColor( colorArray[i % 8]);
				}
			} catch (Exception e)
            {
				e.printStackTrace();
				tvContext.isStroke(true);
				tvContext.setTextColor(colorArray[i % 8]);
			}
		
	
			// Stored on the bean so the click handler can restore this tag's outline color when
			// another tag is chosen.
			bean.setColorVal(colorArray[i % 8]);
			tvContext.setTextSize(15);
			tvContext.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
			tvContext.setLayoutParams(params);
			tvContext.setText(bean.getIdentityName());
			tvContext.setTag(bean);
			// 设置选择事件

			tvContext.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{

					// Compares each tag's trimmed name with the clicked tag's name, not its id. On
					// a match only the clicked view is filled and remembered; every other tag,
					// including the one preselected as the current identity, returns to its
					// outline style.
					for (int j = 0; j < listView.size(); j++)
					{

						IdentityInfo nBean = (IdentityInfo) v.getTag();
						IdentityInfo sBean = (IdentityInfo) listView.get(j).getTag();

						if (nBean.getIdentityName().trim().equals(sBean.getIdentityName().trim()))
						{

							((MyTextView) v).isStroke(false);
							((MyTextView) v).setTextColor(getResources().getColor(R.color.white));
							tempInfo = nBean;
						} else
						{
							listView.get(j).isStroke(true);
							listView.get(j).setBorderAndColor( 0 , sBean.getColorVal());
							listView.get(j).setTextColor(sBean.getColorVal());
						}
					}
				}
			});
			// Kept in listView so later clicks can reach every tag; all tags share the same params
			// object.
			listView.add(tvContext);
			flowLayout.addView(tvContext, params);

		}

	}

	/*****************单击相应********************************/

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.back:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
			finish();
			break;
		case R.id.identity_sure:
			// Nothing has been chosen in this session; the preselected current identity does not
			// set tempInfo.
			if (tempInfo == null)
			{
				showTip(Settings.resources.getString(R.string.please_choose_your_identity));
			} else
			{
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("choose_category", tempInfo.getIdentityName()));
				// With no cached user or an id that does not parse, nothing is sent.
				long identityId = 0;
				long originIdentityId = 0;
				try
                {
					// The user's previous identity is sent together with the new one.
					originIdentityId = UserCache.getInstance().getUser().getIdentityId();
					identityId = Long.parseLong(tempInfo.getIdentityId());

				} catch (Exception e)
                {
					e.printStackTrace();
					return;
				}

				userLogic.doGetUpdateIdentity(identityId, originIdentityId, new ZbjDataCallBack<JavaBaseResponse>()
				{
					@Override
					public void onComplete(int flag, JavaBaseResponse responseObject, String message)
					{
						// Only success with a non-null response changes anything; on failure the
						// screen stays open with no message.
						if (flag == 0 && responseObject != null)
                        {
                            showTip(Settings.resources.getString(R.string.update_success));
							try
                            {
								// The cache is changed only after the server accepts the change. A
								// failure here is only logged, and the result is still returned
								// below.
								UserCache.getInstance().getUser().setIdentityId(Long.parseLong(tempInfo.getIdentityId()));
								UserCache.getInstance().getUser().setIdentityName(tempInfo.getIdentityName());
							} catch (Exception e)
                            {
								e.printStackTrace();
							}
						    // The caller gets RESULT_OK with the chosen identity name under the
						    // "type" extra.
						    Intent intent = new Intent();
					        intent.putExtra("type", tempInfo.getIdentityName());
					        setResult(Activity.RESULT_OK, intent);
							finish();
						}

					}

				}, false);
			}

			break;

		default:
			break;
		}
	}

}
