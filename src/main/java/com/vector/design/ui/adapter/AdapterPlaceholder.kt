/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.vector.design.ui.adapter

class AdapterPlaceholder
