/*
 * Lets the user pick one or more values of a single option and returns them to the caller. The
 * option arrives as a serialized Option under the op extra. onCreate reads its type, items,
 * default selection, item path and maximum count. If items are present they go to a colour adapter
 * (type 4) or a logo-type adapter (type 6); otherwise items are fetched from the item path into a
 * VirtualAdapter. Row clicks reach onClick, which keeps selectItem, selectName and selectNum in
 * step and tells the adapter to refresh. The confirm button joins the selections and finishes with
 * result code 70 or 80.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.order.adapter.LogoColorAdapter;
import com.alvatia.bundle_basic.order.adapter.ReleaseLogoTypeAdapter;
import com.alvatia.bundle_basic.order.adapter.VirtualAdapter;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.Option;
import com.alvatia.bundle_basic.order.model.OptionItem;
import com.alvatia.bundle_basic.order.model.Virtual;
import com.alvatia.client.net.order.VirtualResponse;
import com.alvatia.client.R;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseHopeActivity extends  BaseActivity implements View.OnClickListener{

	private TaskLogic taskLogic;
	VirtualAdapter mVirtualAdapter;
    /**
     * Set in onCreate so the anonymous confirm listener can finish this activity.
     */
    ReleaseHopeActivity self = null;
    TextView      mTipView;  
    ReleaseLogoTypeAdapter mAdapter;
    LogoColorAdapter mLogoAdapter;
    Option op;
    List<OptionItem> opi = null;
    int selectMax = 0;
    /**
     * Option type: 4 for colour or fetched items, 6 for logo types; for other values initData
     * binds no adapter.
     */
    int type = -1;
    int sType = -1;
    
    ListLoadingView mLoadingLy;
   
    
    ListView mList;
	private ImageButton mSureBtn;
	String selectItemOne;
    String selectItemName;
    String selectColor = "";
    String itemPath;
    int defaultselect;
    /**
     * Parallel lists: index i of selectItem holds a selected value and index i of selectName its
     * title; selectNum tracks their size.
     */
    List<String> selectItem = new ArrayList<String>();
    List<String> selectName = new ArrayList<String>();
    int selectNum = 0;
    
    private View mBack;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_hope_type);
		taskLogic = new TaskLogic(this);
		initTopBar();
		// Precondition: the launching intent must carry an Option under op, since extras and the
		// option are used without checks.
		op = (Option) getIntent().getExtras().getSerializable("op");
		
		type = StringUtils.parseInt(op.getType());
		
		opi = op.getItemsList();
		// Items whose flag is already set start out selected, so the count begins from the
		// caller's earlier choice.
		initLogoTypeColorData(opi);//把item中需要的值取出来
		defaultselect = StringUtils.parseInt(op.getDefaultselect());
		itemPath = op.getItemspath();
		selectMax = StringUtils.parseInt(op.getMaxselect());
		initView();
		// Local items take priority; the request runs only when there are none and an item path is
		// given, otherwise nothing is bound.
		if(opi!=null){
			initData();
		}else{
			if(!StringUtils.isEmpty(itemPath))
				initRequestData();
		}
		
	}

	private void initTopBar(){
		mBack = this.findViewById(R.id.back);
		mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
	}
	
	private void initView() {
		mLoadingLy = (ListLoadingView) this.findViewById(R.id.show_loading_main);
		mTipView = (TextView)findViewById(R.id.relsase_zhufu_new);
		mTipView.setText(op.getOptName());
		mList= (ListView) findViewById(R.id.hope_list);
		mSureBtn = (ImageButton) this.findViewById(R.id.send_hope_sure);
		mSureBtn.setOnClickListener(sureListener);
	}
	
	private void initRequestData(){
		taskLogic.setItemPath(itemPath);
		taskLogic.doRequestList(new ZbjDataCallBack<VirtualResponse>() {
            @Override
            public void onComplete(int status, VirtualResponse t, String errMsg) {
              // On status 0 the loading view gives way to the list; the adapter is created only
              // for a non-empty result, seeded with the maximum count and the default selection.
              if (status == 0) {
            	  mLoadingLy.setVisibility(View.GONE);
            	  mList.setVisibility(View.VISIBLE);
                  List<Virtual> info = t.getData();
                  if(info.size()!=0){
               	   mVirtualAdapter= new VirtualAdapter(ReleaseHopeActivity.this,info,selectMax,defaultselect);
            	   mList.setAdapter(mVirtualAdapter);
                   }
              }
            }
          }, false);
	}
	
	private void initLogoTypeColorData(List<OptionItem> temp){
		if(temp != null && temp.size()>0){
			for(int i=0;i<temp.size();i++){
				OptionItem item = temp.get(i);
				if(item.getFlag()){
					selectItem.add(item.getValue());
					selectName.add(item.getTitle());
				}
			}
			// Counted only when items exist; otherwise selectNum keeps its initial 0.
			selectNum=selectItem.size();
		}
	}
	
	
	private void initData(){
		mLoadingLy.setVisibility(View.GONE);
  	    mList.setVisibility(View.VISIBLE);
  	  // Each adapter is built once, guarded by its null check, and is given this activity, whose
  	  // onClick handles the row taps.
  	  if(type == 4){
   	    if(mLogoAdapter == null&&opi!=null){
   	    	mLogoAdapter = new LogoColorAdapter(this, opi,selectMax,"",this);
      	    mList.setAdapter(mLogoAdapter);
   	    }
  	  }else if(type == 6){
  		 if(mAdapter == null&&opi!=null){
  			mAdapter = new  ReleaseLogoTypeAdapter(this, opi,this);
      	    mList.setAdapter(mAdapter);
     	 }
  	  }
	}
	
	private View.OnClickListener sureListener =  new View.OnClickListener(){//点击确定时把选中的值返回上个页面
		@Override
		public void onClick(View arg0) {
			// Type 6: values and titles are each joined with a trailing comma, e.g. values a and b
			// give "a,b,"; the two keys are added only when something is selected, and difType is
			// always 0.
			if(type == 6){
				String selectOne = "";
	    		for(int i=0;i<selectItem.size();i++){
	    			selectOne = selectOne + selectItem.get(i) + ",";
	    		}
	    		String SelectName = "";
	    		for(int i=0;i<selectName.size();i++){
	    			SelectName = SelectName + selectName.get(i) + ",";
	    		}
	    		
	    		Intent intent = new Intent();
				Bundle bundle = new Bundle();
					if(!StringUtils.isEmpty(selectOne)){
		    		   bundle.putString("logoId", selectOne);
		    		   bundle.putString("logoname", SelectName);
					}
	    		   bundle.putString("difType", "0");
	    		   intent.putExtras(bundle);
				   setResult(70,intent);
				   self.finish();
	    		}else if(type == 4){
	    			if(opi!=null){
	    				// Single colour: the first selected value, or an empty string if none, is
	    				// returned under color with result code 80.
	    				if(selectMax == 1){
		    				selectColor = selectItem.isEmpty() ? "" : selectItem.get(0);
		    				Intent intent = new Intent();
		    				Bundle bundle = new Bundle();
		    				   bundle.putString("color", selectColor);
		    				   intent.putExtras(bundle);
		    				   setResult(80,intent);
		    			       self.finish();
		    			}else{
		    				// Multi-select of local items returns difType 1, with the joined
		    				// titles stored under logoId and the joined values under logoname.
		    				String selectOne = "";
		    	    		for(int i=0;i<selectItem.size();i++){
		    	    			selectOne = selectOne + selectItem.get(i) + ",";
		    	    		}
		    	    		String SelectName = "";
		    	    		for(int i=0;i<selectName.size();i++){
		    	    			SelectName = SelectName + selectName.get(i) + ",";
		    	    		}
		    	    		Intent intent = new Intent();
		        			Bundle bundle = new Bundle();
		        			if(!StringUtils.isEmpty(selectOne)){
		        				bundle.putString("logoId", SelectName);
		        				bundle.putString("logoname", selectOne);
		        			}
		        			bundle.putString("difType", "1");
		        			intent.putExtras(bundle);
		        			setResult(70,intent);
		        			self.finish();
		    			}
	    			}else{
	    				// Items fetched from the path give the same joined result as type 6, with
	    				// difType 0.
	    				String selectOne = "";
	        			for(int i=0;i<selectItem.size();i++){
	        				selectOne = selectOne + selectItem.get(i) + ",";
	        			}
	        			String SelectName = "";
	        			for(int i=0;i<selectName.size();i++){
	        				SelectName = SelectName + selectName.get(i) + ",";
	        			}
	        			Intent intent = new Intent();
	        			Bundle bundle = new Bundle();
	        				if(!StringUtils.isEmpty(selectOne)){
	        				   bundle.putString("logoId", selectOne);
	        				   bundle.putString("logoname", SelectName);
	        				}
	        			   bundle.putString("difType", "0");
	        			   intent.putExtras(bundle);
	        			   setResult(70,intent);
	        			   self.finish();
	    			}
	    		}
		}
	};

	@Override
	public void onClick(View v) {
		// With fetched items the tag is a Virtual and refreshes go to mVirtualAdapter; with local
		// items it is an OptionItem and refreshes go to mLogoAdapter; both follow the same toggle
		// rules.
		if (type == 4) {
			if (opi == null && !StringUtils.isEmpty(itemPath)) {
				Virtual temp = (Virtual) v.getTag();
				// Below the cap a flagged item is deselected and an unflagged one selected; at the
				// cap only deselection is allowed. Example: selectMax 3 and selectNum 3, tapping
				// an unselected item shows the limit toast.
				if (selectNum < selectMax) {
					if (temp.getFlag()) {
						// Deselection matches by value, calls changeData, then removes the same
						// index from both lists so they stay paired.
						for (int i = 0; i < selectItem.size(); i++) {
							if (selectItem.get(i).equals(temp.getValue())) {
								mVirtualAdapter.changeData(selectItem.get(i)); // 通知UI刷新
								selectItem.remove(i);//selectItem是选中的id
								selectName.remove(i);
								selectNum--;
							}
							Log.e("selectItem1", selectItem.size() + "");
						}
					} else {
						// Selection sets the flag here, appends the value and title, and calls
						// changeData1 to refresh the row.
						temp.setFlag(true);
						selectNum++;
						selectItem.add(temp.getValue()); // 选中的值
						selectName.add(temp.getTitle()); // 选中的Title
						mVirtualAdapter.changeData1(temp.getValue());// 通知UI刷新
						Log.e("selectItem2", selectItem.size() + "");
					}
				}  else if (selectNum == selectMax) {
					if (temp.getFlag()) {
						for (int i = 0; i < selectItem.size(); i++) {
							if (selectItem.get(i).equals(temp.getValue())) {
								mVirtualAdapter.changeData(selectItem.get(i)); // 通知UI刷新
								selectItem.remove(i);
								selectName.remove(i);
								selectNum--;
							}
							Log.e("selectItem3", selectItem.size() + "");
						}
					} else {
						showToast("最多选择" + selectMax + "项");
					}
				}else{
					showToast( "最多选择"+selectMax+"项");
				}
			}else{
				OptionItem temp = (OptionItem) v.getTag();
				if (selectNum < selectMax) {
					if (temp.getFlag()) {
						for (int i = 0; i < selectItem.size(); i++) {
							if (selectItem.get(i).equals(temp.getValue())) {
								mLogoAdapter.changeData(selectItem.get(i)); // 通知UI刷新
								selectItem.remove(i);//selectItem是选中的id
								selectName.remove(i);
								selectNum--;
							}
							Log.e("selectItem1", selectItem.size() + "");
						}
					} else {
						temp.setFlag(true);
						selectNum++;
						selectItem.add(temp.getValue()); // 选中的值
						selectName.add(temp.getTitle()); // 选中的Title
						mLogoAdapter.changeData1(temp.getValue());// 通知UI刷新
						Log.e("selectItem2", selectItem.size() + "");
					}
				}  else if (selectNum == selectMax) {
					if (temp.getFlag()) {
						for (int i = 0; i < selectItem.size(); i++) {
							if (selectItem.get(i).equals(temp.getValue())) {
								mLogoAdapter.changeData(selectItem.get(i)); // 通知UI刷新
								selectItem.remove(i);
								selectName.remove(i);
								selectNum--;
							}
							Log.e("selectItem3", selectItem.size() + "");
						}
					} else {
						showToast("最多选择" + selectMax + "项");
					}
				}else{
					showToast( "最多选择"+selectMax+"项");
				}
			}
		} else if (type == 6) { //LOGO
			// Logo types follow the same toggle and limit rules, with refreshes going to mAdapter.
			OptionItem temp = (OptionItem) v.getTag();
			if (selectNum < selectMax) {
				if (temp.getFlag()) {
					for (int i = 0; i < selectItem.size(); i++) {
						if (selectItem.get(i).equals(temp.getValue())) {
							mAdapter.changeData(selectItem.get(i)); // 通知UI刷新 --ReleaseLogoTypeAdapter.java
							selectItem.remove(i);//selectItem是选中的id//移除选中的id值
							selectName.remove(i);
							selectNum--;
						}
						Log.e("selectItem1", selectItem.size() + "");
					}
				} else {
					temp.setFlag(true);
					selectNum++;
					selectItem.add(temp.getValue()); // 选中的值
					selectName.add(temp.getTitle()); // 选中的Title
					mAdapter.changeData1(temp.getValue());// 通知UI刷新
					Log.e("selectItem2", selectItem.size() + "");
				}
			} else if (selectNum == selectMax) {
				if (temp.getFlag()) {
					for (int i = 0; i < selectItem.size(); i++) {
						if (selectItem.get(i).equals(temp.getValue())) {
							mAdapter.changeData(selectItem.get(i)); // 通知UI刷新 ReleaseLogoTypeAdapter.java
							selectItem.remove(i);
							selectName.remove(i);
							selectNum--;
						}
						Log.e("selectItem3", selectItem.size() + "");
					}
				} else {
					showToast("最多选择" + selectMax + "项");
				}
			}else{
				showToast("最多选择"+selectMax+"项");
			}
			Log.e("selectNum",selectNum+"");
		} 
	}
}
