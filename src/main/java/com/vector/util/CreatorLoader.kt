package com.vector.util

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Finds the public static methods of the screens' Creator classes by name, once per signature.
 */
internal object CreatorLoader {

    private val methods = ConcurrentHashMap<String, Method>()

    /**
     * @throws ClassNotFoundException when there is no class [className]
     * @throws NoSuchMethodException when it has no such method
     */
    fun getMethod(className: String, methodName: String, vararg parameterTypes: Class<*>): Method {
        val key = className + "#" + methodName + parameterTypes.joinToString(",", "(", ")") { it.name }
        return methods.getOrPut(key) {
            Class.forName(className).getMethod(methodName, *parameterTypes)
        }
    }
}
