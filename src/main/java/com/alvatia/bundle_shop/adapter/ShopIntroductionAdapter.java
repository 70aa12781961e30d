/*
 * Builds a shop introduction page as a list of six fixed sections: video, self-introduction text,
 * areas of expertise with a map and address, team, license images and service promises. Each
 * position maps to one section, and getView builds that section from the single response object
 * passed to the constructor. When a section's data is absent, an empty layout is shown instead.
 * The license section fills picUrl, which the image load callbacks trim and the image click
 * listener reads. The map section keeps mapView, mBaiduMap and point across renders, so
 * cleanMapView should be called when the host is torn down.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_shop.model.ShopVideo;
import com.alvatia.bundle_shop.model.UserCategory;
import com.alvatia.bundle_shop.model.shop.LicenseImage;
import com.alvatia.bundle_shop.model.shop.Security;
import com.alvatia.bundle_shop.model.shop.ShopInductionResponse;
import com.alvatia.bundle_shop.model.shop.ShopTeamDescript;
import com.alvatia.bundle_shop.view.ShopDetailGridview;
import com.alvatia.bundle_shop.view.VideoUiView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺简介
 *
 */
public class ShopIntroductionAdapter extends BaseAdapter {

    private final static String TAG = ShopIntroductionAdapter.class
            .getSimpleName();

    /**
     * Views of the areas layout: the expertise grid, the location header and divider, the map
     * container, the address row with its distance, and the taxi row.
     */
    static class AreasViewHolder {
        ShopDetailGridview shopDetailGridview;
        View mShopLine;
        LinearLayout mShopLocationLayout;
        TextView mShopLocationTile;
        FrameLayout mMapViewBackLayout;
        LinearLayout mPlaceLayout;
        RelativeLayout mPlaceInfoLayout;
        TextView mPlaceName;
        TextView mPlaceDistance;
        LinearLayout mPlaceDiLayout;
    }

    /**
     * Two license thumbnails and their parent rows; a parent row is made visible only when its
     * image finishes loading.
     */
    static class LicenseViewHolder {
        LinearLayout mLicenseOneParent;
        LinearLayout mLicenseTwoParent;
        ImageView mLicenseOne;
        ImageView mLicenseTwo;
    }

    /**
     * Deposit text plus five row and text pairs, one per promise; each row is shown or hidden by
     * its own title field.
     */
    static class PromiseViewHolder {
        TextView mServicePromisePriceText;
        //创造承诺 完成承诺 维护承诺 口碑承诺 优惠券承诺;
        RelativeLayout mShopDetailPromiseCreate;
        TextView mShopDetailPromiseCreateText;
        RelativeLayout mShopDetailPromiseFinish;
        TextView mShopDetailPromiseFinishText;
        RelativeLayout mShopDetailPromiseMaintain;
        TextView mShopDetailPromiseMaintainText;
        RelativeLayout mShopDetailPromiseCode;
        TextView mShopDetailPromiseCodeText;
        RelativeLayout mShopDetailPromisePromotion;
        TextView mShopDetailPromisePromotionText;

    }

    /**
     * Holds the custom video view that is configured from the response's video.
     */
    static class VideoViewHolder {
        VideoUiView mVideoImageView;

    }

    /**
     * Holds the text view for the shop's self-introduction.
     */
    static class SelfViewHolder {
        TextView mShopSelfInfoView;
    }

    /**
     * Holds the grid that lists team members.
     */
    static class DesignersViewHolder {
        GridView designerListView;
    }

    private Context mContext;

    private LayoutInflater mInflater;
    /**
     * TYPE_COUNT is both the item count and the view type count, and getItemViewType returns the
     * position, so positions 0 to 5 map one to one onto the constants below; adding a section
     * needs a new constant and a larger count.
     */
    private static int TYPE_COUNT = 6;
    private static int TYPE_VIDEO = 0;
    private static int TYPE_PHOTO = 1;
    // 擅长领域和店铺地址
    private static int TYPE_AREAS = 2;
    // 团队简介
    private static int TYPE_DESIGNERS = 3;
    // 店铺证件
    private static int TYPE_LICENSE = 4;
    // 店铺服务承诺
    private static int TYPE_PROMISE = 5;

