/*
 * Runs a screen where the user sets a nickname and avatar before being sent on to the
 * "publish_dynamic" bundle. onCreate binds the views, fills the edit box and avatar from intent
 * extras, then requests a list of default avatars for the grid. Tapping the avatar opens a
 * single-photo cropping picker, and its path is kept in mNewHeader. Tapping the button checks the
 * input, then chains updateNick, updateHeader (upload) and checkFace, and ends in
 * toPublishDynamic, which refreshes user data and finishes. A loading indicator is shown when each
 * request chain starts and hidden on its success, failure or end.
 */
package com.alvatia.bundle_basic.industry;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.winfo.photoselector.PhotoSelector;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.telnoren.sdk.login.core.model.ModifyNameResponse;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.cache.ZbjDataCache;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.industry.adapter.DynamicDefaultAdapter;
import com.alvatia.bundle_basic.industry.model.DefaultHeaderRequest;
import com.alvatia.bundle_basic.industry.model.DefaultHeaderResponse;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.bundle_FAQ.utils.QiniuUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.io.File;

public class SetHeadNickActivity extends BaseActivity {
    /**
     * Keys of the intent extras read in initData; THEME_ID is also the key used to pass the theme
     * on to publish_dynamic.
     */
    public static final String THEME_ID = "themeId";
    public static final String HEAD_PHOTO = "head_photo";
    public static final String NICK_NAME = "nickname";

    @BindView(R.id.qmuiTopBar)
    QMUITopBar qmuiTopBar;

    @BindView(R.id.set_nick_edit)
    EditText mNicknameEdit;

    @BindView(R.id.gv_photos)
    GridView mPhotosGrid;

    @BindView(R.id.civ_choose_head)
    CircleImageView mChoseHead;

    @BindView(R.id.btn_publish_dynamic)
    Button mPublishBtn;

