/*
 * Chooses FlowCallAdapter for service methods returning Flow<T> and hands it T; returning null
 * lets Retrofit try its other factories for every other return type.
 */
package com.braritor.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        check(returnType is ParameterizedType) {
            "Flow return type must be parameterized as Flow<T> or Flow<out T>"
        }
        // For Flow<out T> this still yields T.
        val responseType = getParameterUpperBound(0, returnType)
        return FlowCallAdapter<Any>(responseType)
    }

}
