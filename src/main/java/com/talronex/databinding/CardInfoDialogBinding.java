/*
 * Binds a card-detail dialog's views to a CardImageDialog held in mDialog. setDialog marks bit
 * 0x2, a change reported by the dialog's observed cardInfo marks bit 0x1, and executeBindings
 * reads and clears those flags under the lock. Any dirty bit makes it re-read cardInfo and the
 * game and redraw the card image, the effect HTML in the WebView and the pack name and release
 * texts. The close, preview and correction click commands are rebound only when bit 0x2 or 0x4 is
 * set. The constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.talronex.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.ui.dialog.CardImageDialog;
import com.talronex.ui.widget.CopyTextView;

public class CardInfoDialogBinding extends CardBaseInfoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the ScrollView is found by resource id, in slot 7; mapBindings finds slots 0 to 6 from
    // the layout.
    sViewsWithIds.put(R.id.sl, 7);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mRoot;
  @NonNull
  private final android.widget.TextView mReleaseLabel;
  @NonNull
  private final WebView mEffectWebView;
  @NonNull
  private final CopyTextView mPackNameView;
  @NonNull
  private final android.widget.TextView mPackReleaseView;

  // bit 0: card info changed, bit 1: dialog changed, bit 2: invalidate all
  private long mDirtyFlags = -1;

  public CardInfoDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the bindings array length, covering slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CardInfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves observed-field slot 0 for cardInfo; the ImageView, CardImageView and
    // ScrollView are passed in the order the superclass constructor takes them.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (com.talronex.ui.widget.CardImageView) bindings[3]
        , (android.widget.ScrollView) bindings[7]
        );
    this.imageView.setTag(null);
    this.cardImage.setTag(null);
    // The root and the four views bound only in this class are kept in private fields, each with
    // its tag cleared once mapBindings has used it.
    this.mRoot = (android.widget.FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mReleaseLabel = (android.widget.TextView) bindings[2];
    this.mReleaseLabel.setTag(null);
    this.mEffectWebView = (WebView) bindings[4];
    this.mEffectWebView.setTag(null);
    this.mPackNameView = (CopyTextView) bindings[5];
    this.mPackNameView.setTag(null);
    this.mPackReleaseView = (android.widget.TextView) bindings[6];
    this.mPackReleaseView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone passes both the 0x6 and 0x7 tests, so assigning it makes the next pass run
        // every block.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 16 is accepted, and a non-null value that is not a CardImageDialog fails
      // the cast; any other id returns false.
      if (16 == variableId) {
        setDialog((CardImageDialog) variable);
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable CardImageDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is registered only with dialog.getCardInfo() in executeBindings, which is the
        // type this cast expects.
        return onChangeCardInfo((ObservableValue<com.talronex.model.CardBaseInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardInfo(ObservableValue<com.talronex.model.CardBaseInfo> CardInfo, int fieldId) {
    switch (fieldId) {
      // Only BR._all sets bit 0x1; other field ids return false and request no rebind.
      case com.talronex.BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing in one locked step keeps any bit set during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talronex.model.CardBaseInfo cardInfoValue3 = null;
    java.lang.String cardInfoPackRelease = null;
    com.talronex.model.Game cardInfoGame = null;
    com.vector.databinding.onBind.BindingCommand cardInfoPreviewClick = null;
    CardImageDialog dialog = mDialog;
    java.lang.String cardInfoEffectHtml = null;
    ObservableValue<com.talronex.model.CardBaseInfo> cardInfo = null;
    java.lang.String cardInfoPackName = null;
    java.lang.String cardInfoImage = null;
    com.vector.databinding.onBind.BindingCommand dialogCorrectionClick = null;
    com.vector.databinding.onBind.BindingCommand dialogCloseClick = null;



    // Example: a cardInfo change gives dirtyFlags 1, so this block re-reads cardInfo, its value
    // and the game, while both 0x6 blocks are skipped and the click commands stay as they were.
    if ((dirtyFlags & 0x7L) != 0) {


        if (dialog != null) {
            // read dialog.cardInfo
            cardInfo = dialog.getCardInfo();
            // read dialog.game
            cardInfoGame = dialog.getGame();
        }
        // Keeps slot 0 pointed at the current cardInfo; a null dialog or cardInfo registers null,
        // so no earlier ObservableValue keeps reporting here.
        updateLiveDataRegistration(0, cardInfo);


        if (cardInfo != null) {
            // read dialog.cardInfo.value
            cardInfoValue3 = cardInfo.getValue();
        }

        // A null value leaves image, release, effect HTML and pack name null, and the views below
        // receive those nulls.
        if ((cardInfoValue3) != null) {
            // read dialog.cardInfo.value.image
            cardInfoImage = cardInfoValue3.getImage();
            // read dialog.cardInfo.value.packRelease
            cardInfoPackRelease = cardInfoValue3.getPackRelease();
            // read dialog.cardInfo.value.effectHtml
            cardInfoEffectHtml = cardInfoValue3.getEffectHtml();
            // read dialog.cardInfo.value.packName
            cardInfoPackName = cardInfoValue3.getPackName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {


            // createPreviewClick is called again on each pass with bit 0x2 or 0x4, taking the
            // cardImage view as its argument.
            if (dialog != null) {
                // read dialog.correctionClick
                dialogCorrectionClick = dialog.getCorrectionClick();
                // read dialog.closeClick
                dialogCloseClick = dialog.getCloseClick();
                // read dialog.createPreviewClick(cardImage)
                cardInfoPreviewClick = dialog.createPreviewClick(cardImage);
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.imageView, dialogCloseClick);
        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.cardImage, cardInfoPreviewClick);
        // The release label carries the correction command, and the top ImageView carries the
        // close command.
        com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.mReleaseLabel, dialogCorrectionClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {


        // The error drawable is resolved from the card image's own context on each pass, and the
        // game read in the 0x7 block is passed along with the image value.
        com.talronex.binding.CardImageBindingAdapter.setCardImage(this.cardImage, cardInfoImage, null, AppCompatResources.getDrawable(cardImage.getContext(), R.drawable.bg_err_image), cardInfoGame, null, null, null, null);
        // The effect HTML is loaded again whenever cardInfo or the dialog changes, and null is
        // passed when there is no value.
        com.talronex.binding.WebViewBindings.loadHtmlData(this.mEffectWebView, cardInfoEffectHtml);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPackNameView, cardInfoPackName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPackReleaseView, cardInfoPackRelease);
    }
  }
}