    /**
     * The single response that every section reads; getItem returns it for any position.
     */
    private ShopInductionResponse.ShopInductionResponseData mShopDetailResponse;
    /**
     * Written at the start of each getView and read only within that call.
     */
    private int mCurrentType;
    private String mShopName;
    private String mServerId;

    /**
     * Reads the device position once through requestLocation, so the taxi link uses the location
     * at construction time, not at click time.
     */
    public ShopIntroductionAdapter(Context context,
                                   ShopInductionResponse.ShopInductionResponseData detailResponse,
                                   String shopName, String serverId) {
        mContext = context;
        // 得到一个LayoutInfalter对象用来导入布局
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mShopDetailResponse = detailResponse;
        this.mShopName = shopName;
        this.mServerId = serverId;
        requestLocation();
    }

    @Override
    public int getItemViewType(int position) {
        // Valid only because positions run from 0 to TYPE_COUNT - 1, which matches
        // getViewTypeCount.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getCount() {
        return TYPE_COUNT;
    }

    @Override
    public Object getItem(int position) {
        return mShopDetailResponse;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        mCurrentType = getItemViewType(position);

        ViewGroup contentView = null;
        View titleView = null;
        /**
         * 菜单项没有重用的convertView，调用LayoutInflater.inflater加载布局并实例化
         */
        contentView = (ViewGroup) convertView;
        // A new container is inflated on every call and the convertView assignment above is
        // overwritten, so no row is recycled and each section, including the map, is rebuilt
        // whenever the list asks for it.
        contentView = (ViewGroup) mInflater.inflate(
                R.layout.view_shop_index_contain, null);
        // Picks the section builder by position, e.g. position 2 goes to initAreas, the only
        // builder that inflates against the parent so the list's layout params apply.
        if (mCurrentType == TYPE_VIDEO) {
            titleView = initVideo();
            contentView.addView(titleView);
        } else if (mCurrentType == TYPE_PHOTO) {
            titleView = initPhoto();
            contentView.addView(titleView);
        } else if (mCurrentType == TYPE_AREAS) {
            titleView = initAreas(parent);
            contentView.addView(titleView);
        } else if (mCurrentType == TYPE_DESIGNERS) {
            titleView = initDesigners();
            contentView.addView(titleView);
        } else if (mCurrentType == TYPE_LICENSE) {
            titleView = initLicense();
            contentView.addView(titleView);
        } else if (mCurrentType == TYPE_PROMISE) {
            titleView = intiPromise();
            contentView.addView(titleView);
        }
        return contentView;
    }

