package com.alvatia.utils;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/** The chance id that ChanceIdRequest asks for. */
public class ChanceIdResponse extends ZbjTinaBaseResponse {
    public String data;
}
