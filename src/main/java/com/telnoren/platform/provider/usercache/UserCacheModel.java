package com.telnoren.platform.provider.usercache;

import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.BaseModel;

/**
 * user_cache 表的数据模型。
 */
public interface UserCacheModel extends BaseModel {

  /**
   * Current token
   * Can be {@code null}.
   */
  @Nullable
  String getToken();

  /**
   * Current user id
   * Can be {@code null}.
   */
  @Nullable
  String getUserId();

  /**
   * Is show user's friend
   * Can be {@code null}.
   */
  @Nullable
  Boolean getIsShowFriend();

  /**
   * VID
   * Can be {@code null}.
   */
  @Nullable
  String getVid();

  /**
   * 融云ID
   * Can be {@code null}.
   */
  @Nullable
  String getRongCloudId();

  /**
   * 客服融云ID
   * Can be {@code null}.
   */
  @Nullable
  String getKefuRongCloudId();

  /**
   * 纬度
   * Can be {@code null}.
   */
  @Nullable
  String getLatitude();

  /**
   * 经度
   * Can be {@code null}.
   */
  @Nullable
  String getLongitude();
}
