/*
 * Declares a marker annotation kept at runtime for reflection, usable on types and fields, and
 * inherited by subclasses of annotated types.
 */
package com.test.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class Main {
	
	 @Inherited
	 @Retention (RetentionPolicy.RUNTIME)
	 @Target( { ElementType.TYPE, ElementType.FIELD })
	 public @interface IgnoreInfate {
	 }

}
