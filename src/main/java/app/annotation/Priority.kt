/*
 * Declares an integer-valued annotation with source-only retention, so it is not visible at
 * runtime.
 */
package app.annotation

import app.annotation3.AllowedTargets

@AllowedTargets(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class Priority(val value: Int)
