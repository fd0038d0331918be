package lib.vector.config

/**
 * List settings of the app, made once by AppEx.configureList() and read through App.config().
 */
class ListConfig private constructor() {

    companion object Builder {
        @JvmStatic
        fun build(block: ListConfig.() -> Unit): ListConfig = ListConfig().apply(block)

        operator fun invoke(block: ListConfig.() -> Unit): ListConfig = build(block)
    }

    /**
     * Items the server sends in a full page; a shorter page is the last one.
     */
    var pageSize: Int = 20

    /**
     * True clears the images of list items when they are recycled.
     */
    var enabled: Boolean = true

    fun pageSize(): Int = pageSize

    fun enabled(): Boolean = enabled
}
