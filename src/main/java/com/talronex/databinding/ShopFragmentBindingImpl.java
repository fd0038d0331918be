/*
 * Binds a shop screen layout of 23 views to two variables: a ShopFragment that supplies click
 * commands, a corner shaper and text sizes, and a ShopViewModel whose banner, card-group
 * selection, category and banner-pack LiveData drive images, visibility, colors and texts. Setters
 * and LiveData change callbacks only set bits in the shared dirtyFlags field under a lock and
 * request a rebind. executeBindings later takes and clears those bits, recomputes only the values
 * whose inputs changed, and writes them to the views. Bits 0 to 6 name the changed input; higher
 * bits are set on a local copy during a pass to record which side of a condition was taken, so
 * later derived values are computed only when needed.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.image.CornerShaper;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.binding.RatingBindingAdapter;
import com.talronex.model.Banner;
import com.talronex.model.BannerPack;
import com.talronex.model.Category;
import com.talronex.ui.page.main.shop.ShopFragment;
import com.talronex.viewmodel.main.shop.ShopViewModel;
import com.vector.databinding.adapter.ImageBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

/**
 * Adds views that HeaderBannerBinding does not hold and fills both its views and these in one
 * executeBindings pass.
 */
public class ShopFragmentBindingImpl extends HeaderBannerBinding  {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no id-only views
     * from them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout6;
    /**
     * Hidden (GONE) only when the view model reports the card group as hidden, and read only when
     * the view model is set or everything is invalidated.
     */
    @NonNull
    private final android.widget.LinearLayout cardGroupContainer;
    /**
     * Shown only when the banner pack has no id; it loads the banner url and runs the fragment's
     * banner command on click.
     */
    @NonNull
    private final com.vector.network.image.NImageView leftImage;
    /**
     * Shown only when the banner pack has an id, so exactly one of leftImage and rightImage is
     * visible after a pass covering bit 0x8.
     */
    @NonNull
    private final com.vector.network.image.NImageView rightImage;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout imageContainer;
    /**
     * Receives only the fragment's corner shaper and never a url.
     */
    @NonNull
    private final com.vector.network.image.NImageView bannerImage2;
    @NonNull
    private final android.widget.LinearLayout layoutOne;
    @NonNull
    private final android.widget.LinearLayout layoutTwo;
    @NonNull
    private final android.widget.LinearLayout layoutThree;
    @NonNull
    private final android.widget.ImageView offlineIcon;
    @NonNull
    private final android.widget.TextView offlineText;
    /**
     * Hidden only when the card group is hidden and not selected; clicks run the fragment's
     * relativeLayout command.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.TextView cardGroupText;

    /**
     * mapBindings collects the 23 views of the inflated layout into an array indexed as the
     * private constructor expects.
     */
    public ShopFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ShopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots for the local field ids 0 to 3 that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 4
            , (com.vector.network.image.NImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.talronex.ui.widget.StarRatingBar) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag each bound view carried when mapBindings located it.
        this.bannerImage.setTag(null);
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout6 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.cardGroupContainer = (android.widget.LinearLayout) bindings[10];
        this.cardGroupContainer.setTag(null);
        this.leftImage = (com.vector.network.image.NImageView) bindings[12];
        this.leftImage.setTag(null);
        this.rightImage = (com.vector.network.image.NImageView) bindings[13];
        this.rightImage.setTag(null);
        this.imageContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.imageContainer.setTag(null);
        this.bannerImage2 = (com.vector.network.image.NImageView) bindings[15];
        this.bannerImage2.setTag(null);
        this.layoutOne = (android.widget.LinearLayout) bindings[2];
        this.layoutOne.setTag(null);
        this.layoutTwo = (android.widget.LinearLayout) bindings[3];
        this.layoutTwo.setTag(null);
        this.layoutThree = (android.widget.LinearLayout) bindings[4];
        this.layoutThree.setTag(null);
        this.offlineIcon = (android.widget.ImageView) bindings[5];
        this.offlineIcon.setTag(null);
        this.offlineText = (android.widget.TextView) bindings[6];
        this.offlineText.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[7];
        this.relativeLayout.setTag(null);
        this.cardGroupText = (android.widget.TextView) bindings[9];
        this.cardGroupText.setTag(null);
        this.ratingBar.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.salesText.setTag(null);
        this.extraText.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full pass so
        // every view gets a value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x40 alone; each mask tested in executeBindings
                // contains 0x40, so the next pass recomputes and writes everything.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setShopFragment((com.talronex.ui.page.main.shop.ShopFragment) variable);
        }
        else if (29 == variableId) {
            setShopViewModel((com.talronex.viewmodel.main.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopFragment(@Nullable com.talronex.ui.page.main.shop.ShopFragment ShopFragment) {
        // Sets bit 0x10, which gates the command, corner shaper and text-size work in
        // executeBindings, then asks for a rebind.
        this.mShopFragment = ShopFragment;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShopViewModel(@Nullable com.talronex.viewmodel.main.shop.ShopViewModel ShopViewModel) {
        // Sets bit 0x20; every data block in executeBindings includes this bit, so a new view
        // model re-reads and re-registers all four LiveData values.
        this.mShopViewModel = ShopViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerData((ObservableValue<Banner>) object, fieldId);
            case 1 :
                return onChangeCardGroupData((ObservableBoolean2) object, fieldId);
            case 2 :
                return onChangeCategoryData((NLive<Category>) object, fieldId);
            case 3 :
                return onChangeBannerPackData((ObservableValue<BannerPack>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerData(ObservableValue<Banner> BannerData, int fieldId) {
        // Field id 0 means the whole value changed; it marks bit 0x1 so only the banner-dependent
        // blocks rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardGroupData(ObservableBoolean2 CardGroupData, int fieldId) {
        // Marks bit 0x2, which reruns the card-group color, drawable and relativeLayout visibility
        // work.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryData(NLive<Category> CategoryData, int fieldId) {
        // Marks bit 0x4, which only reruns the infoLayout visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerPackData(ObservableValue<BannerPack> BannerPackData, int fieldId) {
        // Marks bit 0x8, which reruns the rating, texts, image visibility and rootLayout
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, then works without it; a change arriving
        // mid-pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads both variables once so the whole pass uses one consistent pair, even if a setter
        // runs meanwhile.
        ShopFragment shopFragment = this.mShopFragment;
        ShopViewModel shopViewModel = this.mShopViewModel;
        BindingCommand layoutTwoCommand = null;
        BindingCommand layoutThreeCommand = null;
        BindingCommand layoutOneCommand = null;
        BindingCommand relativeLayoutCommand = null;
        BindingCommand priceTextCommand = null;
        BindingCommand bannerCommand = null;
        CornerShaper cornerShaper = null;
        // The corner shaper is also needed when only the banner or view model changes, because the
        // left and right images reload the url with it under the same 0x71 mask.
        if ((dirtyFlags & 0x71L) != 0) {
            // Commands depend only on the fragment, so they are fetched only for bit 0x10 or a
            // full invalidate.
            if ((dirtyFlags & 0x50L) != 0 && shopFragment != null) {
                layoutTwoCommand = shopFragment.getLayoutTwoCommand();
                layoutThreeCommand = shopFragment.getLayoutThreeCommand();
                priceTextCommand = shopFragment.getPriceTextCommand();
                layoutOneCommand = shopFragment.getLayoutOneCommand();
                relativeLayoutCommand = shopFragment.getRelativeLayoutCommand();
                bannerCommand = shopFragment.getBannerCommand();
            }
            cornerShaper = shopFragment != null ? shopFragment.getCornerShaper() : null;
        }
        String url = null;
        boolean urlEmpty = false;
        boolean cardGroupHidden = false;
        boolean cardGroupSelected = false;
        int cardGroupTextColor = 0;
        Drawable cardGroupDrawable = null;
        int cardGroupContainerVisibility = 0;
        Drawable offlineDrawable = null;
        int offlineTextColor = 0;
        int infoVisibility = 0;
        LiveData bannerPackData = null;
        BannerPack bannerPack = null;
        String grade = null;
        boolean gradeNull = false;
        int ratingVisibility = 0;
        String nameOrigin = null;
        Integer id = null;
        String nameCn = null;
        String scoreNumStr = null;
        float halfRating = 0f;
        String imageUrl = null;
        String releasedAt = null;
        boolean idNull = false;
        boolean imageUrlNull = false;
        int idVisibility = 0;
        int noIdVisibility = 0;

        // 0x7f covers the seven input bits; when none are set the pass leaves every computed value
        // at its default.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x79L) != 0) {
                LiveData bannerData = null;
                if (shopViewModel != null) {
                    bannerData = shopViewModel.getBanner();
                }
                // Observes the current banner LiveData in slot 0; with no view model the slot gets
                // null and the binding stops observing a banner.
                updateLiveDataRegistration(0, bannerData);
                Banner banner = bannerData != null ? (Banner) bannerData.getValue() : null;
                if (banner != null) {
                    url = banner.getUrl();
                }
                if ((dirtyFlags & 0x69L) != 0) {
                    // A null url counts as not empty; e.g. url null gives urlEmpty false, url ""
                    // gives true.
                    urlEmpty = url != null ? url.isEmpty() : false;
                    if(urlEmpty) {
                            // Bit 0x1000 marks an empty url, which later makes the pass read the
                            // banner pack id to decide rootLayout visibility.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData cardGroupData = null;
                if (shopViewModel != null) {
                    cardGroupData = shopViewModel.getCardGroupSelected();
                    // cardGroupHidden is a plain read with no registration, so only the 0x60 or
                    // 0x62 bits make it be read again.
                    cardGroupHidden = shopViewModel.isCardGroupHidden();
                }
                updateLiveDataRegistration(1, cardGroupData);
                if((dirtyFlags & 0x60L) != 0) {
                    if(cardGroupHidden) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(cardGroupHidden) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // safeUnbox turns a missing value into false, so a null selection counts as not
                // selected.
                cardGroupSelected = ViewDataBinding.safeUnbox(cardGroupData != null ? (Boolean) cardGroupData.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(cardGroupSelected) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Selected text uses jhs_lv_1, unselected uses color_dddddf.
                cardGroupTextColor = ViewDataBinding.getColorFromResource(this.cardGroupText, cardGroupSelected ? R.color.jhs_lv_1 : R.color.color_dddddf);
                // The drawable is resolved with logoImage's context and is later set on logoImage.
                cardGroupDrawable = cardGroupSelected ? AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.svg_ic_card_group_) : AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.svg_ic_card_group);
                // The default 0 equals View.VISIBLE, so the container becomes GONE only when
                // hidden is true.
                if ((dirtyFlags & 0x60L) != 0 && cardGroupHidden) {
                    cardGroupContainerVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                Integer shopType = null;
                if (shopViewModel != null) {
                    shopType = shopViewModel.getShopType();
                }
                // A null shop type unboxes to 0, so only a value of exactly 1 selects the offline
                // icon and color.
                boolean offlineSelected = ViewDataBinding.safeUnbox(shopType) == 1;
                if((dirtyFlags & 0x60L) != 0) {
                    if(offlineSelected) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                offlineDrawable = offlineSelected ? AppCompatResources.getDrawable(this.offlineIcon.getContext(), R.drawable.svg_offline_shops_) : AppCompatResources.getDrawable(this.offlineIcon.getContext(), R.drawable.svg_offline_shops);
                offlineTextColor = ViewDataBinding.getColorFromResource(this.offlineText, offlineSelected ? R.color.jhs_lv_1 : R.color.color_dddddf);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData categoryData = null;
                if (shopViewModel != null) {
                    categoryData = shopViewModel.getCategory();
                }
                updateLiveDataRegistration(2, categoryData);
                Category category = categoryData != null ? (Category) categoryData.getValue() : null;
                // the info row is hidden for category 99998
                boolean showInfo = (category != null ? category.getId() : 0) != 99998;
                if((dirtyFlags & 0x64L) != 0) {
                    if(showInfo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A missing category counts as id 0, so infoLayout keeps the default 0
                // (View.VISIBLE).
                if (!showInfo) {
                    infoVisibility = View.GONE;
                }
            }
            // 0x78 includes the fragment bit because the grade result picks a text size that comes
            // from the fragment.
            if ((dirtyFlags & 0x78L) != 0) {
                if (shopViewModel != null) {
                    bannerPackData = shopViewModel.getBannerPack();
                }
                // Observes the banner pack in slot 3; a null LiveData leaves bannerPack and grade
                // null.
                updateLiveDataRegistration(3, bannerPackData);
                if (bannerPackData != null) {
                    bannerPack = (BannerPack) bannerPackData.getValue();
                }
                if (bannerPack != null) {
                    grade = bannerPack.getGrade();
                }
                gradeNull = grade == null;
                if((dirtyFlags & 0x68L) != 0) {
                    if(gradeNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x78L) != 0) {
                    if(gradeNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // The rating bar is hidden exactly when the pack has no grade.
                if ((dirtyFlags & 0x68L) != 0 && gradeNull) {
                    ratingVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // Every value stays null or 0 when there is no pack, which clears the texts
                    // and hides rightImage.
                    float rating = 0f;
                    if (bannerPack != null) {
                        nameOrigin = bannerPack.getNameOrigin();
                        id = bannerPack.getId();
                        nameCn = bannerPack.getNameCn();
                        scoreNumStr = bannerPack.getScoreNumStr();
                        rating = bannerPack.getRating();
                        imageUrl = bannerPack.getImageUrl();
                        releasedAt = bannerPack.getReleasedAt();
                    }
                    idNull = id == null;
                    // The pack rating is halved for the bar; e.g. 7 becomes 3.5.
                    halfRating = rating / 2f;
                    imageUrlNull = imageUrl == null;
                    if((dirtyFlags & 0x68L) != 0) {
                        if(idNull) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(imageUrlNull) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // The two visibilities are opposite: id null shows leftImage, id present shows
                    // rightImage and imageContainer.
                    idVisibility = idNull ? View.GONE : View.VISIBLE;
                    noIdVisibility = idNull ? View.VISIBLE : View.GONE;
                }
            }
        }
        // Starts hidden so a null image url keeps bannerImage GONE without further checks.
        boolean imageHidden = true;
        boolean relativeLayoutHidden = false;
        // Bit 0x100000000 is set only when the card group is hidden, so selection matters only
        // then.
        if ((dirtyFlags & 0x100000000L) != 0) {
            relativeLayoutHidden = !cardGroupSelected;
        }
        // Checked only when the url is known to be non-null, so isEmpty never sees null.
        boolean imageUrlEmpty = (dirtyFlags & 0x20000000L) != 0 && imageUrl != null ? imageUrl.isEmpty() : false;
        // When the url is empty the pack is read again so the id check below uses its current
        // value.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData currentBannerPackData = shopViewModel != null ? shopViewModel.getBannerPack() : bannerPackData;
            updateLiveDataRegistration(3, currentBannerPackData);
            if (currentBannerPackData != null) {
                bannerPack = (BannerPack) currentBannerPackData.getValue();
            }
            idNull = (bannerPack != null ? bannerPack.getId() : id) == null;
            if((dirtyFlags & 0x68L) != 0) {
                if(idNull) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        boolean gradeEmpty = false;
        if ((dirtyFlags & 0x2000000L) != 0 && grade != null) {
            gradeEmpty = grade.isEmpty();
        }
        int rootLayoutVisibility = 0;
        // rootLayout is hidden only when the url is empty and the pack id is null; e.g. url ""
        // with id null gives GONE, url null gives VISIBLE whatever the id.
        if ((dirtyFlags & 0x69L) != 0) {
            if (!urlEmpty) {
                idNull = false;
            }
            if(idNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            rootLayoutVisibility = idNull ? View.GONE : View.VISIBLE;
        }
        // A null grade is treated as empty so both cases pick the no-grade text size.
        if ((dirtyFlags & 0x78L) != 0) {
            if (gradeNull) {
                gradeEmpty = true;
            }
            if(gradeEmpty) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
        }
        else {
            // With none of the grade inputs changed the flag is reset, so no text size is applied
            // below.
            gradeEmpty = false;
        }
        int bannerImageVisibility = 0;
        // bannerImage is GONE when the image url is null or "", VISIBLE otherwise.
        if ((dirtyFlags & 0x68L) != 0) {
            if (!imageUrlNull) {
                imageHidden = imageUrlEmpty;
            }
            if(imageHidden) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
            bannerImageVisibility = imageHidden ? View.GONE : View.VISIBLE;
        }
        int relativeLayoutVisibility = 0;
        // Hidden only when the group is hidden and not selected; e.g. hidden and selected gives
        // VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {
            if (!cardGroupHidden) {
                relativeLayoutHidden = false;
            }
            if(relativeLayoutHidden) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            relativeLayoutVisibility = relativeLayoutHidden ? View.GONE : View.VISIBLE;
        }
        int noGradeTextSize = 0;
        int scoreTextSize = 0;
        // The two bits mark an empty or present grade; each size is read from the fragment only
        // for its own case, and is 0 when the fragment is null.
        if ((dirtyFlags & 0x1800000000L) != 0) {
            noGradeTextSize = (dirtyFlags & 0x1000000000L) != 0 && shopFragment != null ? shopFragment.getNoGradeTextSize() : 0;
            scoreTextSize = (dirtyFlags & 0x800000000L) != 0 && shopFragment != null ? shopFragment.getGradeTextSize() : 0;
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // e.g. a grade of "" uses the no-grade size, while "8.5" keeps the grade size.
            if (gradeEmpty) {
                scoreTextSize = noGradeTextSize;
            }
        }
        else {
            scoreTextSize = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // Each write group below uses the same mask as the block that computed its values, so
            // views are only touched when their inputs changed.
            this.bannerImage.setVisibility(bannerImageVisibility);
            // Loads the pack image url, showing bg_err_image when loading fails.
            ImageBindingAdapter.setImageUrl(this.bannerImage, imageUrl, null, null, null, null, AppCompatResources.getDrawable(this.bannerImage.getContext(), R.drawable.bg_err_image), null, null, null, null, null, null, null, null, null, null);
            this.leftImage.setVisibility(noIdVisibility);
            this.rightImage.setVisibility(idVisibility);
            this.imageContainer.setVisibility(idVisibility);
            // Receives the halved rating computed above.
            RatingBindingAdapter.setRatingLevel(this.ratingBar, halfRating);
            this.ratingBar.setVisibility(ratingVisibility);
            // When there is no pack these values are null, so the four texts are set from null
            // rather than kept.
            TextViewBindingAdapter.setText(this.nameText, releasedAt);
            TextViewBindingAdapter.setText(this.countText, nameCn);
            TextViewBindingAdapter.setText(this.salesText, nameOrigin);
            TextViewBindingAdapter.setText(this.extraText, scoreNumStr);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // Uses the result of the url and pack-id check, which is VISIBLE unless both
            // conditions hold.
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The card-group icon is shown on logoImage, which sits in the inherited views rather
            // than beside cardGroupText.
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, cardGroupDrawable);
            this.relativeLayout.setVisibility(relativeLayoutVisibility);
            this.cardGroupText.setTextColor(cardGroupTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.infoLayout.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.cardGroupContainer.setVisibility(cardGroupContainerVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.offlineIcon, offlineDrawable);
            this.offlineText.setTextColor(offlineTextColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Both banner images share one command, since only one of them is visible at a time.
            ViewBindingAdapters.setBindingCommand(this.leftImage, bannerCommand);
            ViewBindingAdapters.setBindingCommand(this.rightImage, bannerCommand);
            // Only the corner shaper is passed, so this image gets shaping but no url from this
            // binding.
            ImageBindingAdapter.setImageUrl(this.bannerImage2, null, null, null, null, null, null, null, null, null, null, cornerShaper, null, null, null, null, null);
            ViewBindingAdapters.setBindingCommand(this.layoutOne, layoutOneCommand);
            ViewBindingAdapters.setBindingCommand(this.layoutTwo, layoutTwoCommand);
            ViewBindingAdapters.setBindingCommand(this.layoutThree, layoutThreeCommand);
            ViewBindingAdapters.setBindingCommand(this.relativeLayout, relativeLayoutCommand);
            ViewBindingAdapters.setBindingCommand(this.priceText, priceTextCommand);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // Both images load the same banner url with bg_err_image_9 as the error drawable; the
            // pack id decides which one is visible.
            ImageBindingAdapter.setImageUrl(this.leftImage, url, null, null, null, null, AppCompatResources.getDrawable(this.leftImage.getContext(), R.drawable.bg_err_image_9), null, null, null, null, cornerShaper, null, null, null, null, null);
            ImageBindingAdapter.setImageUrl(this.rightImage, url, null, null, null, null, AppCompatResources.getDrawable(this.rightImage.getContext(), R.drawable.bg_err_image_9), null, null, null, null, cornerShaper, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Applied only on a full invalidate, so this rating bar setup runs once per
            // invalidateAll rather than on every data change.
            RatingBindingAdapter.setCentralizedRatingLevel(this.ratingBar, 5, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // Applies the size chosen above; it is 0 when the fragment is missing.
            TextViewBindingAdapter.setTextSize(this.extraText, scoreTextSize);
        }
    }
    // dirty flag
    // bits 0-3: observed live data, bit 4: fragment, bit 5: view model, bit 6: invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
}
