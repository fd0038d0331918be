/*
 * Wraps a Context and answers getResources with the base context's Resources, which are read once
 * when the wrapper is built.
 */
package com.vector.ext

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import com.vector.fitter.Mode

internal class ModeContextWrapper(mode: Mode, base: Context) : ContextWrapper(base) {
    val cachedResources: Resources = base.resources

    override fun getResources(): Resources {
        return cachedResources
    }
}
