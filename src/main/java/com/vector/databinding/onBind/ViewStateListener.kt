/*
 * Holds one Block2 over View, Boolean and Unit; unlike ViewCheckedListener, it implements no
 * interface.
 */
package com.vector.databinding.onBind

import android.view.View

class ViewStateListener(val block: Block2<View, Boolean, Unit>)
