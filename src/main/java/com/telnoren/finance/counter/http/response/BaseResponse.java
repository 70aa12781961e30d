package com.telnoren.finance.counter.http.response;

import java.io.Serializable;

/**
 * Base of the pay counter's responses; the counter's filter parses the body into the subclass.
 */
public class BaseResponse implements Serializable {
}
