/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): marks a request class as an HTTP POST; the path is value, or else params (the callers use both names). */
package com.tianpeng.client.tina.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Post {
    String value() default "";

    String params() default "";
}
