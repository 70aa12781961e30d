/*
 * Lets the user pick values for one release option passed under "op". Type 4 lists its items
 * through LogoAdapter and type 6 through ItemCheckAdapter; other types show no list. Items come
 * with the option, or are fetched from its items path when it has none. Items already flagged
 * start out selected, and selectedValues, selectedTitles and selectedCount are kept in step as
 * taps select or unselect items up to maxSelect. Both the send and back buttons only finish the
 * screen.
 */
package com.alvatia.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.adapters.ItemCheckAdapter;
import com.alvatia.client.adapters.LogoAdapter;
import com.alvatia.bundle_basic.order.adapter.VirtualAdapter;
import com.alvatia.bundle_basic.order.model.Virtual;
import com.alvatia.client.model.release.Option;
import com.alvatia.bundle_basic.order.model.OptionItem;
import com.alvatia.client.model.release.OptionItemWrapper;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.log.Log;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.net.ProtocolMessage;
import com.alvatia.net.ProtocolResponse;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseHopeActivity extends BaseActivity implements View.OnClickListener{
	
	ListView hopeList;
	ItemCheckAdapter itemCheckAdapter;
	LogoAdapter optionItemAdapter;
	VirtualAdapter virtualItemAdapter;
	Option option;
	int type = -1;
	int selectedIndex = -1;
	String pendingText = "";
	int defaultSelect;
	List<String> selectedValues = new ArrayList<String>();
	List<String> selectedTitles = new ArrayList<String>();
	int selectedCount = 0;
	String itemsPath;
	List<OptionItem> items = null;
	int maxSelect = 0;
	private View backView;
	private ImageButton sendButton;
	TextView titleView;
	ReleaseHopeActivity self = null;
	ListLoadingView loadingView;
	private TaskLogic taskLogic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		self = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_hope_type);
		taskLogic = new TaskLogic(this);
		initBackButton();
		Bundle bundle = this.getIntent().getExtras();
		// The launching intent must carry extras with an Option under "op"; there is no fallback
		// when it does not.
		option = (Option) bundle.getSerializable("op");
		type = StringUtils.parseInt(option.getType());
		items = option.getItemsList();
		// Runs before the list exists, so flags already set on the items become the starting
		// selection.
		collectSelected(items);
		defaultSelect = StringUtils.parseInt(option.getDefaultselect());
		itemsPath = option.getItemspath();
		maxSelect = StringUtils.parseInt(option.getMaxselect());
		initViews();
		// Items given directly are shown at once; otherwise they are fetched when an items path is
		// set, and with neither the list is never filled.
		if(items != null) {
			showList();
		} else {
			if(!StringUtils.isEmpty(itemsPath)) {
				loadItems();
			}
		}
	}
	
	private void initViews() {
		this.loadingView = (ListLoadingView) this.findViewById(R.id.show_loading_main);
		this.titleView = (TextView)findViewById(R.id.relsase_zhufu_new);
		titleView.setText(option.getOptName());
		hopeList = (ListView) findViewById(R.id.hope_list);
		sendButton = (ImageButton) findViewById(R.id.send_hope_sure);
		sendButton.setOnClickListener(sendClickListener);
	}
	
	
	/**
	 * Appends each flagged item's value and title in list order without clearing earlier entries;
	 * selectedCount is reset to the list size only when optionList has entries.
	 */
	private void collectSelected(List<OptionItem> optionList) {
		if(optionList != null && optionList.size() > 0) {
			for(int i = 0; i < optionList.size(); i++) {
				OptionItem item = optionList.get(i);
				if(item.getFlag()) {
					selectedValues.add(item.getValue());
					selectedTitles.add(item.getTitle());
				}
			}
			selectedCount = selectedValues.size();
		}
	}
	
	private void loadItems() {
		taskLogic.setItemPath(itemsPath);
		taskLogic.doRequestList(new ProtocolResponse() {

			@Override
			public void handlerSuccess(Object object) {
				loadingView.setVisibility(View.GONE);
				hopeList.setVisibility(View.VISIBLE);
				OptionItemWrapper wrapper = (OptionItemWrapper) object;
				// Only header code 2000 counts as success; other codes leave the list unfilled,
				// with the loading view already hidden. An empty or null data list keeps the
				// previous items, and showList then builds nothing if items is still null.
				if(wrapper.getHeader().getCode() == 2000){
					List<OptionItem> tempList =  wrapper.getData();
					if(tempList != null && tempList.size() > 0){
						items = tempList;
						collectSelected(items);
					}
					showList();
				}
			}
			@Override
			public void handlerError(ProtocolMessage msg) {
				loadingView.setVisibility(View.GONE);
				hopeList.setVisibility(View.VISIBLE);
				showToast(msg.getHeader().getMessage());
			}
		}, false);
	}
	
	private View.OnClickListener sendClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			ReleaseHopeActivity.this.finish();
		}
	};
	
	private void initBackButton() {
		backView = findViewById(R.id.back);
		backView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ReleaseHopeActivity.this.finish();
			}
		});
	}
	
	/**
	 * Each adapter is created once, for its type; later calls only change visibility. The activity
	 * is passed as the adapters' listener, so item taps arrive in onClick with the item in the
	 * view's tag.
	 */
	private void showList() {
		this.loadingView.setVisibility(View.GONE);
		this.hopeList.setVisibility(View.VISIBLE);
		if(type == 4) {
			if(this.optionItemAdapter == null && items != null) {
				this.optionItemAdapter = new LogoAdapter(this, items,maxSelect, "", this);
				this.hopeList.setAdapter(this.optionItemAdapter);
			}
		} else if(type == 6) {
			if(this.itemCheckAdapter == null && items != null) {
				this.itemCheckAdapter = new ItemCheckAdapter(this, items,this);
				this.hopeList.setAdapter(this.itemCheckAdapter);
			}
		}
	}

	@Override
	public void onClick(View v) {
			// Every branch follows the same rule. Below the limit, a flagged item is unselected by
			// removing each matching value with its title, and an unflagged item is flagged and
			// appended. At the limit only unselecting works, and whenever selectedCount is above
			// maxSelect a toast naming the limit is all that happens. Example: with maxSelect 3
			// and a, b, c selected, tapping b leaves a, c and a count of 2, while tapping an
			// unflagged d only shows the toast.
			if(type == 4) {
				// Without items, a non-empty items path means tags are Virtual and the
				// virtualItemAdapter is updated; otherwise tags are OptionItem.
				if(items == null && (!StringUtils.isEmpty(itemsPath))) {
					Virtual item = (Virtual)v.getTag();
					// If maxSelect is 0, no item can be added: every tap on an unflagged item
					// shows the toast, and only preset selections can be removed.
					if(this.selectedCount < maxSelect) {
						if(item.getFlag()) {
							
							for(int i=0;i<selectedValues.size();i++){
								if(selectedValues.get(i).equals(item.getValue())){
									this.virtualItemAdapter.unselectValue(selectedValues.get(i));
									this.selectedValues.remove(i);
									this.selectedTitles.remove(i);
									this.selectedCount--;
								}
								Log.e("selectItem1", selectedValues.size()+"");
							}
						} else {
							item.setFlag(true);
							this.selectedCount++;
							this.selectedValues.add(item.getValue());
							this.selectedTitles.add(item.getTitle());
							this.virtualItemAdapter.selectValue(item.getValue());
							Log.e("selectItem2", selectedValues.size()+"");
							
						}
					}else{
						if(selectedCount == maxSelect){
							if(item.getFlag()){
								
								for(int i=0;i<selectedValues.size();i++){
									if(selectedValues.get(i).equals(item.getValue())){
										this.virtualItemAdapter.unselectValue(selectedValues.get(i));
										this.selectedValues.remove(i);
										this.selectedTitles.remove(i);
										this.selectedCount--;
										
									}
									Log.e("selectItem3", selectedValues.size()+"");
									
								}
								
							}else{
								showToast("最多选择"+maxSelect+"项");
							}
							
						}else{
							showToast("最多选择"+maxSelect+"项");
						}
						
					}
				}else{
					
					// With items present the tags are OptionItem, and selections go through
					// optionItemAdapter, the LogoAdapter built in showList.
					OptionItem virtual = (OptionItem)v.getTag();
					if(this.selectedCount < maxSelect){
						if(virtual.getFlag()){

							for(int i=0;i<selectedValues.size();i++){
								if(selectedValues.get(i).equals(virtual.getValue())){
									this.optionItemAdapter.unselectValue(selectedValues.get(i));
									this.selectedValues.remove(i);
									this.selectedTitles.remove(i);
									this.selectedCount--;
									
								}
								Log.e("selectItem1", selectedValues.size()+"");
								
							}
							
						} else {
							virtual.setFlag(true);
							this.selectedCount++;
							this.selectedValues.add(virtual.getValue());
							this.selectedTitles.add(virtual.getTitle());
							this.optionItemAdapter.selectValue(virtual.getValue());
							Log.e("selectItem2", selectedValues.size()+"");
							
						}
					}else{
						if(selectedCount == maxSelect){
							if(virtual.getFlag()){
								
								for(int i=0;i<selectedValues.size();i++){
									if(selectedValues.get(i).equals(virtual.getValue())){
										this.optionItemAdapter.unselectValue(selectedValues.get(i));
										this.selectedValues.remove(i);
										this.selectedTitles.remove(i);
										this.selectedCount--;
										
									}
									Log.e("selectItem3", selectedValues.size()+"");
									
								}
								
							}else{
								showToast("最多选择"+maxSelect+"项");
							}
							
						}else{
							showToast("最多选择"+maxSelect+"项");
						}
						
					}
					
				}
				
			} else if(type == 6) {
				// Type 6 tags are OptionItem, and updates go through itemCheckAdapter.
				OptionItem item = (OptionItem)v.getTag();
				if(this.selectedCount < maxSelect) {
					if(item.getFlag()) {
						for(int i=0;i<selectedValues.size();i++){
							if(selectedValues.get(i).equals(item.getValue())){
								this.itemCheckAdapter.unselectValue(selectedValues.get(i));
								this.selectedValues.remove(i);
								this.selectedTitles.remove(i);
								this.selectedCount--;
								
							}
							Log.e("selectItem1", selectedValues.size()+"");
							
						}
				
					} else {
						item.setFlag(true);
						this.selectedCount++;
						this.selectedValues.add(item.getValue());
						this.selectedTitles.add(item.getTitle());
						this.itemCheckAdapter.selectValue(item.getValue());
						
						Log.e("selectItem2", selectedValues.size()+"");
						
					}
				}else{
					if(selectedCount == maxSelect){
						if(item.getFlag()){
							
							for(int i=0;i<selectedValues.size();i++){
								if(selectedValues.get(i).equals(item.getValue())){
									this.itemCheckAdapter.unselectValue(selectedValues.get(i));
									this.selectedValues.remove(i);
									this.selectedTitles.remove(i);
									this.selectedCount--;
									
								}
								Log.e("selectItem3", selectedValues.size()+"");
								
							}
							
						}else{
							showToast("最多选择"+maxSelect+"项");
						}
						
					}else{
						showToast("最多选择"+maxSelect+"项");
					}
					
				}
				Log.e("selectNum", selectedCount+"");
				
			}
		
	}
}
