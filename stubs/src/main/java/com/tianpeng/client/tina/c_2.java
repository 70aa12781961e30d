/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): short name of TinaException; b() is the error message. */
package com.tianpeng.client.tina;

public class c_2 extends TinaException {

    public c_2(TinaException cause) {
        super(cause.getCode(), cause.getErrorMsg(), cause);
    }

    public String b() {
        return getErrorMsg();
    }
}
