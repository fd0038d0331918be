/*
 * Has the same View-to-Unit function shape as ViewActionListener, yet is a separate class, so
 * neither stands in for the other.
 */
package com.vector.databinding.onBind

import android.view.View

class ViewClickListener(val block: Function1<View, Unit>)
