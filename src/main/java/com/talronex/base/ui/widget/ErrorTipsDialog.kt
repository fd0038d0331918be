/*
 * Shows a fixed error layout with the given text as its title and a cancel view that closes the
 * dialog. Any exception thrown while dismissing is swallowed.
 */
package com.talronex.base.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.talronex.R

class ErrorTipsDialog(val text: String, context: Context) :
	CustomViewDialog(context) {
	override fun dismiss() {
		try {
			super.dismiss()
		} catch (e: Throwable) {
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The view must be set before super.onCreate, which installs it as content.
		setCustomView(LayoutInflater.from(context).inflate(R.layout.dialog_error_tips, null))
		super.onCreate(savedInstanceState)
		findViewById<TextView>(R.id.dialog_common_title).text = text

		findViewById<TextView>(R.id.dialog_common_cancel).setOnClickListener {
			dismiss()
		}
	}


}
