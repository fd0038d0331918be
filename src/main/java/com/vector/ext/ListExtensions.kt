/*
 * Index-based helpers that move or remove elements of a MutableList in place, plus a splitter that
 * hands a List to a block as fixed-size chunks. Wherever removal happens inside a loop, iteration
 * runs backward so indices still to visit stay valid.
 */
package com.vector.ext

/**
 * @param fromIndex 现有元素的坐标
 * @param toIndex 移动到的坐标
 */
fun <E> MutableList<E>.moveElement(fromIndex: Int, toIndex: Int) {
    val element = get(fromIndex)
    // Equal indices leave the list untouched, and out-of-range indices throw from get, removeAt or
    // add.
    if (fromIndex > toIndex) {
        removeAt(fromIndex)
        add(toIndex, element)
    } else if (toIndex > fromIndex) {
        // Removing the original first shifts later elements down, so the insert lands at toIndex:
        // moving 0 to 2 in [a,b,c,d] gives [b,c,a,d].
        removeAt(fromIndex)
        add(toIndex, element)
    }
}

/**
 * 从[index]开始，包括[index]
 */
fun <E> MutableList<E>.removeFromIndex(index: Int) {
    // A negative index clears the list, and an index at or past size removes nothing.
    for (i in (this.size - 1).downTo(0)) {
        if (index <= i)
            removeAt(i)
    }
}


/**
 * 移除第一个符合条件的元素
 */
fun <E> MutableList<E>.removeFirstWhere(predicate: (E) -> Boolean) {
    if (this.size > 0) {
        for (i in this.indices) {
            if (predicate(this[i])) {
                this.removeAt(i)
                // Stops after one removal, because the index range was fixed before the list
                // shrank.
                break
            }
        }
    }
}

/**
 * 从后往前，移除所有符合条件的元素
 */
fun <E> MutableList<E>.removeLastWhere(predicate: (E) -> Boolean) {
    for (i in (this.size - 1).downTo(0)) {
        if (predicate(this[i])) {
            this.removeAt(i)
        }
    }
}

/**
 * 将列表按照指定大小进行分割
 */
inline fun <E> List<E>.forEachChunk(chunkSize: Int, block: (List<List<E>>) -> Unit) {
    val chunkedList = ArrayList<List<E>>()
    val thisSize = this.size
    // A list no longer than chunkSize, even an empty one, becomes a single chunk. Otherwise, 7
    // elements with chunkSize 3 give [[0,1,2],[3,4,5],[6]].
    if (thisSize > chunkSize) {
        val discardSize = thisSize % chunkSize
        val operateSize = thisSize - discardSize
        val takeList = this.take(operateSize)
        var temp: MutableList<E>? = null
        for (e in takeList) {
            // A null temp means the previous chunk is full, so a new one is created and registered
            // in chunkedList before filling.
            val chunk = temp ?: ArrayList<E>().also {
                chunkedList.add(it)
            }
            chunk.add(e)
            temp = chunk
            if (chunk.size == chunkSize) {
                // 满一组，下一个元素开始新的一组
                temp = null
            }
        }
        // 尾部剩余的元素作为最后一组
        this.takeLast(discardSize).takeIf { it.isNotEmpty() }?.let {
            chunkedList.add(it)
        }
    } else {
        chunkedList.add(this)
    }
    // block runs once with the whole list of chunks.
    return block(chunkedList)
}
