/* Stand-in for ActivityRouter (not served by any registry): marks an activity as the target of the
   routes (URL paths such as "search/tab") given as its value; intParams names the query parameters
   handed on as ints. */
package com.github.mzule.activityrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Router {
    String[] value() default {};

    String[] intParams() default {};
}