    /**
     * Shows the service promise block only for a shop whose securities object exists with
     * issecurityuser equal to 1; otherwise it returns the empty layout and sets no text.
     */
    private View intiPromise() {
        PromiseViewHolder holder = null;
        boolean haveSecurities = false;
        Security security = mShopDetailResponse.getSecurities();

        // Example: a null securities object, or issecurityuser of 0, gives the empty layout.
        if (security != null && security.getIssecurityuser() == 1) {
            haveSecurities = true;
        } else {
            haveSecurities = false;
        }
        View view = null;
        if (view == null) {
            holder = new PromiseViewHolder();
            if (haveSecurities) {
                view = mInflater.inflate(
                        R.layout.shop_detail_adapter_service_promise_item, null);

                holder.mServicePromisePriceText = (TextView) view
                        .findViewById(R.id.service_promise_price_text);
                holder.mShopDetailPromiseCreate = (RelativeLayout) view
                        .findViewById(R.id.shop_detail_promise_create);
                holder.mShopDetailPromiseCreateText = (TextView) view
                        .findViewById(R.id.shop_detail_promise_create_info);
                holder.mShopDetailPromiseFinish = (RelativeLayout) view
                        .findViewById(R.id.shop_detail_promise_finish);
                holder.mShopDetailPromiseFinishText = (TextView) view
                        .findViewById(R.id.shop_detail_promise_finish_info);
                holder.mShopDetailPromiseMaintain = (RelativeLayout) view
                        .findViewById(R.id.shop_detail_promise_maintain);
                holder.mShopDetailPromiseMaintainText = (TextView) view
                        .findViewById(R.id.shop_detail_service_promise_maintain_info);
                holder.mShopDetailPromiseCode = (RelativeLayout) view
                        .findViewById(R.id.shop_detail_promise_code);
                holder.mShopDetailPromiseCodeText = (TextView) view
                        .findViewById(R.id.shop_detail_promise_code_info);
                holder.mShopDetailPromisePromotion = (RelativeLayout) view
                        .findViewById(R.id.shop_detail_promise_promotion);
                holder.mShopDetailPromisePromotionText = (TextView) view
                        .findViewById(R.id.shop_detail_promise_promotion_info);
            } else {
                view = mInflater.inflate(R.layout.shop_detail_empty_view, null);
            }
            // The tag is set on the empty layout too, but its holder fields stay null, so all
            // binding below is guarded by the same haveSecurities flag.
            view.setTag(holder);
        } else {
            view = null;
            holder = (PromiseViewHolder) view.getTag();
        }
        if (haveSecurities) {

            // The localized margin label and the deposit amount are joined with no separator.
            holder.mServicePromisePriceText.setText(Settings.resources.getString(R.string.margin)  + security.getSecuritymoney());

            // Each row's visibility depends on its title getter, while its text comes from the
            // matching content getter; the same pattern repeats for finish, maintain, sound code
            // and promotion.
            if (security.getIsPromiseCreateTitle() != null) {
                holder.mShopDetailPromiseCreate.setVisibility(View.VISIBLE);
                holder.mShopDetailPromiseCreateText.setText(security
                        .getIsPromiseCreateContent());
            } else {
                holder.mShopDetailPromiseCreate.setVisibility(View.GONE);
            }
            if (security.getIsPromiseFinishTitle() != null) {
                holder.mShopDetailPromiseFinish.setVisibility(View.VISIBLE);
                holder.mShopDetailPromiseFinishText.setText(security
                        .getIsPromiseFinishContent());
            } else {
                holder.mShopDetailPromiseFinish.setVisibility(View.GONE);
            }
            if (security.getIsPromiseMaintainTitle() != null) {
                holder.mShopDetailPromiseMaintain.setVisibility(View.VISIBLE);
                holder.mShopDetailPromiseMaintainText.setText(security
                        .getIsPromiseMaintainContent());
            } else {
                holder.mShopDetailPromiseMaintain.setVisibility(View.GONE);
            }
            if (security.getIsPromiseSoundcodeTitle() != null) {
                holder.mShopDetailPromiseCode.setVisibility(View.VISIBLE);
                holder.mShopDetailPromiseCodeText.setText(security
                        .getIsPromiseSoundcodeContent());
            } else {
                holder.mShopDetailPromiseCode.setVisibility(View.GONE);
            }
            if (security.getIsPromisePromotionTitle() != null) {
                holder.mShopDetailPromisePromotion.setVisibility(View.VISIBLE);
                holder.mShopDetailPromisePromotionText.setText(security
                        .getIsPromisePromotionContent());
            } else {
                holder.mShopDetailPromisePromotion.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Shows at most the first two license images; any later entries are ignored.
     */
    private View initLicense() {
        LicenseViewHolder holder = null;
        List<LicenseImage> licenseImages = mShopDetailResponse
                .getLicenseImages();
        View view = null;
        if (view == null) {
            holder = new LicenseViewHolder();
            if (licenseImages != null && licenseImages.size() > 0) {
                view = mInflater.inflate(
                        R.layout.shop_detail_adapter_license_item, null);
                holder.mLicenseOneParent = (LinearLayout) view
                        .findViewById(R.id.licese_image_one_parent);
                holder.mLicenseTwoParent = (LinearLayout) view
                        .findViewById(R.id.licese_image_two_parent);
                holder.mLicenseOne = (ImageView) view
                        .findViewById(R.id.licese_image_one);
                holder.mLicenseTwo = (ImageView) view
                        .findViewById(R.id.licese_image_two);
            } else {
                view = mInflater.inflate(R.layout.shop_detail_empty_view, null);
            }
            view.setTag(holder);
        } else {
            view = null;
            holder = (LicenseViewHolder) view.getTag();
        }
        if (licenseImages != null && licenseImages.size() > 0) {
            int num = licenseImages.size();
            holder.mLicenseOne.setOnClickListener(mImageClick);
            holder.mLicenseTwo.setOnClickListener(mImageClick);
            // These tags are indexes into picUrl, which mImageClick parses to pick the image to
            // open first.
            holder.mLicenseOne.setTag(0);
            holder.mLicenseTwo.setTag(1);
            ViewGroup.LayoutParams lp = holder.mLicenseOne.getLayoutParams();
            // Both thumbnails share one LayoutParams object sized to a third of the screen width
            // with 70% of that as height, e.g. a 1080 px screen gives 360 by 252.
            int width = BaseApplication.screenWidth / 3;
            lp.width = width;
            lp.height = (int) (width * 0.7);
            holder.mLicenseOne.setLayoutParams(lp);
            holder.mLicenseTwo.setLayoutParams(lp);
            // Clearing first keeps a re-render from appending the same URLs a second time; picUrl
            // keeps the raw URLs, while only the display copies get the width suffix.
            this.picUrl.clear();
            // With one license the second URL passed is null, so loadDisplay skips the second
            // slot; with two or more, slots 0 and 1 are both requested.
            if (num == 1) {
                String imgUrl = licenseImages.get(0).getLicense_pic();
                picUrl.add(imgUrl);
                imgUrl = differentTrailer(imgUrl);

                loadDisplay(imgUrl, null, holder.mLicenseOne,
                        holder.mLicenseTwo, holder.mLicenseOneParent,
                        holder.mLicenseTwoParent);
            } else {
                String imgUrl1 = licenseImages.get(0).getLicense_pic();
                String imgUrl2 = licenseImages.get(1).getLicense_pic();

                picUrl.add(imgUrl1);
                picUrl.add(imgUrl2);

                imgUrl1 = differentTrailer(imgUrl1);
                imgUrl2 = differentTrailer(imgUrl2);

                loadDisplay(imgUrl1, imgUrl2, holder.mLicenseOne,
                        holder.mLicenseTwo, holder.mLicenseOneParent,
                        holder.mLicenseTwoParent);
            }
        }
        return view;
    }

    /**
     * Loads each non-empty URL through ImageLoader's callback API rather than binding it to a
     * view, so the watermark can be drawn before the bitmap is shown. On success the parent row
     * and the image are made visible; on failure the matching raw URL is dropped from picUrl so
     * the full-screen viewer receives only images that loaded.
     */
    private void loadDisplay(final String oneImgUrl, final String twoImgUrl,
                             final ImageView oneImg, final ImageView twoImg,
                             final LinearLayout oneLinearLayout, final LinearLayout twoLinearLayout) {
        // Empty or null URLs make no request, so the slot's parent row is not revealed.
        if (!TextUtils.isEmpty(oneImgUrl)) {
            ImageLoader.getInstance()
                    .loadImage(oneImgUrl, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String s, View view,
                                                    FailReason failReason) {
                            for (int i = 0; i < picUrl.size(); i++) {
                                // The display URL only has a suffix appended by differentTrailer,
                                // so it contains its raw URL from picUrl and the contains check
                                // matches it.
                                if (oneImgUrl.contains(picUrl.get(i))) {
                                    picUrl.remove(i);
                                }
                            }
                        }

                        @Override
                        public void onLoadingComplete(String s, View view,
                                                      Bitmap bitmap) {
                            oneLinearLayout.setVisibility(View.VISIBLE);
                            bitmap = addWatermark(bitmap);
                            oneImg.setImageBitmap(bitmap);
                            oneImg.setScaleType(ImageView.ScaleType.FIT_XY);
                            oneImg.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {
                        }
                    });
        }

        if (!TextUtils.isEmpty(twoImgUrl)) {
            ImageLoader.getInstance()
                    .loadImage(twoImgUrl, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String s, View view,
                                                    FailReason failReason) {
                            for (int i = 0; i < picUrl.size(); i++) {
                                if (twoImgUrl.contains(picUrl.get(i))) {
                                    picUrl.remove(i);
                                }
                            }
                        }

                        @Override
                        public void onLoadingComplete(String s, View view,
                                                      Bitmap bitmap) {
                            // Second-slot success mirrors the first: reveal the row, watermark,
                            // then stretch with FIT_XY into the fixed-size slot.
                            twoLinearLayout.setVisibility(View.VISIBLE);
                            bitmap = addWatermark(bitmap);
                            twoImg.setImageBitmap(bitmap);
                            twoImg.setScaleType(ImageView.ScaleType.FIT_XY);
                            twoImg.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {
                        }
                    });
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap holding the source with the watermark icon scaled into a
     * centered box half the image width wide and a quarter of the width tall; null input gives
     * null. Example: 800 by 600 gives width 400 and height 200, so the box spans left 200, top
     * 200, right 600, bottom 400.
     */
    private Bitmap addWatermark(Bitmap src) {
        if (src == null) {
            return null;
        }

        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        //建立一个空的BItMap
        int width = w / 2;
        int height = (int) (width * 0.5);
        Bitmap srcWordBitmap = BitmapFactory.decodeResource(
                mContext.getResources(), R.drawable.watermark_icon);

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        //在画布 0，0坐标上开始绘制原始图片
        Rect dst = new Rect();
        dst.left = w / 2 - width / 2;
        dst.top = h / 2 - height / 2;

        dst.right = w / 2 + width / 2;
        dst.bottom = h / 2 + height / 2;

        // A null source rect draws the whole icon, scaled to fit dst.
        canvas.drawBitmap(srcWordBitmap, null, dst, null);

        if (src != null && src.isRecycled()) {
            src.recycle();
        }
        // The icon is decoded fresh on every call and released once it has been drawn into the
        // result.
        if (srcWordBitmap != null && !srcWordBitmap.isRecycled()) {
            srcWordBitmap.recycle();
        }

        return result;
    }

    /**
     * Fills a grid with the team list when it is non-empty; otherwise it returns the empty layout
     * with no holder attached.
     */
    private View initDesigners() {
        ShopTeamDescript shopTeamDescript = mShopDetailResponse
                .getShopTeamDescript();
        DesignersViewHolder holder = null;
        View view = null;
        if (view == null) {
            if (shopTeamDescript != null
                    && shopTeamDescript.getShopTeamList() != null
                    && shopTeamDescript.getShopTeamList().size() > 0) {
                holder = new DesignersViewHolder();
                view = mInflater
                        .inflate(R.layout.shop_designers_view_layout, null);
                holder.designerListView = (GridView) view
                        .findViewById(R.id.shop_designer_listview);
            } else {
                view = mInflater.inflate(R.layout.shop_detail_empty_view, null);
            }
            view.setTag(holder);
        } else {
            view = null;
            holder = (DesignersViewHolder) view.getTag();
        }
        if (shopTeamDescript != null
                && shopTeamDescript.getShopTeamList() != null
                && shopTeamDescript.getShopTeamList().size() > 0) {
            holder.designerListView
                    .setAdapter(new ShopDesignerItemAdapter(mContext,
                            shopTeamDescript.getShopTeamList()));
        }
        return view;
    }

    /**
     * The map of the current map view and the shop's coordinates; point is parsed on the first
     * render and reused after that, even though each render gets a new map.
     */
    private BaiduMap mBaiduMap = null;
    private LatLng point = null;

    /**
     * Clears the map's overlays and destroys the map view; both fields are nulled, so further
     * calls do nothing.
     */
    public void cleanMapView() {
        if (mBaiduMap != null) {
            mBaiduMap.clear();
            mBaiduMap = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }

    /**
     * The map view from the most recent initAreas call; getMapView exposes it to callers.
     */
    private TextureMapView mapView;

    public TextureMapView getMapView() {
        return mapView;
    }

    /**
     * Builds the expertise grid plus the location block: map marker, address row, distance and
     * taxi row. A null category list gives the empty layout; a non-null list keeps the full layout
     * even if it is empty.
     */
    private View initAreas(ViewGroup parent) {
        View view = null;
        List<String> areasList = mShopDetailResponse.getUserCategoryList();
        AreasViewHolder holder = new AreasViewHolder();
        view = mInflater.inflate(R.layout.shop_detail_adapter_areas_item,
                parent, false);
        if (areasList != null) {
            holder.shopDetailGridview = (ShopDetailGridview) view
                    .findViewById(R.id.areas_expertise);
            holder.mShopLine = view.findViewById(R.id.shop_line);
            holder.mShopLocationLayout = (LinearLayout) view
                    .findViewById(R.id.shop_location_layout);
            holder.mShopLocationTile = (TextView) view
                    .findViewById(R.id.shop_location_tile);
            holder.mMapViewBackLayout = (FrameLayout) view
                    .findViewById(R.id.map_view_back_layout);
            // Every render inflates a new map view, so the previous one is destroyed before the
            // field is pointed at the new one.
            if (mapView != null) {
                mapView.onDestroy();
            }
            mapView = (TextureMapView) view.findViewById(R.id.shop_detail_mapview);
            holder.mPlaceLayout = (LinearLayout) view
                    .findViewById(R.id.place_layout);
            holder.mPlaceInfoLayout = (RelativeLayout) view
                    .findViewById(R.id.place_info_layout);
            holder.mPlaceName = (TextView) view
                    .findViewById(R.id.shop_place_name);
            holder.mPlaceDistance = (TextView) view
                    .findViewById(R.id.shop_distance);
            holder.mPlaceDiLayout = (LinearLayout) view
                    .findViewById(R.id.place_di_lay);
        } else {
            view = mInflater.inflate(R.layout.shop_detail_empty_view, parent,
                    false);
        }
        view.setTag(holder);

        // An empty but non-null list hides only the grid; the location part below still renders.
        if (areasList != null && areasList.size() > 0) {
            holder.shopDetailGridview.setVisibility(View.VISIBLE);
            holder.shopDetailGridview
                    .setAdapter(new ShopDetailAreaAdapter(mContext, areasList));
        } else {
            holder.shopDetailGridview.setVisibility(View.GONE);
        }
        if (areasList != null) {
            // The map is set up only when both coordinate strings are non-empty; otherwise the
            // whole location block is hidden.
            if (!TextUtils.isEmpty(mShopDetailResponse.getLatitude())
                    && !TextUtils.isEmpty(mShopDetailResponse.getLongitude())) {

                mBaiduMap = mapView.getMap();
                if (point == null) {
                    double lat = 0.0, lon = 0.0;
                    // A parse failure leaves the defaults in place: latitude "abc" gives (0.0,
                    // 0.0) because longitude is never parsed, while latitude "30.5" with longitude
                    // "x" gives (30.5, 0.0).
                    try {

                        lat = Double.valueOf(mShopDetailResponse.getLatitude());
                        lon = Double.valueOf(mShopDetailResponse.getLongitude());
                    } catch (NumberFormatException e) {
                    }
                    point = new LatLng(lat, lon);
                    //构建Marker图标
                    OverlayOptions option = new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource((R.drawable.icon_map_loc)));
                    //在地图上添加Marker，并显示
                    mBaiduMap.addOverlay(option);
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(point);
                    mBaiduMap.setMapStatus(msu);
                } else {
                    // Each render's map is new, so the cached point is drawn as a marker and
                    // centered on again.
                    OverlayOptions option = new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource((R.drawable.icon_map_loc)));
                    //在地图上添加Marker，并显示
                    mBaiduMap.addOverlay(option);
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(point);
                    mBaiduMap.setMapStatus(msu);
                }
                // While a finger moves on the map, the parent is asked not to intercept, so
                // dragging pans the map instead of scrolling the list; any other action releases
                // that hold, and returning false lets the map still handle the event.
                mapView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        if (action == MotionEvent.ACTION_MOVE) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        return false;
                    }
                });
            } else {
                hideLocationLay(holder);
            }
            // The address row appears only with a non-empty address; without one the whole
            // location block, map included, is hidden.
            String shopAddress = mShopDetailResponse.getAddress();
            if (shopAddress != null && shopAddress.length() > 0) {
                holder.mPlaceLayout.setVisibility(View.VISIBLE);
                holder.mPlaceInfoLayout.setOnClickListener(goMapClickListener);
                holder.mPlaceName.setText(mShopDetailResponse.getAddress());
                // Distance is shown as the localized distance label followed by the raw dist
                // string, and is hidden when dist is empty.
                if (TextUtils.isEmpty(mShopDetailResponse.getDist())) {
                    holder.mPlaceDistance.setVisibility(View.GONE);
                } else {
                    holder.mPlaceDistance.setText(Settings.resources.getString(R.string.distance) +
                            mShopDetailResponse.getDist());
                    holder.mPlaceDistance.setVisibility(View.VISIBLE);
                }
                holder.mPlaceDiLayout.setOnClickListener(diClickListener);
            } else {
                hideLocationLay(holder);
            }
        } else {
            hideLocationLay(holder);
        }
        return view;
    }

    /**
     * Hides the map and every part of the location block while leaving the expertise grid as it
     * is.
     */
    private void hideLocationLay(AreasViewHolder holder) {
        mapView.setVisibility(View.GONE);
        holder.mShopLocationLayout.setVisibility(View.GONE);
        holder.mShopLine.setVisibility(View.GONE);
        holder.mShopLocationTile.setVisibility(View.GONE);
        holder.mMapViewBackLayout.setVisibility(View.GONE);
        holder.mPlaceLayout.setVisibility(View.GONE);
    }


    /**
     * The helper returns latitude at index 0 and longitude at index 1. Field initializers run
     * before the constructor body, so the zero defaults of mLat and mLon below do not overwrite
     * these values.
     */
    private void requestLocation() {
        double[] latlon = ZbjCommonUtils.getLatiAndLongti(mContext);
        mLat = latlon[0];
        mLon = latlon[1];
    }

    private double mLat = 0;
    private double mLon = 0;

    /**
     * Configures the video view from the response's video when one exists; otherwise it returns
     * the empty layout.
     */
    private View initVideo() {
        VideoViewHolder holder = null;
        View view = null;
        if (view == null) {
            holder = new VideoViewHolder();
            if (mShopDetailResponse.getVideo() != null) {
                view = mInflater.inflate(
                        R.layout.shop_seller_show_photos_and_video_item, null);
                holder.mVideoImageView = (VideoUiView) view
                        .findViewById(R.id.shop_seller_video_view);
            } else {
                view = mInflater.inflate(R.layout.shop_detail_empty_view, null);
            }
            view.setTag(holder);
        } else {
            view = null;
            holder = (VideoViewHolder) view.getTag();
        }

        if (mShopDetailResponse.getVideo() != null) {
            holder.mVideoImageView.setVisibility(View.VISIBLE);
            ShopVideo shopVideo = mShopDetailResponse.getVideo();
            holder.mVideoImageView.setViewUi(mContext, shopVideo, false);
        }
        return view;
    }

    /**
     * Raw license URLs in slot order, shared by initLicense, the load failure callbacks and
     * mImageClick; it is created as an ArrayList, which lets the click handler pass it to
     * putStringArrayList with a cast.
     */
    private List<String> picUrl = new ArrayList<String>(0);

    /**
     * Shows the shop's self-introduction text when it is non-empty, otherwise the empty layout.
     */
    private View initPhoto() {
        SelfViewHolder holder = null;
        View view = null;

        String selfinfo = mShopDetailResponse.getSelfinfo();

        if (view == null) {
            holder = new SelfViewHolder();
            if (!TextUtils.isEmpty(selfinfo)) {
                view = mInflater.inflate(
                        R.layout.shop_seller_show_self_item, null);
                holder.mShopSelfInfoView = (TextView) view
                        .findViewById(R.id.shop_self_info_view);
            } else {
                view = mInflater.inflate(R.layout.shop_detail_empty_view, null);
            }
            view.setTag(holder);
        } else {
            view = null;
            holder = (SelfViewHolder) view.getTag();
        }

        if (!TextUtils.isEmpty(selfinfo)) {
            holder.mShopSelfInfoView.setText(selfinfo);
        }

        return view;
    }

    // 证件图片点击
    private View.OnClickListener mImageClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            String tag = v.getTag().toString();
            // The slot index is clamped to the last URL, so if only one image is left in picUrl,
            // tapping slot 1 gives min(1, 0) = 0 and opens that image.
            int position = Math.min(Integer.parseInt(tag), picUrl.size() - 1);
            bundle.putInt("img_postion", position);
            bundle.putStringArrayList("image_path_list",
                    (ArrayList<String>) picUrl);
            // The viewer gets the whole URL list, the start index and a flag asking it to
            // watermark the images it shows.
            bundle.putBoolean("addWatermark", true);
            PageRouter.getInstance().open(mContext, "image_view", bundle);

            // The click log records the raw URL at the opened position.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_intro_identity", picUrl.get(position)));
        }
    };

    // 地址点击
    private View.OnClickListener goMapClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the shop location page with parsed coordinates, address, shop name and id;
            // coordinates that cannot be parsed end the click before anything opens or is logged.
            Bundle bundle = new Bundle();
            try {
                bundle.putDouble("latitude", Double.valueOf(mShopDetailResponse.getLatitude()));
                bundle.putDouble("longitude", Double.valueOf(mShopDetailResponse.getLongitude()));
            } catch (NumberFormatException e) {
                return;
            }
            bundle.putString("address", mShopDetailResponse.getAddress());
            bundle.putString("name", mShopName);
            bundle.putString("shop_id", mServerId);

            PageRouter.getInstance().open(mContext, "shop_location", bundle);

            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_intro_address", ""));
        }
    };

    //点滴打车点击
    private View.OnClickListener diClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The click is logged before the URL is built, so it is recorded even though the page
            // opens afterwards.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("ddtaxi", ""));
            Bundle data = new Bundle();
            // The route runs from the device position read at construction to the shop's
            // coordinates, which are appended as their raw strings.
            String url = Config.SHOP_PLACE_URL
                    + "&fromlat=" + mLat + "&fromlng=" + mLon
                    + "&tolat=" + mShopDetailResponse.getLatitude()
                    + "&tolng=" + mShopDetailResponse.getLongitude() +
                    "&channel=71446";

            data.putString("url", url);
            data.putString("title", Settings.resources.getString(R.string.drops_travel));
            // Opens the web page under the localized travel title, with isbreak and share both
            // false.
            data.putBoolean("isbreak", false);
            data.putBoolean("share", false);
            PageRouter.getInstance().open(mContext, "web", data);
        }
    };

    /**
     * Appends an image-processing width query, sized by DensityUtils.dip2px(mContext, 100), only
     * when the URL has no query yet. A URL that already contains "?" or is null is returned
     * unchanged.
     */
    private String differentTrailer(String avatarUrl) {
        if (avatarUrl != null && !avatarUrl.contains("?")) {
            // Example: if dip2px returns 300, "a.jpg" becomes "a.jpg?imageView/2/w/300", while
            // "a.jpg?x=1" is left unchanged.
            avatarUrl += "?imageView/2/w/" + DensityUtils.dip2px(mContext, 100.0F);
        }
        return avatarUrl;
    }

    /**
     * Pages over a fixed list of views copied at construction; the same view instances are added
     * on instantiate and removed on destroy, so paging back re-attaches the same object.
     */
    public static class ItemPaperAdapter extends PagerAdapter {

        List<View> itemData = new ArrayList<View>(0);

        public ItemPaperAdapter(Context context, List<View> data) {
            itemData.addAll(data);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removal is required because a view that still has a parent cannot be added again by
            // instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return itemData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(itemData.get(position));
            return itemData.get(position);
        }

    }
}
