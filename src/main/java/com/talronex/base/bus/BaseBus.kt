package com.talronex.base.bus

import android.os.Looper
import androidx.lifecycle.ExternalLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * 轻量级事件总线
 */
abstract class BaseBus {
    // 消息内容
    private val events = ExternalLiveData<BusEvent<*>>()

    /**
     * 发送[eventId]事件，附加内容[value]
     * @param eventId String
     * @param value Any?
     */
    fun send(eventId: String, value: Any? = null) {
        val event = MessageEvent(eventId).apply {
            this.value = value
        }
        // On the main thread the value is set at once. Other threads go through postValue, so
        // several sends made before the main thread runs may reach observers as only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            events.value = event
        } else {
            events.postValue(event)
        }
    }

    /**
     * 建立事件总栈接收者
     * @return BusObserver
     */
    fun createObserver(owner: LifecycleOwner) = BusObserver(owner)

    /**
     * 消息匹配对象
     * @property owner [LifecycleOwner]
     * @property ownerRef WeakReference<LifecycleOwner>
     */
    inner class BusObserver(owner: LifecycleOwner) {
        // 持有弱引用防止内存泄漏
        private val ownerRef: WeakReference<LifecycleOwner> = WeakReference(owner)

        // 获取外部生命周期对象
        private val owner: LifecycleOwner? get() = ownerRef.get()

        private var event: Lifecycle.Event? = null

        /**
         * 匹配生命周期状态时机
         * @param event Event
         */
        fun setEvent(event: Lifecycle.Event): BusObserver {
            this.event = event
            return this
        }

        /**
         * 接收事件总线消息
         * @param block Function1<BusEvent<*>, Unit>
         */
        private fun observeEvents(block: (BusEvent<*>) -> Unit) {
            val currentOwner = owner
            if (currentOwner == null) {
                // With the owner already collected, there is no lifecycle to tie the observer to,
                // so it is registered without one.
                events.observeForever { invokeWithoutOwner(block, it) }
            } else {
                // Delivery follows the owner's lifecycle instead of lasting forever.
                events.observe(currentOwner) { invokeWithOwner(block, it) }
            }
        }

        /**
         * 执行不带宿主lifecycleOwner的方法
         * @param block Function1<BusEvent<*>, Unit>
         * @param busEvent BusEvent<*>
         */
        private fun invokeWithoutOwner(
            block: (BusEvent<*>) -> Unit,
            busEvent: BusEvent<*>
        ) {
            block(busEvent)
        }

        /**
         * 执行带有宿主的方法
         * @param block Function1<BusEvent<*>, Unit>
         * @param busEvent BusEvent<*>
         */
        private fun invokeWithOwner(block: (BusEvent<*>) -> Unit, busEvent: BusEvent<*>) {
            block(busEvent)
        }

        /**
         * 消息事件
         * @param eventId String
         * @param action Function0<Unit>
         */
        fun onMessage(eventId: String, action: () -> Unit) {
            observeEvents {
                // Every observer sees every event, so each one filters on its own id.
                if (it.eventId == eventId) {
                    action()
                }
            }
        }

        /**
         * 接收到事件内容
         * @param eventId String
         * @param block Function1<T?, Unit>
         * @return Unit
         */
        fun <T> onNullableValue(eventId: String, block: (T?) -> Unit) {
            observeEvents {
                if (it.eventId == eventId) {
                    // T is erased, so this cast is unchecked and returns null only when the value
                    // is null. A value of the wrong type fails later, where block uses it as T.
                    block(it.value as? T)
                }
            }
        }

        /**
         * 接收到事件内容
         * @param eventId String
         * @param block Function1<T, Unit>
         * @return Unit
         */
        fun <T> onValue(eventId: String, block: (T) -> Unit) {
            observeEvents {
                if (it.eventId == eventId) {
                    // The cast cannot filter by type, so only null values are skipped here.
                    block((it.value as? T) ?: return@observeEvents)
                }
            }
        }

        /**
         * 事件
         * @param eventId String
         * @param block Function1<R, Unit>
         */
        fun <R : BusEvent<*>> onEvent(eventId: String, block: (R) -> Unit) {
            observeEvents {
                if (it.eventId == eventId) {
                    // R is erased to BusEvent, which every event already is, so this never returns
                    // early.
                    block((it as? R) ?: return@observeEvents)
                }
            }
        }
    }

    /**
     * 事件类型
     * @property eventId String
     * @property value T?
     * @constructor
     */
    abstract class BusEvent<T>(val eventId: String) {
        var value: T? = null
    }

    /**
     * send only ever creates this type, so onEvent receivers always get a MessageEvent.
     */
    class MessageEvent(eventId: String) : BusEvent<Any>(eventId)
}
