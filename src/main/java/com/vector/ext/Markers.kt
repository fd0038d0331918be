package com.vector.ext

/** Marks a place in a flow; it holds and does nothing. */
class DummyTracker

/** Marks an event as handled. */
class Handled

/** Marks the path taken when no other branch applied. */
class Otherwise
