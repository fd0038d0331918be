/*
 * Runtime-retained class annotation naming the Mode that ActivityFitCallbacks applies when an
 * annotated activity resumes.
 */
package com.vector.fitter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FitMode(val value: Mode)
