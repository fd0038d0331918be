/*
 * Line chart built on the bar-line base that swaps in a custom left Y axis and a custom line
 * renderer during init. When the view leaves the window, it frees the renderer's bitmap.
 */
package com.talronex.utils.chart

import android.content.Context
import android.util.AttributeSet

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.YAxisRenderer

class CustomLineChart : BarLineChartBase<LineData>, LineDataProvider {
	override fun init() {
		super.init()

		// super.init() runs first and creates default parts, which are replaced here. The axis has
		// to be assigned before its renderer is built, because the renderer takes this exact
		// instance.
		val axis = CustomYAxis(YAxis.AxisDependency.LEFT)
		mAxisLeft = axis
		mAxisRendererLeft = YAxisRenderer(mViewPortHandler, axis, mLeftAxisTransformer)
		mRenderer = CustomLineChartRenderer(this, mAnimator, mViewPortHandler)
	}

	override fun getLineData(): LineData = mData

	override fun onDetachedFromWindow() {
		// release the renderer's cached bitmap
		if (mRenderer != null && mRenderer is CustomLineChartRenderer) {
			(mRenderer as CustomLineChartRenderer).releaseBitmap()
		}
		super.onDetachedFromWindow()
	}

	constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context?) : super(context)
}
