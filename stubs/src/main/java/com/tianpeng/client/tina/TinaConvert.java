/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): turns the request's JSON into the body that is sent (e.g. a form string). */
package com.tianpeng.client.tina;

public interface TinaConvert {
    String convert(String params);
}
