/*
 * Turns one ShopDetailIndexInfo into an ordered list of shop home page sections and shows each
 * section as one row of a list. addAllData reads the index info and picks which sections apply
 * from the shop's user type, member type, platform and which fields are present. For each section
 * it appends one PackData, holding a section type and its payload, to packs, then notifies the
 * list. getView takes a recycled container row, empties it, and asks creatShopMoudle to build a
 * fresh module view for that row's type and payload. shopId and shopName are set in addAllData and
 * read while modules are built.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.alvatia.bundle_shop.model.ShopVideo;
import com.alvatia.bundle_shop.model.bean.index.EducationExperience;
import com.alvatia.bundle_shop.model.bean.index.EnterpriseInfo;
import com.alvatia.bundle_shop.model.bean.index.ShopAddress;
import com.alvatia.bundle_shop.model.bean.index.ShopBaseInfo;
import com.alvatia.bundle_shop.model.bean.index.ShopCertificate;
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo;
import com.alvatia.bundle_shop.model.bean.index.ShopMemberBase;
import com.alvatia.bundle_shop.model.bean.index.ShopPromise;
import com.alvatia.bundle_shop.model.bean.index.ShopZwork;
import com.alvatia.bundle_shop.model.bean.index.WorkExperience;
import com.alvatia.bundle_shop.view.ShopAboutMoudleView;
import com.alvatia.bundle_shop.view.ShopAptitudeMoudleView;
import com.alvatia.bundle_shop.view.ShopCerMoudleView;
import com.alvatia.bundle_shop.view.ShopEnterpriseMoudleView;
import com.alvatia.bundle_shop.view.ShopExperienceMoudleView;
import com.alvatia.bundle_shop.view.ShopGuaranteeTenView;
import com.alvatia.bundle_shop.view.ShopLookAllServiceView;
import com.alvatia.bundle_shop.view.ShopMapMoudleView;
import com.alvatia.bundle_shop.view.ShopMemberMoudleView;
import com.alvatia.bundle_shop.view.ShopSmallMoudleView;
import com.alvatia.bundle_shop.view.ShopStatementMoudleView;
import com.alvatia.bundle_shop.view.ShopVideoMoudleView;
import com.alvatia.bundle_shop.view.ShopZworkMoudleView;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺首页适配器
 */
public class ShopDetailShopHomeTenAdpter extends BaseAdapter {

    private Context mContext;
    /**
     * One entry per visible section, in display order; filled only by addAllData and never
     * cleared, so the row count is the number of sections added so far.
     */
    private List<PackData> packs = new ArrayList<PackData>();

    /**
     * Section type codes stored in PackData.type; getView and creatShopMoudle branch on them,
     * while the order rows appear in is set by addAllData, not by these values.
     */
    private static final int CER=0;
    private static final int PROMISE=1;
    private static final int SKILLS=2;
    private static final int WORKEXP=3;
    private static final int EDUEXP=4;
    private static final int COMPANY=5;
    private static final int CERTIFICATE=6;
    private static final int VIDEO=7;
    private static final int MEMBER=8;
    private static final int ADDRESS=9;
    private static final int ZWORK=10;
    private static final int MAP=11;
    private static final int SERVICE=12;
    private static final int ABOUT=13;
    private static final int STATEMENT=14;
    /**
     * ENT is the platform value that adds an extra label in addAllData.
     */
    public static final int PRO = 1;
    public static final int ENT = 2;

    /**
     * Stays -1 until setCurrentShopType is called; addAllData adds the all-services row only when
     * this is 1, so it must be set before data is added.
     */
    private int currentShopType=-1;
    /**
     * When null, every module is built without its click setup in creatShopMoudle; the value
     * shop_custom, in any case, picks a different tag for the video click.
     */
    private String mPn;
    private String shopId;
    private String shopName;

    public ShopDetailShopHomeTenAdpter(Context mContext, String mPn){
        this.mContext = mContext;
        this.mPn = mPn;
    }


