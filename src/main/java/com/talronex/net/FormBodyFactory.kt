package com.talronex.net

import okhttp3.FormBody

/** The form bodies the api interfaces post by default. */
object FormBodyFactory {
    /** An empty form, for a post that sends nothing but what the interceptors add. */
    @JvmStatic
    fun create(): FormBody = emptyFormBody
}
