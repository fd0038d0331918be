/*
 * Shows a header for one topic (name, popularity, description, content count) above a list
 * fragment that the layout places under the tag "dynamic_list". onPreInit finds that fragment and
 * hands it the injected topicId. initData then waits briefly and calls bindTopicData, which
 * subscribes to the fragment view model's topic and total streams and writes their values into the
 * header text views.
 */
package com.talronex.ui.page.dynamic

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.base.ext.setupBackNav
import com.talronex.databinding.ActivityTopicBinding
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.dynamic.DynamicEmptyViewModel
import com.vector.ext.bind.bindView
import com.vector.ext.view.hide
import com.vector.ext.view.show
import com.vector.util.Res
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra

@Creator
class TopicActivity : BaseActivity<DynamicEmptyViewModel>() {

    @InjectExtra
    var topicId: Int = 0

    /**
     * Set in onPreInit. Every later use goes through safe calls, so while it is null nothing is
     * subscribed.
     */
    var listFragment: DynamicListFragment? = null

    private val tvTopic: TextView by bindView(R.id.tvTopic)
    private val tvContentNum: TextView by bindView(R.id.tvContentNum)
    private val tvLookNum: TextView by bindView(R.id.tvLookNum)
    private val tvDesc: TextView by bindView(R.id.tvDesc)

    override fun createBinding(): ViewDataBinding {
        return ActivityTopicBinding.inflate(layoutInflater).apply {
            activity = this@TopicActivity
            viewModel = this@TopicActivity.viewModel
        }
    }

    override fun initView() {
        appBar.setBackgroundColor(Res.color(R.color.white))
        appBar.setupBackNav(this)
        appBar.mid.configure { it.setTextRes(R.string.topic_title) }
    }

    override fun initData() {
        // Wait briefly so the list fragment and its view model are ready
        tvTopic.postDelayed({ bindTopicData() }, 50L)
    }

    override fun onPreInit() {
        super.onPreInit()
        // This runs before initData, so the fragment already has the topic id when the header
        // subscribes to its view model.
        listFragment = supportFragmentManager.findFragmentByTag("dynamic_list") as DynamicListFragment
        listFragment?.topicId = topicId
    }

    private fun bindTopicData() {
        listFragment?.viewModel
            ?.topic
            ?.subscribe {
                // A topic named "Travel" shows as "# Travel". Popularity 300 on the next line
                // shows as "300热度".
                tvTopic.text = "# ${it.name}"
                tvLookNum.text = "${it.popularity}热度"
                // A null or empty remark hides the description and clears any old text. Otherwise
                // the description is shown with the remark.
                if (it.remark.isNullOrEmpty()) {
                    tvDesc.hide()
                    tvDesc.text = ""
                } else {
                    tvDesc.show()
                    tvDesc.text = it.remark
                }
            }
        listFragment?.viewModel
            ?.total
            ?.subscribe {
                // A total of 12 shows as "12篇内容".
                tvContentNum.text = "${it}篇内容"
            }
    }

}
