/*
 * Drives the editable publish list: a RecyclerView whose rows are type 1 edit frames and inserted
 * rows of other types, built by setData and then changed through adapter callbacks, long-press
 * drag and addItemVal. setData must run first, since it creates recyclerModels and
 * pubRecyclerAdapter, which every other method uses. The callbacks installed in setView record the
 * focused row in position, which addItemVal advances as it inserts after it. They also track image
 * uploads through imgCount and isImgSuccessed.
 */
package com.alvatia.bundle_circle.proxy;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.alvatia.bundle_circle.adapter.IndustryCirclePubRecyclerAdapter;
import com.alvatia.bundle_circle.model.IndustryCircleRecyclerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndustryCirclePubRecyclerProxy {
    /**
     * Changed only by the addImgCount and reduceImgCount callbacks; there is no floor at zero.
     */
    private int imgCount;
    private RecyclerView recyclerView;
    private Context context;
    private List<IndustryCircleRecyclerModel> recyclerModels;
    private IndustryCirclePubRecyclerAdapter pubRecyclerAdapter;

    /**
     * Index of the last focused row, set by refreshNowPosition; addItemVal inserts after it and
     * moves it forward by one each time.
     */
    private int position;
    /**
     * A single flag, not a count: startUpLoading clears it and the next success callback sets it
     * again; it starts true, before any upload has begun.
     */
    private boolean isImgSuccessed = true;

    /**
     * 获取当前图片数量
     *
     * @return 图片数量
     */
    public int getImgCount() {
        return imgCount;
    }

    /**
     * 判断当前所有图片是否已经上传成功
     *
     * @return 是：true 否：false
     */
    public boolean isImgSuccessed() {
        return isImgSuccessed;
    }

    /**
     * 设置图片上传状态
     *
     * @param isImgSuccessed true:上传成功 false:处于上传状态中
     */
    public void setImgSuccessed(boolean isImgSuccessed) {
        this.isImgSuccessed = isImgSuccessed;
    }

    /**
     * Only stores its arguments; call setData before any other method, because the list and the
     * adapter are created there.
     */
    public IndustryCirclePubRecyclerProxy(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }


    /**
     * Starts with one type 1 row, the same type the enter-key callback and addItemVal create as a
     * new edit frame; calling it again replaces both list and adapter.
     */
    public void setData() {
        recyclerModels = new ArrayList<>();
        IndustryCircleRecyclerModel recyclerModel = new IndustryCircleRecyclerModel();
        recyclerModel.setType(1);
        recyclerModels.add(recyclerModel);
        setView();
    }

    private void setView() {
        // Callbacks below change recyclerModels by index and then notify the adapter at that same
        // index, so both must keep the same order.
        pubRecyclerAdapter = new IndustryCirclePubRecyclerAdapter(context, recyclerModels);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(pubRecyclerAdapter);
        pubRecyclerAdapter.setOnItemOnClick(new RecyclerViewClickListener() {
            @Override
            public void recyclerViewListClicked(View v, int position) {
                // Positions outside 0..size-1 are ignored, so a stale index cannot make remove
                // throw.
                if (position < 0) {
                    return;
                }
                if (position >= recyclerModels.size()) {
                    return;
                }
                recyclerModels.remove(position);
                pubRecyclerAdapter.notifyItemRemoved(position);
            }

            @Override
            public void addOneMoreEditFrameByEnterKeyDown(int position) {
                IndustryCircleRecyclerModel recyclerModel = new IndustryCircleRecyclerModel();
                recyclerModel.setType(1);
                pubRecyclerAdapter.addContentItem(position + 1, recyclerModel);
            }

            @Override
            public void removeHereEditFrameByKeyDel(int position) {
                int size = pubRecyclerAdapter.getItemCount();
                // With exactly two rows and a type 1 row first, deleting row 1 is refused and the
                // list is only redrawn; e.g. [text, text] stays as it is.
                if (position == 1 && size == 2) {
                    if (pubRecyclerAdapter.getItem(0).getType() == 1) {
                        pubRecyclerAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                // Row 0 is never removed through this path, and indexes past the end are ignored.
                if (position == 0 || position > size - 1) {
                    return;
                }
                pubRecyclerAdapter.removeContentItem(position);
            }

            @Override
            public void refreshNowPosition(int nowPosition) {
                position = nowPosition;
            }

            @Override
            public void imgUpLoadingSuccessMsg() {
                //单张图片上传成功
                setImgSuccessed(true);
            }

            @Override
            public void startUpLoading() {
                //开始上传单张图片
                setImgSuccessed(false);
            }

            @Override
            public void addImgCount() {
                imgCount++;
            }

            @Override
            public void reduceImgCount() {
                imgCount--;
            }

            @Override
            public void removeExPicOrService(int position) {
                int size = pubRecyclerAdapter.getItemCount();
                // Same guard as the delete-key callback: two rows with a type 1 row first are
                // kept.
                if (position == 1 && size == 2) {
                    if (pubRecyclerAdapter.getItem(0).getType() == 1) {
                        pubRecyclerAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                if (position == 0 || position > size - 1) {
                    return;
                }
                // Removes the row above position only when it is type 2 or 3; e.g. for types [1,
                // 2, 1] and position 2, row 1 goes and [1, 1] remains.
                if (pubRecyclerAdapter.getItem(position - 1).getType() == 2 || pubRecyclerAdapter.getItem(position - 1).getType() == 3) {
                    pubRecyclerAdapter.removeContentItem(position - 1);
                }
            }
        });
        //创建拖拽滑动
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlag = 0;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Grid layouts may drag in four directions and lists only vertically; setView
                // installs a LinearLayoutManager, so the list branch applies.
                if (layoutManager instanceof GridLayoutManager) {
                    // 表格控件
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    // 列表控件
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                // Zero swipe flags disable swiping, so no gesture reaches onSwiped.
                int slideFlag = 0;
                return makeMovementFlags(dragFlag, slideFlag);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // 交换两个item位置
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // ItemTouchHelper calls onMove each time the dragged row passes another, so
                // repeated neighbour swaps carry it to where it is dropped; returning true accepts
                // each step.
                Collections.swap(recyclerModels, fromPosition, toPosition);
                pubRecyclerAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // 侧滑删除
                int fromPosition = viewHolder.getAdapterPosition();
                pubRecyclerAdapter.notifyItemRemoved(fromPosition);
                recyclerModels.remove(fromPosition);
            }

            /**
             * 拖拽选定 颜色变换
             */
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Grays the row once a drag is active; the vibration below runs on every state
                // change, including the drop back to idle.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);// 获取系统震动服务
                vibrator.vibrate(70);// 振动70毫秒
                super.onSelectedChanged(viewHolder, actionState);
            }

            /**
             * 拖拽结束恢复背景
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Resource 0 clears the background, undoing the gray set when the drag began.
                viewHolder.itemView.setBackgroundResource(0);
            }

            /**
             * 长按选中Item的时候开始拖拽
             */
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }


        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * 点击发布时获取所有条目内容
     *
     * @return 获取RecyclerView的所有数据
     */
    public List<IndustryCircleRecyclerModel> getData() {
        // Redraws first, then hands back the field itself rather than a copy, so changes made by
        // the caller show up in this proxy.
        pubRecyclerAdapter.notifyDataSetChanged();
        return recyclerModels;
    }

    /**
     * 添加条目；类型为3或4时替换已有的同类条目，否则插入到当前位置之后
     *
     * @param recyclerModel 条目数据
     */
    public void addItemVal(IndustryCircleRecyclerModel recyclerModel) {
        boolean ifone = false;
        // Types 3 and 4 share one slot: the first row of either type is overwritten in place, so
        // adding a 4 replaces an existing 3.
        if (recyclerModel.getType() == 3 || recyclerModel.getType() == 4) {
            for (int j = 0; j < recyclerModels.size(); j++) {
                if (recyclerModels.get(j).getType() == 3 || recyclerModels.get(j).getType() == 4) {//找到之前类型为3或4的Item
                    recyclerModels.set(j, recyclerModel);
                    pubRecyclerAdapter.notifyItemChanged(j);
                    ifone = true;
                    break;
                }
            }
        }
        if (!ifone) {
            //position 是经过点击事件记录焦点
            position++;
            pubRecyclerAdapter.addImgFrame(position, recyclerModel);
            if (position == pubRecyclerAdapter.getItemCount() - 1) {
                IndustryCircleRecyclerModel imgRecyclerModel = new IndustryCircleRecyclerModel();
                imgRecyclerModel.setType(1);
                pubRecyclerAdapter.addContentItem(position + 1, imgRecyclerModel); //末尾补一个编辑框
            }

        }
    }

    public void setLastContentItemHeight(int height) {
        pubRecyclerAdapter.setLastContentItemHeight(height);
    }


    /**
     * 添加标记词
     *
     * @param val 标记词
     */
    public void addFlagsToAdapter(String val) {
        int count = pubRecyclerAdapter.getItemCount();
        // Only the first type 1 row gets the flag text; with no type 1 row nothing changes.
        for (int i = 0; i < count; i++) {
            if (pubRecyclerAdapter.getItem(i).getType() == 1) {
                pubRecyclerAdapter.getItem(i).setFlags(val);
                pubRecyclerAdapter.notifyItemChanged(i, pubRecyclerAdapter.getItem(i));
                break;
            }
        }
    }

    /**
     * 将发布事件设置为发布状态true
     */
    public void setPubEvent(){
        // Only ever sets true; nothing in this class resets it.
        pubRecyclerAdapter.setPubEvent(true);
    }

    public void setSelectPhotoCount(int count){
        pubRecyclerAdapter.setSelectPhotoCount(count);
    }

    /**
     * Handed to the adapter through setOnItemOnClick in setView, where its only implementation
     * lives.
     */
    public interface RecyclerViewClickListener {

        /**
         * RecyclerView的点击事件
         *
         * @param v        View
         * @param position View position
         */
        void recyclerViewListClicked(View v, int position);

        /**
         * 键盘回车时候新增一个editText编辑框
         *
         * @param position 位置
         */
        void addOneMoreEditFrameByEnterKeyDown(int position);

        /**
         * 键盘删除键时候删除编辑框
         *
         * @param position 位置
         */
        void removeHereEditFrameByKeyDel(int position);

        /**
         * 刷新选中位置
         *
         * @param nowPosition RecyclerView选中position
         */
        void refreshNowPosition(int nowPosition);


        /**
         * 每次上传成功的时候调用
         */
        void imgUpLoadingSuccessMsg();

        /**
         * 开始一次上传
         */
        void startUpLoading();

        /**
         * 增加图片数量
         */
        void addImgCount();

        /**
         * Counterpart of addImgCount; the implementation in setView decrements imgCount with no
         * lower bound.
         */
        void reduceImgCount();

        /**
         * 删除当前position前一个附加的图片或服务
         *
         * @param position 当前position
         */
        void removeExPicOrService(int position);
    }
}
