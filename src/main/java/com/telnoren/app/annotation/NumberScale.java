/*
 * Runtime annotation on a field that gives its numeric precision as scale, which is 0 unless set.
 */
package com.telnoren.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标志字段的数值精度
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NumberScale {

    public int scale() default 0;

}
