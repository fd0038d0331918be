/*
 * Collects extension helpers of three kinds: null checks and null-guarded calls, reflection over
 * the receiver's class chain, and scheduling of work on Android loopers or coroutine dispatchers.
 * The reflection helpers walk from the runtime class up through its superclasses and stop before
 * Any. The Handler-based helpers post to a Looper, defaulting to the main one. The dispatcher
 * helpers launch in GlobalScope on Main or IO. Only the delayed variants wait, converting the time
 * with TimeUnit, and hand the job to bindLifecycle with the optional owner.
 */
package com.vector.ext

import android.os.Handler
import android.os.Looper
import androidx.annotation.IntRange
import androidx.lifecycle.LifecycleOwner
import com.vector.model.MapList
import java.lang.reflect.Field
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs block for its side effects only and then returns the receiver, so it can sit inside a call
 * chain.
 */
inline fun <T> T.runAndReturn(block: () -> Unit): T {
    block()
    return this
}

@Throws(NullPointerException::class)
inline fun <T : Any> T?.requireNotNullWithMessage(text: String? = ""): T {
    // The Elvis operator returns the receiver when it is non-null; otherwise it throws a
    // NullPointerException with text as its message.
    return this ?: throw NullPointerException(text)
}

inline fun <reified T : Any> ifNotNullThen(
    value: Any?,
    block: (t: T) -> Unit,
): DummyTracker {
    // Because T is reified, the cast is a real type check and throws ClassCastException if value
    // is not a T; a DummyTracker is returned whether or not block ran.
    if (value != null) {
        block(value as T)
    }
    return DummyTracker()
}

