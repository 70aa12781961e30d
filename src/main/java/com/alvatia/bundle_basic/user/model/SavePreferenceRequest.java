/*
 * Request posted to "user/editPreference". It sends preference groups in the response's own group
 * type, along with an edit type and an industry id and name.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("user/editPreference")
public class SavePreferenceRequest extends ZbjTinaBasePreRequest {
    public List<DemandPreferenceResponse.PreferenceListItem> preferenceList;
    public int editType ;
    public int industryId;
    public String industryName;
}
