package com.vector.databinding.onBind

/**
 * Gives a web page's scripts the app's data, as a text (JSON), each time they ask.
 */
class OnBindAdapterData(val block: () -> String)
