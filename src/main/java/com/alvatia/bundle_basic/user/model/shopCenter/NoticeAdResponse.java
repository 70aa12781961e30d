/*
 * Response whose data is an ADConfigPictureVO holding picture items and a display type.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class NoticeAdResponse extends ZbjTinaBaseResponse {

    public ADConfigPictureVO data;
}
