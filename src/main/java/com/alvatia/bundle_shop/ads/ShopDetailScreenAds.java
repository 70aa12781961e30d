/*
 * Decides whether to show a full-screen shop advert popup and records each shown advert in a local
 * SQLite table. isRequestScreenAdvert checks today's rows and the last ten minutes; if both allow
 * it, getShopInScreen asks the server. The callback hands the advert to isDisplayScreenAdvert,
 * which skips a designId already stored and otherwise shows the dialog and inserts a row. mContext
 * must be a BaseActivity. The show call also casts it to ShopActivity, and if that fails the
 * exception is swallowed and no dialog appears.
 */
package com.alvatia.bundle_shop.ads;

import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.ShopActivity;
import com.alvatia.bundle_shop.db.ShopScreenDBHelper;
import com.alvatia.bundle_shop.model.ShopHomeInScreenResponse;
import com.alvatia.bundle_shop.model.ShopSreenAdvert;
import com.alvatia.bundle_shop.view.ShopPopupAdDialog;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShopDetailScreenAds {
  /**
   * Set by isRequestScreenAdvert and read later by the diy branch of the click handler.
   */
  private String shopId;
  private Context mContext = null;
  private ServerLogic mServerLogic = null;
  /**
   * Created on the first popup and reused afterwards, so its click handler keeps the advert
   * captured on that first call.
   */
  private ShopPopupAdDialog mShopPopupAdDialog = null;

  public ShopDetailScreenAds(Context mContext) {
    this.mContext = mContext;
    mServerLogic = new ServerLogic(null);
  }

  /**
   * 根据数据库中当天的记录数和10分钟内的记录，判断是否需要请求服务端获取店铺全屏广告信息
   */
  public void isRequestScreenAdvert(String shopId) {
    this.shopId = shopId;
    ShopScreenDBHelper mShopScreenDBHelper = new ShopScreenDBHelper(mContext);
    SQLiteDatabase db = null;
    try {
      // If the database cannot be opened, the method returns without any request.
      db = mShopScreenDBHelper.getWritableDatabase();
    } catch (Exception e) {
      return;
    }
    //查询当天的记录数
    int sizeCount = mShopScreenDBHelper.query(db, "date",getCurrentDate(), false).size();
    //查询是否在10分钟内推送过
    int tenSizeCount = mShopScreenDBHelper.query(db, "stamp",(System.currentTimeMillis()-(10*60*1000))+"",true).size();

    // Requests only when the date lookup gave at most 2 rows and the stamp lookup gave none. db
    // and the helper are closed afterwards in every case.
    if (sizeCount <= 2 && tenSizeCount <= 0) {
      // Example: with 2 rows dated today and no stamp above now minus 600000 ms, the request goes
      // out. A third row today, or any stamp after that bound, blocks it.
      getShopInScreen(shopId);
    }
    // The database is closed right after the request starts; the server callback opens its own
    // helper later.
    if (db.isOpen()) {
      db.close();
    }
    mShopScreenDBHelper.close();
  }

  /**
   * 请求店铺全屏广告
   */
  private void getShopInScreen(final String shopId) {
    mServerLogic.doGetShopInScreen(shopId, new ZbjDataCallBack<ShopHomeInScreenResponse>() {
      @Override
      public void onComplete(int code, ShopHomeInScreenResponse response, String msg) {
        // Only code 0 is handled; any other code, or a null response or data, ends without a
        // popup.
        if (code == 0) {
          if(response == null || response.getData() == null){
            return;
          }
          ShopSreenAdvert shopSreenAdvert = response.getData();
          ShopDetailScreenAds.this.isDisplayScreenAdvert(shopSreenAdvert);
        }
      }
    }, false);
  }

  /**
   * 判断是否需要展示广告，需要则弹窗并记录
   */
  private void isDisplayScreenAdvert(ShopSreenAdvert advert) {
    if (advert == null) {
      return;
    }
    ShopScreenDBHelper mShopScreenDBHelper = new ShopScreenDBHelper(mContext);
    SQLiteDatabase db = mShopScreenDBHelper.getWritableDatabase();
    // The designId lookup has no date limit, so a designId already stored is never shown again
    // from this table.
    List<ShopSreenAdvert> ads = mShopScreenDBHelper.query(db, "designId", advert.getDesignId(), false);
    if (ads.size() > 0) {
      //判断数据库是否存在该数据 存在则不再触发弹窗展现
      mShopScreenDBHelper.close();
      return;
    }
    // The popup is shown before saving. saveShopSreenAdvert2DB closes the helper, so nothing may
    // use it afterwards.
    popupAdWindow(advert);
    saveShopSreenAdvert2DB(mShopScreenDBHelper, advert);
  }

  private void popupAdWindow(final ShopSreenAdvert advert) {
    if (mShopPopupAdDialog == null) {
      mShopPopupAdDialog = new ShopPopupAdDialog(mContext, R.style.CustomDialogStyle, advert, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          String urltype = advert.getUrltype();
          String url = advert.getUrl();
          // urltype is matched ignoring case. "service" and "88" open server info with url, and
          // "diy" opens the shop_custom bundle with url as diyId and the stored shopId. Any other
          // value only dismisses the dialog.
          if ("service".equalsIgnoreCase(urltype)) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_curtain", Settings.resources.getString(R.string.service_details)));
            ((BaseActivity) mContext).mCommonProxy.goServerInfo(url);
          } else if ("diy".equalsIgnoreCase(urltype)) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_curtain", Settings.resources.getString(R.string.custom_page)));
            Bundle bundle = new Bundle();
            bundle.putString("diyId", url);
            bundle.putString("shopId", shopId);
            ZbjContainer.getInstance().goBundle(mContext, "shop_custom", bundle);
          } else if ("88".equalsIgnoreCase(urltype)) {
            ((BaseActivity) mContext).mCommonProxy.goServerInfo(url);
          }
          // The dialog is dismissed after every branch, and any exception from dismiss is ignored.
          if (mShopPopupAdDialog != null && mShopPopupAdDialog.isShowing()) {
            try {
              mShopPopupAdDialog.dismiss();
            } catch (Exception e) {
            }
          }
        }
      });
    }
    // Touches outside the dialog do not close it, so the user must click inside the dialog to
    // leave.
    mShopPopupAdDialog.setCanceledOnTouchOutside(false);
    setDialog(mShopPopupAdDialog);
    try {
      // The dialog is not shown while the activity is finishing.
      if (!(((ShopActivity) mContext).isFinishing())) {
        mShopPopupAdDialog.show();
      }
    } catch (Exception e) {
    }
  }

  private void saveShopSreenAdvert2DB(ShopScreenDBHelper mShopScreenDBHelper, ShopSreenAdvert advert) {
    // The date and stamp set here are the values the later date-equality and stamp lookups compare
    // against.
    advert.setDate();
    advert.setStamp();
    mShopScreenDBHelper.insert(advert);
    mShopScreenDBHelper.close();
  }

  public void setDialog(Dialog dialog) {
    Window dialogWindow = dialog.getWindow();
    WindowManager m = ((BaseActivity) mContext).getWindowManager();
    Display d = m.getDefaultDisplay();
    WindowManager.LayoutParams p = dialogWindow.getAttributes();
    // The dialog width is 76% of the display width, truncated. For example, 1080 px gives 820.8,
    // which becomes 820.
    p.width = (int) (d.getWidth() * 0.76f);
    p.gravity = Gravity.CENTER;
    dialogWindow.setAttributes(p);
  }

  private String getCurrentDate() {
    // The date lookup compares this text for equality with stored date values, so stored dates
    // must use the same yyyy-MM-dd form.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    Date curDate = new Date(System.currentTimeMillis());
    String str = formatter.format(curDate);
    return str;
  }
}
