package com.talronex.ui.page.user

/** 空回调 */
internal object EmptyResultCallback : (Unit) -> Unit by { }
