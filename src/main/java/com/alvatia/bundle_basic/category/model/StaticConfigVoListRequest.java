/*
 * A request posted under the name staticConfigVoList from its @Post annotation. It carries the
 * list of configuration keys to look up.
 */
package com.alvatia.bundle_basic.category.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.util.List;

@Post("staticConfigVoList")
public class StaticConfigVoListRequest extends ZbjTinaBasePreRequest {
    private List<String> keys;

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

}
