package com.vector.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.livedata.ObservableBoolean2
import com.vector.databinding.adapter.ViewBindingAdapters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VbindObservableTest {

    /**
     * Binds a view's selection and visibility to an observable the way the generated bindings do:
     * the value is registered as local field 0, and executeBindings hands it to the adapters.
     */
    private class SelectedBinding(root: View) : ViewDataBinding(null, root, 1) {
        var selected: ObservableBoolean2? = null
        private var dirty = true

        fun bind(value: ObservableBoolean2) {
            selected = value
            updateLiveDataRegistration(0, value)
            dirty = true
            requestRebind()
        }

        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
            dirty = true
            return true
        }

        override fun setVariable(variableId: Int, value: Any?) = false

        override fun executeBindings() {
            dirty = false
            val on = safeUnbox(selected?.value)
            ViewBindingAdapters.setSelected(root, on)
            ViewBindingAdapters.setVisible(root, on)
        }

        override fun invalidateAll() {
            dirty = true
            requestRebind()
        }

        override fun hasPendingBindings() = dirty
    }

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun aChangedValueReachesTheBoundView() {
        val view = View(RuntimeEnvironment.getApplication())
        val binding = SelectedBinding(view)
        binding.lifecycleOwner = Owner()
        val value = ObservableBoolean2(false)
        binding.bind(value)
        binding.executePendingBindings()
        assertFalse(view.isSelected)
        assertEquals(View.GONE, view.visibility)

        value.set(true)
        ShadowLooper.idleMainLooper()
        binding.executePendingBindings()
        assertTrue(view.isSelected)
        assertEquals(View.VISIBLE, view.visibility)
    }
}