    @Override
    public int getCount() {
        return packs==null?0:packs.size() ;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the row's PackData, so section data is only
        // reachable through packs.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        Holder holder;
        if (contentView == null) {
            holder = new Holder();
            // Every row inflates the same empty container layout, so one Holder per inflated view
            // is enough; the section itself is added below on each bind.
            contentView = LayoutInflater.from(mContext).inflate(R.layout.view_shop_index_contain, null);
            holder.itemLayout = (FrameLayout) contentView.findViewById(R.id.frame_shop_index_contain);
            contentView.setTag(holder);
        } else {
            holder = (Holder) contentView.getTag();
        }
        // A recycled container still holds the previous row's module, so it is emptied before the
        // new one is added; without this, modules from different rows would stack in one frame.
        holder.itemLayout.removeAllViews();
        // Each bind builds a brand new module view, so scrolling rebuilds sections instead of
        // reusing them.
        PackData pd = packs.get(position);
        int type = pd.getType();
        // Each branch casts the payload to the type addAllData stored for that section and skips
        // missing payloads, leaving the row as an empty container; for example a VIDEO row with an
        // empty URL passes addAllData's null check but shows nothing here.
        if (type==CER){
            Object obj = pd.getObject();
            if(obj!=null){
                View v=creatShopMoudle(obj, CER);
                if(v!=null){
                    holder.itemLayout.addView(v);
                }
            }
        }else if (type== PROMISE){
            ShopPromise promise=(ShopPromise) pd.getObject();
            if(promise!=null){
                View v=creatShopMoudle(promise, PROMISE);
                if(v!=null){
                    holder.itemLayout.addView(v);
                }
            }
        }else if (type == WORKEXP){
            List<WorkExperience> list = (List<WorkExperience>) pd.getObject();
            if(list!=null && list.size() > 0){
                View v=creatShopMoudle(list, WORKEXP);
                if(v!=null){
                    holder.itemLayout.addView(v);
                }
            }
        }else if (type == EDUEXP){
            List<EducationExperience> list = (List<EducationExperience>) pd.getObject();
            if(list!=null && list.size() > 0){
                View v=creatShopMoudle(list, EDUEXP);
                if(v!=null){
                    holder.itemLayout.addView(v);
                }
            }
        }else if (type== COMPANY){
            EnterpriseInfo obj = (EnterpriseInfo) pd.getObject();
            if(obj!=null){
                View v=creatShopMoudle(obj, COMPANY);
                if(v!=null){
                    holder.itemLayout.addView(v);
                }
            }
        }else if (type== CERTIFICATE){
            List<ShopCertificate> list = (List<ShopCertificate>) pd.getObject();
            // Unlike the other list branches this one does not test for an empty list; addAllData
            // only adds this row for a non-empty list.
            if(list!=null){
                View v=creatShopMoudle(list, CERTIFICATE);
                if(v!=null){
                    holder.itemLayout.addView(v);
                }
            }
        }else if(type == VIDEO){
            String videoUrl = (String) pd.getObject();
            if (videoUrl != null && !"".equals(videoUrl)) {
                View v = creatShopMoudle(videoUrl, VIDEO);
                if (v != null) {
                    holder.itemLayout.addView(v);
                }
            }
        }else if (type == MEMBER){
            List<ShopMemberBase> list = (List<ShopMemberBase>) pd.getObject();
            if(list!=null && list.size() > 0){
                View v=creatShopMoudle(list, MEMBER);
                if(v!=null){
                    holder.itemLayout.addView(v);
                }
            }
        }else if (type== ADDRESS){
            Map<String,Object> map = (Map<String, Object>) pd.getObject();
            if(map!=null){
                View v=creatShopMoudle(map, ADDRESS);
                if(v!=null){
                    holder.itemLayout.addView(v);
                }
            }
        }else if (type== ZWORK){
            ShopZwork zwork = (ShopZwork) pd.getObject();
            if (zwork!=null) {
                View v=creatShopMoudle(zwork, ZWORK);
                if(v!=null){
                    holder.itemLayout.addView(v);
                }
            }
        }else if (type == MAP){
            String map = (String) pd.getObject();
            if (map!=null&&!"".equals(map)) {
                View v = creatShopMoudle(map, MAP);
                if(v!=null){
                    holder.itemLayout.addView(v);
                }
            }
        }else if (type == STATEMENT){
            //应标声明
            View v = creatShopMoudle(null, STATEMENT);
            // The statement row carries no payload, which is why addAllData stores none for it and
            // null is passed in.
            if (v != null) {
                holder.itemLayout.addView(v);
            }
        }else if (type == SERVICE){
            //全部服务
            View v=creatShopMoudle( null, SERVICE );
            if(v!=null){
                holder.itemLayout.addView(v);
            }
        }else if( type == ABOUT){
            //关于我们
            View v=creatShopMoudle( pd.getObject(), ABOUT );
            if(v!=null){
                holder.itemLayout.addView(v);
            }
        }
        return contentView;
    }

