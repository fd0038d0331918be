/*
 * Class-level annotation, kept at runtime for reflection, that ties a type to one NetService
 * value; the Java and Kotlin meta-annotations declare the same class-only runtime scope.
 */
package com.talronex.net;

import com.talronex.net.config.NetService;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface ServiceBind {
	public abstract NetService service();
}
