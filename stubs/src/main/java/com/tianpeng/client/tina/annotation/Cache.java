/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): a request class whose response body is kept under key for expire units and reused meanwhile. */
package com.tianpeng.client.tina.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Cache {
    String key();

    long expire();

    TimeUnit unit() default TimeUnit.SECONDS;
}
