package com.telnoren.platform.provider.userinfo;

import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.BaseModel;

/**
 * user_info 表的数据模型。
 */
public interface UserInfoModel extends BaseModel {

  /**
   * 用户ID
   * Can be {@code null}.
   */
  @Nullable
  String getUserId();

  /**
   * 工作能力百分比
   * Can be {@code null}.
   */
  @Nullable
  String getAbility();

  /**
   * 系统设定工作能力百分比
   * Can be {@code null}.
   */
  @Nullable
  String getAbilityDiff();

  /**
   * 工作能力-八方云值
   * Can be {@code null}.
   */
  @Nullable
  String getAbilityScore();

  /**
   * 账户余额
   * Can be {@code null}.
   */
  @Nullable
  String getBalance();

  /**
   * 用户头像－大图
   * Can be {@code null}.
   */
  @Nullable
  String getBigface();

  /**
   * 品牌vif（有品牌则显示，没有则不显示）
   * Can be {@code null}.
   */
  @Nullable
  String getBrandname();

  /**
   * 用户头像-32*32
   * Can be {@code null}.
   */
  @Nullable
  String getFace();

  /**
   * 0无，1有
   * Can be {@code null}.
   */
  @Nullable
  String getGoldstatus();

  /**
   * 是否为商城供应商 1：是 0:否
   * Can be {@code null}.
   */
  @Nullable
  String getIsMall();

  /**
   * 角色code，判断是公司还是个人,进行选择不同的菜单栏
   * Can be {@code null}.
   */
  @Nullable
  String getJpCode();

  /**
   * 最近的可收入金额
   * Can be {@code null}.
   */
  @Nullable
  String getLastestIncome();

  /**
   * 作用取值为 1 2 3 4 5 6，是否是vip会员  0 是普通账户
   * Can be {@code null}.
   */
  @Nullable
  String getLevel();

  /**
   * 登录用户名
   * Can be {@code null}.
   */
  @Nullable
  String getMobile();

  /**
   * 用户昵称
   * Can be {@code null}.
   */
  @Nullable
  String getNickname();

  /**
   * 0未实名，1已实名
   * Can be {@code null}.
   */
  @Nullable
  String getRealstatus();

  /**
   * 签署合同等级
   * Can be {@code null}.
   */
  @Nullable
  String getSignlevel();

  /**
   * 签署合同等级
   * Can be {@code null}.
   */
  @Nullable
  String getSignlevelUserVo();

  /**
   * 用户手机号码
   * Can be {@code null}.
   */
  @Nullable
  String getUsermobile();

  /**
   * 用户真实姓名
   * Can be {@code null}.
   */
  @Nullable
  String getUsername();

  /**
   * 登录Token
   * Can be {@code null}.
   */
  @Nullable
  String getToken();

  /**
   * 能力说明
   * Can be {@code null}.
   */
  @Nullable
  String getAbilitydesc();

  /**
   * AVP认证，JUNIOR初级认证，MIDDLE中级认证，SENIOR高级认证，ELITE精英认证，成为相应认证时提示
   * Can be {@code null}.
   */
  @Nullable
  String getVerification();

  /**
   * 身份ID
   * Can be {@code null}.
   */
  @Nullable
  String getIdentityId();

  /**
   * 身份名称
   * Can be {@code null}.
   */
  @Nullable
  String getIdentityName();

  /**
   * 实际分值
   * Can be {@code null}.
   */
  @Nullable
  String getAbilityNum();

  /**
   * 比例
   * Can be {@code null}.
   */
  @Nullable
  String getProportion();

  /**
   * 用户性质
   * Can be {@code null}.
   */
  @Nullable
  String getPaytype();

  /**
   * 真实姓名 （根据是否实名展示，如果已实名展示实名，未实名展示昵称，无昵称展示“未提供”）
   * Can be {@code null}.
   */
  @Nullable
  String getName();
}
