package com.vector.network.image

/**
 * 描述：资源加载类型
 *
 */
internal enum class LoadType {
    /**
     * Declared internal, so only code in this module can use these constants.
     */
    UN_KNOW, // 未知
    RES,     // 资源文件
    OTHER    // 其他
}
