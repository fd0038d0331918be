package tagmodel

class Range(
    var start: Int,
    var end: Int,
) : Comparable<Any?> {
    /**
     * The tag this range holds in the text: its name and the text shown.
     */
    var tagName: String? = null
    var tagText: String? = null

    /**
     * The tag as a saved draft keeps it, and as it is sent to the server.
     */
    fun draftText(): String = tagText.orEmpty()

    fun uploadText(): String = tagName.orEmpty()

    fun isInside(otherStart: Int, otherEnd: Int): Boolean = start <= otherStart && end >= otherEnd

    /**
     * Like contains, but the given start may be the range's own start.
     */
    fun containsFromStart(otherStart: Int, otherEnd: Int): Boolean =
        start <= otherStart && end >= otherEnd

    /**
     * Start must be strictly earlier, unlike isInside: Range(2,5) contains (3,5) but not (2,4).
     */
    fun contains(otherStart: Int, otherEnd: Int): Boolean = start < otherStart && end >= otherEnd

    private fun matches(otherStart: Int, otherEnd: Int): Boolean =
        (start == otherStart && end == otherEnd || start == otherEnd) && end == otherStart

    /**
     * True when either given endpoint lies strictly inside (start, end): Range(2,5) overlaps (3,8)
     * but not (0,9).
     */
    fun overlaps(otherStart: Int, otherEnd: Int): Boolean =
        otherStart < end && start + 1 <= otherStart || otherEnd < end && start + 1 <= otherEnd

    fun endsAt(pos: Int): Boolean = end == pos

    fun isWithin(otherStart: Int, otherEnd: Int): Boolean = start >= otherStart && end <= otherEnd

    fun shift(shift: Int) {
        start += shift
        end += shift
    }

    // Returns the endpoint nearer to pos; a tie goes to end.
    fun mirrorAround(pos: Int): Int {
        val startDelta = pos - start
        val endDelta = pos - end
        return if (endDelta + startDelta >= 0) end else start
    }

    /**
     * Non-Range arguments, null included, throw.
     */
    override fun compareTo(other: Any?): Int {
        return start - (other as Range).start
    }
}
