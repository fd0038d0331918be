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

    fun isInside(other_start: Int, other_end: Int): Boolean = start <= other_start && end >= other_end

    /**
     * Like contains, but the given start may be the range's own start.
     */
    fun containsFromStart(other_start: Int, other_end: Int): Boolean =
        start <= other_start && end >= other_end

    /**
     * Start must be strictly earlier, unlike isInside: Range(2,5) contains (3,5) but not (2,4).
     */
    fun contains(other_start: Int, other_end: Int): Boolean = start < other_start && end >= other_end

    private fun matches(other_start: Int, other_end: Int): Boolean =
        (start == other_start && end == other_end || start == other_end) && end == other_start

    /**
     * True when either given endpoint lies strictly inside (start, end): Range(2,5) overlaps (3,8)
     * but not (0,9).
     */
    fun overlaps(other_start: Int, other_end: Int): Boolean =
        other_start < end && start + 1 <= other_start || other_end < end && start + 1 <= other_end

    fun endsAt(pos: Int): Boolean = end == pos

    fun isWithin(other_start: Int, other_end: Int): Boolean = start >= other_start && end <= other_end

    fun shift(shift: Int) {
        start += shift
        end += shift
    }

    // Returns the endpoint nearer to pos; a tie goes to end.
    fun mirrorAround(pos: Int): Int {
        val delta = pos - start
        val end_delta = pos - end
        return if (end_delta + delta >= 0) end else start
    }

    /**
     * Non-Range arguments, null included, throw.
     */
    override fun compareTo(other: Any?): Int {
        return start - (other as Range).start
    }
}
