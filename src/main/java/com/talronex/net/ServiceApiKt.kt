package com.talronex.net

import com.talronex.net.config.NetService
import com.talronex.net.ServiceApi
import okhttp3.FormBody

val emptyFormBody by lazy { FormBody.Builder().build() }

fun <T : Any> Class<T>.getNetService():NetService {
    val serviceApiAnnotation = getAnnotation(ServiceApi::class.java) ?: throw IllegalArgumentException("Missing Api @ServiceApi Annotation")
    return serviceApiAnnotation.service
}
