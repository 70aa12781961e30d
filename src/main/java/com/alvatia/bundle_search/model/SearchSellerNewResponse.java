package com.alvatia.bundle_search.model;

import android.content.res.Resources;
import android.text.TextUtils;

import com.alvatia.bundle_find.model.IncreaseAdInfo;
import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The provider (seller) list of the user centre and search: shop cards and, with module_id 1000,
 * a billboard floor. The card parts are those of {@link FShopVO}.
 */
public class SearchSellerNewResponse extends JavaBaseResponse {

    /** One row: a shop card, or a billboard (module_id 1000) holding brandInsertFloorItem. */
    public static class InnerDataBean implements Serializable {
        public int module_id;
        public Integer id;
        public String name;
        public String avatar;
        public Integer memberTypeVlog;
        public String memberTypeText;
        public FShopVO.FormatValue visitTime;
        public FShopVO.Leaderboard leaderboard;
        public FShopVO.Score score;
        public List<String> labels;
        public List<FShopVO.SkillExt> skillExts;
        public List<String> skills;
        public FShopVO.Price price;
        public int shopType;
        public String introduction;
        /** The case titles, already joined. */
        public String caseTitles;
        public List<FShopVO.FtCase> ftCases;
        public FShopVO.Star star;
        public String comment;
        public FShopVO.FormatValue saleCount;
        public FShopVO.FormatValue goodCommentRate;
        public List<ActivityItem> activityList;
        public String traceId;
        public IncreaseAdInfo adDto;
        public String pdcode;
        public String pst;
        public BrandInsertFloorItem brandInsertFloorItem;

        /** The skills after the prefix, joined by the separator; null when there are none. */
        public CharSequence getSpecailStr(Resources resources, String prefix, String separator) {
            if (skills == null || skills.isEmpty()) {
                return null;
            }
            return prefix + TextUtils.join(separator, skills);
        }

        /** The case titles after "案例："; null when there are none. */
        public CharSequence getCasesStr(Resources resources) {
            if (TextUtils.isEmpty(caseTitles)) {
                return null;
            }
            return "案例：" + caseTitles;
        }

        /** The introduction of a part-time shop (shopType 5). */
        public CharSequence getPartTimeJobStr(Resources resources) {
            return introduction;
        }
    }

    /** A festival activity the shop takes part in: its icon. */
    public static class ActivityItem implements Serializable {
        public String icon;
    }

    /** A billboard floor: its title and category, and its ranked services or shops. */
    public static class BrandInsertFloorItem implements Serializable {
        public String title;
        public String categoryId;
        public List<FtService> ftServices;
        public List<FShopVO> ftShops;
    }

    /** A ranked service of a billboard. */
    public static class FtService implements Serializable {
        public String id;
        public String title;
        public String imgUrl;
        public String price;
    }
}
