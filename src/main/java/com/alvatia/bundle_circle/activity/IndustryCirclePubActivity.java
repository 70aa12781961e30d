/*
 * Lets the user write an industry-circle post made of text, image and service items held in a
 * recycler list, pick topic tags, and submit it. Start-up reads the identity bean and the local
 * city, then asks IndustryCirclePubProxy for tags; that proxy answers through refreshFlagsData,
 * refreshServiceInfo and pubSuccess. Pictures and services arrive through onActivityResult or the
 * event bus and are appended through IndustryCirclePubRecyclerProxy. On submit,
 * releaseTopicContent turns the list into content models, checks text length and upload state, and
 * sends the models with the tags and location. Two layout listeners share height fields so the
 * last list item can be sized to fill the scroll view.
 */
package com.alvatia.bundle_circle.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mzule.activityrouter.annotation.Router;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.CommunityRsEventModel;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_circle.listener.IndustryCirclePubListener;
import com.alvatia.bundle_circle.model.CommunityServiceModel;
import com.alvatia.bundle_circle.model.IndustryCircleContentModel;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.bundle_circle.model.IndustryCirclePubRequest;
import com.alvatia.bundle_circle.model.IndustryCircleRecyclerModel;
import com.alvatia.bundle_circle.model.IndustryCircleServiceModel;
import com.alvatia.bundle_circle.model.IndustryCircleServiceResponse;
import com.alvatia.bundle_circle.model.IndustryCircleTagReponse;
import com.alvatia.bundle_circle.proxy.IndustryCirclePubProxy;
import com.alvatia.bundle_circle.proxy.IndustryCirclePubRecyclerProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 行业圈发布
 * <p>
 * 话题: #文本内容#
 * <p>
 * 说说(必填): 对话题的描述
 * <p>
 * 内容类型( 1-说说,2-图片,3-服务)
 * <p>
 * sourceType 若为自建服务则为1,从服务库里面选择的服务为2
 */
@Router
public class IndustryCirclePubActivity extends BaseActivity implements View.OnClickListener, IndustryCirclePubListener {

