package com.telnoren.platform.provider.usercache;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.AbstractContentValues;

/**
 * Collects column values for user_cache, and every put returns this so calls can be chained before
 * update.
 */
public class UserCacheContentValues extends AbstractContentValues {
  @Override
  public Uri uri() {
    return UserCacheColumns.CONTENT_URI;
  }

  /**
   * Update row(s) using the values stored by this object and the given selection.
   *
   * @param resolver The content resolver to use.
   * @param where The selection to use (can be {@code null}).
   */
  public int update(ContentResolver resolver, @Nullable UserCacheSelection where) {
    // A null where sends a null selection and null args, so the update is not filtered and changes
    // every row behind the URI. The return value is the row count from the resolver.
    return resolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
  }

  /**
   * Update row(s) using the values stored by this object and the given selection.
   *
   * @param context The context to use.
   * @param where The selection to use (can be {@code null}).
   */
  public int update(Context context, @Nullable UserCacheSelection where) {
    // Same as the resolver overload, with the resolver taken from the context on each call.
    return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
  }

  /**
   * Current token
   */
  public UserCacheContentValues putToken(@Nullable String value) {
    // Each key must equal the column name UserCacheCursor reads back. Passing null stores SQL
    // NULL, the same as putTokenNull.
    mContentValues.put("token", value);
    return this;
  }

  public UserCacheContentValues putTokenNull() {
    mContentValues.putNull("token");
    return this;
  }

  /**
   * Current user id
   */
  public UserCacheContentValues putUserId(@Nullable String value) {
    mContentValues.put("user_id", value);
    return this;
  }

  public UserCacheContentValues putUserIdNull() {
    mContentValues.putNull("user_id");
    return this;
  }

  /**
   * Is show user's friend
   */
  public UserCacheContentValues putIsShowFriend(@Nullable Boolean value) {
    // SQLite has no boolean type, so the value is bound as 1 or 0.
    mContentValues.put("is_show_friend", value);
    return this;
  }

  public UserCacheContentValues putIsShowFriendNull() {
    mContentValues.putNull("is_show_friend");
    return this;
  }

  /**
   * VID
   */
  public UserCacheContentValues putVid(@Nullable String value) {
    mContentValues.put("vid", value);
    return this;
  }

  public UserCacheContentValues putVidNull() {
    mContentValues.putNull("vid");
    return this;
  }

  /**
   * 融云ID
   */
  public UserCacheContentValues putRongCloudId(@Nullable String value) {
    mContentValues.put("rong_cloud_id", value);
    return this;
  }

  public UserCacheContentValues putRongCloudIdNull() {
    mContentValues.putNull("rong_cloud_id");
    return this;
  }

  /**
   * 客服融云ID
   */
  public UserCacheContentValues putKefuRongCloudId(@Nullable String value) {
    mContentValues.put("kefu_rong_cloud_id", value);
    return this;
  }

  public UserCacheContentValues putKefuRongCloudIdNull() {
    mContentValues.putNull("kefu_rong_cloud_id");
    return this;
  }

  /**
   * 纬度
   */
  public UserCacheContentValues putLatitude(@Nullable String value) {
    // Latitude and longitude are kept as text, and these columns exist only after the version 1 to
    // 2 upgrade.
    mContentValues.put("latitude", value);
    return this;
  }

  public UserCacheContentValues putLatitudeNull() {
    mContentValues.putNull("latitude");
    return this;
  }

  /**
   * 经度
   */
  public UserCacheContentValues putLongitude(@Nullable String value) {
    mContentValues.put("longitude", value);
    return this;
  }

  public UserCacheContentValues putLongitudeNull() {
    mContentValues.putNull("longitude");
    return this;
  }
}
