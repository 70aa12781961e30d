/*
 * Names the user_info table and its 43 columns, counting _id, and builds the table's content URI
 * from ZbjProvider's base once init() runs. The string values are the keys that UserCache.loadUser
 * and toValues use as literals, so renaming one here without changing those methods breaks reading
 * or writing the profile. hasColumns reports whether a projection names any of these columns.
 */
package com.telnoren.platform.provider.userinfo;

import android.net.Uri;
import android.provider.BaseColumns;

import com.telnoren.platform.provider.ZbjProvider;

/**
 * Columns of the user_info table: the signed-in user's profile.
 */
public class UserInfoColumns implements BaseColumns {
    public static final String TABLE_NAME = "user_info";

    /** Set by init(), once ZbjProvider knows its authority. */
    public static Uri CONTENT_URI;

    /**
     * Equal to BaseColumns._ID, that is "_id", the only column toValues never writes.
     */
    public static final String _ID = BaseColumns._ID;

    public static final String USER_ID = "user_id";
    public static final String ABILITY = "ability";
    public static final String ABILITY_DIFF = "ability_diff";
    public static final String ABILITY_SCORE = "ability_score";
    public static final String BALANCE = "balance";
    public static final String BIGFACE = "bigface";
    public static final String BRANDNAME = "brandname";
    public static final String FACE = "face";
    public static final String GOLDSTATUS = "goldstatus";
    public static final String IS_MALL = "is_mall";
    public static final String JP_CODE = "jp_code";
    public static final String LASTEST_INCOME = "lastest_income";
    public static final String LEVEL = "level";
    public static final String MOBILE = "mobile";
    public static final String NICKNAME = "nickname";
    public static final String REALSTATUS = "realstatus";
    public static final String SIGNLEVEL = "signlevel";
    public static final String SIGNLEVEL_USER_VO = "signlevel_user_vo";
    public static final String USERMOBILE = "usermobile";
    public static final String USERNAME = "username";
    public static final String TOKEN = "token";
    public static final String ABILITYDESC = "abilitydesc";
    public static final String VERIFICATION = "verification";
    /**
     * The row holds this as text; UserInfo keeps it as a long, converted on each read and write by
     * UserCache.
     */
    public static final String IDENTITY_ID = "identity_id";
    public static final String IDENTITY_NAME = "identity_name";
    public static final String ABILITY_NUM = "ability_num";
    public static final String PROPORTION = "proportion";
    public static final String PAYTYPE = "paytype";
    public static final String NAME = "name";
    public static final String SIGN_STATE = "sign_state";
    public static final String SUMMARY = "summary";
    public static final String FACE_STATE = "face_state";
    public static final String NICKNAME_STATE = "nickname_state";
    public static final String SUMMARY_STATE = "summary_state";
    public static final String FACE_LATEST = "face_latest";
    public static final String NICKNAME_LATEST = "nickname_latest";
    public static final String SUMMARY_LATEST = "summary_latest";
    /**
     * These three column names are camel case while the others are snake_case; the exact spelling
     * is what the table and UserCache use.
     */
    public static final String IDENTITY_TYPE = "identityType";
    public static final String SUPER_MEMBER_STATE = "superMemberState";
    public static final String SUPER_MEMBER_END_TIME = "superMemberEndTime";
    public static final String SEX = "sex";
    public static final String EMAIL = "email";

    /**
     * Evaluates to "user_info._id".
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    /**
     * Lists _id and all 42 profile columns; hasColumns checks projections against exactly this
     * array, so a new column must be added here as well.
     */
    public static final String[] ALL_COLUMNS = new String[] {_ID, USER_ID, ABILITY, ABILITY_DIFF, ABILITY_SCORE, BALANCE, BIGFACE, BRANDNAME, FACE, GOLDSTATUS, IS_MALL, JP_CODE, LASTEST_INCOME, LEVEL, MOBILE, NICKNAME, REALSTATUS, SIGNLEVEL, SIGNLEVEL_USER_VO, USERMOBILE, USERNAME, TOKEN, ABILITYDESC, VERIFICATION, IDENTITY_ID, IDENTITY_NAME, ABILITY_NUM, PROPORTION, PAYTYPE, NAME, SIGN_STATE, SUMMARY, FACE_STATE, NICKNAME_STATE, SUMMARY_STATE, FACE_LATEST, NICKNAME_LATEST, SUMMARY_LATEST, IDENTITY_TYPE, SUPER_MEMBER_STATE, SUPER_MEMBER_END_TIME, SEX, EMAIL};

    /**
     * Must run after ZbjProvider has its authority, or the URI is built from an incomplete base.
     */
    public static void init() {
        CONTENT_URI = Uri.parse(ZbjProvider.CONTENT_URI_BASE + "/" + TABLE_NAME);
    }

    /**
     * A null projection counts as a match. Otherwise a single entry naming a column, either bare
     * or qualified such as "user_info.nickname", gives true; {"foo"} and an empty array give
     * false.
     */
    public static boolean hasColumns(String[] projection) {
        if (projection == null) {
            return true;
        }
        for (String c : projection) {
            for (String column : ALL_COLUMNS) {
                if (column.equals(c) || c.endsWith("." + column)) {
                    return true;
                }
            }
        }
        return false;
    }
}
