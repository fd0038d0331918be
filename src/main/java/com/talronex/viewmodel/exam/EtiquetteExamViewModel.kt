/*
 * Runs an etiquette quiz against ExamApi. fetchQuestions loads and numbers the questions, then
 * shows the first one through moveToNext. saveAnswer stores the chosen option for the current
 * question in commits, at the same index as the question. submitAnswers posts all commits and
 * saves the positions of results not marked correct. moveToNext then steps through only those
 * positions on a retry.
 */
package com.talronex.viewmodel.exam

import androidx.lifecycle.viewModelScope
import api.ExamApi
import app.state.BaseViewModel
import com.braritor.binder.Binder
import com.braritor.ext.toBinder
import com.talronex.R
import com.talronex.model.AnswerWrapper
import com.talronex.model.EtiquetteCommit
import com.talronex.model.EtiquetteExamResult
import com.talronex.model.EtiquetteQuestion
import com.talronex.net.ApiClient
import com.talronex.utils.JsonUtils
import com.vector.util.Res
import kotlinx.coroutines.flow.map
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2
import app.livedata.ObservableString
import app.livedata.ObservableValue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class EtiquetteExamViewModel : BaseViewModel() {
    companion object {
        const val STATE_INIT = 0
        const val STATE_LOADING = 1
        const val STATE_ANSWERING = 2
        const val STATE_DONE = 3
    }

    val correctCount = ObservableInt2(0)
    /**
     * Filled only by fetchQuestions; every index-based lookup below reads this list.
     */
    val questions = mutableListOf<EtiquetteQuestion>()
    val commits = mutableListOf<EtiquetteCommit>()
    val currentIndex = ObservableInt2(-1)
    val questionCount = ObservableInt2()
    val currentQuestion = ObservableValue<EtiquetteQuestion>()
    val answered = ObservableBoolean2(false)
    val buttonText = ObservableString()
    val unansweredIndexes = ObservableValue<List<Int>>()
    val title = ObservableValue<CharSequence>()

    fun submitAnswers(): Binder<List<EtiquetteExamResult>> {
        return ApiClient.create(ExamApi::class.java, true, false, false, true, 60L, true)
            .commitExam(
                JsonUtils.toJson(AnswerWrapper(commits))
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            )
            .toBinder()
            .onSuccess {
                // A null body leaves the previous retry list as it was.
                if (it == null) return@onSuccess
                // Positions of the questions that were not answered correctly
                val list = mutableListOf<Int>()
                // Each result's position in the response is stored, not its question id, so
                // moveToNext treats it as a question index.
                it.forEachIndexed { idx, result ->
                    if (result.correct != 1) {
                        list.add(idx)
                    }
                }
                unansweredIndexes.update(list)
            }
            .launch(viewModelScope)
    }

    fun fetchQuestions(): Binder<List<EtiquetteQuestion>> {
        return ApiClient.create(ExamApi::class.java, true, false, false, true, 60L, true)
            .getQuestions()
            .map {
                // Prefixes a 1-based number, so "Which fork" at index 0 becomes "1. Which fork".
                it.forEachIndexed { index, question ->
                    question.question = "${index + 1}. ${question.question}"
                }
                it
            }
            .toBinder()
            .onSuccess {
                if (it != null) {
                    questions.clear()
                    questions.addAll(it)
                    questionCount.value = it.size
                    // currentIndex starts at -1, so with no retry list this opens index 0.
                    moveToNext()
                }
            }
            .launch(viewModelScope)
    }

    // Goes to the following question, or to the next wrongly answered one when retrying
    fun moveToNext() {
        val toIndex =
            if (unansweredIndexes.value.isNullOrEmpty()) {
                currentIndex + 1
            } else {
                // On a retry this takes the first listed position past the current one, e.g. [1,3]
                // with current 1 gives 3.
                unansweredIndexes.value!!.first { it > (currentIndex.value ?: -1) }
            }
        val question = questions.getOrNull(toIndex) ?: return
        // The commit label shows on the last question, or on the last retry position: with 5
        // questions index 4 shows it, and with retry list [1,3] index 3 does.
        if (toIndex < questions.size - 1) {
            if (!unansweredIndexes.value.isNullOrEmpty() && toIndex == unansweredIndexes.value?.last()) {
                buttonText.value = Res.getString(R.string.etiquette_commit)
            } else {
                buttonText.value = Res.getString(R.string.etiquette_next)
            }
        } else {
            buttonText.value = Res.getString(R.string.etiquette_commit)
        }
        // Cleared so the newly shown question starts unanswered.
        answered.value = false
        currentIndex.value = toIndex
        currentQuestion.value = question
    }

    fun saveAnswer(position: Int) {
        // With no current question the index is -1, and both ids come out null.
        val index = currentIndex.value ?: -1
        val questionId = questions.getOrNull(index)?.id
        val answerId = questions.getOrNull(index)?.answer?.getOrNull(position)?.id
        val commit = EtiquetteCommit(questionId, answerId)
        // Appends when this index has no commit yet, otherwise overwrites it, so answering index 0
        // twice keeps one entry at position 0.
        if (index >= commits.size) {
            commits.add(commit)
        } else {
            commits[index] = commit
        }
    }
}
