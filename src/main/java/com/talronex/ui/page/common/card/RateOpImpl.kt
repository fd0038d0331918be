/*
 * Loads rate companies from RateApi into data and tracks the chosen company through adapter and
 * its score through score, scoreIndex and scoreState. Both constructors store a fragment manager
 * and lifecycle owner before initBus, which registers a WheelResultObserver on the owner's bus and
 * starts the load. Tapping a different company clears the score. Tapping the score opens a
 * WheelDialog over that company's scores, and the picked position comes back through the bus
 * observer, which writes these fields. onCompanyScoreSelected sets company and score by name.
 */
package com.talronex.ui.page.common.card

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.braritor.ext.bind
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.model.RateCompany
import com.talronex.ui.dialog.WheelDialog
import com.vector.databinding.onBind.Bind
import com.vector.util.LayoutManagers
import com.vector.util.Res
import com.braritor.binder.Binder as RequestHandle
import common.app.base.bus.Buses
import common.app.base.view.list.decoration.DecorationBuilder
import com.talronex.net.ApiClient as ApiFactory
import api.RateApi
import app.livedata.ObservableBoolean2 as ObservableBoolean
import common.app.ui.card.rate.op.RateOp
import common.state.ScoreState
import com.vector.databinding.onBind.BindingCommand as BindingProperty
import com.vector.databinding.onBind.ViewPositionListener as PositionBinding
import common.kit.dimen.Dimens

class RateOpImpl : RateOp {
  private lateinit var fragmentManager: FragmentManager
  private lateinit var lifecycleOwner: LifecycleOwner
  override val data: NLive<List<RateCompany>> = NLive()
  override var score: String? = null
  internal val scoreState = ScoreState()
  /**
   * Starting position for the score wheel, kept in step with score and reset to 0 whenever a
   * different company is selected.
   */
  var scoreIndex = 0

  private val layoutManager =
      LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)

  private val decoration = DecorationBuilder.makeHorizontal {
    withSize(Dimens.get().dp(9))
    withOffset(0)
  }

  private val itemClickBinder: PositionBinding = Bind.Position.createViewPosition { v, pos ->
    if (adapter.selectedPosition() != pos) {
      adapter.select(pos)
      score = null
      scoreState.update(null)
      scoreIndex = 0
    }
  }

  private val scoreClickBinder: BindingProperty = Bind.createClick {
    // Does nothing if data is not loaded, the selected position is out of range, or the company
    // has no scores.
    val scores = data.value?.getOrNull(adapter.selectedPosition())?.scores ?: return@createClick
    if (scores.isEmpty()) return@createClick
    val scoreDialog = WheelDialog.newInstance(
      Res.string(R.string.select_rate),
      ArrayList<String>().apply { addAll(scores) },
      scoreIndex
    )
    // The choice is not returned here; it arrives later as a bus event keyed "wheel_result_pos",
    // handled by the observer registered in initBus.
    scoreDialog.show(fragmentManager, "score")
  }

  override val adapter = ObservableBoolean()

  override fun layoutManagers() = layoutManager
  /**
   * Null until data is loaded or when the selected position is outside the list, as in companyId.
   */
  override fun companyName() = data.value?.getOrNull(adapter.selectedPosition())?.name
  override fun companyId() = data.value?.getOrNull(adapter.selectedPosition())?.id
  override fun scoreBinder() = scoreClickBinder
  override fun itemBinder() = itemClickBinder
  override fun scoreStateHolder() = scoreState
  override fun decorationBuilder() = decoration

  constructor(activity: AppCompatActivity) {
    fragmentManager = activity.supportFragmentManager
    lifecycleOwner = activity
    // Must run after lifecycleOwner is assigned, because initBus and loadCompanies both read it.
    initBus()
  }

  constructor(fragment: Fragment) {
    fragmentManager = fragment.childFragmentManager
    lifecycleOwner = fragment
    initBus()
  }

  /**
   * The response is bound into data and the request runs in the owner's lifecycleScope.
   */
  private fun loadCompanies() = RequestHandle.start(
    ApiFactory.create(RateApi::class.java, true, false, false, true, 60L, true).rateCompanies().bind(data),
    lifecycleOwner.lifecycleScope
  )

  private fun initBus() {
    val bus = Buses.factory.of(lifecycleOwner)
    // Events with other keys reach this observer too, and it ignores them.
    bus.observeForeverWithRemove(bus.owner(), bus.channel(), WheelResultObserver(bus, "wheel_result_pos", this))
    loadCompanies()
  }

  val currentScore get() = score

  // Selects the company with the given name and the given score of it.
  fun onCompanyScoreSelected(company: String?, score: String?) {
    if (company == null || score == null) {
      return
    }

    // Score is stored before the company lookup, so an unknown company name still changes score
    // while selection and scoreIndex stay as they were.
    this.score = score
    scoreState.update(score)

    val companyData = data.value?.firstOrNull { c -> c.name == company } ?: return

    adapter.select(data.value?.indexOfFirst { c -> c.name == company } ?: 0)

    // Example: companies [A, B] where B has scores ["1","2","3"]; passing "B" and "3" selects
    // position 1 and sets scoreIndex to 2. A score not in the list gives indexOf's -1.
    scoreIndex = companyData.scores?.indexOf(score) ?: 0
  }
}
