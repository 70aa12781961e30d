/*
 * Shows up to five thumbnails from a list of task files in a RecyclerView, and opens an image
 * viewer when one is tapped. getItemCount caps the number of rows, onBindViewHolder loads each
 * file name into its row's image, and a tap passes the whole file list and the tapped index to the
 * container's "image_view" bundle. The list and context given to the constructor are kept by
 * reference and used for both the display and the viewer.
 */
package com.alvatia.bundle_personal.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_order.model.bean.GetTaskFileVo;

import java.util.ArrayList;
import java.util.List;

public class PersonalOrderServiceDetailAdapter extends RecyclerView.Adapter<MyViewHolder> {

    private List<GetTaskFileVo> taskFileVos;

    private Context context;

    public PersonalOrderServiceDetailAdapter(Context context, List<GetTaskFileVo> taskFileVos) {
        this.taskFileVos = taskFileVos;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_service_pic, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Only positions 0 to 4 get an image and a click listener. getItemCount caps the rows at
        // five.
        if (position <= 4) { // 不显示后面的图片了
            // Left blank when the entry is null; default_ico is passed as the placeholder either
            // way.
            String pic = "";
            if (taskFileVos != null && taskFileVos.get(position) != null) {
                pic = taskFileVos.get(position).getFileName();
            }
            ZbjImageCache.getInstance().downloadImage(holder.ivServicePic, pic, R.drawable.default_ico);
            // 添加点击事件
            holder.ivServicePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time instead of capturing position, so the index stays right
                    // after items move without a rebind.
                    int curPosition = holder.getAdapterPosition();
                    mClickItemPic(curPosition, taskFileVos);
                }
            });
        }
    }

    private void mClickItemPic(int position, List<GetTaskFileVo> taskFileVos) {
        if (taskFileVos == null || taskFileVos.size() == 0) {
            return;
        }
        // Takes every file name, not just the five shown, so the viewer can page past the
        // thumbnails; e.g. 8 files and a tap on the third row give img_postion 2 and a list of 8.
        ArrayList<String> imageUrls = new ArrayList<>();
        for (int i = 0, size = taskFileVos.size(); i < size; i++) {
            imageUrls.add(taskFileVos.get(i).getFileName());
        }

        Bundle extras = new Bundle();
        extras.putInt("img_postion", position);
        extras.putStringArrayList("image_path_list", imageUrls);
        ZbjContainer.getInstance().goBundle(context, "image_view", extras);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows; 7 files give min(7, 5) = 5 rows.
        return taskFileVos == null ? 0 : Math.min(taskFileVos.size(), 5);
    }
}
