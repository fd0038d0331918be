/*
 * Runs an etiquette quiz: questions are fetched when the screen starts, the user steps through and
 * answers them, then submits. The result either marks the session as passed or lists the question
 * numbers that still need answering. correctCount holds the screen state, and its watcher swaps
 * the action button text between re-answer and back. A single action command decides what to do by
 * comparing the clicked button's text with the string resources. The view model's
 * unansweredIndexes list decides the outcome.
 */
package com.talronex.ui.page.exam

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.livedata.watch
import com.talronex.R
import com.talronex.base.ext.applyForeground
import com.talronex.base.ext.bindActivityRequest
import com.talronex.base.ext.bindMessage
import com.talronex.base.ext.bindQuestions
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.databinding.ActivityEtiquetteExamBinding
import com.talronex.mmkv.UserSession
import com.talronex.ui.BaseActivity
import com.talronex.viewmodel.exam.EtiquetteExamViewModel
import com.vector.databinding.onBind.OnBindHelper
import com.vector.util.Res
import inject.annotation.creator.Creator

@Creator
class EtiquetteExamActivity : BaseActivity<EtiquetteExamViewModel>() {
  override fun createBinding(): ViewDataBinding {
    return ActivityEtiquetteExamBinding.inflate(layoutInflater).also {
      it.activity = this
      it.viewModel = viewModel
    }
  }

  override fun initData() {
    setStatusBarResource(R.color.white)
    // 1: answering, 2: failed, 3: passed
    viewModel.correctCount.watch(this) {
      when (it) {
        2 -> {
          viewModel.buttonText.setValue(Res.string(R.string.etiquette_reanswer))
        }
        3 -> {
          viewModel.buttonText.setValue(Res.string(R.string.etiquette_back))
        }
        else -> Unit
      }
    }
    // An empty list means a pass: the session exam flag is set and the state becomes 3. Otherwise
    // the state becomes 2 and the title lists 1-based question numbers in red. For example,
    // indexes [0, 2] give "1、3", and the red span covers that text from where it first occurs in
    // the formatted tip.
    viewModel.unansweredIndexes.watch(this) {
      if (it.isEmpty()) {
        UserSession.setNeedExam(true)
        viewModel.correctCount.setValue(3)
      } else {
        viewModel.correctCount.setValue(2)
        val tips = it.map { index -> "${index + 1}" }.joinToString("、")
        val tip = Res.format(R.string.etiquette_exam_err_tips, tips)
        val startIndex = tip.indexOf(tips)
        viewModel.title.setValue(
          SpannableStringBuilder(tip).applyForeground(Color.RED, startIndex, startIndex + tips.length)
        )
      }
    }
    viewModel.fetchQuestions().bindQuestions(this).bindMessage()
  }

  override fun initView() {
    appBar.setupBackNav(this)
  }

  /**
   * Switches to the answering state only after questions have loaded. With an empty question list,
   * a network error toast is shown instead.
   */
  val startBinding = OnBindHelper.bindingCommand {
    if (viewModel.questions.isEmpty()) {
      showObjectToast(Res.string(R.string.error_network))
    } else {
      viewModel.correctCount.setValue(1)
    }
  }

  /**
   * Branches are chosen by the button's visible text, so each one must match the resource text
   * exactly. Unmatched text and views that are not TextViews are ignored.
   */
  val actionBinding = OnBindHelper.bindingCommand {
    if (it is TextView) {
      val text = it.text
      when (text) {
        Res.string(R.string.etiquette_next) -> {
          viewModel.moveToNext()
        }
        Res.string(R.string.etiquette_commit) -> {
          // The index is set to questions.size + 1, past every question position, before the
          // answers are submitted.
          viewModel.currentIndex.setValue(viewModel.questions.size + 1)
          viewModel.submitAnswers().bindActivityRequest(this).bindMessage()
        }
        Res.string(R.string.etiquette_reanswer) -> {
          viewModel.correctCount.setValue(1)
          // Resetting to -1 puts the index before the first question just before moveToNext is
          // called.
          viewModel.currentIndex.setValue(-1)
          viewModel.moveToNext()
        }
        Res.string(R.string.etiquette_back) -> finish()
      }
    }
  }
  /**
   * Marks the current question as answered before saving the chosen value.
   */
  val answerListener: (Int) -> Unit = {
    viewModel.answered.setValue(true)
    viewModel.saveAnswer(it)
  }
}
