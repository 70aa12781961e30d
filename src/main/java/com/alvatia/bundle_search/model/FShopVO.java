package com.alvatia.bundle_search.model;

import android.content.res.Resources;
import android.text.TextUtils;

import com.alvatia.bundle_find.model.IncreaseAdInfo;
import com.telnoren.lite.R;

import java.io.Serializable;
import java.util.List;

/**
 * A provider (shop) card of the recommend, invite and intention lists. Numbers the card shows
 * come as {@link FormatValue}: origin is the raw value, format the text to show.
 */
public class FShopVO implements Serializable {
    public Integer id;
    public String name;
    public String avatar;
    public Integer memberTypeVlog;
    public String memberTypeText;
    public FormatValue visitTime;
    public Leaderboard leaderboard;
    public Score score;
    public List<String> labels;
    public FormatValue city;
    public FormatValue province;
    public BidAvgAmount bidAvgAmount;
    public FormatValue bidCount;
    public FormatValue bidResponseRate;
    public List<DemandExtLabel> demandExtLabel;
    public String hasInvite;
    public String hasBid;
    private boolean hasRecommendInvite;
    public String traceId;
    public IncreaseAdInfo adDto;
    public String pdcode;
    public String pst;
    public boolean showReasons;
    public List<SkillExt> skillExts;
    public List<String> skills;
    public Price price;
    public int shopType;
    public String introduction;
    public List<String> caseTitles;
    public List<FtCase> ftCases;
    public Star star;
    public String comment;
    private FormatValue saleCount;
    public FormatValue goodCommentRate;
    public Tender tender;
    public String bidId;
    public boolean isBidTop;
    public UserType userType;
    public GradeDTO gradeDTO;
    public FormatValue oldStore;
    /** The mark of a bid on the demand: 1 is the chosen (winning) bid, anything else no mark. */
    public Integer demandMark;

    public boolean hasRecommendInvite() {
        return hasRecommendInvite;
    }

    public void setHasRecommendInvite(boolean hasRecommendInvite) {
        this.hasRecommendInvite = hasRecommendInvite;
    }

    public FormatValue getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(FormatValue saleCount) {
        this.saleCount = saleCount;
    }

    /** The drawable of the bid's mark on the demand, or -1 for none. */
    public int showDemandMark() {
        if (demandMark != null && demandMark == 1) {
            return R.drawable.outbid_ico;
        }
        return -1;
    }

    /** The skills after the prefix, joined by the separator; null when there are none. */
    public CharSequence getSpecailStr(Resources resources, String prefix, String separator) {
        if (skills == null || skills.isEmpty()) {
            return null;
        }
        return prefix + TextUtils.join(separator, skills);
    }

    /** The case titles after "案例：", joined by "，"; null when there are none. */
    public CharSequence getCasesStr(Resources resources) {
        if (caseTitles == null || caseTitles.isEmpty()) {
            return null;
        }
        return "案例：" + TextUtils.join("，", caseTitles);
    }

    /** The introduction of a part-time shop (shopType 5). */
    public CharSequence getPartTimeJobStr(Resources resources) {
        return introduction;
    }

    public static class FormatValue implements Serializable {
        private String origin;
        private String format;

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }
    }

    /** The average deal price: the raw amount besides its origin and format text. */
    public static class BidAvgAmount extends FormatValue {
        public String bidAvgAmount;
    }

    /** proto is the score as a number, format the text shown after it. */
    public static class Score implements Serializable {
        public Float proto;
        public String format;
    }

    public static class Price implements Serializable {
        public Float minPrice;
        public Float maxPrice;
        public String format;
    }

    public static class Star implements Serializable {
        public String imgUrl;
    }

    public static class UserType implements Serializable {
        public Integer origin;
    }

    public static class GradeDTO implements Serializable {
        public FormatValue brandTab;
    }

    public static class SkillExt implements Serializable {
        public String name;
    }

    public static class DemandExtLabel implements Serializable {
        public String skillName;
    }

    public static class FtCase implements Serializable {
        public String cover;
        public String name;
        public List<Ext> ext;
    }

    public static class Ext implements Serializable {
        public String valueName;
    }

    public static class Leaderboard implements Serializable {
        public String rankingType;
        public String leaderboardName;
        public String categoryId;
    }

    public static class Tender implements Serializable {
        public String id;
        public String reason;
        public String totalDayStr;
        public String tenderPrice;
    }
}
