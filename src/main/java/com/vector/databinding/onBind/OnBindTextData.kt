package com.vector.databinding.onBind

/**
 * Takes the texts a web page's scripts hand to the app.
 */
class OnBindTextData(val block: (String) -> Unit)
