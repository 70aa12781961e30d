/* Stand-in for Alibaba's JAQ security SDK (not served by any registry). */
package com.alibaba.wireless.security.jaq;

public class JAQException extends Exception {
    private static final long serialVersionUID = 1L;

    public JAQException(String message) {
        super(message);
    }
}
