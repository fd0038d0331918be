/*
 * A function object that accepts a nullable Unit and does nothing.
 */
package com.talronex.viewmodel.detail

internal object NoOpUnitAction : Function1<Unit?, Unit> {
    override fun invoke(value: Unit?) = Unit
}
