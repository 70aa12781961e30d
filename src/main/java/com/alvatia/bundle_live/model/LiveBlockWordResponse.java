/*
 * Serializable response whose data is a plain list of word strings.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class LiveBlockWordResponse extends ZbjTinaBaseResponse implements Serializable {
    public List<String> data;
}
