/*
 * Response type whose data is a plain list of ActivityInfo items, with no paging fields.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.ActivityInfo;

import java.util.List;

public class ActivityHotReponse extends ZbjTinaBaseResponse {

    public List<ActivityInfo> data;
}
