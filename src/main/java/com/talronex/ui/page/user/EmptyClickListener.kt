package com.talronex.ui.page.user

import android.view.View

/** 空操作点击监听器 */
internal object EmptyClickListener : (View) -> Unit by {}
