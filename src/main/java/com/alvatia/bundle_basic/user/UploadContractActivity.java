/*
 * Lets the user collect contract photos in a grid, upload each one to Qiniu and then submit the
 * resulting attachment list for a task and a work. The grid's last cell is treated as the add
 * cell, so the grid count minus one is the photo count throughout. Photos come in from the
 * launching intent, the photo picker or the camera, and go into both the adapter and
 * mUploadDataList. Each successful upload adds a PubTaskAttachDO with the returned key to
 * mAppendList and bumps mUploadCount. Once every photo cell has succeeded, mAppendList is sent as
 * JSON through TaskLogic, and the screen closes on status 0.
 */
package com.alvatia.bundle_basic.user;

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
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.AlertDialogView;
import com.telnoren.rms_bundle.IQiniuUploadOneListener;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.base.utils.JsonHelper;
import com.telnoren.toolkit.ZbjStringUtils;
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

/**
 * 上传合同附件 Activity
 */
public class UploadContractActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Reset to zero at the start of each submit and increased only by successful uploads, so the
     * final submission waits until every photo cell has returned a key.
     */
    private int mUploadCount; // 已经上传的数量

    private TaskLogic mTaskLogic; // 逻辑
    public QiniuUploadLogic mUploadLogic;//七牛

    public Button mUploadButton; // 上传按钮

    private GridView mGridView; // 显示相片的GridView
    private UploadContractBaseAdapter mContractAdapter; // GridView的数据适配器

    private String mTaskId; // 任务Id
    private String mWorksId;// 作品Id

    /**
     * One entry per uploaded key, serialized to JSON on submit. recordUpData skips keys already
     * present, and deleteAnnex removes by key.
     */
    public ArrayList<PubTaskAttachDO> mAppendList; //附件对象列表
    /**
     * The list handed to the photo review screen. It gets photos on selection and is searched by
     * original path when opening or deleting a photo.
     */
    public ArrayList<PhotoModel> mUploadDataList; // 显示在 GridView 上的数据

    protected PhotoSeletorDialog mPhotoSeletorDialog; // 选择相片的对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.upload_contract_layout);

        mTaskLogic = new TaskLogic(this);

        mUploadLogic = new QiniuUploadLogic(this);

        // Both lists must exist before initData, which adds the intent's photos to
        // mUploadDataList.
        mAppendList = new ArrayList<PubTaskAttachDO>(0);

        mUploadDataList = new ArrayList<PhotoModel>(0);

        // initView must run first because initData feeds the photos to mContractAdapter, which
        // initView creates.
        initView();

        initData();

    }

    private void initView() {
        ImageView backImageView = (ImageView) findViewById(R.id.contract_back);
        backImageView.setOnClickListener(this);

        mUploadButton = (Button) findViewById(R.id.contract_select_ok_button);
        mUploadButton.setOnClickListener(this);

        mGridView = (GridView) findViewById(R.id.photo_select_gridview);
        // The adapter gets the screen width in pixels, presumably to size the grid cells.
        mContractAdapter = new UploadContractBaseAdapter(this, CommonUtils.getWidthPixels(this));
        mGridView.setAdapter(mContractAdapter);
        mGridView.setOnItemClickListener(this);
        mGridView.setOnItemLongClickListener(this);
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, the task and works ids stay null and the grid shows only what the
        // adapter starts with.
        if (bundle != null) {
            mTaskId = bundle.getString("taskId");
            mWorksId = bundle.getString("worksId");

            List<PhotoModel> photos = new ArrayList<PhotoModel>(0);
            // The empty list built just above is replaced by the serialized "photos" extra.
            photos = (List<PhotoModel>) bundle.getSerializable("photos");

            mUploadDataList.addAll(photos);
            mContractAdapter.updataData(photos);

            ZbjClickManager.getInstance().setPageValue(mTaskId);
        }

    }

    /**
     * 打开相机相关对话框
     */
    public void openPhotoSelectDialog() {

        // The count minus the add cell is the number of photos, capped at 10. For example, 7
        // photos give a count of 8, so the dialog below may pick 10 - 7 = 3 more.
        if (mContractAdapter.getCount() - 1 >= 10) {
            showTip(Settings.resources.getString(R.string.up_to_10_pictures_can_be_selected));
            return;
        }

        mPhotoSeletorDialog = new PhotoSeletorDialog(this, 10 - (mContractAdapter.getCount() - 1));
        // From Android M on, camera permission is checked at runtime and the dialog opens only on
        // grant. Cancelling does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission("android.permission.CAMERA", new ZbjBaseActivity.OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    mPhotoSeletorDialog.show();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            mPhotoSeletorDialog.show();
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("photo",
                Settings.resources.getString(R.string.choice_of_contract)));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The result code is not checked for the gallery path, and a null intent or null extras
        // leave both lists unchanged.
        if (requestCode == 92) { // 本地图片
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    List<PhotoModel> list = (List<PhotoModel>)
                            extras.getSerializable("photos");
                    mUploadDataList.addAll(list);
                    mContractAdapter.updataData(list);
                }
            }

        } else if (requestCode == 91 && resultCode == RESULT_OK) {// 拍照
            // The image path comes from the dialog made in openPhotoSelectDialog, so this branch
            // relies on that dialog having been created. The single model is wrapped in a list to
            // match the shape of the gallery result.
            String path = mPhotoSeletorDialog.getImgPath();
            PhotoModel model = new PhotoModel(path);
            ArrayList<PhotoModel> arrayList = new ArrayList<PhotoModel>(0);
            arrayList.add(model);
            mUploadDataList.addAll(arrayList);
            mContractAdapter.updataData(arrayList);
        }
    }

    /** 上传合同图片、attach */
    protected void doUploadContract() {
        mUploadCount = 0;
        // With only the add cell present, nothing needs uploading, so the current mAppendList is
        // submitted at once.
        if (mGridView.getCount() == 1) {//当只有加号item的时候  那么直接调方法
            upLoadImage();
        }
        // Each photo cell carries its PhotoModel on the image tag and its progress bar. The file
        // is uploaded from the model's original path. The cell comes from the adapter, which keeps
        // one view per position, so cells the grid has not laid out are uploaded too.
        for (int i = 0; i < mGridView.getCount() - 1; i++) {
            View view = mContractAdapter.getView(i, null, mGridView);
            ProgressBar image = (ProgressBar) view.findViewById(R.id.upload_loading);
            ImageView imageView = (ImageView) view.findViewById(R.id.contract_item_image);
            final PhotoModel photoModel = (PhotoModel) imageView.getTag();

            // The progress bar travels with the upload so the success callback can hide it and
            // store the returned key on it.
            qiniuUpLoading(photoModel.getOriginalPath(), photoModel, image);
        }
    }

    /**
     * 上传文件
     */
    public void qiniuUpLoading(final String localFilePath, final PhotoModel photoModel, final ProgressBar image) {
        mUploadLogic.doUploadFile(localFilePath, new IQiniuUploadOneListener() {
            @Override
            public void onUploadSuccess(String key) {
                // The key stored under tag_a is what the long-press delete reads back to find this
                // photo's attachment entry.
                image.setTag(R.id.tag_a, key);
                image.setVisibility(View.GONE);

                recordUpData(key, localFilePath, photoModel);

                // 加号item不计入，全部图片上传完成后再提交
                mUploadCount++;
                // For example, 3 photos give a grid count of 4, so the submit fires on the third
                // success, whatever order the uploads finish in.
                if (mUploadCount == mGridView.getCount() - 1) {
                    upLoadImage();
                }
            }

            @Override
            public void onUploadFailed(String errorMessage) {
                // Any exception from showing the tip is swallowed, so a failed upload only shows a
                // message and never counts toward the submit.
                try {
                    if (!ZbjStringUtils.isEmpty(errorMessage)) {
                        showTip(errorMessage);
                    } else {
                        showTip(Settings.resources.getString(R.string.upload_failed));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onUpdateProgress(double percent) {

            }
        });
    }


    private void upLoadImage() {
        // The ids are parsed from the strings read out of the intent extras.
        mTaskLogic.doUploadContractLogic(JsonHelper.toJson(mAppendList), ZbjStringUtils.parseInt(mTaskId),
                ZbjStringUtils.parseInt(mWorksId), new ZbjDataCallBack<UploadContractResponse>() {

                    @Override
                    public void onComplete(int status, UploadContractResponse data, String msg) {
                        // Any status other than 0 keeps the screen open without a message here.
                        if (status == 0) {
                            finish();
                        }
                    }
                }, false);
    }

    /**
     * 根据key删除对应list中的photo数据
     */
    public void deleteAnnex(String key, PhotoModel photoModel) {

        // Without a key, the photo was never recorded as uploaded. In that case only the display
        // list is changed.
        if (!ZbjStringUtils.isEmpty(key)) {
        // Only the first attachment with a matching key is removed. The break right after remove
        // ends the for-each loop before its iterator can throw a concurrent modification error.
        for (PubTaskAttachDO attach : mAppendList) {
            if (key.equals(attach.getFilename())) {
                mAppendList.remove(attach);
                break;
            }
        }
        }
        
        // Matching is by original path and stops at the first match. photoModel must not be null,
        // since its path is read on each step.
        for (PhotoModel photo : mUploadDataList){
            if (photo.getOriginalPath() != null && photo.getOriginalPath().equals( photoModel.getOriginalPath())){
                mUploadDataList.remove(photo);
                break;
            }
        }
    }

    /** 保存上传文件中对应的key值 */

    public void recordUpData(String key, String path, PhotoModel photo) {

        // The name and size come from the local file. File.length returns 0 if the file is not
        // there.
        File file = new File(path);
        String fileName = file.getName();

        PubTaskAttachDO atta = new PubTaskAttachDO();
        atta.setOfilename(fileName);
        atta.setFilename(key);
        atta.setFilext(getExtensionName(fileName));
        atta.setFilesize(file.length());
        
        // The keys already recorded are collected first, so a repeated upload with the same key
        // does not add a second attachment entry.
        ArrayList<String > attachKeys = new ArrayList<String >(0);//先把键值保存到另外一个list中去
        for (PubTaskAttachDO attach : mAppendList){
            attachKeys.add(attach.getFilename());
        }

        if (!attachKeys.contains(key)){
            mAppendList.add(atta);
        }

        // This relies on PhotoModel equality to avoid adding the same photo twice.
        if (!mUploadDataList.contains(photo)){
            mUploadDataList.add(photo);
        }

    }

    /**
     * 获取文件的后缀名
     */
    public static String getExtensionName(String filename) {
        // For example, "contract.jpg" gives "jpg". A name with no dot, or with a dot as its last
        // character, is returned whole. Null and "" are returned as they came in.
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

        // The upload button starts the upload and submit chain, and the back arrow closes the
        // screen without submitting.
        switch (v.getId()) {
            case R.id.contract_select_ok_button: // 上传合同图片
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("offline_contract", 
                        Settings.resources.getString(R.string.upload_line_under_the_contract)));
                doUploadContract();
                break;
            case R.id.contract_back:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int count = parent.getCount();
        // Positions before the last are photo cells, and the last position is the add cell.
        if (position < count - 1) { // 浏览大图

            ImageView image = (ImageView) view.findViewById(R.id.contract_item_image);
            int selectItem = 0;
            // The tapped cell's photo is found in mUploadDataList by original path. If no photo
            // matches, the review opens at index 0.
            for (int i = 0; i < mUploadDataList.size(); i++) {
                PhotoModel photo = mUploadDataList.get(i);
                if (((PhotoModel) image.getTag()).getOriginalPath().equals(photo.getOriginalPath())) {
                    selectItem = i;
                    break;
                }
            }

            Bundle bundle = new Bundle();
            // The whole display list goes to the "photo_review" screen together with the start
            // index.
            bundle.putSerializable("photos", mUploadDataList);
            bundle.putInt("position", selectItem);
            ZbjContainer.getInstance().goBundle(this, "photo_review", bundle);

        }
        else { // 选择相片
            openPhotoSelectDialog();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
        final int count = parent.getCount();
        // Only photo cells can be deleted. A long press on the add cell is consumed and does
        // nothing.
        if (position < count - 1) { // 删除相片
            new AlertDialogView(this, Settings.resources.getString(R.string.do_you_want_to_delete_this_attachment), new AlertDialogView.AlertCallBack() {
                @Override
                public void onEnsure() {
                    ImageView image = (ImageView) view.findViewById(R.id.contract_item_image);
                    ProgressBar bar = (ProgressBar) view.findViewById(R.id.upload_loading);
                    // The key is null until this cell's upload has succeeded.
                    String key = (String) bar.getTag(R.id.tag_a);
                    deleteAnnex(key, (PhotoModel) image.getTag());
                    // The attachment and display-list entries are removed before the adapter drops
                    // the cell.
                    mContractAdapter.removeData(position);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("delete", 
                            Settings.resources.getString(R.string.delete_attachment)));
                }
            }).show();
        }
        // Returning true consumes the long press, so a normal item click does not also fire.
        return true;
    }
}
