/*
 * Runtime annotation on a class that carries a url string and a params string, both empty unless
 * set.
 */
package com.telnoren.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)   //注解保留到Runtime
@Target(ElementType.TYPE)   //注释用在类
public @interface Post {

    public String url() default "";

    public String params() default "";

}
