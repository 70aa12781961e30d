/*
 * Collects contract photos in a grid, uploads each one through QiniuUploadLogic, and submits the
 * uploaded files as attachments for a task and a work. Photos come from the opening intent's
 * "photos" extra and from album or camera results. Each photo goes into mUploadDataList for
 * previews and into the grid adapter, whose last cell opens the picker. The upload button resets
 * mUploadCount and starts one upload per photo cell, and each success records its key in
 * mAppendList. The success that brings the count up to the number of photos calls upLoadImage,
 * which posts mAppendList as JSON through TaskLogic and finishes the activity on status 0.
 */
package com.alvatia.bundle_basic.user.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.photoselector.util.CommonUtils;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.AlertDialogView;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.UploadContractBaseAdapter;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.client.model.category.PubTaskAttachDO;
import com.alvatia.bundle_order.model.response.UploadContractResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class UploadContractActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private GridView mGridView;
    public Button mUploadButton;
    private ProgressBar uploadProgressBar;

    /**
     * Kept as strings from the intent and parsed to int only when upLoadImage submits.
     */
    private String mTaskId;
    private String mWorksId;

    /**
     * Attachments whose upload has finished, at most one per key; this list is serialized and
     * submitted.
     */
    public ArrayList<PubTaskAttachDO> mAppendList;
    public ArrayList<PhotoModel> mUploadDataList; // 主要用于预览大图
    private UploadContractBaseAdapter mContractAdapter;

    protected PhotoSeletorDialog mPhotoSeletorDialog;

    /**
     * Successful uploads in the current round; it is reset in doUploadContract and compared with
     * the number of photo cells.
     */
    private int mUploadCount;
    private TaskLogic mTaskLogic;
    public QiniuUploadLogic mUploadLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.upload_contract_layout);
        mTaskLogic = new TaskLogic(this);
        mUploadLogic = new QiniuUploadLogic(this);
        // Both lists are created before initView and initData because those methods and later
        // results add to them.
        mAppendList = new ArrayList<PubTaskAttachDO>(0);
        mUploadDataList = new ArrayList<PhotoModel>(0);
        initView();
        initData();
    }

    private void initView() {
        ImageView cancelImage = (ImageView) findViewById(R.id.contract_back);
        cancelImage.setOnClickListener(this);

        mUploadButton = (Button) findViewById(R.id.contract_select_ok_button);
        mUploadButton.setOnClickListener(this);

        mGridView = (GridView) findViewById(R.id.contract_upload_gridview);
        uploadProgressBar = (ProgressBar) findViewById(R.id.upload_progressbar);

        int mWidth = CommonUtils.getWidthPixels(this);
        mContractAdapter = new UploadContractBaseAdapter(this, mWidth);
        mGridView.setAdapter(mContractAdapter);
        mGridView.setOnItemClickListener(this);
        mGridView.setOnItemLongClickListener(this);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTaskId = bundle.getString("taskId");
            mWorksId = bundle.getString("worksId");
            List<PhotoModel> initList = new ArrayList<PhotoModel>(0);
            // The extra's list replaces the empty list created above rather than being copied into
            // it.
            initList = (List<PhotoModel>) bundle.getSerializable("photos");

            this.mUploadDataList.addAll(initList);
            // The same photos go to the preview list and to the grid adapter, as every later
            // addition does too.
            mContractAdapter.updataData(initList);

            ZbjClickManager.getInstance().setPageValue(mTaskId);
        }
    }

    public void openPhotoSelectDialog() {
        // The grid count minus the add cell is the number of photos chosen so far: a grid of 5
        // cells holds 4 photos, so the picker may take 10 - 4 = 6 more, and at 10 photos only a
        // tip is shown.
        int preData = mContractAdapter.getCount() - 1;

        if (preData >= 10) {
            this.showTip(Settings.resources.getString(R.string.up_to_10_pictures_can_be_selected));
        } else {
            mPhotoSeletorDialog = new PhotoSeletorDialog(this, 10 - preData);
            // From API 23 camera and storage need grants at run time, so the dialog opens only
            // from onFinish of the permission check; below 23 it opens at once.
            if (Build.VERSION.SDK_INT >= 23) {
                List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
                permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", com.photoselector.R.drawable.permission_ic_camera));
                permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", com.photoselector.R.drawable.permission_ic_storage));
                HiPermission.create(UploadContractActivity.this)
                        .title("使用此功能需要开启相机和存储权限")
                        .permissions(permissionItems)
                        .checkMutiPermission(new PermissionCallback() {
                            // Closing the permission prompt or denying or granting a single
                            // permission does not open the dialog.
                            @Override
                            public void onClose() {

                            }

                            @Override
                            public void onFinish() {
                                mPhotoSeletorDialog.show();
                            }

                            @Override
                            public void onDeny(String permission, int position) {

                            }

                            @Override
                            public void onGuarantee(String permission, int position) {

                            }
                        });
            } else {
                mPhotoSeletorDialog.show();
            }
            // Logged each time the picker is offered, whether or not the dialog is later shown.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("photo", Settings.resources.getString(R.string.choice_of_contract)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album results are used whenever data carries extras, without looking at resultCode;
        // camera results need RESULT_OK.
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            if (data != null && data.getExtras() != null) {
                List<PhotoModel> photoModels = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                mUploadDataList.addAll(photoModels);
                mContractAdapter.updataData(photoModels);
            }
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA && resultCode == RESULT_OK) {
            // The camera image path is read back from the dialog created in openPhotoSelectDialog,
            // which must have run before this result arrives.
            String path = mPhotoSeletorDialog.getImgPath();
            PhotoModel model = new PhotoModel(path);
            ArrayList<PhotoModel> pmodels = new ArrayList<PhotoModel>(0);
            pmodels.add(model);
            mUploadDataList.addAll(pmodels);
            mContractAdapter.updataData(pmodels);
        }
    }

    protected void doUploadContract() {
        // Reset on each press because the last success of a round is found by counting.
        mUploadCount = 0;
        // 只有添加项时直接提交
        if (mGridView.getCount() == 1) {
            upLoadImage();
        }
        // The cell comes from the adapter, which keeps one view per position, so cells the grid has
        // not laid out are uploaded too.
        for (int i = 0; i < mGridView.getCount() - 1; i++) {
            View v = mContractAdapter.getView(i, null, mGridView);
            if (v != null) {
                ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.upload_loading);
                ImageView imageView = (ImageView) v.findViewById(R.id.contract_item_image);
                // The photo comes from the image view's tag; a cell without a tag shows its
                // spinner but starts no upload.
                PhotoModel model = (PhotoModel) imageView.getTag();
                progressBar.setVisibility(View.VISIBLE);
                if (model != null) {
                    // Each press uploads every photo again, including ones uploaded before;
                    // recordUpData skips any key already in mAppendList.
                    qiniuUpLoading(model.getOriginalPath(), model, progressBar);
                }
            }
        }
    }

    public void qiniuUpLoading(final String path, final PhotoModel photoModel, final ProgressBar progressBar) {
        mUploadLogic.doUploadFile(path, new IQiniuUploadOneListener() {

            @Override
            public void onUpdateProgress(double progress) {

            }

            @Override
            public void onUploadSuccess(String key, String url) {
                // The key is stored on the cell's progress bar under tag_a, where onItemLongClick
                // reads it to remove the matching attachment.
                progressBar.setTag(R.id.tag_a, key);
                progressBar.setVisibility(View.GONE);
                recordUpData(key, path, photoModel);
                mUploadCount++;
                // With 3 photos the grid has 4 cells, so whichever upload succeeds third triggers
                // the submit; the order in which uploads finish does not matter.
                if (mUploadCount == mGridView.getCount() - 1) {
                    upLoadImage();
                }
            }

            @Override
            public void onUploadFailed(String msg) {
                // A failure hides the overall bar but does not raise mUploadCount, so this round
                // never reaches the count and does not submit; another press starts a new round.
                uploadProgressBar.setVisibility(View.GONE);
                try {
                    if (!ZbjStringUtils.isEmpty(msg)) {
                        showTip(msg);
                    } else {
                        showTip(Settings.resources.getString(R.string.upload_failed));
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void upLoadImage() {
        // The ids are parsed from the intent strings at submit time, and the attachment list is
        // sent as JSON text.
        mTaskLogic.doUploadContractLogic(ZbjJSONHelper.objToJson(mAppendList), ZbjStringUtils.parseInt(mTaskId),
                ZbjStringUtils.parseInt(mWorksId), new ZbjDataCallBack<UploadContractResponse>() {

                    @Override
                    public void onComplete(int status, UploadContractResponse t,
                                           String message) {
                        // Only status 0 closes the page, after a toast of the response message
                        // when there is a response; any other status just hides the bar and leaves
                        // the user here.
                        if (status == 0) {
                            if (t != null) {
                                String msg = t.getMsg();
                                ZbjToast.show(UploadContractActivity.this, msg);
                            }
                            finish();
                        }
                        uploadProgressBar.setVisibility(View.GONE);
                    }
                }, false);
    }

    public void deleteAnnex(String filename, PhotoModel photoModel) {
        // A photo not yet uploaded has no key, so only the preview list is touched.
        if (!ZbjStringUtils.isEmpty(filename)) {
            // 从待上传的集合里删除对应的pubtask对象
            // 从集合中删除
            for (PubTaskAttachDO taskAttachDO : mAppendList) {
                if (filename.equals(taskAttachDO.getFilename())) {
                    // break follows the removal at once, so the for-each loop never advances its
                    // iterator after the list has changed.
                    mAppendList.remove(taskAttachDO);
                    break;
                }
            }
        }

        // 从预览集合中删除对应图片
        for (PhotoModel model : mUploadDataList) {
            // Photos are matched by original path; models without a path are skipped, and only the
            // first match is removed.
            if (model.getOriginalPath() != null
                    && model.getOriginalPath().equals(photoModel.getOriginalPath())) {
                mUploadDataList.remove(model);
                break;
            }
        }
    }

    public void recordUpData(String key, String path, PhotoModel photoModel) {
        // The attachment keeps the local file's name, extension and size next to the upload key,
        // e.g. a path ending in scan.jpg gives ofilename scan.jpg and filext jpg.
        File file = new File(path);
        String orginalName = file.getName();
        PubTaskAttachDO ptad = new PubTaskAttachDO();
        ptad.setOfilename(orginalName);
        ptad.setFilename(key);
        String filext = getExtensionName(orginalName);
        ptad.setFilext(filext);
        ptad.setFilesize(file.length());

        // 放入集合，为提交任务做准备
        ArrayList<String> filenameList = new ArrayList<String>(0);
        for (PubTaskAttachDO taskAttachDO : mAppendList) {
            filenameList.add(taskAttachDO.getFilename());
        }

        // Duplicates are detected by key only, so a key reported twice produces one attachment.
        if (!filenameList.contains(key)) {
            mAppendList.add(ptad);
        }

        // 用于加载预览的大图集合
        if (!mUploadDataList.contains(photoModel)) {
            mUploadDataList.add(photoModel);
        }
    }

    /**
     * 获取文件的后缀名
     *
     * @param filename 文件名
     * @return 文件的后缀名
     */
    public static String getExtensionName(String filename) {
        // Returns the text after the last dot, e.g. "contract.v2.png" gives "png". A name without
        // a dot or ending in a dot, such as "scan" or "scan.", comes back whole, and null or empty
        // input is returned unchanged.
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contract_back:
                onBackPressed();
                break;
            case R.id.contract_select_ok_button:
                // 统计点击事件
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("offline_contract", Settings.resources.getString(R.string.upload_line_under_the_contract)));
                // The overall bar is shown before the uploads start; upLoadImage or a failed
                // upload hides it.
                uploadProgressBar.setVisibility(View.VISIBLE);
                doUploadContract();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions before the last item are photos. The last item is the add cell.
        if (position < parent.getCount() - 1) {
            ImageView imageView = (ImageView) view.findViewById(R.id.contract_item_image);
            // Starts at 0, so if no preview entry matches the tapped cell's path, the review opens
            // at the first photo.
            int index = 0;
            for (int i = 0; i < mUploadDataList.size(); i++) {
                PhotoModel model = mUploadDataList.get(i);
                PhotoModel taggerPath = (PhotoModel) imageView.getTag();
                if (taggerPath.getOriginalPath().equals(model.getOriginalPath())) {
                    index = i;
                    break;
                }
            }

            Bundle bundle = new Bundle();
            // The whole preview list is passed, together with the index of the tapped photo in it.
            bundle.putSerializable("photos", mUploadDataList);
            bundle.putInt("position", index);
            ZbjContainer.getInstance().goBundle(this, "photo_review", bundle);
        } else {
            openPhotoSelectDialog();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
        // Only photo cells can be deleted; a long press on the add cell opens no dialog.
        if (position < parent.getCount() - 1) {
            AlertDialogView alertDialogView = new AlertDialogView(this, Settings.resources.getString(R.string.do_you_want_to_delete_this_attachment), new AlertDialogView.AlertCallBack() {

                @Override
                public void onEnsure() {
                    ImageView imageView = (ImageView) view.findViewById(R.id.contract_item_image);
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.upload_loading);
                    // Null when the photo was never uploaded; deleteAnnex then leaves mAppendList
                    // alone.
                    String filename = (String) progressBar.getTag(R.id.tag_a);
                    deleteAnnex(filename, (PhotoModel) imageView.getTag());
                    // The adapter removes by grid position, while the two lists are matched by key
                    // and by path.
                    mContractAdapter.removeData(position);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete", Settings.resources.getString(R.string.delete_attachment)));
                }
            });
            alertDialogView.show();
        }
        // Returning true consumes the long press, so onItemClick does not also fire for it.
        return true;
    }
}
