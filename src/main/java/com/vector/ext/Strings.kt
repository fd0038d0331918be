package com.vector.ext

import android.widget.Toast
import com.vector.App
import java.io.File
import java.text.Normalizer

/** Shows this text in a short toast. */
fun CharSequence?.toast() {
    if (isNullOrEmpty()) return
    Toast.makeText(App.context(), this, Toast.LENGTH_SHORT).show()
}

/** The text in Unicode composed form (NFC). */
fun String.normalize(): String = Normalizer.normalize(this, Normalizer.Form.NFC)

/** This text, or [default] when it is null or empty. */
fun String?.orDefault(default: String): String = if (isNullOrEmpty()) default else this

fun String.toFile(): File = File(this)

/** Whether this path is a content:// uri rather than a file path. */
val String.isContentUri: Boolean get() = startsWith("content://")

/** No id: null or 0. */
fun Int?.isNone(): Boolean = this == null || this == 0

/** An id: set and positive. */
fun Int?.isValid(): Boolean = this != null && this > 0

private val fullWidthChar = Regex("[\\u4e00-\\u9fa5]+")
private val fullWidthSymbol = Regex("[\\u3000-\\u303f\\uff00-\\uffef]+")
private val halfWidthChar = Regex("[a-zA-Z0-9]+")
private val halfWidthSymbol = Regex("[\\u0020-\\u002f\\u003a-\\u0040\\u005b-\\u0060\\u007b-\\u007e]+")

/** Chinese characters only. */
fun String.isFullWidthChar(): Boolean = fullWidthChar.matches(this)

/** Full-width punctuation only. */
fun String.isFullWidthSymbol(): Boolean = fullWidthSymbol.matches(this)

/** ASCII letters and digits only. */
fun String.isHalfWidthChar(): Boolean = halfWidthChar.matches(this)

/** ASCII punctuation and spaces only. */
fun String.isHalfWidthSymbol(): Boolean = halfWidthSymbol.matches(this)
