package com.telnoren.platform.provider.userinfo;

import android.database.Cursor;
import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.AbstractCursor;

/**
 * user_info 表的游标封装，按列名取值，避免字段顺序改变后取值紊乱。
 */
public class UserInfoCursor extends AbstractCursor implements UserInfoModel {
  /**
   * Wraps the given cursor, and each getter reads the current row by column name.
   */
  public UserInfoCursor(Cursor cursor) {
    super(cursor);
  }

  /**
   * Primary key.
   */
  public long getId() {
    // _id is required: null throws NullPointerException, while every other getter passes null
    // through.
    Long res = getLongOrNull("_id");
    if (res == null)
      throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
    return res;
  }

  /**
   * 用户ID
   * Can be {@code null}.
   */
  @Nullable
  public String getUserId() {
    // Returns null both when the column holds NULL and when the value was never written.
    String res = getStringOrNull("user_id");
    return res;
  }

  /**
   * 工作能力百分比
   * Can be {@code null}.
   */
  @Nullable
  public String getAbility() {
    String res = getStringOrNull("ability");
    return res;
  }

  /**
   * 系统设定工作能力百分比
   * Can be {@code null}.
   */
  @Nullable
  public String getAbilityDiff() {
    String res = getStringOrNull("ability_diff");
    return res;
  }

  /**
   * 工作能力-八方云值
   * Can be {@code null}.
   */
  @Nullable
  public String getAbilityScore() {
    String res = getStringOrNull("ability_score");
    return res;
  }

  /**
   * 账户余额
   * Can be {@code null}.
   */
  @Nullable
  public String getBalance() {
    String res = getStringOrNull("balance");
    return res;
  }

  /**
   * 用户头像－大图
   * Can be {@code null}.
   */
  @Nullable
  public String getBigface() {
    String res = getStringOrNull("bigface");
    return res;
  }

  /**
   * 品牌vif（有品牌则显示，没有则不显示）
   * Can be {@code null}.
   */
  @Nullable
  public String getBrandname() {
    String res = getStringOrNull("brandname");
    return res;
  }

  /**
   * 用户头像-32*32
   * Can be {@code null}.
   */
  @Nullable
  public String getFace() {
    String res = getStringOrNull("face");
    return res;
  }

  /**
   * 0无，1有
   * Can be {@code null}.
   */
  @Nullable
  public String getGoldstatus() {
    // Returned as the stored string; compare it with "1" rather than parsing it, since null is
    // possible.
    String res = getStringOrNull("goldstatus");
    return res;
  }

  /**
   * 是否为商城供应商 1：是 0:否
   * Can be {@code null}.
   */
  @Nullable
  public String getIsMall() {
    String res = getStringOrNull("is_mall");
    return res;
  }

  /**
   * 角色code，判断是公司还是个人,进行选择不同的菜单栏
   * Can be {@code null}.
   */
  @Nullable
  public String getJpCode() {
    String res = getStringOrNull("jp_code");
    return res;
  }

  /**
   * 最近的可收入金额
   * Can be {@code null}.
   */
  @Nullable
  public String getLastestIncome() {
    String res = getStringOrNull("lastest_income");
    return res;
  }

  /**
   * 作用取值为 1 2 3 4 5 6，是否是vip会员  0 是普通账户
   * Can be {@code null}.
   */
  @Nullable
  public String getLevel() {
    // Level comes back as text, so parse it before comparing numerically: "10".compareTo("3") is
    // negative.
    String res = getStringOrNull("level");
    return res;
  }

  /**
   * 登录用户名
   * Can be {@code null}.
   */
  @Nullable
  public String getMobile() {
    // mobile is the login name, and the phone number comes from getUsermobile.
    String res = getStringOrNull("mobile");
    return res;
  }

  /**
   * 用户昵称
   * Can be {@code null}.
   */
  @Nullable
  public String getNickname() {
    String res = getStringOrNull("nickname");
    return res;
  }

  /**
   * 0未实名，1已实名
   * Can be {@code null}.
   */
  @Nullable
  public String getRealstatus() {
    String res = getStringOrNull("realstatus");
    return res;
  }

  /**
   * 签署合同等级
   * Can be {@code null}.
   */
  @Nullable
  public String getSignlevel() {
    String res = getStringOrNull("signlevel");
    return res;
  }

  /**
   * 签署合同等级
   * Can be {@code null}.
   */
  @Nullable
  public String getSignlevelUserVo() {
    String res = getStringOrNull("signlevel_user_vo");
    return res;
  }

  /**
   * 用户手机号码
   * Can be {@code null}.
   */
  @Nullable
  public String getUsermobile() {
    String res = getStringOrNull("usermobile");
    return res;
  }

  /**
   * 用户真实姓名
   * Can be {@code null}.
   */
  @Nullable
  public String getUsername() {
    String res = getStringOrNull("username");
    return res;
  }

  /**
   * 登录Token
   * Can be {@code null}.
   */
  @Nullable
  public String getToken() {
    String res = getStringOrNull("token");
    return res;
  }

  /**
   * 能力说明
   * Can be {@code null}.
   */
  @Nullable
  public String getAbilitydesc() {
    String res = getStringOrNull("abilitydesc");
    return res;
  }

  /**
   * AVP认证，JUNIOR初级认证，MIDDLE中级认证，SENIOR高级认证，ELITE精英认证，成为相应认证时提示
   * Can be {@code null}.
   */
  @Nullable
  public String getVerification() {
    String res = getStringOrNull("verification");
    return res;
  }

  /**
   * 身份ID
   * Can be {@code null}.
   */
  @Nullable
  public String getIdentityId() {
    String res = getStringOrNull("identity_id");
    return res;
  }

  /**
   * 身份名称
   * Can be {@code null}.
   */
  @Nullable
  public String getIdentityName() {
    String res = getStringOrNull("identity_name");
    return res;
  }

  /**
   * 实际分值
   * Can be {@code null}.
   */
  @Nullable
  public String getAbilityNum() {
    String res = getStringOrNull("ability_num");
    return res;
  }

  /**
   * 比例
   * Can be {@code null}.
   */
  @Nullable
  public String getProportion() {
    String res = getStringOrNull("proportion");
    return res;
  }

  /**
   * 用户性质
   * Can be {@code null}.
   */
  @Nullable
  public String getPaytype() {
    String res = getStringOrNull("paytype");
    return res;
  }

  /**
   * 真实姓名 （根据是否实名展示，如果已实名展示实名，未实名展示昵称，无昵称展示“未提供”）
   * Can be {@code null}.
   */
  @Nullable
  public String getName() {
    // No fallback is applied on read, so a null stored name comes back as null.
    String res = getStringOrNull("name");
    return res;
  }
}
