/*
 * Keeps three lists. paths and keys run in step with one slot per chosen picture, and a slot's key
 * stays null until its upload reports one; datalist gains a key only when an upload succeeds.
 * addImgList appends pictures and starts their uploads, the upload callbacks fill or drop slots,
 * and remove keeps all three lists consistent. getView draws each picture with a delete button,
 * plus a trailing add cell that opens the activity's photo chooser.
 */
package com.alvatia.bundle_personal.activity.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.photoselector.model.PhotoModel;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.activity.PersonalPayFormActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures attached to the order form: each chosen picture is uploaded at once and its stored key
 * joins datalist, which the form sends. While fewer than MAX are chosen the last cell adds more.
 */
public class ChooseImgAdapter extends BaseAdapter {

    /**
     * Caps both the pictures accepted by addImgList and the cell count; once MAX is reached the
     * add cell disappears.
     */
    private static final int MAX = 6;

    /**
     * Keys of the uploaded pictures, in upload order.
     */
    public List<String> datalist = new ArrayList<>();

    /**
     * Original file paths, in display order.
     */
    private List<String> paths = new ArrayList<>();
    /**
     * Same length as paths: index i holds the key of paths[i], or null while that upload is still
     * pending.
     */
    private List<String> keys = new ArrayList<>();

    private PersonalPayFormActivity activity;
    private QiniuUploadLogic uploadLogic;

    public ChooseImgAdapter(PersonalPayFormActivity activity, QiniuUploadLogic uploadLogic) {
        this.activity = activity;
        this.uploadLogic = uploadLogic;
    }

    public void addImgList(List<PhotoModel> photos) {
        for (PhotoModel photo : photos) {
            // Pictures past the cap are dropped silently; with 4 already chosen and 5 newly
            // picked, only the first 2 new ones are kept.
            if (paths.size() >= MAX) {
                break;
            }
            final String path = photo.getOriginalPath();
            paths.add(path);
            // The placeholder keeps keys aligned with paths before the upload answers.
            keys.add(null);
            uploadLogic.doUploadFile(path, new IQiniuUploadOneListener() {
                @Override
                public void onUploadSuccess(String key) {
                    // The slot is found again by path, because removals may have shifted it since
                    // the upload started; -1 means the picture was deleted meanwhile, so its key
                    // is ignored.
                    int index = paths.indexOf(path);
                    if (index >= 0) {
                        keys.set(index, key);
                        datalist.add(key);
                    }
                }

                @Override
                public void onUploadFailed(String errorMsg) {
                    int index = paths.indexOf(path);
                    // Only a slot still waiting for its key is removed, so a failure never drops a
                    // picture that already uploaded.
                    if (index >= 0 && keys.get(index) == null) {
                        remove(index);
                    }
                    // The tip is shown even when the picture was already deleted.
                    activity.showTip(errorMsg);
                }
            });
        }
        // One refresh covers the whole batch; a successful upload changes no visible cell, since
        // rows show paths rather than keys.
        notifyDataSetChanged();
    }

    private void remove(int position) {
        // keys and paths must shrink together to stay aligned; datalist is cleaned by value,
        // because its order follows upload completion rather than position.
        String key = keys.remove(position);
        paths.remove(position);
        if (key != null) {
            datalist.remove(key);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Under MAX there is one extra add cell: 3 pictures give 4 cells, while 6 give 6.
        return paths.size() < MAX ? paths.size() + 1 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so it returns null.
        return position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are reused, so each branch below sets the image, the delete visibility and both
        // listeners.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_personal_choose_img, parent, false);
        }
        ImageView imgChoose = (ImageView) convertView.findViewById(R.id.img_choose);
        ImageView imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);
        if (position < paths.size()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of the width and height, a sixteenth of the pixels, to keep the
            // thumbnails small.
            options.inSampleSize = 4;
            imgChoose.setImageBitmap(BitmapFactory.decodeFile(paths.get(position), options));
            imgDelete.setVisibility(View.VISIBLE);
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound; remove calls
                    // notifyDataSetChanged, which rebinds rows with their new positions.
                    remove(position);
                }
            });
            // Clears a listener left over from when this reused row was the add cell.
            imgChoose.setOnClickListener(null);
        } else {
            imgChoose.setImageResource(R.drawable.contract_add_image);
            imgDelete.setVisibility(View.GONE);
            imgChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onVisiblePhotoSeletorDialog();
                }
            });
        }
        return convertView;
    }
}
