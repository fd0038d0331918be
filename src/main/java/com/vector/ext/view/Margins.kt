/*
 * Plain holder for four integer margins: left, top, right, bottom.
 */
package com.vector.ext.view

class Margins(val left: Int, val top: Int, val right: Int, val bottom: Int)
