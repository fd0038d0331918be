/*
 * Backs a horizontal card list of rating companies where the user selects a company card and then
 * picks one of its scores from a wheel dialog. The company list is fetched once at construction
 * into `companies`, the selected card index lives in `adapter`, and `score`, `scoreIndex` and
 * `scoreHolder` are shared state kept in step by the two binders, `selectScore` and the bus
 * observer. Choosing a different card clears the score, and the wheel's result arrives later on
 * the app bus rather than as a return value.
 */
package com.talronex.ui.page.common.card

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import api.ProductApi
import com.braritor.binder.Binder
import com.braritor.ext.bindTo
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.base.bus.Event
import com.talronex.model.RateCompany
import com.talronex.net.ApiClient
import com.talronex.ui.dialog.WheelPickerDialog
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.databinding.onBind.ViewPositionListener
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import app.decoration.ListDividerDecoration
import app.livedata.ObservableString

class RateWheelCard private constructor(
    private val fragmentManager: FragmentManager,
    private val owner: LifecycleOwner
) : CardListAdapter {
    constructor(activity: AppCompatActivity) : this(activity.supportFragmentManager, activity)
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment)

    private var score: String? = null

    private val companies = NLive<List<RateCompany>>()
    private var scoreIndex = 0
    private val scoreHolder = ObservableString()

    /**
     * Acts only when a card other than the current one is tapped: it moves the selection and
     * resets the score to none and the index to 0, since the old score belongs to another
     * company's list.
     */
    private val scoreBinder: ViewPositionListener = OnBindHelper.Position.create { _, position ->
        if (adapter.selectedIndex() != position) {
            adapter.select(position)
            score = null
            scoreHolder.set(null)
            scoreIndex = 0
        }
    }

    /**
     * Opens the wheel at `scoreIndex` over the selected company's scores; with no selection, null
     * scores or an empty list nothing is shown.
     */
    private val companyBinder: BindingCommand = OnBindHelper.create {
        val company = companies.value?.getOrNull(adapter.selectedIndex())
        company?.scores?.also { scores ->
            if (scores.isNotEmpty()) {
                val d = WheelPickerDialog.newInstance(
                    Res.getString(R.string.select_rate),
                    ArrayList<String>().also { it.addAll(scores) },
                    scoreIndex
                )
                d.show(fragmentManager, "score")
            }
        }
    }

    override val layoutManager: LayoutManagers.LayoutManagerType =
        LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
    override val recyclerConfig: ListDividerDecoration =
        ListDividerDecoration.create { l ->
            l.lineWidth = FitterFactory.get().px(9)
            l.setColor(0)
        }
    override val adapter = CardAdapter()

    /**
     * Must stay below `adapter` and the other properties, because Kotlin runs initializers in
     * declaration order and the observer and fetch use them.
     */
    init {
        observeWheelResult()
    }

    override fun getCompanyName(): String? = companies.value?.getOrNull(adapter.selectedIndex())?.name
    override fun getCompanyId(): Int? = companies.value?.getOrNull(adapter.selectedIndex())?.id
    override fun getCompanyBinder(): BindingCommand = companyBinder
    override fun getScoreBinder(): ViewPositionListener = scoreBinder
    override fun getScoreHolder(): ObservableString = scoreHolder
    override fun getScore(): String? = score

    fun currentScore(): String? = score
    override fun getData(): NLive<List<RateCompany>> = companies
    fun getScoreIndex(): Int = scoreIndex
    fun setScore(value: String?) { score = value }
    fun setScoreIndex(value: Int) { scoreIndex = value }

    /**
     * Score and holder are set before the company lookup, so an unknown name still updates the
     * score but leaves selection and index unchanged.
     */
    fun selectScore(name: String?, selected: String?) {
        if (name == null) return
        if (selected == null) return

        score = selected
        scoreHolder.set(score)
        val company = companies.value?.find { it.name == name } ?: return
        adapter.select(companies.value?.indexOfFirst { it.name == name } ?: 0)
        // `indexOf` gives -1 when the score is absent; with scores [A, B, C] and "B" the index
        // becomes 1.
        scoreIndex = company.scores?.indexOf(selected) ?: 0
    }

    /**
     * The response fills `companies` and the call is tied to the owner's lifecycle scope.
     */
    private fun fetchCompanies(): Binder<List<RateCompany>> = ApiClient
        .create(ProductApi::class.java, true, false, false, true, 60L, true)
        .rateCompanies()
        .bindTo(companies)
        .attach(owner.lifecycleScope)

    private fun observeWheelResult() {
        val bus = AppBus.registry.on(owner)
        // The wheel dialog posts the picked score position under this key
        bus.observe(bus.owner(), bus.config(), Observer<Event> {
            // Skips events after the owner is destroyed, events with other flags, and non-Int
            // payloads.
            if (bus.owner().lifecycle.currentState != Lifecycle.State.DESTROYED && it.flagText == "wheel_result_pos") {
                val value = it.anyValue
                if (value is Int) {
                    scoreIndex = value
                    // Resolves the position against the currently selected company: position 1
                    // over [A, B, C] gives "B", while an out-of-range position gives null and
                    // clears the holder.
                    score = companies.value?.getOrNull(adapter.selectedIndex())?.scores?.getOrNull(value)
                    scoreHolder.set(currentScore())
                }
            }
        })
        fetchCompanies()
    }
}
