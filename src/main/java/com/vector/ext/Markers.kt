package com.vector.ext

/** Marks a place in a flow; it holds and does nothing. */
class DummyTracker
