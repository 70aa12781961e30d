/*
 * Shows a titled tab page for one find category type taken from the launching intent. onCreate
 * reads jumpType and title, then asks TaskLogic for the top-level data with no category list and
 * page 0. When the answer carries titles, the data goes into the pager adapter, and only then are
 * the ViewPager and SlidingTabLayout bound to it; otherwise the load tip is shown. An EasyLoad
 * indicator covers the page until the callback marks it as success or error.
 */
package com.alvatia.bundle_basic.find;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.find.adapter.FindAdFragmentPagerAdapter;
import com.alvatia.bundle_basic.find.modle.FindAdChild;
import com.alvatia.bundle_basic.find.modle.FindAdChildResponse;
import com.alvatia.bundle_find.modle.FindCategory;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.banner_indicator.SlidingTabLayout;

import java.util.List;

/**
 * 发现列表界面
 */
public class FindAdActivity extends BaseActivity implements View.OnClickListener {
	private TextView loadingFailImageView; // 页面提示UI
	private TextView titleTextView; // 标题
	private ImageView backView; // 返回键

	private FindAdFragmentPagerAdapter mFindAdFragmentPagerAdapter = null;// 发现列表适配器
	private TaskLogic taskLogic; // 数据网络请求对象
	private SlidingTabLayout tabs; // 选项卡
	private ViewPager mViewPager; // 滑动容器
	private EasyLoad easyLoad;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		taskLogic = new TaskLogic(this);
		LayoutInflater layoutInfalter = this.getLayoutInflater();
		View addview = layoutInfalter.inflate(R.layout.layout_find_simple, null);
		setContentView(addview);
		
		//初始化标题栏
		initTitleView();

		mViewPager = (ViewPager) addview.findViewById(R.id.pager);
		loadingFailImageView = (TextView) addview.findViewById(R.id.loading_fail_image_view);
		
		// 初始化选项卡
		tabs = (SlidingTabLayout) findViewById(R.id.tabs);
		
		//获取传递进页面的参数
		Bundle bundle = getIntent().getExtras();
		// Without extras the activity finishes, and the adapter, the title and EasyLoad are never
		// set up.
		if (bundle == null) {
			finish();
		} else {
			mFindAdFragmentPagerAdapter = new FindAdFragmentPagerAdapter(getSupportFragmentManager(),mViewPager,this);
			
			// getInt yields 0 when the key is absent. The value reaches the request as a decimal
			// string, so 3 becomes "3".
			int jumpType = bundle.getInt("jumpType");
			String title = bundle.getString("title");
			titleTextView.setText(title);
			doGetInitFindCategory(null, ""+jumpType, 0);
			
			easyLoad = new EasyLoad(this).show();
		}
	}

	/**
	 * 初始化
	 */
	private void initTabView(){
		//设置适配器
		mViewPager.setAdapter(mFindAdFragmentPagerAdapter);
		tabs.setViewPager(mViewPager);
		mViewPager.setCurrentItem(0);
	}
	
	/** * 初始化标题栏 */
	private void initTitleView() {
		backView = (ImageView) findViewById(R.id.back);
		titleTextView = (TextView) findViewById(R.id.nav_title);
		backView.setOnClickListener(this);
	}
	/**
	 * 获取顶级分类及对应发现数据的网络请求
	 * @param guid_id_list
	 * @param type
	 * @param position
	 */
	private void doGetInitFindCategory(List<FindCategory> guid_id_list,final String type,int position) {
		taskLogic.doFindChildAd(guid_id_list,type,position,new ZbjDataCallBack<FindAdChildResponse>() {
			@Override
			public void onComplete(int resultCode, FindAdChildResponse data, String message) {
				// Only resultCode 0 counts as success. EasyLoad is marked success even when the
				// payload turns out empty, and the tip then reports the empty result.
				if (resultCode == 0) {
					// 成功
					easyLoad.success();
					
					FindAdChild child = data.getData();
					if(child != null)
					{
						// The request's type string is stamped onto the payload before the adapter
						// receives it.
						child.type = type;
						List<FindCategory> findCategorys = child.titleList;
						if(findCategorys != null && findCategorys.size() > 0)
						{
							mFindAdFragmentPagerAdapter.addData(child);
							// The pager and tabs are bound only here, after addData, so they are
							// never given an empty adapter.
							initTabView();
						}else
						{
							loadingFailImageView.setVisibility(View.VISIBLE);
						}
					}else
					{
						loadingFailImageView.setVisibility(View.VISIBLE);
					}
				} else {
					easyLoad.error();
					loadingFailImageView.setVisibility(View.VISIBLE);
					
				}
			}
		},false);
	}

	@Override
	public void onClick(View v) {
		// Only the back view is handled; other ids are ignored.
		switch(v.getId())
		{
		case R.id.back:
			finish();
			break;
		}
	}
}
