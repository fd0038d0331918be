package com.talronex.ui.page.main

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talronex.databinding.ActivitySplashBinding
import com.talronex.viewmodel.GlobalConfigViewModel
import com.vector.design.ui.activity.SplashActivityEx

/**
 * The launcher: loads the global config, then opens the main screen.
 */
class SplashActivity : SplashActivityEx() {

    private val configViewModel: GlobalConfigViewModel by lazy {
        ViewModelProvider(this)[GlobalConfigViewModel::class.java]
    }

    private var configDone = false

    override fun createBinding(): ViewDataBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun initView() {
        // Each raised delayDone (the first one is raised from the start) asks for the config again.
        configViewModel.delayDone.observe(this) {
            if (it == true) {
                configViewModel.delayDone.value = false
                configViewModel.loadGlobalConfig()
            }
        }
        // tokenMissing is raised once the config is handled; retriesExhausted when it gave up.
        configViewModel.tokenMissing.observe(this) {
            if (it == true) onConfigDone()
        }
        configViewModel.retriesExhausted.observe(this) {
            if (it == true) onConfigDone()
        }
    }

    /**
     * The splash time starts once the config is done.
     */
    private fun onConfigDone() {
        if (configDone) return
        configDone = true
        super.initView()
        // The splash time starts counting at the next traversal's pre-draw.
        getContentView()?.requestLayout()
    }

    override fun onSplashFinished() {
        startActivity(Intent(this, MainActivity::class.java))
    }
}
