/*
 * Lets the user compose and publish a community topic post made of ordered items held by a
 * ReleaseRecyclerProxy: type 1 text, type 2 picture, type 3 service, type 4 shop. onCreate
 * registers on the Hermes event bus and runs initView. initView runs initData, which loads the
 * cached city and fetches identity tags into a flow layout. Items come from the add-content
 * button, the photo selector and service picker results in onActivityResult, and bus events
 * carrying a service or shop id. releaseTopicContent turns the items into content models, checks
 * the topic and text length, sends the save request, posts a PubEvent and finishes.
 */
package com.alvatia.bundle_community;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSeletorDialog;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.CommunityRsEventModel;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.rms_bundle.logic.QiniuUploadLogic;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_community.bean.IdentityInfo;
import com.alvatia.bundle_community.bean.IdentityResponse;
import com.alvatia.bundle_community.evnet.PubEvent;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityContentModel;
import com.alvatia.bundle_community.model.CommunityReleaseRequest;
import com.alvatia.bundle_community.model.CommunityReleaseResponse;
import com.alvatia.bundle_community.model.CommunityRlRecyModel;
import com.alvatia.bundle_community.model.CommunityServiceModel;
import com.alvatia.bundle_community.model.CommunityShopRequest;
import com.alvatia.bundle_community.model.CommunityShopServiceResponse;
import com.alvatia.bundle_circle.model.ExtraFile;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_community.view.ReleaseRecyclerProxy;
import com.alvatia.bundle_community.widget.MyTextView;
import com.alvatia.net.ZbjDataCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CommunityReleaseActivity extends ZbjBaseActivity implements View.OnClickListener {
    private ImageView backView;
    /**
     * mExtraFiles is handed to the ReleaseRecyclerProxy when the proxy is built in onCreate.
     */
    protected ArrayList<PhotoModel> previewDataList = new ArrayList<>();
    protected List<ExtraFile> mExtraFiles = new ArrayList<> ();
    protected QiniuUploadLogic uploadLogic;
    private PhotoSeletorDialog photoSeletorDialog;
    private TextView addContView;
    private TextView picSelect;
    private TextView selectView;
    private TextView serBtn;
    private TextView releaseView;
    private TextView locationView;
    /**
     * Built in onCreate with 12dp top and bottom margins converted to pixels.
     */
    private LinearLayout.LayoutParams annexParams;
    private String cityName;
    /**
     * -1 means no topic chosen yet; releaseTopicContent refuses to publish while it is negative,
     * and only the result for request code 101 sets it.
     */
    private int identityId = -1;
    private String provinceName;
    private int provinceId;
    private int cityId;
    /**
     * serviceId and shopId are 0 when no service or shop item is attached; releaseTopicContent
     * resets both and takes them from the last matching item in the list.
     */
    private long serviceId = 0;
    private long shopId = 0;
    /**
     * Source sent with the post: 1 when the last service came from the service picker, 3 when it
     * came from a bus event or when a shop is attached.
     */
    private int sourceIn = 1;
    private CommunityLogic logic;
    private FlowLayout flowLayout;
    private TextView noNoticeView;
    /**
     * The identity chip clicked last; the update callback reads it again to cache the new identity
     * on the user.
     */
    private IdentityInfo tempInfo;
    private int guideSign = 1;

    /**
     * Every identity chip added to the flow layout, in creation order; the chip click handler
     * walks this list to restyle all chips.
     */
    private List<MyTextView> listView = new ArrayList<MyTextView>();
    private ReleaseRecyclerProxy releaseRecyclerProxy;
    private RecyclerView recyclerView;
    private RelativeLayout noticeLayout;
    private CommunityIdentityCircleActivity listPageActivity;
    private ViewStub viewStub;

    /**
     * Cache key whose value "yes" keeps the notice bar hidden on later launches.
     */
    private static final String IDENTITYSIGN = "identiy_sign";
    /**
     * Cache key for the one-time guide overlay; the overlay shows only while the stored value is
     * exactly "no".
     */
    private static final String RELEASEGUIDE = "release_guide";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_release);
        // applyDimension multiplies dp by the screen density, so 12dp is 24px on a density-2.0
        // screen.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        annexParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        annexParams.topMargin = px;
        annexParams.bottomMargin = px;
        // receiveData uses logic and releaseRecyclerProxy, and both are set before onCreate
        // returns: logic inside initView, the proxy just below.
        HermesEventBus.getDefault().register(this);
        initView();
        guideSign = 1;
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Built only after initView, so nothing may add items to the proxy before this line.
        releaseRecyclerProxy = new ReleaseRecyclerProxy(this, recyclerView, mExtraFiles);
        releaseRecyclerProxy.setData();
    }

    /**
     * Fills the province and city fields and starts the identity request; it must run before
     * initView reads cityName.
     */
    private void initData() {
        try {
            // If this throws or returns null, the names stay null and the ids stay 0, and those
            // values go into the release request unchanged.
            UserCity.UserCityData userCityData = ZbjCommonUtils.getLocalData();
            if (userCityData != null) {
                provinceName = userCityData.getProvinceName();
                provinceId = userCityData.getProvinceId();
                cityName = userCityData.getCityName();
                cityId = userCityData.getCityId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The shared network helper for identity tags, identity updates, shop lookups and saving
        // the topic.
        logic = new CommunityLogic(this);
        selectIdentity();
    }

    private void selectIdentity() {
        // Builds one bordered MyTextView chip per identity returned by the server; nothing is
        // shown when the code is non-zero or the data is missing.
        logic.doGetSelectTopic(2,new ZbjDataCallBack<IdentityResponse>() {
            @Override
            public void onComplete(int code, IdentityResponse result, String msg) {
                if (code == 0 && result != null) {
                    List<IdentityInfo> datas = result.getData();
                    if (datas != null) {
                        // One params object is shared by every chip: no left or top margin, and
                        // 8dp right and bottom margins that space the chips in the flow layout.
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        int leftRightPadding = DensityUtils.dpToPx(CommunityReleaseActivity.this, 10);
                        int topBottomPadding = DensityUtils.dpToPx(CommunityReleaseActivity.this, 5);
                        int topBottomMar = DensityUtils.dpToPx(CommunityReleaseActivity.this, 8);
                        params.leftMargin = 0;
                        params.topMargin = 0;
                        params.rightMargin = topBottomMar;
                        params.bottomMargin = topBottomMar;
                        int length = datas.size();
                        for (int i = 0; i < length; i ++) {
                            IdentityInfo identityInfo = datas.get(i);
                            // The chip's starting border color is stored on its IdentityInfo, so
                            // the click handler can restore it when another chip is chosen.
                            identityInfo.setSign(1);
                            final MyTextView textView = new MyTextView(CommunityReleaseActivity.this);
                            textView.setBorderAndColor(0, getResources().getColor(R.color._848484));
                            textView.isStroke(true);
                            textView.setTextColor(getResources().getColor(R.color._848484));
                            identityInfo.setColorVal(getResources().getColor(R.color._848484));
                            textView.setTextSize(12);
                            textView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                            textView.setLayoutParams(params);
                            textView.setText(identityInfo.getIdentityName());
                            // The tag carries the IdentityInfo, which the click handler uses to
                            // compare chips and to read the identity id.
                            textView.setTag(identityInfo);
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // On a name match the clicked view itself is restyled
                                    // (unstroked, light border) and stored as tempInfo; every
                                    // other chip goes back to a stroked border in its stored
                                    // color.
                                    for (int i = 0; i < listView.size(); i++) {
                                        IdentityInfo tag = (IdentityInfo) v.getTag();
                                        IdentityInfo info = (IdentityInfo) listView.get(i).getTag();
                                        // Names are compared after trimming, so "Designer " and
                                        // "Designer" count as the same chip.
                                        if (tag.getIdentityName().trim().equals(info.getIdentityName().trim())){
                                            ((MyTextView) v).isStroke(false);
                                            ((MyTextView) v).setTextColor(getResources().getColor(R.color._848484));
                                            ((MyTextView) v).setBorderAndColor(0, getResources().getColor(R.color._dddddd));
                                            tempInfo = tag;
                                        } else {
                                            listView.get(i).isStroke(true);
                                            listView.get(i).setBorderAndColor(0, info.getColorVal());
                                            listView.get(i).setTextColor(getResources().getColor(R.color._848484));
                                        }
                                    }
                                    // old is the identity currently cached on the user and
                                    // identityId is the chosen one; if a read throws, the
                                    // assignments after it are skipped and those values stay 0.
                                    long identityId = 0;
                                    long old = 0;
                                    try {
                                        old = UserCache.getInstance().getUser().getIdentityId();
                                        identityId = Long.parseLong(tempInfo.getIdentityId());
                                    } catch(Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Sends the identity change; only on code 0 with a body does
                                    // the cached user take the new id and name.
                                    logic.doGetUpdateIdentity(identityId, old, new ZbjDataCallBack<JavaBaseResponse>() {
                                        @Override
                                        public void onComplete(int code, JavaBaseResponse result, String msg) {
                                            if (code == 0 && result != null) {
                                                try {
                                                    UserCache.getInstance().getUser().setIdentityId(Long.parseLong(tempInfo.getIdentityId()));
                                                    UserCache.getInstance().getUser().setIdentityName(tempInfo.getIdentityName());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }, false);
                                }
                            });
                            // The chip is recorded before it is shown, so the click handler of any
                            // chip can see all chips created so far.
                            listView.add(textView);
                            flowLayout.addView(textView, params);
                        }
                    }
                }
            }
        }, false);
    }

    /**
     * Binds the views and click listeners, decides whether the notice bar and the guide overlay
     * show, and labels the location from the cached city.
     */
    private void initView() {
        listPageActivity = new CommunityIdentityCircleActivity();
        noticeLayout = (RelativeLayout) findViewById(R.id.release_notice_layout);
        viewStub = (ViewStub) findViewById(R.id.commu_release_stub);
        locationView = (TextView) findViewById(R.id.community_location_view);
        releaseView = (TextView) findViewById(R.id.comu_realse);
        selectView = (TextView) findViewById(R.id.commu_release_select);
        serBtn = (TextView) findViewById(R.id.community_service);
        picSelect = (TextView) findViewById(R.id.commu_release_select_pic);
        addContView = (TextView) findViewById(R.id.commu_release_add_content);
        backView = (ImageView)findViewById(R.id.commu_release_back);
        final ZbjDataCache cacheStore = ZbjDataCache.getInstance();
        final String str = cacheStore.getStringData(IDENTITYSIGN);
        flowLayout = (FlowLayout) findViewById(R.id.release_flowLayout);
        noNoticeView = (TextView) findViewById(R.id.release_no_notice);
        noNoticeView.setOnClickListener(this);
        // The notice bar stays visible unless the user dismissed it before, which stores "yes"
        // under IDENTITYSIGN in onClick.
        if ("yes".equals(str))
            noticeLayout.setVisibility(View.GONE);
        // Must come before the city check below, because initData is what fills cityName.
        initData();
        // A null or empty city falls back to the whole-country label.
        if (cityName != null && !"".equals(cityName))
            locationView.setText(cityName);
        else
            locationView.setText(getString(R.string.whole_country));
        serBtn.setOnClickListener(this);
        selectView.setOnClickListener(this);
        backView.setOnClickListener(this);
        picSelect.setOnClickListener(this);
        addContView.setOnClickListener(this);
        releaseView.setOnClickListener(this);
        locationView.setOnClickListener(this);
        if ("no".equals(cacheStore.get(RELEASEGUIDE))) {
            // The guide is inflated without a parent and added on top of the activity's content
            // root.
            final View gudiView = LayoutInflater.from(this).inflate(R.layout.layout_release_guide, null);
            // Being clickable, the overlay takes touches so the form under it cannot be used until
            // the guide is dismissed.
            gudiView.setClickable(true);
            gudiView.setVisibility(View.VISIBLE);
            ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).addView(gudiView);
            ImageView gImg = (ImageView) gudiView.findViewById(R.id.ry_gd_img);
            gImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gudiView.setVisibility(View.GONE);
                    // Storing "yes" means the "no" check above fails on later launches, so the
                    // guide does not show again.
                    cacheStore.put(RELEASEGUIDE, "yes");
                }
            });
        }
    }

    /**
     * Delivered on the main thread. Type 1 carries a service id and type 2 a shop id; either one
     * is looked up and added to the post as a card.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void receiveData(CommunityRsEventModel model) {
        if (model.getType() == 1) {
            String idVal = model.getIdVal();
            // A null or blank id is ignored; a non-numeric id makes Integer.parseInt throw
            // NumberFormatException.
            if (idVal == null || idVal.trim().length() == 0) return;
            CommunityShopRequest request = new CommunityShopRequest();
            request.setServiceId(Integer.parseInt(idVal));
            logic.getShopInfo(request, new ZbjDataCallBack<CommunityShopServiceResponse>() {
                @Override
                public void onComplete(int code, CommunityShopServiceResponse result, String msg) {
                    // Only the body is checked, not the result code; a response without the
                    // expected service part adds nothing.
                    if (result != null && result.data != null) {
                        if (result.data.service != null) {
                            CommunityShopServiceResponse.ServiceInfo service = result.data.service;
                            CommunityRlRecyModel recyModel = new CommunityRlRecyModel();
                            recyModel.setServiceId(service.serviceId);
                            recyModel.setImgurl(service.imgurl);
                            recyModel.setTitle(service.title);
                            // Type 3 marks a service card; sourceType 2 tells releaseTopicContent
                            // it came from an event, so the post source becomes 3. The amount
                            // field is filled from appAmount.
                            recyModel.setType(3);
                            recyModel.setUnit(service.unit);
                            recyModel.setSourceType(2);
                            recyModel.setAmount(service.appAmount);
                            releaseRecyclerProxy.addItemVal(recyModel);
                            // Only provisional: releaseTopicContent resets sourceIn and recomputes
                            // it from the items.
                            sourceIn = 3;
                        }
                    }
                }
            }, true);
        } else if (model.getType() == 2) {
            String idVal = model.getIdVal();
            if (idVal == null || idVal.trim().length() == 0) return;
            CommunityShopRequest request = new CommunityShopRequest();
            request.setShopId(Integer.parseInt(idVal));
            logic.getShopInfo(request, new ZbjDataCallBack<CommunityShopServiceResponse>() {
                @Override
                public void onComplete(int code, CommunityShopServiceResponse result, String msg) {
                    if (result != null && result.data != null) {
                        if (result.data.shop != null) {
                            CommunityShopServiceResponse.ShopInfo shopInfo = result.data.shop;
                            CommunityRlRecyModel recyModel = new CommunityRlRecyModel();
                            recyModel.setShopId(shopInfo.shopId);
                            recyModel.setImgurl(shopInfo.face);
                            recyModel.setTitle(shopInfo.brandName);
                            recyModel.setComratio(shopInfo.comratio);
                            recyModel.setThreemonthMoeny(shopInfo.latest_90_day_amount);
                            // Type 4 marks a shop card; the shop's city name fills the address and
                            // its service area fills the strong field.
                            recyModel.setType(4);
                            recyModel.setSourceType(2);
                            recyModel.setAddress(shopInfo.cityName);
                            recyModel.setStrong(shopInfo.serviceArea);
                            releaseRecyclerProxy.addItemVal(recyModel);
                            sourceIn = 3;
                        }
                    }
                }
            }, true);
        }
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.comu_realse) {
            releaseTopicContent();
        } else if (id == R.id.release_no_notice) {
            noticeLayout.setVisibility(View.GONE);
            ZbjDataCache.getInstance().saveStringData(IDENTITYSIGN, "yes");
        } else if (id == R.id.commu_release_select_pic) {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("add_pic", null));
            photoSeletorDialog = new PhotoSeletorDialog(this, 6);// 调用图片选择器dialog
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                // From Android M on, the selector opens only after the camera permission is
                // granted; onCancel does nothing, so a denial just leaves the dialog closed.
                checkPermission(Manifest.permission.CAMERA, new OnPermissionCheckCallback() {
                    public void onGrant() {
                        photoSeletorDialog.show();
                    }

                    public void onCancel() {
                    }
                });
            } else{
                photoSeletorDialog.show();
            }
            // Logged as soon as the dialog is requested, whether or not the permission is granted.
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("photo", getString(R.string.photograph)));
        } else if (id == R.id.commu_release_back) {
            finish();
        } else if (id == R.id.commu_release_select) {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("select_topic", null));
            ZbjContainer.getInstance().goBundle(this, "community_select_topic", null, 101);
        } else if (id == R.id.community_service) {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("show_service", null));
            ZbjContainer.getInstance().goBundle(this, "community_service", null, 102);
        } else if (id == R.id.community_location_view) {
            // Opened without a request code, so this screen receives no result from the location
            // page.
            ZbjContainer.getInstance().goBundle(this, "community_location", null);
        } else if (id == R.id.commu_release_add_content) {
            // Adds an empty text item for the user to type into; empty text items are skipped at
            // publish time.
            CommunityRlRecyModel recyModel = new CommunityRlRecyModel();
            recyModel.setType(1);
            releaseRecyclerProxy.addItemVal(recyModel);
        }
    }

    /**
     * Turns the proxy items into CommunityContentModel entries in list order, then validates and
     * sends the post.
     */
    private void releaseTopicContent() {
        // Reset first so that serviceId, shopId and sourceIn reflect only the items present now,
        // with the last service or shop item winning.
        serviceId = 0;
        shopId = 0;
        sourceIn = 1;
        List<CommunityRlRecyModel> datas = releaseRecyclerProxy.getData();
        // An empty item list stops here before any click log or request.
        if (datas.size() <= 0) {
            showTip(getString(R.string.community_rl_tp_ryl_ct));
            return;
        }
        List<CommunityContentModel> contentModels = new ArrayList<CommunityContentModel>();
        // Counts trimmed characters of text items only; pictures, services and shops add nothing.
        // For example " hello " and "world!" give 5 + 6 = 11.
        int noEmptyLen = 0;
        for (int i = 0; i < datas.size(); i++) {
            CommunityRlRecyModel recyModel = datas.get(i);
            if (recyModel != null) {
                if (recyModel.getType() == 1) {
                    // Blank or whitespace-only text items are left out of the post.
                    if (recyModel.getCharacters() != null && recyModel.getCharacters().trim().length() != 0) {
                        CommunityContentModel contentModel = new CommunityContentModel();
                        contentModel.setCharacters(recyModel.getCharacters());
                        contentModels.add(contentModel);
                        noEmptyLen += recyModel.getCharacters().trim().length();
                    }
                } else if (recyModel.getType()  == 2) {
                    // A picture is sent only once its qiniu key is set; an item holding just a
                    // local path is skipped.
                    if (recyModel.getQiniuKey() != null && recyModel.getQiniuKey().trim().length() != 0) {
                        CommunityContentModel contentModel = new CommunityContentModel();
                        contentModel.setPicture(recyModel.getQiniuKey());
                        contentModels.add(contentModel);
                    }
                } else if (recyModel.getType() == 3) {
                    if (0 != recyModel.getServiceId() && 0 != recyModel.getServiceId()) {
                        CommunityContentModel contentModel = new CommunityContentModel();
                        contentModel.setServiceId(recyModel.getServiceId());
                        contentModels.add(contentModel);
                        serviceId = recyModel.getServiceId();
                        // A service from the picker (sourceType 1) gives source 1, any other gives
                        // 3. Since a later item overwrites it, a picker service followed by a shop
                        // ends with source 3.
                        if (recyModel.getSourceType() == 1) {
                            sourceIn = 1;
                        } else {
                            sourceIn = 3;
                        }
                    }
                } else if (recyModel.getType() == 4) {
                    if (0 != recyModel.getShopId() && 0 != recyModel.getShopId()) {
                        CommunityContentModel contentModel = new CommunityContentModel();
                        contentModel.setShopId(recyModel.getShopId());
                        contentModels.add(contentModel);
                        shopId = recyModel.getShopId();
                        sourceIn = 3;
                    }
                }
            }
        }
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("publish", getString(R.string.release_click_name)));
        // Checked in this order: topic chosen, then at most 1000 characters, then at least 10. A
        // post of 9 text characters with pictures is still refused.
        if (identityId < 0) {
            showTip(getString(R.string.please_select_topic));
        } else if (noEmptyLen > 1000) {
            showTip(getString(R.string.release_content_more));
        } else if (noEmptyLen < 10) {
            showTip(getString(R.string.release_content_less));
        } else {
            CommunityReleaseRequest request = new CommunityReleaseRequest();
            // Location fields are sent as initData left them, including null names and 0 codes
            // when no city was cached.
            request.content = contentModels;
            request.city = cityName;
            request.code = cityId;
            request.province = provinceName;
            request.provincecode = provinceId;
            request.identityId = identityId;
            request.source = sourceIn;
            request.serviceId = serviceId;
            request.shopId = shopId;
            request.gambitType = 1;
            logic.doGetSaveTopic(request, new ZbjDataCallBack<CommunityReleaseResponse>() {
                @Override
                public void onComplete(int code, CommunityReleaseResponse result, String msg) {
                    // Only a success notifies listeners with PubEvent and closes the screen; a
                    // failure leaves the form as it was.
                    if (code == 0 && result != null) {
                        HermesEventBus.getDefault().post(new PubEvent());
                        finish();
                    }
                }
            }, true);
        }
    }

    /**
     * Set to 1 by imgUploadRules when a picture is rejected; onActivityResult reads it, then sets
     * it back to 0.
     */
    private int flag = 0;

    /**
     * Rejects a decoded picture whose side is under 150px or over 5000px, or whose file is over 10
     * MiB, showing a toast and setting flag. A null bitmap skips every check.
     */
    private void imgUploadRules(String imgPath, Bitmap bm) {
        if (bm != null) {
            int picHeight = bm.getHeight();
            int picWidth = bm.getWidth();
            long saveSize = 0;
            try {
                // File.length returns 0 for a missing file, so an unreadable path passes the size
                // check.
                saveSize = new File(imgPath).length();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example a 120x800 image fails here because its width is under 150.
            if (picHeight < 150 || picWidth < 150) {
                Toast.makeText(CommunityReleaseActivity.this, getString(R.string.you_upload_the_picture_can_not_be_less_than), Toast.LENGTH_SHORT).show();
                flag = 1;
            } else if (picHeight > 5000 || picWidth >5000){
                Toast.makeText(CommunityReleaseActivity.this, getString(R.string.you_upload_the_picture_can_not_be_more_than), Toast.LENGTH_SHORT).show();
                flag = 1;
            } else if (saveSize > (10 * 1024 * 1024)){
                Toast.makeText(this, getString(R.string.you_upload_pictures_can_not_be_more_than_10mb), Toast.LENGTH_SHORT).show();
                flag = 1;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Single picture whose path comes from the photo selector dialog; it is checked by
                // imgUploadRules before a type 2 item is added.
                case 91:
                    FrameLayout annexPicView = (FrameLayout) LayoutInflater.from(CommunityReleaseActivity.this)
                            .inflate(R.layout.annex_picture, null);
                    ImageView exclamation = (ImageView) annexPicView.findViewById(R.id.annex_checkbox);
                    ImageView deleteSign = (ImageView) annexPicView.findViewById(R.id.annex_delete_sign);
                    if (photoSeletorDialog != null) {
                        String imgPath = photoSeletorDialog.getImgPath();
                        try {
                            Bitmap bm = BitmapFactory.decodeFile(imgPath);
                            imgUploadRules(imgPath, bm);
                            // On rejection the flag is cleared for the next picture and the method
                            // returns without adding an item or calling super.
                            if (flag == 1) {
                                flag = 0;
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Also reached when decoding throws, because the catch only prints the
                        // exception.
                        CommunityRlRecyModel recyModel = new CommunityRlRecyModel();
                        recyModel.setType(2);
                        recyModel.setPicture(imgPath);
                        releaseRecyclerProxy.addItemVal(recyModel);
                    } else {
                        // No dialog means no path to read; this return also skips the super call.
                        return;
                    }
                    break;
                case 92:
                    if (null != intent && intent.getExtras() != null) {
                        // A list of PhotoModel entries under the "photos" extra; each non-null
                        // entry becomes a picture item from its original path, without the size
                        // checks used for case 91.
                        List<PhotoModel> photoList = (List<PhotoModel>) intent.getExtras().getSerializable("photos");
                        for (int i = 0; i < photoList.size(); i++) {
                            PhotoModel photoModel = photoList.get(i);
                            if (photoModel != null) {
                                CommunityRlRecyModel recyModel = new CommunityRlRecyModel();
                                recyModel.setType(2);
                                recyModel.setPicture(photoModel.getOriginalPath());
                                releaseRecyclerProxy.addItemVal(recyModel);
                            }
                        }
                    }
                    break;
                // Topic chosen in the select-topic bundle: the label shows it as "#name#" in
                // orange, for example "#Designer#", and identityId takes its parsed id.
                case 101:
                    if (null != intent && intent.getExtras() != null) {
                        IdentityInfo identy = (IdentityInfo) intent.getSerializableExtra("identy");
                        selectView.setText("#" + identy.getIdentityName() + "#");
                        selectView.setTextColor(getResources().getColor(R.color.orange));
                        identityId = Integer.parseInt(identy.getIdentityId());
                    }
                    break;
                // Service chosen in the service bundle becomes a type 3 card with sourceType 1,
                // which makes the post source 1 unless a later item changes it.
                case 102:
                    if (null != intent && intent.getExtras() != null) {
                        CommunityServiceModel model = (CommunityServiceModel) intent.getSerializableExtra("model");
                        CommunityRlRecyModel recyModel = new CommunityRlRecyModel();
                        recyModel.setServiceId(model.serviceId);
                        recyModel.setImgurl(model.imgurl);
                        recyModel.setTitle(model.title);
                        recyModel.setType(3);
                        recyModel.setSourceType(1);
                        recyModel.setUnit(model.unit);
                        recyModel.setAmount(model.amount);
                        recyModel.setAppAmount(model.appAmount);
                        releaseRecyclerProxy.addItemVal(recyModel);
                        sourceIn = 1;
                    }
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus stops holding and calling this destroyed
        // activity.
        HermesEventBus.getDefault().unregister(this);
    }
}
