/*
 * Collects column values for the user_info table and writes them through a content resolver to the
 * URI returned by uri(). Callers chain put methods, each storing one key in the inherited
 * mContentValues and returning the same object, then call one of the two update overloads, which
 * send the collected values together with an optional selection. Only keys that were put are sent,
 * so columns never touched keep their stored values. Every value, including flags and amounts, is
 * passed as a String exactly as given.
 */
package com.telnoren.platform.provider.userinfo;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.AbstractContentValues;

public class UserInfoContentValues extends AbstractContentValues {
  @Override
  public Uri uri() {
    // Both update overloads call uri(), so this one value decides which table every write from
    // this class reaches.
    return UserInfoColumns.CONTENT_URI;
  }

  /**
   * Update row(s) using the values stored by this object and the given selection.
   *
   * @param resolver The content resolver to use.
   * @param where The selection to use (can be {@code null}).
   */
  public int update(ContentResolver resolver, @Nullable UserInfoSelection where) {
    // A null where sends null for both the selection and its arguments, which a content resolver
    // treats as no filter, so every row of user_info receives the values; the returned int is the
    // row count the provider reports. Selection and arguments come from the same object so the
    // placeholders line up with their arguments.
    return resolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
  }

  /**
   * Update row(s) using the values stored by this object and the given selection.
   *
   * @param context The context to use.
   * @param where The selection to use (can be {@code null}).
   */
  public int update(Context context, @Nullable UserInfoSelection where) {
    // Does the same as the resolver overload but takes the resolver from the context; both build
    // the call the same way and must be changed together.
    return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
  }

  /**
   * 用户ID
   */
  public UserInfoContentValues putUserId(@Nullable String value) {
    // The key is a literal and must equal the user_info column name exactly. ContentValues.put
    // with a null String stores a null entry, so putUserId(null) writes SQL NULL just as
    // putUserIdNull does.
    mContentValues.put("user_id", value);
    // Returning this lets calls chain, e.g. putUserId("42").putNickname("a") followed by
    // update(context, sel) writes just those two columns in one update.
    return this;
  }

  /**
   * Writes an explicit NULL into the column; not calling any user_id setter instead leaves the
   * stored value unchanged.
   */
  public UserInfoContentValues putUserIdNull() {
    mContentValues.putNull("user_id");
    return this;
  }

  /**
   * 工作能力百分比
   */
  public UserInfoContentValues putAbility(@Nullable String value) {
    mContentValues.put("ability", value);
    return this;
  }

  public UserInfoContentValues putAbilityNull() {
    mContentValues.putNull("ability");
    return this;
  }

  /**
   * 系统设定工作能力百分比
   */
  public UserInfoContentValues putAbilityDiff(@Nullable String value) {
    mContentValues.put("ability_diff", value);
    return this;
  }

  public UserInfoContentValues putAbilityDiffNull() {
    mContentValues.putNull("ability_diff");
    return this;
  }

  /**
   * 工作能力-八方云值
   */
  public UserInfoContentValues putAbilityScore(@Nullable String value) {
    mContentValues.put("ability_score", value);
    return this;
  }

  public UserInfoContentValues putAbilityScoreNull() {
    mContentValues.putNull("ability_score");
    return this;
  }

  /**
   * 账户余额
   */
  public UserInfoContentValues putBalance(@Nullable String value) {
    // The balance is kept as the given text with no parsing or rounding, e.g. "12.50" is stored as
    // "12.50", so any number formatting must be done by the caller.
    mContentValues.put("balance", value);
    return this;
  }

  public UserInfoContentValues putBalanceNull() {
    mContentValues.putNull("balance");
    return this;
  }

  /**
   * 用户头像－大图
   */
  public UserInfoContentValues putBigface(@Nullable String value) {
    mContentValues.put("bigface", value);
    return this;
  }

  public UserInfoContentValues putBigfaceNull() {
    mContentValues.putNull("bigface");
    return this;
  }

