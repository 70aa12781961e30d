/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): the verdict of a TinaFilter. */
package com.tianpeng.client.tina.enu;

public enum FilterCode {
    SUCCESS,
    FAIL
}
