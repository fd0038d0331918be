package com.talronex.base.bus

/** The app's event bus. */
object AppBus : EventBus() {
    /** The bus itself, under the names some pages reach it by. */
    @JvmStatic
    val instance: AppBus get() = this
    val bus: AppBus get() = this
    val registry: AppBus get() = this
}

/** The app's bus under its older name. */
typealias LiveBus = AppBus
