/*
 * Detail response for one talent service. Its data groups service, shop, team, tip, talent-service
 * and basic-profile sections as public fields of nested holder classes. TalentServiceInfo alone
 * has logic. Its three getters derive display lists from workType, a list of maps from an integer
 * key to a name. The third getter also pairs entries with regionList. Every other nested class
 * only holds values, some with defaults set at construction.
 */
package com.alvatia.bundle_quick_personnel.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuickPersonnelResponse extends ZbjTinaBaseResponse {

    public QuickPersonnelInfo data;

    /**
     * Top-level payload; each section is its own nested class, and content is a free-text string
     * beside them.
     */
    public static class QuickPersonnelInfo{
        /**
         * Starts at 1 for a new instance, so it stays 1 unless something assigns it.
         */
        public Integer isHire = 1;
        public PersonServiceInfo serviceInfo;
        /**
         * Each tip carries a title and an int type.
         */
        public List<TalentServiceTipsList> talentServiceTipsList;
        public TalentTeamInfo talentTeamInfo;
        public PersonShopInfo shopInfo;
        public TalentServiceInfo talentServiceInfo;
        public TalentBasicInfo talentBasicInfo;
        public String content;
    }

    public static class PersonServiceInfo {
        public String subject; //标题
        public String subTitle; //副标题
        public String imgurl; //图片地址
        public String amount;
        public String amountApp;
        public String amountDes; //服务价格描述
        public String unit; //计价单位
        public Integer userId;
        public String userName;
        public Integer serviceId;
        public Integer categoryId;
        public Integer category1id;
        public Integer category2id;
        public Integer sales;
    }

    public static class PersonShopInfo {
        public String shopName; //工作站名称
        public String city;
        public String imgUrl;
        public String province;
        public String town;
        public String latitude;
        public String longitude;
        public Integer employeeNums; //员工数量
        public Integer serviceNum; //	服务数量
        public Integer caseNum; //案例数量
        public String historyAmount; //历史营收
        public Double lastQuarterIncome; //最近3个月收入
        public Integer lastQuarterIncomeTimes; //最近3个月收入次数 后台返回正确值时展示，如果为0，展示“暂无”
        public String ability; //该服务能力
        public String address;
        public Double goodCommentRatio; //好评率 小数 需要*100然后边上加% 好评率如果为0，展示“暂无”
        /**
         * Primitive long, so an unassigned count reads as 0, never null.
         */
        public long followCount; //关注人数
        public List<String> mobiles; //联系方式
        public List<String> expertNameTree; //擅长领域
        public Integer shopId;
        public int abilityColor; //该服务能力的颜色 0:需要再认证 1：默认色 2：优秀色
        /**
         * Starts as an empty string, not null, so display code can use it without a null check
         * until a value is assigned.
         */
        public String goodCommentRatioAll = ""; //好评率 xx.xx% 格式已处理好
        public int userType;
        public int platform; // 平台类型
        public int goldstatus;
        /**
         * Starts at 0 for a new instance, so an unassigned status reads as 0 rather than null.
         */
        public Integer onLineStatus = 0;
    }

    /**
     * Each of the getters below builds a new list from workType on every call, so callers may
     * change the result without affecting this object.
     */
    public static class TalentServiceInfo implements Serializable{
        /**
         * Read only by getWorkTypeNameCityList, which joins these cities onto the workType entry
         * whose key is 2.
         */
        public List<String> regionList;

        //工作时间及城市
        public Integer workDayStatus; //	工作日是否有人手（1：有人手；0：无人手，但可加急；2：无人手）
        public Integer weekendStatus; //双休是否有人手（1：有人手；0：无人手，但可加急；2：无人手）
        public String workDayTime;
        public String weekendTime;

        //工作站
        public String workStation;

        //过往的工作类型及城市
        public List<Map<Integer, String>> workType;

        //过往的工作经验
        public String workExperience;
        public Integer workUserId;

        //过往的工作类型及城市
        public List<String> getWorkTypeIdList() {
            // Collects every key of every map in workType as a string, in list order and then each
            // map's own iteration order. For example, [{1:A},{2:B}] gives ["1","2"]. A null or
            // empty workType yields an empty list, never null.
            List<String> workTypeIds = new ArrayList<>();
            if (workType != null && workType.size() > 0) {
                for (int i = 0; i < workType.size(); i++) {
                    WorkType type = new WorkType();
                    Iterator<Integer> data = (workType.get(i)).keySet().iterator();
                    while (data.hasNext()) {
                        Integer key = data.next();
                        workTypeIds.add(key + "");
                    }
                }
            }
            return workTypeIds;
        }

        //过往的工作类型及城市
        public List<String> getWorkTypeNameList() {
            // Walks the same keySet order as getWorkTypeIdList but collects the values, so the two
            // lists line up index by index: [{1:A},{2:B}] gives ["A","B"] beside ["1","2"].
            List<String> workTypeNames = new ArrayList<>();
            if (workType != null && workType.size() > 0) {
                for (int i = 0; i < workType.size(); i++) {
                    WorkType type = new WorkType();
                    Map<Integer, String> map = workType.get(i);
                    Iterator<Integer> data = map.keySet().iterator();
                    while (data.hasNext()) {
                        Integer key = data.next();
                        // Concatenating with "" turns a null value into the text "null" rather
                        // than skipping it.
                        workTypeNames.add(map.get(key) + "");
                    }
                }
            }
            return workTypeNames;
        }

        //过往的工作类型及城市
        public List<String> getWorkTypeNameCityList() {
            // Like getWorkTypeNameList, except that a key of 2 expands into one "name-city" string
            // per region when regionList is non-empty. For example, [{1:A},{2:B}] with regionList
            // [X, Y] gives ["A","B-X","B-Y"]. With regionList null or empty, the same input gives
            // ["A","B"].
            List<String> workTypeNameCitys = new ArrayList<>();
            if (workType != null && workType.size() > 0) {
                for (int i = 0; i < workType.size(); i++) {
                    WorkType type = new WorkType();
                    Map<Integer, String> map = workType.get(i);
                    Set<Integer> keys = map.keySet();
                    for (Integer key : keys) {
                        // The Integer key is unboxed here, so the value 2 is compared rather than
                        // object identity.
                        if (key == 2 && regionList != null && regionList.size() > 0) {
                            for (int j = 0; j < regionList.size(); j++) {
                                workTypeNameCitys.add(map.get(key) + "-" + regionList.get(j));
                            }
                        } else {
                            workTypeNameCitys.add(map.get(key) + "");
                        }
                    }
                }
            }

            return workTypeNameCitys;
        }


    }

    public static class TalentServiceTipsList {
        public String title;
        public int type;
    }

    /**
     * Profile section; address sits beside provinceName and cityName, and the three lists hold
     * work history, education and certificates.
     */
    public static class TalentBasicInfo {
        public String nickName;
        public String img;
        public String address;//兼容字段，和原逻辑保持一致，拼接下面的省市的详细地址
        public String about;
        public String provinceName;
        public String cityName;
        public List<WorkInfoList> workInfoList;
        public List<StudyInfoList> studyInfoList;
        public List<UserCertificateList> userCertificateList;
    }

    public static class WorkInfoList {
        public String title;
        public String description;
        public String end;
        public String start;
        public Integer workId;
        public String position;
    }
    
    public static class StudyInfoList {
        public String field;
        public String description;
        public String title;
        public String end;
        public Integer studyId;
        public String start;
        public String educlass;
    }

    /**
     * isCert is a primitive int, so an unassigned flag reads as 0.
     */
    public static class UserCertificateList {
        public int isCert;
        public String name;
        public String imgUrl;
    }

    /**
     * score is a BigDecimal, so a decimal rating keeps its exact digits.
     */
    public static  class TalentTeamInfo{
        public String teamName;
        public String teamLevel;
        public BigDecimal score;
        public Integer evaNum;
        public Integer recomNum;
        public String teamImg;
        public Integer teamType;
    }

    /**
     * Serializable pair of an int type and a String value.
     */
    public static class WorkType implements Serializable{
        public int type;
        public String value;
    }

}
