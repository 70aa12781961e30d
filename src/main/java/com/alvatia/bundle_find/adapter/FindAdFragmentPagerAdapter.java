/*
 * Supplies the pages of a tabbed ad screen, one tab per category taken from the data passed to
 * addData. Every page is built as the fragment kind chosen by the data's type code: 17 chart, 18
 * same city, 19 simple, 20 service. addData must run before the pager asks for items, because
 * getItem and the page listener read the stored type and lists without null checks. getItem keeps
 * the fragments it builds by position, so the PageChangeListener registered on the ViewPager in
 * the constructor can reach the fragment for a selected tab. On the first selection of a category,
 * its fragment is asked to load its first page. On later selections, the fragment is marked as
 * past its first load, and same-city and simple tab switches are logged.
 */
package com.alvatia.bundle_find.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_find.ChartTypeFragment;
import com.alvatia.bundle_find.SameCityFragment;
import com.alvatia.bundle_find.ServiceFragment;
import com.alvatia.bundle_find.SimpleTypeFragment;
import com.alvatia.bundle_find.modle.FindAdChild;
import com.alvatia.bundle_find.modle.FindCategory;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.alvatia.bundle_basic.find.modle.FindChildAdObject;

import java.util.ArrayList;
import java.util.List;

public class FindAdFragmentPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Codes parsed from the ad data's type string. One code selects the fragment class used for
	 * every tab.
	 */
	private static final int CHARTTYPE = 17;
	private static final int SAMECITYTYPE = 18;
	private static final int SIMPLETYPE = 19;
	private static final int SERVICETYPE = 20;
	
	
	/**
	 * Fragments are cached by tab position so onPageSelected can reach the one built for a tab.
	 * Chart fragments keep only the most recently built instance; service fragments are kept by
	 * position too, and mServiceFragment is the last one built.
	 */
	private SparseArray<SimpleTypeFragment> mSimpleTypeFragmentMap = new SparseArray<SimpleTypeFragment>();
	
	private SparseArray<SameCityFragment> mSameCityFragmentMap = new SparseArray<SameCityFragment>();
	private SparseArray<ServiceFragment> mServiceFragmentMap = new SparseArray<ServiceFragment>();
	
	
	
	private ChartTypeFragment mChartTypeFragment;
	private ServiceFragment mServiceFragment;
	
	//顶部分类
    private List<FindCategory> mFindCategorys = null;
    
    /**
     * Guid ids of categories whose first page has already been requested. Entries are never
     * removed here, so each category triggers a first-page load only once for this adapter.
     */
    private List<String> dealedCategorys = new ArrayList<String>();
    
    
    //广告位数据
    private List<FindChildAdObject> mFindChildAdObjects = null;
    
    
    /**
     * Set only by the first non-null addData call. Later calls refresh the category and ad lists
     * but keep this object and its type.
     */
    private FindAdChild mFindAdChild = null;
    
	/**
	 * Registers the page listener on the given pager. The context argument is not stored.
	 */
	public FindAdFragmentPagerAdapter(FragmentManager fm,ViewPager mViewPager,Context context) {
		super(fm);
		mViewPager.addOnPageChangeListener(new PageChangeListener());
	}
	@Override
	public CharSequence getPageTitle(int position) {
		if(mFindCategorys != null){
			return mFindCategorys.get(position).getTitleName();
		}
		return "";
	}
	@Override
	public int getCount() {
		if(mFindCategorys != null){
			return mFindCategorys.size();
		}	
		
		return 0;
	}

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
    	 	
    	return super.instantiateItem(container, position);
    }
	@Override
	public Fragment getItem(int position) {
		
		// The type is parsed on every call. A non-numeric type throws NumberFormatException, and a
		// number with no case falls to default and returns null.
		final FindCategory findCategory = mFindCategorys.get(position);
		String categoryName = findCategory.getTitleName();//获取顶部 icon 名字
		
		final int type = Integer.parseInt(mFindAdChild.type);
		
		Fragment f = null;
		
		switch (type) {
		case CHARTTYPE:
			// A chart page gets only the ad rows whose title equals this tab's title. It is
			// rebuilt on every call, and only the newest instance is kept.
			mChartTypeFragment =  ChartTypeFragment.newInstance(dealChartTypeFragmentMenuData(categoryName));
			f = mChartTypeFragment;
			break;
			
		case SAMECITYTYPE:
			
			SameCityFragment sameCityFragment = mSameCityFragmentMap.get(position);
			// A cached fragment is reused unless it is missing or detached. In either of those
			// cases a new one is built and replaces the entry at this position.
			if(sameCityFragment == null || sameCityFragment.isDetached()){
				sameCityFragment = SameCityFragment.newInstance(type, findCategory, mFindChildAdObjects,position);
				mSameCityFragmentMap.put(position, sameCityFragment);
			}
			f = mSameCityFragmentMap.get(position);
			break;
		case SIMPLETYPE:
			
			SimpleTypeFragment simpleTypeFragment = mSimpleTypeFragmentMap.get(position);
			if(simpleTypeFragment == null || simpleTypeFragment.isDetached()){
				simpleTypeFragment = SimpleTypeFragment.newInstance(type, findCategory, mFindChildAdObjects,position);
				mSimpleTypeFragmentMap.put(position, simpleTypeFragment);
			}
			f = mSimpleTypeFragmentMap.get(position);
			break;
		case SERVICETYPE:
			// Service fragments are rebuilt on every call. Afterwards the map entry for this
			// position and mServiceFragment both point to the newest one.
			mServiceFragment = ServiceFragment.newInstance(type, findCategory, mFindChildAdObjects,position);
			mServiceFragmentMap.put(position, mServiceFragment);
			f = mServiceFragment;
			break;
		default:
			break;
		}
		
		return f;
		
		
	}
	
	/**
	 * 获取该 幅 广告位对应的list
	 * */
	private List<FindChildAdChildObject> dealChartTypeFragmentMenuData(String categoryName){
		// When several ad objects share the title, the last match wins. No match, or a null title,
		// returns null.
		List<FindChildAdChildObject> mFindChildAdChildObjectL = null;
		if(mFindChildAdObjects != null){
			for(int i=0;i<mFindChildAdObjects.size();++i){
				String name = mFindChildAdObjects.get(i).getTitle();
				if(categoryName != null ){
					if(categoryName.equals(name)){
						mFindChildAdChildObjectL = mFindChildAdObjects.get(i).getDatalist();
					}
				}
			}
		}
		return mFindChildAdChildObjectL;
	}
	
	
	
	//添加所有广告数据
	public void addData(FindAdChild mFindAdChild){
		
		// A null argument is ignored. Otherwise both lists are emptied and refilled from titleList
		// and dataVos, each skipped when null, so the tab count follows the latest call.
		if(mFindAdChild != null){
		
		if(this.mFindAdChild == null){
			this.mFindAdChild = mFindAdChild;
		}
		if(mFindCategorys == null){
			mFindCategorys = new ArrayList<FindCategory>();
		}else{
			mFindCategorys.clear();
		}
		
		if(mFindChildAdObjects== null){
			mFindChildAdObjects = new ArrayList<FindChildAdObject>();
		}else{
			mFindChildAdObjects.clear();
		}
		
		
		final List<FindCategory> findCategorys = mFindAdChild.titleList;
		final List<FindChildAdObject> findChildAdObjects = mFindAdChild.dataVos;
		
		//顶部的类目或者分类ids 标签名
		if(findCategorys != null){
			mFindCategorys.addAll(findCategorys);
		}
		
		//广告位数据
		if(findChildAdObjects != null){
			mFindChildAdObjects.addAll(findChildAdObjects);
		}
		this.notifyDataSetChanged();
	}
		
	}
	
	
	
	class PageChangeListener implements ViewPager.OnPageChangeListener{

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int position, float arg1, int arg2) {
		
		}

		@Override
		public void onPageSelected(int position) {
			
			final int type = Integer.parseInt(mFindAdChild.type);
			
			// Selecting the first tab, or any tab of a chart-type screen, skips first-load
			// requests, bookkeeping and logging.
			if(position == 0){
				return ;
			}
			
			if(CHARTTYPE == type){
				return ;
			}
			
			
			FindCategory findCategory = mFindCategorys.get(position);
			findCategory.getBaseId();
			final String categoryName = findCategory.getTitleName();
			final String guidId = findCategory.getGuidId();
			findCategory.getGuidLevel();
			/**
			 * 判断是否在集合中，是：不请求第一页的数据，否：添加到集合中，请求第一页的数据
			 * */
			
			if(!dealedCategorys.contains(""+guidId)){//代表没有加载
				dealedCategorys.add(""+guidId);
				//第一次加载每一个 fragment 的第一页数据
				
				if(SIMPLETYPE == type){
					SimpleTypeFragment simpleTypeFragment = mSimpleTypeFragmentMap.get(position);
					if(mSimpleTypeFragmentMap != null && simpleTypeFragment != null ){
						simpleTypeFragment.updateIndexPart();
					}
				}else if(SAMECITYTYPE == type){
					SameCityFragment sameCityFragment = mSameCityFragmentMap.get(position);
					if(mSameCityFragmentMap != null && sameCityFragment != null ){
						sameCityFragment.updateIndexPart();
					}
				}else if(SERVICETYPE == type){
					ServiceFragment serviceFragment = mServiceFragmentMap.get(position);
					if(serviceFragment != null){
						serviceFragment.updateIndexPart();
					}
				}
				
				
			}else{//记录第一次加载的 guid
			// For a category that was already loaded, the fragment is marked as past its first
			// load and given this category's id. The category is appended to its list again on
			// each revisit.
			if(type == SIMPLETYPE){
				SimpleTypeFragment simpleTypeFragment = mSimpleTypeFragmentMap.get(position);
				if(simpleTypeFragment != null){
					simpleTypeFragment.isFirstLoading = false;
					simpleTypeFragment.findCategoryId = guidId;
					simpleTypeFragment.mFindCategoryIds.add(findCategory);
				}
			}else if(type == SAMECITYTYPE){
				SameCityFragment sameCityFragment = mSameCityFragmentMap.get(position);
				if(sameCityFragment != null){
					sameCityFragment.isFirstLoading = false;
					sameCityFragment.findCategoryId = guidId;
					sameCityFragment.mFindCategoryIds.add(findCategory);
				}
			}else if(type == SERVICETYPE){
				// Uses the most recently built service fragment rather than the one stored for
				// this position.
				mServiceFragment.isFirstLoading = false;
				mServiceFragment.findCategoryId = guidId;
				mServiceFragment.mFindCategoryIds.add(findCategory);
			}
			
			}
			
			
			// Only types 18 and 19 log here, with the tab title as the value: chart type returned
			// earlier, and 20 has no case.
			switch (type) {
			//排行版
			case 17:
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("ranking_cat", categoryName));
				break;
			//同城子
			case 18:
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("samecity_cat", categoryName));
				break;
			//橱窗子
			case 19:
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showcase_cat", categoryName));
				break;
			}
			
			
		}
		
	}
	
	
	
}
