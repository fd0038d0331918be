/*
 * Abstract activity base whose back press calls finishAfterTransition, so any return transition
 * plays before the activity closes.
 */
package com.talronex.base.ui.activity

import com.vector.design.ui.activity.ActivityEx
import app.state.BaseViewModel

@Deprecated("Don't extend this class")
abstract class BaseActivity<VM : BaseViewModel> : ActivityEx<VM>() {
    override fun onBackPressed() {
        finishAfterTransition()
    }
}
