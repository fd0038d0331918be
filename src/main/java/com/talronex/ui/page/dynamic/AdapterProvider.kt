/*
 * Supplies a new DynamicTagAdapter each time it is invoked, as a factory function.
 */
package com.talronex.ui.page.dynamic

import com.talronex.adapter.DynamicTagAdapter

internal object AdapterProvider : () -> DynamicTagAdapter {
    override fun invoke(): DynamicTagAdapter = DynamicTagAdapter()
}