  /**
   * 品牌vif（有品牌则显示，没有则不显示）
   */
  public UserInfoContentValues putBrandname(@Nullable String value) {
    mContentValues.put("brandname", value);
    return this;
  }

  public UserInfoContentValues putBrandnameNull() {
    mContentValues.putNull("brandname");
    return this;
  }

  /**
   * 用户头像-32*32
   */
  public UserInfoContentValues putFace(@Nullable String value) {
    mContentValues.put("face", value);
    return this;
  }

  public UserInfoContentValues putFaceNull() {
    mContentValues.putNull("face");
    return this;
  }

  /**
   * 0无，1有
   */
  public UserInfoContentValues putGoldstatus(@Nullable String value) {
    // Nothing checks the value, so any string, not only "0" or "1", goes into the column.
    mContentValues.put("goldstatus", value);
    return this;
  }

  public UserInfoContentValues putGoldstatusNull() {
    mContentValues.putNull("goldstatus");
    return this;
  }

  /**
   * 是否为商城供应商 1：是 0:否
   */
  public UserInfoContentValues putIsMall(@Nullable String value) {
    mContentValues.put("is_mall", value);
    return this;
  }

  public UserInfoContentValues putIsMallNull() {
    mContentValues.putNull("is_mall");
    return this;
  }

  /**
   * 角色code，判断是公司还是个人,进行选择不同的菜单栏
   */
  public UserInfoContentValues putJpCode(@Nullable String value) {
    mContentValues.put("jp_code", value);
    return this;
  }

  public UserInfoContentValues putJpCodeNull() {
    mContentValues.putNull("jp_code");
    return this;
  }

  /**
   * 最近的可收入金额
   */
  public UserInfoContentValues putLastestIncome(@Nullable String value) {
    mContentValues.put("lastest_income", value);
    return this;
  }

  public UserInfoContentValues putLastestIncomeNull() {
    mContentValues.putNull("lastest_income");
    return this;
  }

  /**
   * 作用取值为 1 2 3 4 5 6，是否是vip会员  0 是普通账户
   */
  public UserInfoContentValues putLevel(@Nullable String value) {
    // No range check is made; a value such as "7" outside the documented set is stored as given.
    mContentValues.put("level", value);
    return this;
  }

  public UserInfoContentValues putLevelNull() {
    mContentValues.putNull("level");
    return this;
  }

  /**
   * 登录用户名
   */
  public UserInfoContentValues putMobile(@Nullable String value) {
    // mobile and usermobile are separate columns; writing one leaves the other unchanged.
    mContentValues.put("mobile", value);
    return this;
  }

  public UserInfoContentValues putMobileNull() {
    mContentValues.putNull("mobile");
    return this;
  }

  /**
   * 用户昵称
   */
  public UserInfoContentValues putNickname(@Nullable String value) {
    mContentValues.put("nickname", value);
    return this;
  }

  public UserInfoContentValues putNicknameNull() {
    mContentValues.putNull("nickname");
    return this;
  }

  /**
   * 0未实名，1已实名
   */
  public UserInfoContentValues putRealstatus(@Nullable String value) {
    mContentValues.put("realstatus", value);
    return this;
  }

  public UserInfoContentValues putRealstatusNull() {
    mContentValues.putNull("realstatus");
    return this;
  }

  /**
   * 签署合同等级
   */
  public UserInfoContentValues putSignlevel(@Nullable String value) {
    mContentValues.put("signlevel", value);
    return this;
  }

  public UserInfoContentValues putSignlevelNull() {
    mContentValues.putNull("signlevel");
    return this;
  }

  /**
   * 签署合同等级
   */
  public UserInfoContentValues putSignlevelUserVo(@Nullable String value) {
    // signlevel and signlevel_user_vo carry the same description but are separate columns, so each
    // needs its own call to be updated.
    mContentValues.put("signlevel_user_vo", value);
    return this;
  }

