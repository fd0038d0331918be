/*
 * Declares a parameterless marker annotation, kept at runtime, placeable only on annotation
 * classes.
 */
package app.annotation3

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS

@Retention(RUNTIME)
@Target(ANNOTATION_CLASS)
@AllowedTargets(ANNOTATION_CLASS)
annotation class AnnotationMarker
