package model

/**
 * A group of an expandable list, with its children.
 */
interface ExpandableGroup<CHILD> {
    fun getChildCount(): Int

    fun getChild(position: Int): CHILD?
}
