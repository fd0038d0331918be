/*
 * Keeps the exam page's views in step with seven LiveData of EtiquetteExamViewModel and three
 * callbacks of EtiquetteExamActivity. Each setter or LiveData change ORs its bit into mDirtyFlags
 * and requests a rebind; executeBindings takes and clears the flags under the lock, re-reads each
 * value whose own bit, the viewModel bit or the full-rebind bit is set, moves that LiveData's
 * observer to the slot of the same number, and only then writes to the views. An integer page
 * state picks the visible panels, the index and count drive the indicator and progress text, and
 * the current question and listener feed the quiz.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.talronex.binding.ExamIndicatorViewBindings;
import com.talronex.binding.ExamQuizViewBindings;
import com.talronex.model.EtiquetteQuestion;
import com.talronex.ui.page.exam.EtiquetteExamActivity;
import com.talronex.ui.widget.exam.ExamIndicatorView;
import com.talronex.ui.widget.exam.ExamQuizView;
import com.talronex.viewmodel.exam.EtiquetteExamViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding of the etiquette exam page. Dirty bits: 0x1 page state (correctCount), 0x2 title, 0x4
 * current index, 0x8 question count, 0x10 current question, 0x20 answered, 0x40 button text
 * (local fields 0 to 6 in that order), 0x80 activity, 0x100 viewModel, 0x200 a full rebind; 0x3ff
 * is all of them.
 */
