/*
 * Drives the editable list on the release screen. setData seeds mStrings with one type-1 entry,
 * then setView binds it to a CommunityReleaseAdapter in a vertical RecyclerView. That list has
 * dividers, click-to-delete and long-press drag reordering. addItemVal appends entries, but
 * replaces an existing type-3 or type-4 entry instead of adding a second one. Each change edits
 * mStrings and notifies the adapter. setData must run before addItemVal or getData, which use the
 * list and adapter it creates.
 */
package com.alvatia.bundle_community.view;

import android.app.Activity;
import android.app.Service;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvatia.bundle_community.adapter.CommunityReleaseAdapter;
import com.alvatia.bundle_community.model.CommunityRlRecyModel;
import com.alvatia.bundle_circle.model.ExtraFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReleaseRecyclerProxy {

	
    public static Toast mToast;
    
    
    /**
     * Backing list of entries; it is public and returned as-is by getData.
     */
    public List<CommunityRlRecyModel> mStrings;
    private CommunityReleaseAdapter mMenuAdapter;
    
    //上下文
    private Activity activity;
    
    //拖动
    ItemTouchHelper itemTouchHelper;
    //手势拖动recycler
    private RecyclerView recyclerView;
    
    /**
     * Handed unchanged to the adapter in setView.
     */
    private List<ExtraFile> mExtraFiles;
    
    public ReleaseRecyclerProxy(Activity activity, RecyclerView recyclerView,List<ExtraFile> mExtraFiles) {
        this.activity=activity;
        this.recyclerView=recyclerView;
        this.mExtraFiles=mExtraFiles;
    }

    public void setData() {
        // Replaces any earlier list and, through setView, builds a new adapter.
        mStrings = new ArrayList<CommunityRlRecyModel>();
        // The loop runs once, so the list starts with a single entry of type 1.
        for (int i=0;i<1;i++){
        	
        	CommunityRlRecyModel recylist = new CommunityRlRecyModel();
        	if(i==0){
        		recylist.setType(1);
        	}
        	mStrings.add(recylist);
        }
        
        setView();
    }
    
    public void addItemVal(CommunityRlRecyModel commrlrecymodel){
    	// 不能批量上传多种类型
    	boolean flag = false;
    	
    	// Types 3 and 4 count as one kind. A new entry of either type overwrites the first
    	// existing 3 or 4 in place, e.g. [1,3] plus a 4 becomes [1,4].
    	if(commrlrecymodel.getType()==3 || commrlrecymodel.getType()==4){
    		for (int i=0;i<mStrings.size();i++){
    			CommunityRlRecyModel recyModel = mStrings.get(i);
    			if(mStrings.get(i).getType()==3 || recyModel.getType()==4){
    				mStrings.set(i, commrlrecymodel);
    			    mMenuAdapter.notifyItemChanged(i);
    			    flag = true;
    			    break;
    			    
    			}
    		}
    	}
    	
    	// Any other type, or a 3 or 4 with no match, is appended and announced at the last index.
    	if(flag == false){
    		mStrings.add(commrlrecymodel);
    	  	mMenuAdapter.notifyItemInserted(mStrings.size()-1);
    	}
    
    	
    }
    
    /**
     * 判断是否已投稿服务
     */
    private boolean isExitService(){
    	// Returns true when at least one type-3 or type-4 entry is present.
    	int count=0;
    	for (int i=0;i<mStrings.size();i++){
    		CommunityRlRecyModel recyModel = mStrings.get(i);
			if(recyModel.getType()==3 || recyModel.getType()==4){
				count++;
			}
    	}
    	if(count>0){
    		return true;
    	}else{
    		return false;
    	}
    }

    private void setView() {
        mMenuAdapter = new CommunityReleaseAdapter(mStrings, activity,mExtraFiles);
        // The linear manager means getMovementFlags takes the up/down branch.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(mMenuAdapter);
        //分割线
        recyclerView.addItemDecoration(new ListViewDecoration(activity));
        //点击事件
        mMenuAdapter.setOnItemOnclick(new RecyclerViewClickListener() {
            @Override
            public void recyclerViewListClicked(View v, int position) {
                // Positions outside the list are ignored.
                if (position >= 0 && position < mStrings.size()) {
                    mStrings.remove(position);
                    mMenuAdapter.notifyItemRemoved(position);
                } 
            }
        });
        //排序拖动
        itemTouchHelper=new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //设置拖动能力
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final int dragFlags;
              // Only a GridLayoutManager gets four drag directions. The swipe flags are 0 in both
              // branches, so these flags enable no swiping.
              if(recyclerView.getLayoutManager() instanceof GridLayoutManager){
                    //上下左右拖动
                    dragFlags = ItemTouchHelper.UP|ItemTouchHelper.DOWN|ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT;
                    return makeMovementFlags(dragFlags,0);
                }else {
                    //拖动方向
                    dragFlags = ItemTouchHelper.UP|ItemTouchHelper.DOWN;
                    return makeMovementFlags(dragFlags,0);
                }
            }
            //数据移动交换
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Swaps neighbours as the drag passes each row: dragging row 0 down past rows 1
                // and 2 makes two swaps that leave it at index 2.
                Collections.swap(mStrings, fromPosition, toPosition);
                mMenuAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
            //侧滑删除
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int pos=viewHolder.getAdapterPosition();
                mMenuAdapter.notifyItemRemoved(pos);//移除该条
                mStrings.remove(pos);
            }
            //允许长按
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }


            //选中状态改变，动画
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Highlights the row while it is dragged; clearView resets the background when the
                // drag ends.
                if(actionState!= ItemTouchHelper.ACTION_STATE_IDLE){//不空闲的时候
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                // Vibrates for 70 ms on every selection change, including the return to idle when
                // a drag ends. This needs the VIBRATE permission.
                Vibrator vib = (Vibrator)activity.getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(70);
                super.onSelectedChanged(viewHolder, actionState);

            }
            //动画执行后的属性,类似finally.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Resource 0 removes the highlight set during the drag.
                viewHolder.itemView.setBackgroundResource(0);
            }

        });
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }
    
   
    
    /**
     * 获取编辑后的结果
     */
    public  List<CommunityRlRecyModel> getData(){
    	// Refreshes the adapter, then returns the list itself rather than a copy.
    	mMenuAdapter.notifyDataSetChanged();
    	Log.e("onRequestSuccess", "。。mit..val..="+mStrings.toString());
    	return mStrings;
    }
    
    
    //删除点击接口
    public interface RecyclerViewClickListener {
        /**
         * Called by the adapter with the row's position; setView's listener removes that entry.
         */
        void recyclerViewListClicked(View v, int position);
    }

   
    

   

}
