/*
 * Declares a runtime-kept meta-annotation for annotation classes that records a list of
 * AnnotationTarget values.
 */
package app.annotation3

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS

@Target(ANNOTATION_CLASS)
@AnnotationMarker
@Retention(RUNTIME)
@MustBeDocumented
@AllowedTargets(ANNOTATION_CLASS)
annotation class AllowedTargets(vararg val allowedTargets: AnnotationTarget)
