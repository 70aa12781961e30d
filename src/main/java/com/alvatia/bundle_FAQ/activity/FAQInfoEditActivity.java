/*
 * Drives an edit screen for a user's answerer profile: avatar, nickname, title, description, price
 * and categories. On create it either starts from an empty DataBean (when the FIST_EDIT extra is
 * true) or fetches the profile and fills the widgets. Avatar changes go through a photo dialog, a
 * size check and an upload whose returned key is kept in qiniuFaceKey. Category changes arrive as
 * a FaqCategorySelectedEvent on the HermesEventBus, which is registered in onCreate and
 * unregistered in onDestroy. Saving sends an apply request on a first edit and an update request
 * otherwise, then posts a FaqPersonInfoUpdateEvent and closes the screen.
 */
package com.alvatia.bundle_FAQ.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.telnoren.app.callback.ResponseCallback;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.tianpeng.client.tina.Tina;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.FaqCategorySelectedEvent;
import com.telnoren.platform.event.FaqPersonInfoUpdateEvent;
import com.telnoren.platform.utils.EmojiFilter;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.widget.EasyLoad;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_FAQ.FaqBaseActivity;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.R2;
import com.alvatia.bundle_FAQ.mode.FAQEditInfoRequest;
import com.alvatia.bundle_FAQ.mode.FAQEditInfoResponse;
import com.alvatia.bundle_FAQ.mode.UserInfoAnswerApplyRequest;
import com.alvatia.bundle_FAQ.mode.UserInfoUpdateRequest;
import com.alvatia.bundle_FAQ.utils.QiniuUtils;
import com.alvatia.bundle_FAQ.views.InfoEditTextLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class FAQInfoEditActivity extends FaqBaseActivity {
    /**
     * Intent extra key; when its boolean is true, initData skips the fetch and savaAndUpdateData
     * sends the apply request instead of the update request.
     */
    public static final String FIST_EDIT = "fist_edit";
    @BindView(R2.id.faq_info_edit_face)
    CircleImageView faqInfoEditFace;
    @BindView(R2.id.faq_info_edit_name)
    EditText faqInfoEditName;
    @BindView(R2.id.faq_info_edit_rank)
    InfoEditTextLayout faqInfoEditRank;
    @BindView(R2.id.faq_info_edit_like)
    InfoEditTextLayout faqInfoEditLike;
    @BindView(R2.id.faq_info_edit_ask_type)
    TextView faqInfoEditAskType;
    @BindView(R2.id.faq_info_ask_price)
    EditText faqInfoAskPrice;
    @BindView(R2.id.faq_info_edit_save)
    TextView faqInfoEditSave;
    @BindView(R2.id.tool_bar_custom_title)
    TextView toolBarCustomTitle;
    EasyLoad easyLoad;
    @BindView(R2.id.tool_bar)
    Toolbar toolBar;
    PhotoSeletorDialog photoSeletorDialog;
    boolean isFirstEdit;
    @BindView(R2.id.faq_info_edit_disenable)
    TextView mFaqInfoEditDisEnable;
    /**
     * Profile being edited: either the fetched data or an empty DataBean on a first edit. Its
     * category list is replaced by onEvent, and its pic key is the avatar fallback on save.
     */
    FAQEditInfoResponse.DataBean dataBean;
    /**
     * Key returned by a successful avatar upload. When non-empty it replaces dataBean.getPicKey()
     * in both save requests.
     */
    String qiniuFaceKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqinfo_edit);
        ButterKnife.bind(this);
        toolBarCustomTitle.setText(R.string.faq_info_edit_title);
        toolBar.setTitle("");
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Registered before initData so that category events posted while this screen is open
        // reach onEvent.
        HermesEventBus.getDefault().register(this);

        initView();
        initData();
    }

    private void initView() {
        // 表情过滤
        InputFilter[] filters = new InputFilter[]{new EmojiFilter()};
        faqInfoEditName.setFilters(filters);
    }

    /**
     * Picks the data source. With the FIST_EDIT extra set, dataBean starts empty and no request is
     * made. Otherwise the profile is fetched, and the form is filled in onSuccess.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getBoolean(FIST_EDIT)) {
            isFirstEdit = true;
            dataBean = new FAQEditInfoResponse.DataBean();
        } else {
            //--获取数据
            FAQEditInfoRequest faqInfoReq = new FAQEditInfoRequest();
            // The start callback creates the EasyLoad that the end callback later closes, so end
            // relies on start having run first.
            Tina.build()
                    .startCallBack(new TinaStartCallBack() {
                        @Override
                        public void start() {
                            // 显示进度对话框
                            easyLoad = new EasyLoad(FAQInfoEditActivity.this);
                        }
                    })
                    .endCallBack(new TinaEndCallBack() {
                        @Override
                        public void end() {
                            // 关闭进度对话框
                            easyLoad.success();
                        }
                    })
                    .call(faqInfoReq)
                    .callBack(new ResponseCallback<FAQEditInfoResponse>() {
                        @Override
                        public void onSuccess(FAQEditInfoResponse response) {
                            initView(response.getData());
                        }

                        @Override
                        public void onFail(String message) {
                            // uiDisable leaves save enabled, so it is disabled again here and a
                            // failed load leaves nothing to submit.
                            uiDisable();
                            faqInfoEditSave.setEnabled(false);
                            showTip(getString(R.string.faq_info_edit_tip));
                        }
                    })
                    .request();
        }
    }

    /**
     * Stores the response as dataBean and copies each field into its widget. A user role state of
     * 1 or 3 locks everything except the price and the avatar.
     */
    private void initView(FAQEditInfoResponse.DataBean data) {
        dataBean = data;
        // 头像
        ZbjImageCache.getInstance().downloadImage(faqInfoEditFace, dataBean.getUserAvatar(), R.drawable.default_face);
        // 昵称
        faqInfoEditName.setText(dataBean.getUserNickname());
        // 头衔
        faqInfoEditRank.setText(dataBean.getAnswerTitle());
        // 我的简介
        faqInfoEditLike.setText(dataBean.getAnswerDescription());
        // 回答一个问题需要的金额
        faqInfoAskPrice.setText(dataBean.getAnswerPrice());

        // For role state 1 or 3, uiDisable locks all fields first and then the price and avatar
        // are re-enabled. The title and description get alternate hints, and the notice view is
        // shown. Any other state hides the notice.
        if (dataBean.getUserRoleState() == 1 || dataBean.getUserRoleState() == 3) {
            // 部分禁用
            uiDisable();
            faqInfoAskPrice.setEnabled(true); // 金额可写
            faqInfoEditFace.setEnabled(true); // 可以改头像
            faqInfoEditRank.setHint(getString(R.string.faq_info_edit_rank2));
            faqInfoEditLike.setHint(getString(R.string.faq_info_edit_like2));
            mFaqInfoEditDisEnable.setVisibility(View.VISIBLE);
        } else {
            mFaqInfoEditDisEnable.setVisibility(View.GONE);
        }
    }

    /**
     * Locks nickname, title, description, price, category and avatar, and greys the save text
     * while leaving save enabled. Callers then re-enable or disable whatever they need.
     */
    private void uiDisable() {
        // 昵称
        faqInfoEditName.setEnabled(false);
        // 头衔
        faqInfoEditRank.setEnable(false);
        // 我的简介
        faqInfoEditLike.setEnable(false);
        // 回答一个问题需要的金额
        faqInfoAskPrice.setEnabled(false);
        // 所属业务
        faqInfoEditAskType.setEnabled(false);
        // 保存按钮
        faqInfoEditSave.setEnabled(true);
        faqInfoEditFace.setEnabled(false);
        faqInfoEditSave.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Routes the four bound clicks by view id: category picker, cancel, save, and avatar.
     */
    @OnClick({R2.id.faq_info_edit_ask_type, R2.id.faq_info_edit_cancel, R2.id.faq_info_edit_save, R2.id.faq_info_edit_face})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.faq_info_edit_ask_type) {
            Bundle bundle = new Bundle();
            // The category list goes under "data_key" only when it is non-null, so the category
            // screen may get a bundle without it.
            if (dataBean.getIntoCategoriesList() != null) {
                bundle.putStringArrayList("data_key", (ArrayList<String>) dataBean.getIntoCategoriesList());
            }
            ZbjContainer
                    .getInstance()
                    .goBundle(FAQInfoEditActivity.this, "FAQ_category_edit", bundle);
        } else if (id == R.id.faq_info_edit_cancel) {
            finish();
        } else if (id == R.id.faq_info_edit_save) {
            savaAndUpdateData();

        } else if (id == R.id.faq_info_edit_face) {
            showSelectDialog();
        }
    }

    /**
     * The dialog is created once and reused. On Android M and later it only opens after the camera
     * permission is granted, and a cancelled check shows nothing.
     */
    private void showSelectDialog() {
        if (photoSeletorDialog == null) {
            photoSeletorDialog = new PhotoSeletorDialog(this, 1);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(Manifest.permission.CAMERA, new ZbjBaseActivity.OnPermissionCheckCallback() {

                @Override
                public void onGrant() {
                    photoSeletorDialog.show();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            photoSeletorDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        // Request 92 reads the first entry of the "photos" list in the extras. Request 91 takes
        // the path from the dialog, but only on RESULT_OK. Both paths go through checkFaceImage
        // before any upload.
        if (requestCode == 92) {
            if (returnIntent != null && returnIntent.getExtras() != null) {
                Bundle b = returnIntent.getExtras();
                List<PhotoModel> photos = (List<PhotoModel>) b.getSerializable("photos");
                String imgPath = photos.get(0).getOriginalPath();
                checkFaceImage(imgPath);
            }
        } else if (requestCode == 91) {
            if (resultCode == RESULT_OK && photoSeletorDialog != null) {
                String imgPath = photoSeletorDialog.getImgPath();
                checkFaceImage(imgPath);
            }
        }
    }

    /**
     * Decoding with inJustDecodeBounds fills outWidth and outHeight without building a bitmap.
     * Both sides must be at least 200: 300x180 is rejected because the height is under 200, while
     * 200x200 is uploaded.
     */
    private void checkFaceImage(String imgPath) {
        //检查上传的图片是否合格
        //1.检查图片宽度是否小于200*200
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        int bmpWidth = options.outWidth;
        int bmpHeight = options.outHeight;
        if (bmpWidth >= 200 && bmpHeight >= 200) {
            upLoadFaceImg(imgPath);
        } else {
            ZbjToast.show(this, getString(R.string.faq_info_edit_face_to_small));
        }
    }

    /**
     * onStart and onEnd wrap the upload in showLoading and hideLoading. On success the key is
     * stored and the local file is shown as the avatar. On failure qiniuFaceKey keeps its earlier
     * value, so the save falls back to that or to the pic key.
     */
    private void upLoadFaceImg(final String path) {
        QiniuUtils.upLoadFile(path, new QiniuUtils.UploadCallBack() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(String key) {
                qiniuFaceKey = key;
                faqInfoEditFace.setImageBitmap(getThumbnail(path));
                showTip(getString(R.string.faq_info_edit_face_tip));

            }

            @Override
            public void onFail() {
                showTip(getString(R.string.faq_info_edit_face_tip2));

            }

            @Override
            public void onEnd() {
                hideLoading();
            }
        });
    }

    /**
     * Runs on the main thread and replaces the category list used by the next save and by the next
     * opening of the category screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FaqCategorySelectedEvent event) {
        dataBean.setIntoCategoriesList(event.categoryList);
    }

    /**
     * Both branches fill the same fields from the current widgets and differ only in the request
     * type. Success posts the event, shows a tip and finishes. Failure shows the server message
     * and keeps the screen open so the user can retry.
     */
    private void savaAndUpdateData() {
        if (isFirstEdit) {
            //申请回答者接口
            UserInfoAnswerApplyRequest request = new UserInfoAnswerApplyRequest();
            // Avatar key choice: with no upload in this session qiniuFaceKey is empty, so the
            // stored pic key is sent. After an upload, its key is sent instead.
            request.setUserAvatar(TextUtils.isEmpty(qiniuFaceKey) ? dataBean.getPicKey() : qiniuFaceKey);
            request.setAnswerDescription(faqInfoEditLike.getText());
            request.setAnswerTitle(faqInfoEditRank.getText());
            request.setAnswerPrice(faqInfoAskPrice.getText().toString());
            request.setAnswerCategoryId(dataBean.getIntoCategoriesList());
            request.setUserNickname(faqInfoEditName.getText().toString());
            Tina.build()
                    .call(request)
                    .callBack(new ResponseCallback<ZbjTinaBaseResponse>() {
                        @Override
                        public void onSuccess(ZbjTinaBaseResponse response) {
                            // The event carries only the title and description, not the price,
                            // nickname or avatar.
                            FaqPersonInfoUpdateEvent event = new FaqPersonInfoUpdateEvent();
                            event.setAnswerTitle(faqInfoEditRank.getText());
                            event.setAnswerDescription(faqInfoEditLike.getText());
                            HermesEventBus
                                    .getDefault()
                                    .post(event);
                            showTip(getString(R.string.faq_info_edit_uploade_tip));
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            showTip(message);
                        }
                    })
                    .request();
        } else {
            //上传编辑的信息
            UserInfoUpdateRequest request = new UserInfoUpdateRequest();
            request.setUserAvatar(TextUtils.isEmpty(qiniuFaceKey) ? dataBean.getPicKey() : qiniuFaceKey);
            request.setAnswerDescription(faqInfoEditLike.getText());
            request.setAnswerTitle(faqInfoEditRank.getText());
            request.setAnswerPrice(faqInfoAskPrice.getText().toString());
            request.setAnswerCategoryId(dataBean.getIntoCategoriesList());
            request.setUserNickname(faqInfoEditName.getText().toString());
            Tina.build()
                    .call(request)
                    .callBack(new ResponseCallback<ZbjTinaBaseResponse>() {
                        @Override
                        public void onSuccess(ZbjTinaBaseResponse response) {
                            FaqPersonInfoUpdateEvent event = new FaqPersonInfoUpdateEvent();
                            event.setAnswerTitle(faqInfoEditRank.getText());
                            event.setAnswerDescription(faqInfoEditLike.getText());
                            HermesEventBus
                                    .getDefault()
                                    .post(event);
                            showTip(getString(R.string.faq_info_edit_uploade_tip));
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            showTip(message);
                        }
                    })
                    .request();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no further events are delivered to a
        // destroyed activity.
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
