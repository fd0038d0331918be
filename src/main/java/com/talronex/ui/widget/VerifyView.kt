package com.talronex.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.jyn.vcview.VerificationCodeView

/** The code boxes of the login and phone number pages: six digits. */
class VerifyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VerificationCodeView(context, attrs) {

    init {
        setCount(6)
    }
}
