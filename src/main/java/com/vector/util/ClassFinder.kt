package com.vector.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Finds, in the generic superclasses of an object's class, the type argument that is a [KClass]
 * of the given kind: the view model class a screen declares as `ActivityEx<MyViewModel>`.
 */
object ClassFinder {

    /**
     * @throws IllegalStateException when no superclass names such a type argument
     */
    @JvmStatic
    fun findKClass(any: Any, kind: KClass<*>): KClass<*> {
        var type: Type? = any.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments
                    .mapNotNull { it as? Class<*> }
                    .firstOrNull { kind.java.isAssignableFrom(it) }
                    ?.let { return it.kotlin }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as? Class<*>)?.genericSuperclass
            }
        }
        throw IllegalStateException("${any.javaClass.name} names no ${kind.simpleName} type argument")
    }
}
