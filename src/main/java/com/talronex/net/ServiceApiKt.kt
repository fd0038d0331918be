/*
 * Lazily builds one shared empty form body and reads an API class's bound service.
 */
package com.talronex.net

import com.talronex.net.config.NetService
import okhttp3.FormBody

val emptyFormBody by lazy { FormBody.Builder().build() }

fun <T : Any> Class<T>.getNetService():NetService {
    // A class without the annotation fails fast.
    val serviceApiAnnotation = getAnnotation(ServiceBind::class.java) ?: throw IllegalArgumentException("Missing Api @ServiceBind Annotation")
    return serviceApiAnnotation.service
}
