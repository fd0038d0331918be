/*
 * Binds the etiquette exam screen's views to an activity and a view model. Values from eight
 * view-model LiveData streams go into text views, visibility flags, an exam indicator and a quiz
 * view. Each stream is registered under its own slot 0–7, and a change in a slot sets one bit of
 * mDirtyFlags; setActivity, setViewModel and invalidateAll set bits 256, 512 and 1024. Every
 * setter requests a rebind. executeBindings then takes and clears the flags, reads only the
 * streams whose bits are set, and updates only the views those bits govern. All access to
 * mDirtyFlags is synchronized on the binding.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

import com.talronex.R;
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

public class EtiquetteExamActivityBinding extends ActivityEtiquetteExamBinding {

    /**
     * A null sIncludes means the layout has no included layouts, and sViewsWithIds maps view ids
     * to binding-array slots for the views that are found by id rather than by tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bitmask of pending updates: bits 1 to 128 stand for the eight registered streams, 256 for
     * the activity, 512 for the view model and 1024 for a full refresh; zero means nothing is
     * waiting to be bound.
     */
    private long mDirtyFlags;

    /**
     * The views held only by this class are taken from fixed slots of the mapped bindings array in
     * the constructor; the parent class holds the rest.
     */
    @NonNull
    private final LinearLayout optionsLayout;
    @NonNull
    private final TextView hintView;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout progressLayout;
    @NonNull
    private final TextView titleView;
    // 静态变量初始化
    static {
        sIncludes = null;
        // The three id-mapped views take slots 10 to 12, the last of the 13 slots that the
        // constructor asks mapBindings to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 10);
        sViewsWithIds.put(R.id.currentIndexTv, 11);
        sViewsWithIds.put(R.id.totalCountTv, 12);
    }

    public EtiquetteExamActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 13-element array with each
        // view stored at its slot, which the private constructor then casts to the expected view
        // types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    // 私有构造函数，接收 mapBindings 数组
    private EtiquetteExamActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching the registrations 0–7 made in
        // executeBindings; the remaining arguments hand the shared views to the parent by slot.
        super(bindingComponent, root, 8
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[3]//contentView视图
                , (ExamIndicatorView) bindings[4]//indicatorView索引
                , (TextView) bindings[9]//timeText
                , (ExamQuizView) bindings[5]//quizView问题答案
                , (LinearLayout) bindings[1]//optionLayout
                , (TextView) bindings[10]//titleTv标题
                , (TextView) bindings[12]//totalCountTv总数
        );
        // Setting every bit here is immediately replaced by invalidateAll below with the single
        // full-refresh bit 1024.
        this.mDirtyFlags = -1L;
        // Clearing each mapped view's tag removes the marker that mapBindings used to locate it,
        // so the view carries no binding tag once it is mapped.
        this.contentLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.optionsLayout = (LinearLayout) bindings[6];
        this.optionsLayout.setTag(null);
        this.progressLayout = (LinearLayout) bindings[7];
        this.progressLayout.setTag(null);
        this.hintView = (TextView) bindings[8];
        this.hintView.setTag(null);
        this.timeText.setTag(null);
        this.quizView.setTag(null);
        this.optionLayout.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Schedules the first pass so every view is bound once, before any variable has been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but bit 1024 alone is contained in every mask tested in
            // executeBindings, so the next pass rebinds everything.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 time flag, 1 page
        // state, 2 hint, 3 question, 4 current index, 5 indicator items, 6 progress, 7 time text;
        // each handler sets the matching dirty bit 1, 2, 4 … 128.
        switch(localFieldId) {
            case 0:
                return onChangeIndexCount((ObservableBoolean2) object, fieldId);
            case 1:
                return onChangeTotalCount((ObservableInt2) object, fieldId);
            case 2:
                return onChangeHint((ObservableValue) object, fieldId);
            case 3:
                return onChangeQuestion((ObservableValue) object, fieldId);
            case 4:
                return onChangeLoading((ObservableInt2) object, fieldId);
            case 5:
                return onChangeOptionIds((ObservableValue) object, fieldId);
            case 6:
                return onChangeProgress((ObservableInt2) object, fieldId);
            case 7:
                return onChangeStatus((ObservableString) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Only change id 0 marks the slot dirty; returning true makes the base class request a rebind,
     * while any other id is ignored and returns false.
     */
    private boolean onChangeIndexCount(ObservableBoolean2 observable, int change) {
        switch(change) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTotalCount(ObservableInt2 observable, int change) {
        switch(change) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHint(ObservableValue<CharSequence> observable, int change) {
        switch(change) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeQuestion(ObservableValue<EtiquetteQuestion> observable, int change) {
        switch(change) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLoading(ObservableInt2 observable, int change) {
        switch(change) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeOptionIds(ObservableValue<List<Integer>> observable, int change) {
        switch(change) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeProgress(ObservableInt2 observable, int change) {
        switch(change) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeStatus(ObservableString observable, int change) {
        switch(change) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Routes the two variable ids this layout declares to their setters; any other id returns
        // false so the caller knows the variable does not belong to this binding.
        if (16 == variableId) {
            this.setActivity((EtiquetteExamActivity) object);
        } else {
            if (29 != variableId) {
                return false;
            }

            this.setViewModel((EtiquetteExamViewModel) object);
        }
        return true;
    }
    //绑定页面赋值
    @Override
    public void setActivity(@Nullable EtiquetteExamActivity object) {
        // The activity supplies the click commands and the option-selected listener, which is why
        // its bit 256 appears in masks 1280 and 1800.
        this.activity = object;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EtiquetteExamViewModel viewModel) {
        // The view model supplies every observed stream, so its bit 512 is in each stream mask
        // from 1537 to 1800 and setting a new view model re-reads and re-registers all eight.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }
        // Notifies listeners of the binding itself before scheduling the rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    // 执行界面更新
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        EtiquetteExamActivity activityValue = this.activity;
        EtiquetteExamViewModel viewModelValue = this.viewModel;
        BindingCommand timeClickCommand = null;
        BindingCommand titleClickCommand = null;
        Function1<Integer, Unit> optionSelectedListener = null;
        // 1800 is bits 8, 256, 512 and 1024, so the listener is fetched whenever the quiz will be
        // rebound, including when only the question changed.
        if ((dirtyFlags & 1800L) != 0L) {
            // 1280 is bits 256 and 1024, so the click commands are read only after a new activity
            // or a full refresh.
            if ((dirtyFlags & 1280L) != 0L && activityValue != null) {
                timeClickCommand = activityValue.getTimeClickCommand();
                titleClickCommand = activityValue.getTitleClickCommand();
            }
            if (activityValue != null) {
                optionSelectedListener = activityValue.getOptionSelectedListener();
            }
        }
        // Defaults used when a source is missing: a visibility of 0 means visible, and a null
        // object clears its target view.
        int currentIndex = 0;
        String timeTextValue = null;
        Integer progress = null;
        CharSequence hint = null;
        EtiquetteQuestion question = null;
        boolean timeFlag = false;
        int contentVisibility = 0;
        int optionsVisibility = 0;
        int quizVisibility = 0;
        int optionLayoutVisibility = 0;
        List indicatorItems = null;
        int progressVisibility = 0;
        // 2047 covers bits 1 through 1024; each block below runs only if its own stream bit, the
        // view-model bit or the full-refresh bit is set.
        if ((dirtyFlags & 2047L) != 0L) {
            if ((dirtyFlags & 1537L) != 0L) {
                LiveData timeFlagData = viewModelValue != null ? viewModelValue.getTimeFlag() : null;
                // Registering slot 0 with the current LiveData replaces any earlier registration
                // in that slot, so a new view model's stream is observed instead of the old one,
                // and a null stream just drops the observation.
                this.updateLiveDataRegistration(0, timeFlagData);
                // Unboxing maps a missing or null value to false.
                timeFlag = ViewDataBinding.safeUnbox(timeFlagData != null ? (Boolean) timeFlagData.getValue() : null);
            }
            if ((dirtyFlags & 1538L) != 0L) {
                LiveData pageStateData = viewModelValue != null ? viewModelValue.getPageState() : null;
                this.updateLiveDataRegistration(1, pageStateData);
                // A null page state unboxes to 0, which shows optionLayout and hides contentLayout.
                int pageState = ViewDataBinding.safeUnbox(pageStateData != null ? (Integer) pageStateData.getValue() : null);
                // 根据页面状态切换各区域的可见性
                boolean hideProgress = pageState != 2;
                boolean hideOptions = pageState != 3;
                boolean hideQuiz = pageState != 1;
                boolean showOptionLayout = pageState == 0;
                boolean showContent = pageState != 0;
                if ((dirtyFlags & 1538L) != 0L) {
                    dirtyFlags |= hideProgress ? 4096L : 2048L;
                }
                if ((dirtyFlags & 1538L) != 0L) {
                    dirtyFlags |= hideOptions ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 1538L) != 0L) {
                    dirtyFlags |= hideQuiz ? 65536L : 32768L;
                }
                if ((dirtyFlags & 1538L) != 0L) {
                    dirtyFlags |= showOptionLayout ? 262144L : 131072L;
                }
                if ((dirtyFlags & 1538L) != 0L) {
                    dirtyFlags |= showContent ? 16384L : 8192L;
                }
                // Example: page state 2 gives progressLayout 0 (VISIBLE), optionsLayout and
                // optionLayout 8 (GONE), quizView 4 (INVISIBLE) and contentLayout 0, while state 1
                // shows quizView and hides progressLayout; the quiz becomes INVISIBLE rather than
                // GONE, so it keeps its space.
                progressVisibility = hideProgress ? 8 : 0;
                optionsVisibility = hideOptions ? 8 : 0;
                quizVisibility = hideQuiz ? 4 : 0;
                optionLayoutVisibility = showOptionLayout ? 0 : 8;
                contentVisibility = showContent ? 0 : 8;
            }
            if ((dirtyFlags & 1540L) != 0L) {
                LiveData hintData = viewModelValue != null ? viewModelValue.getHint() : null;
                this.updateLiveDataRegistration(2, hintData);
                if (hintData != null) {
                    hint = (CharSequence) hintData.getValue();
                }
            }
            // Uses the same mask as the listener block above, so the question and its listener are
            // always gathered together.
            if ((dirtyFlags & 1800L) != 0L) {
                LiveData questionData = viewModelValue != null ? viewModelValue.getQuestion() : null;
                this.updateLiveDataRegistration(3, questionData);
                if (questionData != null) {
                    question = (EtiquetteQuestion) questionData.getValue();
                }
            }
            if ((dirtyFlags & 1552L) != 0L) {
                LiveData currentIndexData = viewModelValue != null ? viewModelValue.getCurrentIndex() : null;
                this.updateLiveDataRegistration(4, currentIndexData);
                // The stored index is lowered by one before it reaches the indicator: a value of 3
                // binds index 2, and a missing value binds -1.
                currentIndex = ViewDataBinding.safeUnbox(currentIndexData != null ? (Integer) currentIndexData.getValue() : null) - 1;
            }
            if ((dirtyFlags & 1568L) != 0L) {
                LiveData indicatorData = viewModelValue != null ? viewModelValue.getIndicatorItems() : null;
                this.updateLiveDataRegistration(5, indicatorData);
                if (indicatorData != null) {
                    indicatorItems = (List) indicatorData.getValue();
                }
            }
            if ((dirtyFlags & 1600L) != 0L) {
                LiveData progressData = viewModelValue != null ? viewModelValue.getProgress() : null;
                this.updateLiveDataRegistration(6, progressData);
                if (progressData != null) {
                    progress = (Integer) progressData.getValue();
                }
            }
            if ((dirtyFlags & 1664L) != 0L) {
                LiveData timeTextData = viewModelValue != null ? viewModelValue.getTimeText() : null;
                this.updateLiveDataRegistration(7, timeTextData);
                if (timeTextData != null) {
                    timeTextValue = (String) timeTextData.getValue();
                }
            }
        }
        // Visibilities are applied only when the page-state, view-model or full-refresh bit is
        // set; otherwise the views keep their last state.
        if ((dirtyFlags & 1538L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            this.optionsLayout.setVisibility(optionsVisibility);
            this.progressLayout.setVisibility(progressVisibility);
            this.quizView.setVisibility(quizVisibility);
            this.optionLayout.setVisibility(optionLayoutVisibility);
        }
        if ((dirtyFlags & 1600L) != 0L) {
            ExamIndicatorViewBindings.bindProgress(this.indicatorView, progress);
        }
        if ((dirtyFlags & 1552L) != 0L) {
            ExamIndicatorViewBindings.bindCurrentIndex(this.indicatorView, currentIndex);
        }
        if ((dirtyFlags & 1568L) != 0L) {
            ExamIndicatorViewBindings.bindItems(this.indicatorView, indicatorItems);
        }
        if ((dirtyFlags & 1280L) != 0L) {
            // The title and time views take their click commands from the activity; with no
            // activity both receive null.
            ViewBindingAdapters.bindClickCommand(this.titleView, titleClickCommand);
            ViewBindingAdapters.bindClickCommand(this.timeText, timeClickCommand);
        }
        if ((dirtyFlags & 1540L) != 0L) {
            TextViewBindingAdapter.setText(this.hintView, hint);
        }
        if ((dirtyFlags & 1537L) != 0L) {
            // The time text view is driven by two slots, 0 for this flag and 7 for its text below,
            // so each can change without touching the other.
            ViewBindingAdapters.bindFlag(this.timeText, timeFlag);
        }
        if ((dirtyFlags & 1664L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
        if ((dirtyFlags & 1800L) != 0L) {
            // Passes the question together with the activity's listener; either may be null when
            // its source has not been set.
            ExamQuizViewBindings.bindQuiz(this.quizView, question, optionSelectedListener);
        }
    }

}