    @BindView(R.id.industry_circle_release_back)
    ImageView industryCircleReleaseBack;
    @BindView(R.id.industry_circle_pub)
    TextView industryCirclePub;
    @BindView(com.telnoren.face.R.id.title_bar)
    LinearLayout titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.industry_circle_release_select_pic)
    TextView industryCircleReleaseSelectPic;
    @BindView(R.id.industry_circle_add_service)
    TextView industryCircleAddService;
    @BindView(R.id.bottom_line)
    ImageView bottomLine;
    @BindView(R.id.industry_circle_flags_layout)
    FlowLayout industryCircleFlagsLayout;
    @BindView(R.id.industry_circle_flag_title)
    TextView industryCircleFlagTitle;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    private PhotoSeletorDialog photoSeletorDialog;
    private String provinceName;
    private int provinceId;
    private String cityName;
    private int cityId;
    private IndustryCirclePubProxy proxy;
    private IndustryCirclePubRecyclerProxy recyclerProxy;
    private IndustryCircleListIdentifyBean identifyBean;
    /**
     * Reset to 1 on each submit, then overwritten by the last valid service item found in the
     * list.
     */
    private int sourceIn = 1; //默认值为1,若为服务库则为3
    /**
     * Set to 1 by imgUploadRules when a camera picture breaks a size rule. onActivityResult reads
     * it, clears it, and drops that picture.
     */
    private int flag1 = 0;
    /**
     * Passed to setResult after a successful post, so the calling screen can tell that case apart.
     */
    public static final int PUB_SUCCESS_CODE = 1117;
    /**
     * Selected tags in click order, kept in step with flagSelect by the tag click handler and sent
     * along with the post.
     */
    private List<IndustryCirclePubRequest.PublishGambitTagItem> tagIds = new ArrayList<>();
    /**
     * Selected tag names joined, each wrapped in '#', e.g. "#A##B#". It is pushed to the recycler
     * as text and stripped from text items before submit.
     */
    private String flagSelect = "";

    /**
     * These hold the latest scroll-view height plus the height and hidden-top values from the
     * previous layout pass. The last item is resized only when one of them changed.
     */
    private int nestedScrollViewHeight;
    private int oldNestedScrollViewHeight;
    private int oldHideTop;
    /**
     * Change in the recycler view's bottom edge between its last two layouts, written by the
     * listener in getRecyclerViewHeight.
     */
    private int dif;
    /**
     * Marks the scroll view's first layout pass, which skips the resize. initView sets it and the
     * listener clears it.
     */
    private boolean isFullScreenInYourEyes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initData and initView use them; the bus registration here is
        // undone in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_circle_pub);
        ButterKnife.bind(this);
        HermesEventBus.getDefault().register(this);

        initData();
        initView();
    }

    /**
     * Reads the "identity" bean from the extras. City fields stay null or 0 if local data is
     * missing or its lookup throws. Tags are requested only when a bean came with the intent.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            identifyBean = (IndustryCircleListIdentifyBean) bundle.getSerializable("identity");

            // -1 marks an absent id; only a positive id replaces the bean's industry id.
            int id = bundle.getInt("id", -1);
            if (id > 0) {
                identifyBean.setIndustryId(id);
            }
        }

        try {
            UserCity.UserCityData localData = ZbjCommonUtils.getLocalData();

            if (localData != null) {
                provinceName = localData.getProvinceName();
                provinceId = localData.getProvinceId();

                cityName = localData.getCityName();
                cityId = localData.getCityId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (proxy == null) {
            proxy = new IndustryCirclePubProxy(this, this);
        }

        if (identifyBean != null) {
            proxy.getFlagsData(identifyBean.getIndustryId());
        }
    }

    private void initView() {
        // Set before the listener is added so that its first layout pass only clears the flag.
        isFullScreenInYourEyes = true;
        industryCircleReleaseBack.setOnClickListener(this);
        industryCirclePub.setOnClickListener(this);
        industryCircleReleaseSelectPic.setOnClickListener(this);
        industryCircleAddService.setOnClickListener(this);

        recyclerProxy = new IndustryCirclePubRecyclerProxy(this, recyclerView);
        recyclerProxy.setData();
        recyclerView.setOnClickListener(this);

        //外层scroll view的高度
        nestedScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                nestedScrollViewHeight = v.getHeight();

                /*
                 * 将scroll view高度与之前布局高度做比较,并比较上方内容的高度,
                 * 首次布局之后,只有在高度发生变化时才重新设置最后一项内容的高度
                 */
                int hideTop = 0;
                // After the first pass, hideTop sums the heights of every laid-out child except
                // the last one, and the last item gets whatever space remains. Example: scroll
                // height 1000, dif 100, children above totalling 600 give the last item 300.
                if (!isFullScreenInYourEyes){
                    for (int i = 0; i < recyclerView.getLayoutManager().getItemCount() - 1; i++) {
                        hideTop += recyclerView.getLayoutManager().getChildAt(i).getHeight();
                    }
                    // Resizes only when the scroll height or the content above changed since the
                    // last pass, and only when the height is larger than dif so
                    // scrollViewBottomHeight stays positive.
                    if ((oldNestedScrollViewHeight != nestedScrollViewHeight || oldHideTop != hideTop) && nestedScrollViewHeight > dif){
                        int scrollViewBottomHeight = nestedScrollViewHeight - dif;
                        recyclerProxy.setLastContentItemHeight(scrollViewBottomHeight - hideTop);
                    }
                }else {
                    isFullScreenInYourEyes = false;
                }

                // Saved after every pass, the first included, so the next pass compares against
                // them.
                oldNestedScrollViewHeight = nestedScrollViewHeight;
                oldHideTop = hideTop;
            }
        });
        getRecyclerViewHeight();
    }

    //记录recycler view底部位置的变化量
    private void getRecyclerViewHeight() {
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Positive when the list's bottom moved down, negative when it moved up, 0 when
                // only other edges changed.
                dif = bottom - oldBottom;
            }
        });
    }

    /**
     * Adds one tag chip per response item to the flow layout, and all chips share one
     * margin-params object. Each click toggles the tag in tagIds and flagSelect, restyles the
     * chip, then pushes flagSelect to the recycler. Example: select A, then B, gives "#A##B#";
     * unselecting A then leaves "#B#".
     */
    private void initFlagsView(final List<IndustryCircleTagReponse.Identity> response) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        marginLayoutParams.setMargins(0, 10, 24, 10);

        for (int i = 0; i < response.size(); i++) {
            View viewItem = LayoutInflater.from(this).inflate(R.layout.industry_circle_flags_item, null);
            final TextView textView = (TextView) viewItem.findViewById(R.id.industry_circle_flag_tv);
            textView.setText(response.get(i).getTagName());

            // Copied into a final local so the click handler reads its own tag from response.
            final int position = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    IndustryCirclePubRequest.PublishGambitTagItem publishGambitTagItem = new IndustryCirclePubRequest.PublishGambitTagItem();
                    publishGambitTagItem.itagId = response.get(position).getId() + "";
                    publishGambitTagItem.tagName = response.get(position).getTagName();

                    // A tag counts as selected when flagSelect contains its name wrapped in '#'.
                    if (flagSelect.contains("#" + publishGambitTagItem.tagName + "#")) {
                        // Only the first entry with a matching name is removed.
                        for (int i = 0; i < tagIds.size(); i++) {
                            if (tagIds.get(i).tagName.equals(publishGambitTagItem.tagName)) {
                                tagIds.remove(i);
                                break;
                            }
                        }
                        v.setBackgroundResource(R.drawable.industry_circle_flag_item_bg);
                        ((TextView) v).setTextColor(getResources().getColor(R.color._666666));
                        flagSelect = flagSelect.replace("#" + publishGambitTagItem.tagName + "#", "");
                    } else {
                        tagIds.add(publishGambitTagItem);
                        v.setBackgroundResource(R.drawable.industry_circle_flag_item_ok_bg);
                        ((TextView) v).setTextColor(getResources().getColor(R.color._666666));
                        flagSelect += "#" + publishGambitTagItem.tagName + "#";
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select_label", null));
                    }

                    // Runs on both select and unselect, so the recycler always receives the
                    // current tag string.
                    recyclerProxy.addFlagsToAdapter(flagSelect);
                }
            });
            industryCircleFlagsLayout.addView(viewItem, marginLayoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        HermesEventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.industry_circle_release_back:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
                finish();
                break;
            case R.id.industry_circle_pub:
                // The recycler proxy is told about the publish before releaseTopicContent reads
                // its list.
                recyclerProxy.setPubEvent();
                releaseTopicContent();
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commit", null));
                break;
            case R.id.industry_circle_release_select_pic:
                // Allows at most 9 pictures, and the picker is given the remaining slots: with 3
                // added, selectPic(6).
                if (recyclerProxy.getImgCount() < 9) {
                    selectPic(9 - recyclerProxy.getImgCount());
                } else {
                    showTip(getString(R.string.img_less_than_9));
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_pic", null));
                break;
            case R.id.industry_circle_add_service:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("add_service", null));
                // Request code 102 brings the chosen service back to onActivityResult.
                ZbjContainer.getInstance().goBundle(this, "community_service", null, 102);
                break;
        }
    }

    /**
     * Builds content models from the list in order: text items with non-blank text, image items
     * with a non-blank upload key, and service items with a non-zero id. Trimmed text lengths are
     * summed. Submit stops with a tip if the list is empty, if the total is over 5000 or under 10,
     * or if images are still uploading.
     */
    private void releaseTopicContent() {
        //默认值为1,若为服务库则为3
        sourceIn = 1;

        List<IndustryCircleRecyclerModel> list = recyclerProxy.getData();

        if (list.size() == 0) {
            showTip(getString(R.string.please_enter_your_voice));
            return;
        }

        List<IndustryCircleContentModel> contentList = new ArrayList<>();
        long serviceIdIn = 0L;

        int textSize = 0;

        for (int i = 0; i < list.size(); i++) {
            IndustryCircleRecyclerModel model = list.get(i);
            if (model != null) {
                IndustryCircleContentModel contentModel;
                //文本内容
                if (model.getType() == 1) {
                    if (model.getCharacters() != null && model.getCharacters().trim().length() != 0) {
                        contentModel = new IndustryCircleContentModel();

                        // Removes the whole tag string when it appears in a text item as one
                        // substring, which also rewrites the list's own model. Tags then travel
                        // separately in tagIds.
                        if (model.getCharacters().contains(flagSelect)) {
                            model.setCharacters(model.getCharacters().replace(flagSelect, ""));
                        }

                        contentModel.setCharacters(model.getCharacters());
                        contentList.add(contentModel);

                        // Counted after the tags are removed, so they don't count toward the
                        // limits. "#A#hello" counts 5 and fails the minimum of 10.
                        textSize += model.getCharacters().trim().length();
                    }
                    //图片
                } else if (model.getType() == 2) {
                    if (model.getQiniuKey() != null && model.getQiniuKey().trim().length() != 0) {
                        contentModel = new IndustryCircleContentModel();
                        contentModel.setPicture(model.getQiniuKey());
                        contentList.add(contentModel);
                    }
                    //服务
                } else if (model.getType() == 3) {
                    if (0 != model.getServiceId() && 0 != model.getServiceId()) {
                        contentModel = new IndustryCircleContentModel();
                        contentModel.setServiceId(model.getServiceId());

                        contentList.add(contentModel);
                        // With several service items, the last one decides serviceIdIn and
                        // sourceIn.
                        serviceIdIn = model.getServiceId();

                        // A self-built service (sourceType 1) gives 1; any other source gives 3.
                        if (model.getSourceType() == 1) {
                            sourceIn = 1;
                        } else {
                            sourceIn = 3;
                        }
                    }
                }
            }
        }

        if (textSize > 5000) {
            showTip(getString(R.string.topic_content_less_than_5000));
            return;
        }

        if (textSize < 10) {
            showTip(getString(R.string.topic_content_more_than_10));
            return;
        }

        if (!recyclerProxy.isImgSuccessed()) {
            showTip(getString(R.string.is_up_loading_now));
            return;
        }

        //发表
        proxy.doGetSaveTopic(contentList, provinceName, provinceId, cityName, cityId, sourceIn, serviceIdIn, tagIds, identifyBean);
    }

    /**
     * Stored in a field because the camera result reads its image path. On API 23 and above the
     * dialog opens only once camera permission is granted, and a cancel does nothing.
     */
    private void selectPic(int count) {
        photoSeletorDialog = new PhotoSeletorDialog(this, count);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission("android.permission.CAMERA", new ZbjBaseActivity.OnPermissionCheckCallback() {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled: 91 is a camera photo, 92 is gallery photos, 102 is a
        // chosen service.
        if (resultCode == RESULT_OK) {
            IndustryCircleRecyclerModel model;
            switch (requestCode) {
                //相机
                case 91:
                    FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.annex_pic_layout, null);
                    // With no dialog it returns before super.onActivityResult is called.
                    if (photoSeletorDialog == null)
                        return;
                    String imgPath = photoSeletorDialog.getImgPath();
                    Bitmap myBitmap;
                    try {
                        myBitmap = BitmapFactory.decodeFile(imgPath);
                        imgUploadRules(imgPath, myBitmap);

                        // A broken rule has already shown its tip, so the flag is cleared and the
                        // picture is not added. A null bitmap skips every rule, so that picture is
                        // still added.
                        if (flag1 == 1) {
                            this.flag1 = 0;
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    model = new IndustryCircleRecyclerModel();

                    model.setType(2);
                    model.setPicture(imgPath);
                    recyclerProxy.addItemVal(model);
                    break;
                //多选图片
                case 92:
                    if (data != null && data.getExtras() != null) {
                        @SuppressWarnings("unchecked")
                        List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                        // The count comes from the list size, so null entries are counted even
                        // though the loop skips them.
                        recyclerProxy.setSelectPhotoCount(photos.size());

                        for (int i = 0; i < photos.size(); i++) {
                            PhotoModel photo = photos.get(i);

                            if (photo != null) {
                                model = new IndustryCircleRecyclerModel();

                                model.setType(2);
                                model.setPicture(photo.getOriginalPath());
                                recyclerProxy.addItemVal(model);
                            }
                        }
                    }
                    break;
                //添加服务
                case 102:
                    if (data != null && data.getExtras() != null) {
                        // The chosen service is copied through IndustryCircleServiceModel into a
                        // list item with sourceType 1, which releaseTopicContent turns into
                        // sourceIn 1.
                        CommunityServiceModel model1 = (CommunityServiceModel) data.getSerializableExtra("model");

                        IndustryCircleServiceModel serviceModel = new IndustryCircleServiceModel();
                        serviceModel.serviceId = model1.serviceId;
                        serviceModel.imgurl = model1.imgurl;
                        serviceModel.title = model1.title;
                        serviceModel.unit = model1.unit;
                        serviceModel.amount = model1.amount;
                        serviceModel.appAmount = model1.appAmount;

                        IndustryCircleRecyclerModel model2 = new IndustryCircleRecyclerModel();

                        model2.setServiceId(serviceModel.serviceId);
                        model2.setImgurl(serviceModel.imgurl);
                        model2.setTitle(serviceModel.title);
                        model2.setType(3);
                        model2.setSourceType(1);
                        model2.setUnit(serviceModel.unit);
                        model2.setAmount(serviceModel.amount);
                        model2.setAppAmount(serviceModel.appAmount);
                        recyclerProxy.addItemVal(model2);
                        sourceIn = 1;
                    }
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks each side is 150 to 5000 px and the file is at most 10485760 bytes (10 MiB). The
     * first rule broken shows its tip and sets flag1. Size stays 0 if the file length can't be
     * read, and a null bitmap is not checked at all. Example: 4000x100 fails the minimum.
     */
    private void imgUploadRules(String imgPath, Bitmap myBitmap) {
        if (myBitmap != null) {
            int height = myBitmap.getHeight();
            int weight = myBitmap.getWidth();
            long size = 0;
            try {
                File file = new File(imgPath);
                size = file.length();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (height < 150 || weight < 150) {
                showTip(getString(R.string.you_upload_the_picture_can_not_be_less_than));
                this.flag1 = 1;
                return;
            }

            if (height > 5000 || weight > 5000) {
                showTip(getString(R.string.you_upload_the_picture_can_not_be_more_than));
                this.flag1 = 1;
                return;
            }

            if (size > 10485760) {
                showTip(getString(R.string.you_upload_pictures_can_not_be_more_than_10mb));
                this.flag1 = 1;
            }
        }
    }

    /**
     * Type 1 events with a non-empty id request service details, which come back through
     * refreshServiceInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityRsEventModel event) {
        if (event.getType() == 1) {
            String id = event.getIdVal();

            if (!TextUtils.isEmpty(id)) {
                proxy.getServiceInfo(id);
            }
        }
    }

    @Override
    public void refreshServiceInfo(IndustryCircleServiceResponse.ServiceInfo serviceInfo) {
        IndustryCircleRecyclerModel model = new IndustryCircleRecyclerModel();

        model.setServiceId(serviceInfo.getServiceId());
        model.setImgurl(serviceInfo.getImgurl());
        model.setTitle(serviceInfo.getTitle());
        model.setType(3);
        model.setUnit(serviceInfo.getUnit());
        model.setSourceType(2);

        model.setAmount(serviceInfo.getAppAmount());
        recyclerProxy.addItemVal(model);
        sourceIn = 3;
    }

    @Override
    public void pubSuccess() {
        setResult(PUB_SUCCESS_CODE);
        finish();
    }

    @Override
    public void refreshFlagsData(final List<IndustryCircleTagReponse.Identity> response) {
        if (response != null && response.size() > 0) {
            industryCircleFlagTitle.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
            initFlagsView(response);
        } else {
            bottomLine.setVisibility(View.GONE);
            industryCircleFlagTitle.setVisibility(View.GONE);
        }
    }
}
