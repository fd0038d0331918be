/*
 * Defines the opt-in marker that the other declarations in this package carry.
 */
package app.contract

import app.annotation3.AnnotationMarker
import kotlin.RequiresOptIn
import kotlin.SinceKotlin
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * RequiresOptIn forces callers to opt in; BINARY retention keeps it in class files, hidden from
 * reflection.
 */
@AnnotationMarker
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@kotlin.Experimental
@RequiresOptIn
@SinceKotlin("1.3")
annotation class ExperimentalContracts