    /**
     * Holds the default avatars and the chosen grid position; on submit, a chosen item takes
     * precedence over mNewHeader.
     */
    private DynamicDefaultAdapter mDefaultHeaderAdapter;
    /**
     * Start as empty strings, but initData replaces them with whatever getStringExtra returns,
     * which is null when an extra is absent; a null oldNick makes any typed nickname count as
     * changed.
     */
    private String mOldHeader = "";
    /**
     * Local file path of the cropped photo; stays empty until onActivityResult sets it.
     */
    private String mNewHeader = "";
    private String mThemeId = "";
    private String oldNick = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_nick_head);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Must run after setContentView so the annotated fields resolve against the inflated
        // layout; every listener set below relies on those fields.
        ButterKnife.bind(this);

        qmuiTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

        qmuiTopBar.setBottomDividerAlpha(0);

        mChoseHead.setOnClickListener(mClickListener);
        mPublishBtn.setOnClickListener(mClickListener);

        // Created here rather than in setImages, so the submit listener always has an adapter to
        // ask for a chosen item, even when no default-avatar response arrives.
        mDefaultHeaderAdapter = new DynamicDefaultAdapter(this);
        initData();

        loadDefaultHeader();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            oldNick = intent.getStringExtra(NICK_NAME);
            if (!TextUtils.isEmpty(oldNick)) {
                mNicknameEdit.setText(oldNick);

                // Click logging is attached only when a nickname was passed in.
                mNicknameEdit.setOnClickListener(v -> ZbjClickManager.getInstance().insertNormalLog(new ClickElement("brandname", null)));
            }
            mOldHeader = intent.getStringExtra(HEAD_PHOTO);
            if (!TextUtils.isEmpty(mOldHeader)) {
                // Shows the existing avatar, with upload_photo as the placeholder drawable.
                ZbjImageCache.getInstance().downloadImage(mChoseHead, mOldHeader, R.drawable.upload_photo);
            }
            mThemeId = intent.getStringExtra(THEME_ID);
        }
    }

    private void loadDefaultHeader() {
        DefaultHeaderRequest request = new DefaultHeaderRequest();
        // Asynchronous request; only a successful response fills the grid, and on failure the grid
        // is left without an adapter.
        Tina.build().call(request).callBack(new TinaSingleCallBack<DefaultHeaderResponse>() {
            @Override
            public void onSuccess(DefaultHeaderResponse defaultHeaderResponse) {
                setImages(defaultHeaderResponse.data);
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    private void setImages(DefaultHeaderResponse.Images images) {
        // An absent or empty list leaves the grid without an adapter, so no default can be chosen
        // and submit uses mNewHeader.
        if (images == null || images.list == null || images.list.size() == 0) {
            return;
        }
        mPhotosGrid.setAdapter(mDefaultHeaderAdapter);
        // Tapping the chosen cell again clears the choice (-1), and tapping another cell moves it;
        // taps on 2, 2, 3 give chosen positions 2, -1, 3.
        mPhotosGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (mDefaultHeaderAdapter.getChosenPosition() == position) {
                mDefaultHeaderAdapter.setChosenState(-1);
            } else {
                mDefaultHeaderAdapter.setChosenState(position);
            }
            DefaultHeaderResponse.DefaultImage item = mDefaultHeaderAdapter.getItem(position);
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("headpicture_choose", item == null ? "" : item.image));
        });
        mDefaultHeaderAdapter.setData(images.list);
    }

    private View.OnClickListener mClickListener = v -> {
        switch (v.getId()) {
            case R.id.civ_choose_head: {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("headpicture_upload", null));
                showSelectDialog();
                break;
            }
            case R.id.btn_publish_dynamic: {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("submission", null));
                // A chosen default avatar (a URL) is used ahead of a photo picked in the gallery.
                DefaultHeaderResponse.DefaultImage chosenData = mDefaultHeaderAdapter.getChosenData();
                if (chosenData != null) {
                    checkUpdateHeadAndNick(chosenData.image);
                } else {
                    checkUpdateHeadAndNick(mNewHeader);
                }
                break;
            }
        }
    };

    /**
     * Either check may show a tip and stop here. A nickname update is needed when the text differs
     * from oldNick, and an avatar update when newHeader is non-empty and differs from mOldHeader.
     * Example: same nickname, header "a.jpg" against an old "" gives an avatar-only update; if
     * nothing changed, a tip is shown instead.
     */
    private void checkUpdateHeadAndNick(String newHeader) {
        String newNickName = mNicknameEdit.getText().toString();
        if (!isNicknameAvailable(newNickName)) {
            return;
        }

        if (!isHeaderAvailable(newHeader)) {
            return;
        }

        boolean needUpdateNick = !newNickName.equals(oldNick);
        boolean needUpdateHeader = !TextUtils.isEmpty(newHeader) && !newHeader.equals(mOldHeader);
        // When both changed, the nickname is sent first, and updateNick calls updateHeader once it
        // succeeds.
        if (needUpdateNick && needUpdateHeader) {
            // 昵称和头像都需要更新
            updateNick(true, newNickName, newHeader);
        } else if (needUpdateNick) {
            updateNick(false, newNickName, newHeader);
        } else if (needUpdateHeader) {
            updateHeader(newHeader);
        } else {
            showTip("请完善头像信息");
        }
    }

    /**
     * A cached user whose latest nickname is already set passes without any check on the typed
     * text. Otherwise the name must be non-empty and must not start with one of the listed
     * prefixes, so "t_123" or "acc_x" is refused.
     */
    private boolean isNicknameAvailable(String name) {
        // 有用户信息
        UserInfo user = UserCache.getInstance().getUser();
        if (user != null && !TextUtils.isEmpty(user.getNickNameLatest())) {
            return true;
        }

        if (TextUtils.isEmpty(name)) {
            showTip("昵称不能为空");
            return false;
        }

        if (name.startsWith("t_") || name.startsWith("m_") || name.startsWith("open_") || name.startsWith("acc_")) {
            showTip("初始昵称未修改");
            return false;
        }
        return true;
    }

    private boolean isHeaderAvailable(String newHeader) {
        UserInfo user = UserCache.getInstance().getUser();
        // With no cached user, submit stops without showing any tip.
        if (user == null) {
            return false;
        }
        // Face state "0" accepts any header, including an empty one.
        if (user != null && "0".equals(user.getFaceState())) {
            return true;
        }
        // getFaceState != 0
        String headInitKey = DataCacheConfig.FACE_INIT_KEY + "_" + user.getUserId();
        String headInit = ZbjDataCache.getInstance().getStringData(headInitKey);
        boolean isInitFace = (user != null && (headInit != null && "true".equals(headInit)));
        if (TextUtils.isEmpty(newHeader) && isInitFace) {
            showTip("初始头像未修改");
            return false;
        }
        return true;
    }

    /**
     * needUpdateHeader is captured so the success callback can go on to updateHeader, keeping the
     * loading indicator up across both steps; onHelp and onFailure show the server message and end
     * the chain.
     */
    private void updateNick(boolean needUpdateHeader, String newNickName, String newHeader) {
        showLoading();
        LoginSDKCore.getInstance().modifyBrandName(newNickName, new SimpleHelpCallBack<ModifyNameResponse>() {
            @Override
            public void onSuccess(ModifyNameResponse modifyNameResponse) {
                if (needUpdateHeader) {
                    updateHeader(newHeader);
                } else {
                    hideLoading();
                    toPublishDynamic();
                }
            }

            @Override
            public void onHelp(int code, String msg, ModifyNameResponse data) {
                showTip(msg);
                hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                showTip(msg);
                hideLoading();
            }
        });
    }

    private void updateHeader(String newHeader) {
        //判断http://路径
        if (newHeader.startsWith("http")) {
            // 本地选择默认头像，异步请求
            showLoading();
            Glide.with(this).load(newHeader).downloadOnly(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File imgFile, @Nullable Transition<? super File> transition) {
                    // The downloaded file is uploaded, and a successful upload goes on to
                    // checkFace to apply the avatar change.
                    if (imgFile.exists()) {
                        QiniuUtils.upLoadFaceFile(imgFile.getPath(), new QiniuUtils.UploadCallBack() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String url) {
                                checkFace();
                            }

                            @Override
                            public void onFail() {
                                showTip("头像上传失败！");
                            }

                            @Override
                            public void onEnd() {
                                // Posted with runOnUiThread here, while the local-path branch
                                // below hides the indicator directly.
                                runOnUiThread(() -> hideLoading());
                            }

                        });
                    } else {
                        hideLoading();
                        showTip("头像上传失败！");
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    hideLoading();
                    showTip("头像上传失败！");
                }
            });
        } else {
            // 本地照片
            showLoading();
            // A path from the cropper is uploaded as is, with no download step.
            QiniuUtils.upLoadFaceFile(newHeader, new QiniuUtils.UploadCallBack() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String url) {
                    checkFace();
                }

                @Override
                public void onFail() {
                    showTip("头像上传失败！");
                    hideLoading();
                }

                @Override
                public void onEnd() {
                    hideLoading();
                }
            });
        }
    }


    /**
     * Asks the login SDK to apply the avatar; only success continues to toPublishDynamic. onEnd
     * also hides the indicator, so it is hidden however the call ends.
     */
    final void checkFace() {
        LoginSDKCore.getInstance().modifyAvatar(new SimpleBaseCallBack<ModifyAvatarResponse>() {
            @Override
            public void onSuccess(ModifyAvatarResponse t) {
                hideLoading();
                toPublishDynamic();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                showTip("头像审核请求失败！");
            }

            @Override
            public void onEnd() {
                super.onEnd();
                hideLoading();
            }
        });

    }

    private void toPublishDynamic() {
        // Refreshes the main user's data, and its result only feeds checkHeadInit. Navigation and
        // finish() below do not wait for it.
        UserLogic userLogic = new UserLogic(null);
        userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int code, UserInfoResponse response, String msg) {
                if (code == 0 && response != null && response.getData() != null) {
                    ZbjCommonUtils.Companion.checkHeadInit(response.getData().getUserId(), response.getData().getFaceLatest());
                }
            }
        }, true);
        // The theme id is passed on only when one was given in the intent.
        if (!TextUtils.isEmpty(mThemeId)) {
            Bundle bundle = new Bundle();
            bundle.putString(THEME_ID, mThemeId);
            ZbjContainer.getInstance().goBundle(this, "publish_dynamic", bundle);
        } else {
            ZbjContainer.getInstance().goBundle(this, "publish_dynamic");
        }
        finish();
    }

    private void showSelectDialog() {
        // Single cropped photo with a camera option; request code 999 must match the check in
        // onActivityResult.
        PhotoSelector.INSTANCE.builder()
                .setShowCamera(true)
                .setMaxSelectCount(1)
                .setGridColumnCount(4)
                .setCrop(true)
                .setSingle(true)
                .start(this, 999);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is taken as a pick when the request code matches and the data has extras and a
        // crop URI.
        if (requestCode == 999) {
            if (data != null && data.getExtras() != null) {
                Uri uri = PhotoSelector.INSTANCE.getCropImageUri(data);
                if (uri != null) {
                    mNewHeader = uri.getPath();
                    ZbjImageCache.getInstance().downloadImage(mChoseHead, "file://" + mNewHeader, 0);
                }
            }
        }
    }
}
