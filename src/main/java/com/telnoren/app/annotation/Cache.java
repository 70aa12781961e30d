/*
 * Runtime annotation on a class that names a CacheTarget and a cache duration. The target defaults
 * to CacheTarget.TARGET and the duration to -1.
 */
package com.telnoren.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

import com.telnoren.app.cache.CacheTarget;

/**
 * 被缓存对象，缓存目标和时间
 * 需要缓存的对象，缓存目标以及缓存时间
 * 缓存时间单位默认为秒
 * Time unit is seconds.
 */
@Retention(RetentionPolicy.RUNTIME)   //注解保留到Runtime
@Target(ElementType.TYPE)   //注释用在类
public @interface Cache {
    public CacheTarget target() default CacheTarget.TARGET;
    public int duration() default -1;
    /**
     * Unit in which duration is read; this default is what makes it seconds.
     */
    public TimeUnit timeUnit() default TimeUnit.SECONDS;
}