  public UserInfoContentValues putSignlevelUserVoNull() {
    mContentValues.putNull("signlevel_user_vo");
    return this;
  }

  /**
   * 用户手机号码
   */
  public UserInfoContentValues putUsermobile(@Nullable String value) {
    mContentValues.put("usermobile", value);
    return this;
  }

  public UserInfoContentValues putUsermobileNull() {
    mContentValues.putNull("usermobile");
    return this;
  }

  /**
   * 用户真实姓名
   */
  public UserInfoContentValues putUsername(@Nullable String value) {
    mContentValues.put("username", value);
    return this;
  }

  public UserInfoContentValues putUsernameNull() {
    mContentValues.putNull("username");
    return this;
  }

  /**
   * 登录Token
   */
  public UserInfoContentValues putToken(@Nullable String value) {
    // This writes only the token column of user_info, because uri() points there; the token column
    // of user_cache is set through UserCacheContentValues.
    mContentValues.put("token", value);
    return this;
  }

  public UserInfoContentValues putTokenNull() {
    mContentValues.putNull("token");
    return this;
  }

  /**
   * 能力说明
   */
  public UserInfoContentValues putAbilitydesc(@Nullable String value) {
    mContentValues.put("abilitydesc", value);
    return this;
  }

  public UserInfoContentValues putAbilitydescNull() {
    mContentValues.putNull("abilitydesc");
    return this;
  }

  /**
   * AVP认证，JUNIOR初级认证，MIDDLE中级认证，SENIOR高级认证，ELITE精英认证，成为相应认证时提示
   * Can be {@code null}.
   */
  public UserInfoContentValues putVerification(@Nullable String value) {
    // Any string is accepted; the setter does not check the value against the listed certification
    // codes.
    mContentValues.put("verification", value);
    return this;
  }

  public UserInfoContentValues putVerificationNull() {
    mContentValues.putNull("verification");
    return this;
  }

  /**
   * 身份ID
   */
  public UserInfoContentValues putIdentityId(@Nullable String value) {
    mContentValues.put("identity_id", value);
    return this;
  }

  public UserInfoContentValues putIdentityIdNull() {
    mContentValues.putNull("identity_id");
    return this;
  }

  /**
   * 身份名称
   */
  public UserInfoContentValues putIdentityName(@Nullable String value) {
    mContentValues.put("identity_name", value);
    return this;
  }

  public UserInfoContentValues putIdentityNameNull() {
    mContentValues.putNull("identity_name");
    return this;
  }

  /**
   * 实际分值
   */
  public UserInfoContentValues putAbilityNum(@Nullable String value) {
    mContentValues.put("ability_num", value);
    return this;
  }

  public UserInfoContentValues putAbilityNumNull() {
    mContentValues.putNull("ability_num");
    return this;
  }

  /**
   *   比例
   */
  public UserInfoContentValues putProportion(@Nullable String value) {
    mContentValues.put("proportion", value);
    return this;
  }

  public UserInfoContentValues putProportionNull() {
    mContentValues.putNull("proportion");
    return this;
  }

  /**
   * 用户性质
   */
  public UserInfoContentValues putPaytype(@Nullable String value) {
    mContentValues.put("paytype", value);
    return this;
  }

  public UserInfoContentValues putPaytypeNull() {
    mContentValues.putNull("paytype");
    return this;
  }

  /**
   * 真实姓名 （根据是否实名展示，如果已实名展示实名，未实名展示昵称，无昵称展示“未提供”）
   */
  public UserInfoContentValues putName(@Nullable String value) {
    // The display rule in the description is not applied here; whatever string the caller has
    // already chosen is stored.
    mContentValues.put("name", value);
    return this;
  }

  /**
   * Like the other null variants, this records an explicit NULL, so an update clears the stored
   * name rather than leaving it untouched.
   */
  public UserInfoContentValues putNameNull() {
    mContentValues.putNull("name");
    return this;
  }
}
