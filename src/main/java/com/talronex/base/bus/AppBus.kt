package com.talronex.base.bus

/**
 * One shared instance: every caller posts to and binds the same stream.
 */
object AppBus : EventBus()