    /**
     * Builds the module view for one section from its payload and may return null, for example for
     * a ZWORK settle type other than 1 or an unknown type; getView skips a null result. For the
     * certificate, video, member, services, address and zwork modules, a non-null mPn also
     * triggers their click setup with a fixed tag.
     */
    private View  creatShopMoudle(Object obj,int type){
        View contentView=null;
        // 资质和认证
        if (type==CER){
            // Casts to ArrayList, not List, so this relies on addAllData storing the label list as
            // an ArrayList.
            ArrayList list = (ArrayList) obj;
            contentView=new ShopCerMoudleView(mContext).buildWith(list);
        }else if(type==PROMISE){
            // 保障
            final ShopPromise promise = (ShopPromise) obj;
            contentView=new ShopGuaranteeTenView(mContext);
            ((ShopGuaranteeTenView) contentView).setShopGuaranteeData2View(promise);
        }else if(type==COMPANY){
            // 企业信息
            EnterpriseInfo entInfo = (EnterpriseInfo) obj;
            // Only shopId and the enterprise info are passed; the other two arguments are left
            // null.
            contentView=new ShopEnterpriseMoudleView(mContext).buildWith(shopId, null, entInfo, null);

        }else if(type==WORKEXP){
            // 工作经验
            List<WorkExperience> workExpList = (List<WorkExperience>) obj;
            // The same experience module class builds both lists; work experience passes 1 and
            // education passes 2 as the first argument.
            contentView = new ShopExperienceMoudleView(mContext).buildWith(1, workExpList);

        }else if(type==EDUEXP){
            // 教育经历
            List<EducationExperience> eduExpList = (List<EducationExperience>) obj;
            contentView=new ShopExperienceMoudleView(mContext).buildWith(2, eduExpList);

        }else if(type==CERTIFICATE){
            String atype="licence";
            // 荣誉证书
            List<ShopCertificate> shopCertificateList = (List<ShopCertificate>) obj;
            contentView= new ShopAptitudeMoudleView(mContext).buildWith(shopCertificateList);
            // Click setup is skipped when the module could not be built or no mPn was given.
            if(contentView!=null&&mPn!=null){
                ((ShopAptitudeMoudleView) contentView).onClickValue(atype, "");
            }
        }else if(type==VIDEO){
            String videoUrl=(String) obj;
            contentView = new ShopVideoMoudleView(mContext);
            ShopVideo shopVideo = new ShopVideo();
            // The video URL is stored as the ShopVideo id; no other field is set before the view
            // is filled.
            shopVideo.setId(videoUrl);
            ((ShopVideoMoudleView) contentView).setViewUi(shopVideo);
            // equalsIgnoreCase is called on the constant, so a null mPn gives false and falls to
            // the next check, which then skips click setup. Both branches pass shopId, so
            // addAllData must already have set it.
            if ("shop_custom".equalsIgnoreCase(mPn)) {
                ((ShopVideoMoudleView) contentView).onClickValue(shopId, "shop_custom _video", "");
            } else if (mPn != null) {
                ((ShopVideoMoudleView) contentView).onClickValue(shopId, "shop_detail_video", "");
            }
        }else if(type==MEMBER){
            List<ShopMemberBase> teamMembers = (List<ShopMemberBase>) obj;
            contentView = new ShopMemberMoudleView(mContext).buildWith(teamMembers,shopId);
            if (contentView != null && mPn != null) {
                ((ShopMemberMoudleView) contentView).onClickValue("shop_detail_teamplayer", "");
            }
        }else if(type==SERVICE){
            //服务
            contentView= new ShopLookAllServiceView(mContext).buildWith();
            if(contentView!=null&&mPn!=null){
                ((ShopLookAllServiceView) contentView).onClickValue("shop_hp_sellservices", "");
            }
        }else if(type==ADDRESS){
            //地址
            Map<String, Object> map = (Map<String, Object>) obj;
            // Receives the map built in addAllData: the address under the key address and, for
            // settle type 1, the zwork info under the key zwork.
            contentView = new ShopSmallMoudleView(mContext).buildWith(shopId, shopName, map);
            if (contentView != null && mPn != null) {
                ((ShopSmallMoudleView) contentView).onClickValue("address", "");
            }
        }else if(type==ZWORK){
            //众威
            ShopZwork zwork = (ShopZwork) obj;
            // Only settle type 1 produces a view; any other value leaves contentView null and
            // getView adds nothing. zwork must not be null here, which getView checks before
            // calling.
            if ("1".equals(zwork.getSettleType())) {
                contentView = new ShopZworkMoudleView(mContext).buildWith(zwork);
                if (contentView != null && mPn != null) {
                    ((ShopZworkMoudleView) contentView).onClickValue("go_zwork", "");
                }
            }
        }else if(type==MAP){
            // 地图
            String map = (String) obj;
            contentView = new ShopMapMoudleView(mContext).buildWith(map);
        }else if(type == STATEMENT){
            // 应标声明
            contentView = new ShopStatementMoudleView(mContext).buildWith();

        }else if(type==ABOUT){
            // 关于我们
            String aboutString = (String) obj;
            contentView = new ShopAboutMoudleView(mContext).buildWith(aboutString);
        }
        return contentView;
    }


