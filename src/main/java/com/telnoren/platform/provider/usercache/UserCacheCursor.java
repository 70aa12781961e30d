package com.telnoren.platform.provider.usercache;

import android.database.Cursor;
import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.AbstractCursor;

/**
 * user_cache 表的游标封装，按列名取值，避免字段顺序改变后取值紊乱。
 */
public class UserCacheCursor extends AbstractCursor implements UserCacheModel {
  public UserCacheCursor(Cursor cursor) {
    super(cursor);
  }

  /**
   * Primary key.
   */
  public long getId() {
    // _id is the one required column: a null here throws, while the other getters return null.
    Long res = getLongOrNull("_id");
    if (res == null)
      throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
    return res;
  }

  /**
   * Current token
   * Can be {@code null}.
   */
  @Nullable
  public String getToken() {
    String res = getStringOrNull("token");
    return res;
  }

  /**
   * Current user id
   * Can be {@code null}.
   */
  @Nullable
  public String getUserId() {
    String res = getStringOrNull("user_id");
    return res;
  }

  /**
   * Is show user's friend
   * Can be {@code null}.
   */
  @Nullable
  public Boolean getIsShowFriend() {
    // Null means the column was never set, which is different from false.
    Boolean res = getBooleanOrNull("is_show_friend");
    return res;
  }

  /**
   * VID
   * Can be {@code null}.
   */
  @Nullable
  public String getVid() {
    String res = getStringOrNull("vid");
    return res;
  }

  /**
   * 融云ID
   * Can be {@code null}.
   */
  @Nullable
  public String getRongCloudId() {
    String res = getStringOrNull("rong_cloud_id");
    return res;
  }

  /**
   * 客服融云ID
   * Can be {@code null}.
   */
  @Nullable
  public String getKefuRongCloudId() {
    String res = getStringOrNull("kefu_rong_cloud_id");
    return res;
  }

  /**
   * 纬度
   * Can be {@code null}.
   */
  @Nullable
  public String getLatitude() {
    // Rows written before the version 2 upgrade have no latitude or longitude and read as null.
    String res = getStringOrNull("latitude");
    return res;
  }

  /**
   * 经度
   * Can be {@code null}.
   */
  @Nullable
  public String getLongitude() {
    String res = getStringOrNull("longitude");
    return res;
  }
}
