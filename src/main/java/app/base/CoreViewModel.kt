package app.base

import androidx.lifecycle.ViewModel

/**
 * The root of the app's view models.
 */
open class CoreViewModel : ViewModel()