public class ActivityEtiquetteExamBindingImpl extends ActivityEtiquetteExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView startText;

    private long mDirtyFlags = -1L;

    public ActivityEtiquetteExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 slots: the root at 0 and nine tagged views; startText at slot 3 is held in this class
        // rather than passed to the base constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ActivityEtiquetteExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots onFieldChange accepts (0 to 6); the casts follow the
        // base constructor's parameter order.
        super(
                bindingComponent,
                root,
                7,
                (TextView) bindings[1],
                (ConstraintLayout) bindings[4],
                (ExamIndicatorView) bindings[5],
                (TextView) bindings[6],
                (ExamQuizView) bindings[7],
                (LinearLayout) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.optionLayout.setTag(null);
        this.startText = (TextView) bindings[3];
        this.startText.setTag(null);
        this.contentLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.timeText.setTag(null);
        this.quizView.setTag(null);
        this.resultText.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x200, so the first pass applies every
        // group once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field owns one bit, 1 << localFieldId; only field id 0 (whole-value change)
        // marks it dirty.
        if (localFieldId < 0 || localFieldId > 6 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The BR ids pick the setter; any other id returns false.
        if (com.talronex.BR.activity == variableId) {
            setActivity((EtiquetteExamActivity) variable);
        } else if (com.talronex.BR.viewModel == variableId) {
            setViewModel((EtiquetteExamViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable EtiquetteExamActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x80 re-reads the answer listener, the two button commands and the current question.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.talronex.BR.activity);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EtiquetteExamViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every group mask, so a new view model re-reads and re-registers all
            // seven LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.talronex.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock keeps bits set during this pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EtiquetteExamActivity activity = this.activity;
        EtiquetteExamViewModel viewModel = this.viewModel;
        BindingCommand startBinding = null;
        BindingCommand actionBinding = null;
        Function1<Integer, Unit> answerListener = null;
        // The answer listener follows the question group (0x390); the start and action commands
        // change only with the activity or a full rebind (0x280).
        if ((dirtyFlags & 0x390L) != 0 && activity != null) {
            answerListener = activity.getAnswerListener();
            if ((dirtyFlags & 0x280L) != 0) {
                startBinding = activity.getStartBinding();
                actionBinding = activity.getActionBinding();
            }
        }

        // Each value below is read and written under the same mask, so a group whose bit is clear
        // leaves its views untouched.
        int optionVisibility = 0;
        int contentVisibility = 0;
        int titleVisibility = 0;
        int answeringVisibility = 0;
        int quizVisibility = 0;
        int resultVisibility = 0;
        CharSequence title = null;
        int currentIndex = 0;
        String progressText = null;
        List<EtiquetteQuestion> questions = null;
        EtiquetteQuestion currentQuestion = null;
        boolean answered = false;
        String buttonText = null;
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData pageStateData = viewModel != null ? viewModel.getCorrectCount() : null;
                // Slot 0 holds the page state LiveData; the bit of each LiveData is 1 shifted by
                // its slot number.
                updateLiveDataRegistration(0, pageStateData);
                // 0: before the start, 1: answering, 2: failed, 3: passed; unset counts as 0.
                int pageState = safeUnbox(pageStateData != null ? (Integer) pageStateData.getValue() : null);
                // Example: state 2 shows the content and the title, hides the options, progress
                // and result (8 is GONE) and leaves the quiz INVISIBLE; state 1 shows the content,
                // progress and quiz.
                optionVisibility = pageState == 0 ? 0 : 8;
                contentVisibility = pageState == 0 ? 8 : 0;
                titleVisibility = pageState == 2 ? 0 : 8;
                answeringVisibility = pageState == 1 ? 0 : 8;
                // The quiz keeps its space (4 is INVISIBLE) so the button below stays in place.
                quizVisibility = pageState == 1 ? 0 : 4;
                resultVisibility = pageState == 3 ? 0 : 8;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData titleData = viewModel != null ? viewModel.getTitle() : null;
                // Slot 1; a null view model or value leaves the title null.
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (CharSequence) titleData.getValue();
                }
            }
            if ((dirtyFlags & 0x30cL) != 0) {
                LiveData currentIndexData = viewModel != null ? viewModel.getCurrentIndex() : null;
                updateLiveDataRegistration(2, currentIndexData);
                LiveData questionCountData = viewModel != null ? viewModel.getQuestionCount() : null;
                updateLiveDataRegistration(3, questionCountData);
                // currentIndex is 0-based (-1 before the first question); the text shows it 1-based.
                currentIndex = safeUnbox(currentIndexData != null ? (Integer) currentIndexData.getValue() : null);
                int questionCount = safeUnbox(questionCountData != null ? (Integer) questionCountData.getValue() : null);
                // Example: index 2 of 10 questions gives "3/10"; with both values unset (0) it
                // gives "1/0".
                progressText = (currentIndex + 1) + "/" + questionCount;
                // 0x308 leaves out the index bit, so moving to the next question does not fetch
                // the question list again.
                if ((dirtyFlags & 0x308L) != 0 && viewModel != null) {
                    questions = viewModel.getQuestions();
                }
            }
            // Read again when the activity changes too, since bindQuiz takes the question and the
            // listener together and skips a null question.
            if ((dirtyFlags & 0x390L) != 0) {
                LiveData questionData = viewModel != null ? viewModel.getCurrentQuestion() : null;
                // Slot 4; a null value reaches bindQuiz as null.
                updateLiveDataRegistration(4, questionData);
                if (questionData != null) {
                    currentQuestion = (EtiquetteQuestion) questionData.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData answeredData = viewModel != null ? viewModel.getAnswered() : null;
                updateLiveDataRegistration(5, answeredData);
                // Slot 5; an unset value counts as false.
                answered = safeUnbox(answeredData != null ? (Boolean) answeredData.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData buttonTextData = viewModel != null ? viewModel.getButtonText() : null;
                // Slot 6; the button text stays null without a view model.
                updateLiveDataRegistration(6, buttonTextData);
                if (buttonTextData != null) {
                    buttonText = (String) buttonTextData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // All six visibilities are written in one step from the same page state.
            optionLayout.setVisibility(optionVisibility);
            contentLayout.setVisibility(contentVisibility);
            titleText.setVisibility(titleVisibility);
            timeText.setVisibility(answeringVisibility);
            quizView.setVisibility(quizVisibility);
            resultText.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Rebuilding the segments clears them, so the current index is marked again below.
            ExamIndicatorViewBindings.bindItems(indicatorView, questions);
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            // 0x30c includes the count bit 0x8, so every bindItems call above is followed by this
            // one in the same pass.
            ExamIndicatorViewBindings.bindCurrentIndex(indicatorView, currentIndex);
            TextViewBindingAdapter.setText(timeText, progressText);
        }
        if ((dirtyFlags & 0x390L) != 0) {
            // With the activity unset the listener is null here; the question and the listener are
            // passed together whenever either changes.
            ExamQuizViewBindings.bindQuiz(quizView, currentQuestion, answerListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBindingAdapters.setEnabled(answerText, answered);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(answerText, buttonText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Bound only on an activity change or a full rebind; a new view model keeps the
            // commands already set.
            ViewBindingAdapters.setOnClick(startText, startBinding);
            ViewBindingAdapters.setOnClick(answerText, actionBinding);
        }
    }
}
