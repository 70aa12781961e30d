/*
 * Fetches one page of selectable entries through CommunityLogic, gives each entry a drawable from
 * a fixed set of eight, and shows them in a list. Tapping an entry returns it to the calling
 * activity as the "identy" extra with RESULT_OK and closes the screen. initView must run before
 * initData, because the request callback uses the EasyLoad created there and handleData fills the
 * list view found there. EasyLoad shows a loading state until the callback switches it to the list
 * or to the error view.
 */
package com.alvatia.bundle_community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.widget.EasyLoad;
import com.alvatia.bundle_community.adapter.IdentityAdapter;
import com.alvatia.bundle_community.bean.IdentityInfo;
import com.alvatia.bundle_community.bean.IdentityResponse;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class CommunitySelectTopicActivity extends ZbjBaseActivity implements View.OnClickListener {
	
	private ImageView backView;
	private ListView gridView;
	private CommunityLogic logic;
	private EasyLoad easyLoad;
	/**
	 * Cycled over the entries by handleData, so the list may be longer than eight.
	 */
	private int[] imgArray = {R.drawable.topic_one,R.drawable.topic_two,R.drawable.topic_three,R.drawable.topic_four,R.drawable.topic_five,R.drawable.topic_six,R.drawable.topic_seven,R.drawable.topic_eight};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_select_topic);
		
		initView();
		initData();
	}
	
	private void initView(){
		backView = (ImageView)findViewById(R.id.back);
		backView.setOnClickListener(this);
		// Shown before the request starts, so the loading state covers the whole wait.
		easyLoad = new EasyLoad(this).show();
			
		gridView = (ListView) findViewById(R.id.community_select_listview);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The item comes from the adapter that handleData set, so it is an IdentityInfo.
				IdentityInfo identityInfo = (IdentityInfo) parent.getItemAtPosition(position);
				if(identityInfo !=null){
					Intent intent = new Intent();
					intent.putExtra("identy", identityInfo);
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
		
	}
	
	
	private static final int PAGE = 1;
	private void initData(){
		logic = new CommunityLogic(CommunitySelectTopicActivity.this);
		// Only the first page is requested; there is no paging on this screen.
		logic.doGetSelectTopic(PAGE, new ZbjDataCallBack<IdentityResponse>() {
			
			@Override
			public void onComplete(int status, IdentityResponse content, String statusInfomation) {
				// Only a zero status counts as success, and even then a null body or an empty list
				// ends in the error view.
				if(0 == status){
					easyLoad.success();
					if(content != null){
						if(content.getData() != null && content.getData().size() != 0){
							handleData(content.getData());
						}else{
							easyLoad.error();
						}
					}else{
						easyLoad.error();
					}
				}else{
					easyLoad.error();
				}
			}
		}, false);
	}
	
	private void handleData(List<IdentityInfo> list){
		for(int i = 0 ;i<list.size() ;i++){
			// The entries are changed in place. With ten entries, entry 8 gets imgArray[0] and
			// entry 9 gets imgArray[1].
			list.get(i).setImgId(imgArray[i%imgArray.length]);
		}
		IdentityAdapter adapter = new IdentityAdapter(this, list,this);
		gridView.setAdapter(adapter);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if(id == R.id.back){
			finish();
		}
	}
}
