package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/***
 * 核对是否有人脸上传
 */
@Post("verification/avatar")
public class FaceCheckRequest extends ZbjTinaBasePreRequest {
}