    /**
     * Call before addAllData: the value is only read while rows are built, so changing it later
     * neither adds nor removes the services row.
     */
    public void setCurrentShopType(int currentShopType) {
        this.currentShopType = currentShopType;
    }

    /**
     * Appends the sections for one shop to packs and refreshes the list; sdii and its base info
     * must not be null. Nothing is cleared first, so a second call adds a second full set of rows
     * after the first.
     */
    public void addAllData(ShopDetailIndexInfo sdii) {
        /**
         * 基本信息
         */
        ShopBaseInfo shopBaseInfo = sdii.getBaseInfo();

        /**
         * 行业信息
         */
        sdii.getTradeInfo();
        /**
         * 保障信息
         */
        ShopPromise promiseInfo = sdii.getPromiseInfo();

        /**
         * 店铺专业技能
         */
        sdii.getSkills();
        /**
         * 工作经验
         */
        List<WorkExperience> workExperiences = sdii.getWorkExperiences();
        /**
         * 教育经历
         */
        List<EducationExperience> educationExperiences = sdii.getEducationExperiences();
        /**
         * 企业信息
         */
        EnterpriseInfo companyInfo = sdii.getCompanyInfo();
        /**
         * 荣誉证书
         */
        List<ShopCertificate> certificates = sdii.getCertificates();
        /**
         * 视频
         */
        String videoUrl = sdii.getVideoUrl();
        /**
         * 团队成员
         */
        List<ShopMemberBase> members = sdii.getMembers();
        /**
         * 地址信息
         */
        ShopAddress addressInfo = sdii.getAddressInfo();
        /**
         * 众威店铺
         */
        ShopZwork zworkInfo = sdii.getZworkInfo();
        /**
         * 地图
         */
        String customerMap = sdii.getCustomerMap();

        // Null platform, user type and member type become 0 and a null value for the fourth field
        // becomes -1, so none of them matches any branch below.
        int shopType = shopBaseInfo.getPlatform() == null ? 0 : shopBaseInfo.getPlatform().intValue();  //从商家中拿到使用那个平台
        int userType = shopBaseInfo.getUserType() == null ? 0 : shopBaseInfo.getUserType();           //用户类型
        int memberType = shopBaseInfo.getMemberType() == null ? 0 : shopBaseInfo.getMemberType();     //会员类型
        int tianYing = shopBaseInfo.getTianYing() == null ? -1 : shopBaseInfo.getTianYing();          //天鹰
        // Kept for module building: creatShopMoudle reads shopId for the company, video, member
        // and address modules, and shopName for the address module.
        shopId = shopBaseInfo.getShopId();
        shopName = shopBaseInfo.getShopName();
        String about = shopBaseInfo.getShopAbout();
        boolean isHasData=false; //是否有数据

        // Collects up to four labels: the ability name when non-empty, at most one member-type
        // label for types 6, 7 or 8, one when the fourth field is 1, and one for the ENT platform.
        // Example: member type 7 with platform 2 and no ability name gives two labels.
        List<String> listTag = new ArrayList<String>();

        String mAbilityNameStr = shopBaseInfo.getAbilityName();
        if (mAbilityNameStr != null&& !"".equals(mAbilityNameStr)) {
            listTag.add(mAbilityNameStr);
        }
        // 从用户会员信息中拿到身份信息。如果有八戒通、钻石、皇冠、天鹰身份
        if (memberType == 6) {
            listTag.add("八戒通");
        } else if (memberType == 7) {
            listTag.add("钻石");
        } else if (memberType == 8) {
            listTag.add("皇冠");
        }
        if (tianYing == 1) {
            listTag.add("天鹰");
        }
        if (shopType == ENT) {
            listTag.add("天蓬网");
        }
        // The label row always comes first and is added only if at least one label was collected.
        if (listTag.size() > 0) {
            isHasData=true;
            PackData pd = new PackData();
            pd.setObject(listTag);
            pd.setType(CER);
            packs.add(pd);
        }

        // 保障
        if (promiseInfo != null) {
            isHasData=true;
            PackData pd = new PackData();
            pd.setObject(promiseInfo);
            pd.setType(PROMISE);
            packs.add(pd);
        }
        // 视频
        if (videoUrl!=null) {
            isHasData=true;
            PackData pd = new PackData();
            pd.setObject(videoUrl);
            pd.setType(VIDEO);
            packs.add(pd);
        }
        // 团队成员
        if (members != null && members.size() > 0) {
            isHasData=true;
            PackData pd = new PackData();
            pd.setObject(members);
            pd.setType(MEMBER);
            packs.add(pd);
        }
        // 地址
        if (addressInfo!=null) {
            isHasData=true;
            PackData pd = new PackData();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("address", addressInfo);
            if (zworkInfo != null && "1".equals(zworkInfo.getSettleType())) {
                map.put("zwork", zworkInfo);
            }
            pd.setObject(map);
            pd.setType(ADDRESS);
            packs.add(pd);
        }
        // 地图
        if (customerMap != null) {
            // As with the video, an empty map string still adds a row that getView leaves empty.
            isHasData=true;
            PackData pd = new PackData();
            pd.setObject(customerMap);
            pd.setType(MAP);
            packs.add(pd);
        }
        // 工作经验
        if (workExperiences != null && workExperiences.size() > 0 && userType == 1) {
            isHasData=true;
            PackData pd = new PackData();
            pd.setObject(workExperiences);
            pd.setType(WORKEXP);
            packs.add(pd);
        }
        // 教育经历
        if (educationExperiences != null && educationExperiences.size() > 0 && userType == 1) {
            isHasData=true;
            PackData pd = new PackData();
            pd.setObject(educationExperiences);
            pd.setType(EDUEXP);
            packs.add(pd);
        }
        // 企业信息
        if (companyInfo != null && userType == 2) {
            isHasData=true;
            PackData pd = new PackData();
            pd.setObject(companyInfo);
            pd.setType(COMPANY);
            packs.add(pd);
        }
        // 关于我们
        if (about != null) {
            isHasData=true;
            PackData pd = new PackData();
            pd.setObject(about);
            pd.setType(ABOUT);
            packs.add(pd);
        }
        // 荣誉证书
        if (certificates != null && certificates.size() > 0) {
            isHasData=true;
            PackData pd = new PackData();
            pd.setObject(certificates);
            pd.setType(CERTIFICATE);
            packs.add(pd);
        }
        // 应标声明
        if (userType == 1) {
            // Every user type 1 shop gets the statement row, which also makes isHasData true for
            // it.
            isHasData=true;
            PackData pd = new PackData();
            pd.setType(STATEMENT);
            packs.add(pd);
        }
        // 全部服务
        if (isHasData) {
            // The services row goes last and needs both at least one earlier row and
            // currentShopType 1; a shop with no sections gets no rows at all.
            if(currentShopType==1){
                PackData pd = new PackData();
                pd.setType(SERVICE);
                packs.add(pd);
            }
        }
        // Called once after all rows are appended, so the list rebinds them together.
        this.notifyDataSetChanged();
    }

    /**
     * Holds the container frame of a row so findViewById runs only once per inflated view.
     */
    static class Holder {

        FrameLayout itemLayout = null;
    }

    /**
     * Pairs a section type code with its payload; the payload's type depends on the code (a list,
     * a map, a string or a bean) and is null for the statement and services rows.
     */
    class PackData{
        private int type;
        private Object object;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }
    }

}
