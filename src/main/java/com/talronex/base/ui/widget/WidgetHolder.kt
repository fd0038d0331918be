/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.talronex.base.ui.widget

class WidgetHolder