@Throws(IllegalAccessException::class)
inline fun <reified T : Any> T.copyFieldsFrom(toCopy: T) {
    // Source fields come only from toCopy's own runtime class, so fields declared in its
    // superclasses are never read.
    val thisFields: Array<Field> = toCopy.javaClass.declaredFields
    val targetsMap = MapList<String, Field>()
    var current: Class<*>? = javaClass
    // Targets are gathered from this object's class and every ancestor up to, but not including,
    // Any.
    while (current != null && current != Any::class.java) {
        for (field in current.declaredFields) { // retrieve all fields of the current Class
            targetsMap.add(field.name, field)
        }
        current = current.superclass
    }
    for (field in thisFields) {
        // Matching is by simple field name, and a source field with no same-named target is
        // skipped.
        val targetField = targetsMap.getByKey(field.name)
        if (targetField != null) {
            // Both fields are made accessible so that private fields can be read and written.
            targetField.isAccessible = true
            field.isAccessible = true
            // Reference-typed values are assigned as they are, so both objects then share the same
            // referenced instances.
            targetField[this@copyFieldsFrom] = field[toCopy]
        }
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T1, T2, T3, R> allNotNullOf(
    t1: T1?,
    t2: T2?,
    t3: T3?,
    block: (T1, T2, T3) -> R,
): R? {
    // Block runs only if all three values are non-null, and the casts merely drop nullability;
    // otherwise null is returned, which callers cannot tell apart from block itself returning
    // null.
    if (allNotNull(t1, t2, t3)) return block(t1 as T1, t2 as T2, t3 as T3)
    return null
}

@Suppress("UNCHECKED_CAST")
inline fun <T1, T2, R> allNotNullOf(
    t1: T1?,
    t2: T2?,
    block: (T1, T2) -> R,
): R? {
    if (allNotNull(t1, t2)) return block(t1 as T1, t2 as T2)
    return null
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> T.findAncestorClass(clazz: Class<T>): Class<in T>? {
    // Returns the first class in the receiver's superclass chain that equals clazz.
    var current: Class<*>? = javaClass
    while (current != null && current != Any::class.java) {
        if (current == clazz) return current as Class<in T>
        current = current.superclass
    }
    // The loop stops on Any without testing it, so a clazz of Any::class.java is matched here
    // instead.
    return if (current == clazz) current as Class<in T>? else null
}

inline fun <reified T : Any> T.findAncestorClassOf(clazz: KClass<T>): Class<in T>? {
    return findAncestorClass(clazz.java)
}

inline fun <reified T : Any, reified A : Annotation> T.getAnnotationWith(
    annotationClass: KClass<A>,
    noinline block: ((a: A) -> Unit)? = null,
): A? {
    // The lookup uses the receiver's runtime class; block is invoked only when the annotation is
    // present, and the result is null otherwise.
    val annotation = javaClass.getAnnotation(annotationClass.java)
    if (annotation != null) block?.invoke(annotation)
    return annotation
}

/**
 * Invokes [block] with this value when it is not null.
 */
inline fun <T> T?.letIfNotNull(block: (t: T) -> Unit) {
    if (this != null) block(this)
}

inline fun <T> T?.runIfNull(block: () -> Unit) {
    if (this.isNull) block()
}

/**
 * Same-package declarations take precedence over default imports, so an unqualified let inside
 * com.vector.ext resolves to this function.
 */
inline fun <T, R> T.let(action: (T) -> R): R {
    return action.invoke(this)
}

/**
 * Checks if all provided values are not null.
 *
 * @param values The values to check.
 * @return True if all values are not null, false otherwise.
 */
fun allNotNull(vararg values: Any?): Boolean {
    // With no arguments, all returns true.
    return values.all { it != null }
}

fun postDelayedOn(
    looper: Looper = Looper.getMainLooper(),
    delayMillis: Long,
    action: () -> Unit,
) {
    Handler(looper).postDelayed(Runnable { action() }, delayMillis)
}

fun postOn(looper: Looper? = null, action: () -> Unit) {
    // A null looper means the current thread's Looper; a thread without one, such as a plain
    // worker thread, has its action posted to the main thread.
    if (looper == null) Handler(Looper.myLooper() ?: Looper.getMainLooper()).post { action() }
    else Handler(looper).post { action() }
}

fun runOnDispatcherDelayed(
    @IntRange(from = 0L) time: Long,
    unit: TimeUnit,
    owner: LifecycleOwner? = null,
    block: () -> Unit,
) {
    runOnTargetThread(Dispatchers.Main, time, unit, owner, block)
}

fun runOnDispatcher(block: () -> Unit) {
    runOnTargetThread(Dispatchers.Main, block)
}

fun runOnAltDispatcherDelayed(
    time: Long,
    unit: TimeUnit,
    owner: LifecycleOwner? = null,
    block: () -> Unit,
) {
    runOnTargetThread(Dispatchers.IO, time, unit, owner, block)
}

fun runOnAltDispatcher(block: () -> Unit) {
    runOnTargetThread(Dispatchers.IO, block)
}

/**
 * Launches [block] on [context] after the given delay; the job is bound to [owner]'s lifecycle.
 */
private fun runOnTargetThread(
    context: CoroutineContext,
    @IntRange(from = 0L) time: Long,
    unit: TimeUnit,
    owner: LifecycleOwner? = null,
    block: () -> Unit,
) {
    // The delay is unit.toMillis(time), so a time of 2 with SECONDS waits 2000 ms; the job is
    // passed to bindLifecycle even when owner is null.
    GlobalScope.launch(context) {
        delay(unit.toMillis(time))
        block()
    }.bindLifecycle(owner)
}

private fun runOnTargetThread(context: CoroutineContext, block: () -> Unit) {
    // Runs with no delay and no lifecycle binding.
    GlobalScope.launch(context) {
        block()
    }
}

inline val <T : Any?> T?.isNotNull: Boolean
    get() = this != null

/** The same test in the call form that many callers write. */
@JvmName("isNotNullCall")
fun <T : Any?> T?.isNotNull(): Boolean = this != null

inline val <T : Any?> T?.isNull: Boolean
    get() = this == null
