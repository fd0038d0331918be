/*
 * Carries a review's new text and score; the defaults are empty and 0.
 */
package com.talronex.model

class UpdateReviewBody(
    val content: String = "",
    val score: Float = 0f
)
