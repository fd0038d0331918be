package app.ext.binding.listener

import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.vector.design.ui.delegate.LoadMore
import com.vector.view.scrollable.ListBindTarget

/*
 * The holders that Bind's factories wrap a lambda into, one per listener shape.
 */

class BeforeTextWatcher(val block: (CharSequence, Int, Int, Int) -> Unit)

class RecyclerScrollListener(val block: (RecyclerView, Int, Int, Int) -> Unit)

class RecyclerPositionListener(val block: (RecyclerView, Int) -> Unit)

class LoadMoreListener(val block: (ListBindTarget<*>, LoadMore.State) -> Unit)

class LoadMoreDoneListener(val block: (ListBindTarget<*>) -> Unit)

class PageErrorListener(val block: (WebView, String) -> Unit)

class ScrollStateListener(val block: (Int) -> Unit)

class ScrolledByListener(val block: (Int, Float, Int) -> Unit)

class ScrollIdleListener(val block: (Int) -> Unit)

class CheckedChangeListener(val block: (CompoundButton, Boolean) -> Unit)

class PairListener(val block: (Int, Int) -> Unit)

class ItemLongClickListener(val block: (View, Int, Int, Long) -> Boolean)
