/*
 * Stand-in for the maker's framework annotation of the same name, which is not served:
 * a plain runtime marker, with no interceptor behind it.
 */
package com.ai.abc.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EnableIntercepting {
}
