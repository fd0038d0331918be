package com.talronex;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each layout to its binding implementation. Written by build/gen_mapper.py.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        LAYOUT_IDS.put("layout/activity_at_user_0", R.layout.activity_at_user);
        LAYOUT_IDS.put("layout/activity_back_product_0", R.layout.activity_back_product);
        LAYOUT_IDS.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
        LAYOUT_IDS.put("layout/activity_dynamic_address_0", R.layout.activity_dynamic_address);
        LAYOUT_IDS.put("layout/activity_etiquette_exam_0", R.layout.activity_etiquette_exam);
        LAYOUT_IDS.put("layout/activity_fragment_0", R.layout.activity_fragment);
        LAYOUT_IDS.put("layout/activity_help_0", R.layout.activity_help);
        LAYOUT_IDS.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
        LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_IDS.put("layout/activity_map_0", R.layout.activity_map);
        LAYOUT_IDS.put("layout/activity_multipal_input_0", R.layout.activity_multipal_input);
        LAYOUT_IDS.put("layout/activity_single_input_0", R.layout.activity_single_input);
        LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
        LAYOUT_IDS.put("layout/dialog_back_good_reason_0", R.layout.dialog_back_good_reason);
        LAYOUT_IDS.put("layout/dialog_biding_confirm_0", R.layout.dialog_biding_confirm);
        LAYOUT_IDS.put("layout/dialog_common_report_0", R.layout.dialog_common_report);
        LAYOUT_IDS.put("layout/dialog_common_tips_0", R.layout.dialog_common_tips);
        LAYOUT_IDS.put("layout/dialog_date_time_0", R.layout.dialog_date_time);
        LAYOUT_IDS.put("layout/dialog_dynamic_exit_0", R.layout.dialog_dynamic_exit);
        LAYOUT_IDS.put("layout/dialog_notice_0", R.layout.dialog_notice);
        LAYOUT_IDS.put("layout/dialog_permission_request_layout_0", R.layout.dialog_permission_request_layout);
        LAYOUT_IDS.put("layout/dialog_side_0", R.layout.dialog_side);
        LAYOUT_IDS.put("layout/dialog_text_sticker_0", R.layout.dialog_text_sticker);
        LAYOUT_IDS.put("layout/dialog_tips_0", R.layout.dialog_tips);
        LAYOUT_IDS.put("layout/dialog_wheel_0", R.layout.dialog_wheel);
        LAYOUT_IDS.put("layout/empty_item_deck_card_cover_0", R.layout.empty_item_deck_card_cover);
        LAYOUT_IDS.put("layout/empty_item_deck_card_cover_blue_0", R.layout.empty_item_deck_card_cover_blue);
        LAYOUT_IDS.put("layout/fragment_empty_0", R.layout.fragment_empty);
        LAYOUT_IDS.put("layout/fragment_save_picture_0", R.layout.fragment_save_picture);
        LAYOUT_IDS.put("layout/fragment_third_map_0", R.layout.fragment_third_map);
        LAYOUT_IDS.put("layout/global_toast_0", R.layout.global_toast);
        LAYOUT_IDS.put("layout/item_album_photo_0", R.layout.item_album_photo);
        LAYOUT_IDS.put("layout/item_at_user_0", R.layout.item_at_user);
        LAYOUT_IDS.put("layout/item_auction_biding_record_0", R.layout.item_auction_biding_record);
        LAYOUT_IDS.put("layout/item_auction_image_0", R.layout.item_auction_image);
        LAYOUT_IDS.put("layout/item_bank_0", R.layout.item_bank);
        LAYOUT_IDS.put("layout/item_bulk_buying_deck_empty_0", R.layout.item_bulk_buying_deck_empty);
        LAYOUT_IDS.put("layout/item_bulk_buying_want_buy_empty_0", R.layout.item_bulk_buying_want_buy_empty);
        LAYOUT_IDS.put("layout/item_card_list_0", R.layout.item_card_list);
        LAYOUT_IDS.put("layout/item_card_product_0", R.layout.item_card_product);
        LAYOUT_IDS.put("layout/item_choose_0", R.layout.item_choose);
        LAYOUT_IDS.put("layout/item_choose_new_0", R.layout.item_choose_new);
        LAYOUT_IDS.put("layout/item_coin_0", R.layout.item_coin);
        LAYOUT_IDS.put("layout/item_deck_recommend_0", R.layout.item_deck_recommend);
        LAYOUT_IDS.put("layout/item_dynamic_address_0", R.layout.item_dynamic_address);
        LAYOUT_IDS.put("layout/item_dynamic_game_0", R.layout.item_dynamic_game);
        LAYOUT_IDS.put("layout/item_dynamic_tag_0", R.layout.item_dynamic_tag);
        LAYOUT_IDS.put("layout/item_express_0", R.layout.item_express);
        LAYOUT_IDS.put("layout/item_filter_combine_0", R.layout.item_filter_combine);
        LAYOUT_IDS.put("layout/item_filter_content_0", R.layout.item_filter_content);
        LAYOUT_IDS.put("layout/item_filter_expand_0", R.layout.item_filter_expand);
        LAYOUT_IDS.put("layout/item_follow_content_skeleton_0", R.layout.item_follow_content_skeleton);
        LAYOUT_IDS.put("layout/item_illegal_0", R.layout.item_illegal);
        LAYOUT_IDS.put("layout/item_image_banner_0", R.layout.item_image_banner);
        LAYOUT_IDS.put("layout/item_image_filter_divider_0", R.layout.item_image_filter_divider);
        LAYOUT_IDS.put("layout/item_input_empty_0", R.layout.item_input_empty);
        LAYOUT_IDS.put("layout/item_input_icon_0", R.layout.item_input_icon);
        LAYOUT_IDS.put("layout/item_input_number_0", R.layout.item_input_number);
        LAYOUT_IDS.put("layout/item_input_plus_0", R.layout.item_input_plus);
        LAYOUT_IDS.put("layout/item_input_text_0", R.layout.item_input_text);
        LAYOUT_IDS.put("layout/item_insert_desire_0", R.layout.item_insert_desire);
        LAYOUT_IDS.put("layout/item_kind_0", R.layout.item_kind);
        LAYOUT_IDS.put("layout/item_match_card_0", R.layout.item_match_card);
        LAYOUT_IDS.put("layout/item_on_sell_0", R.layout.item_on_sell);
        LAYOUT_IDS.put("layout/item_order_0", R.layout.item_order);
        LAYOUT_IDS.put("layout/item_pack_0", R.layout.item_pack);
        LAYOUT_IDS.put("layout/item_pop_filter_0", R.layout.item_pop_filter);
        LAYOUT_IDS.put("layout/item_pop_game_0", R.layout.item_pop_game);
        LAYOUT_IDS.put("layout/item_pop_game_deck_0", R.layout.item_pop_game_deck);
        LAYOUT_IDS.put("layout/item_pop_game_filter_0", R.layout.item_pop_game_filter);
        LAYOUT_IDS.put("layout/item_pop_list_0", R.layout.item_pop_list);
        LAYOUT_IDS.put("layout/item_relate_address_0", R.layout.item_relate_address);
        LAYOUT_IDS.put("layout/item_report_seller_0", R.layout.item_report_seller);
        LAYOUT_IDS.put("layout/item_search_pack_0", R.layout.item_search_pack);
        LAYOUT_IDS.put("layout/item_search_product_0", R.layout.item_search_product);
        LAYOUT_IDS.put("layout/item_seller_order_0", R.layout.item_seller_order);
        LAYOUT_IDS.put("layout/item_sort_0", R.layout.item_sort);
        LAYOUT_IDS.put("layout/item_star_0", R.layout.item_star);
        LAYOUT_IDS.put("layout/item_sticker_0", R.layout.item_sticker);
        LAYOUT_IDS.put("layout/item_text_color_0", R.layout.item_text_color);
        LAYOUT_IDS.put("layout/item_title_kind_0", R.layout.item_title_kind);
        LAYOUT_IDS.put("layout/item_view_photo_0", R.layout.item_view_photo);
        LAYOUT_IDS.put("layout/item_want_card_new_0", R.layout.item_want_card_new);
        LAYOUT_IDS.put("layout/pop_coin_0", R.layout.pop_coin);
        LAYOUT_IDS.put("layout/pop_condition_0", R.layout.pop_condition);
        LAYOUT_IDS.put("layout/pop_copy_0", R.layout.pop_copy);
        LAYOUT_IDS.put("layout/pop_filter_0", R.layout.pop_filter);
        LAYOUT_IDS.put("layout/pop_filter_info_0", R.layout.pop_filter_info);
        LAYOUT_IDS.put("layout/pop_game_choose_0", R.layout.pop_game_choose);
        LAYOUT_IDS.put("layout/pop_one_0", R.layout.pop_one);
        LAYOUT_IDS.put("layout/pop_review_0", R.layout.pop_review);
        LAYOUT_IDS.put("layout/pop_want_buy_0", R.layout.pop_want_buy);
        LAYOUT_IDS.put("layout/toast_dialog_0", R.layout.toast_dialog);
        LAYOUT_IDS.put("layout/toast_view_0", R.layout.toast_view);
        LAYOUT_IDS.put("layout/view_card_package_0", R.layout.view_card_package);
        LAYOUT_IDS.put("layout/view_card_package_first_0", R.layout.view_card_package_first);
        LAYOUT_IDS.put("layout/view_dynamic_banner_0", R.layout.view_dynamic_banner);
        LAYOUT_IDS.put("layout/view_game_choose_0", R.layout.view_game_choose);
        LAYOUT_IDS.put("layout/view_game_drop_box_0", R.layout.view_game_drop_box);
        LAYOUT_IDS.put("layout/view_remark_edit_view_0", R.layout.view_remark_edit_view);
        LAYOUT_IDS.put("layout/view_text_guide_0", R.layout.view_text_guide);
        LAYOUT_IDS.put("layout/view_top_follow_0", R.layout.view_top_follow);
        LAYOUT_IDS.put("layout/view_user_bar_0", R.layout.view_user_bar);
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(1, "activity");
        BR_NAMES.put(2, "adapter");
        BR_NAMES.put(4, "filterList");
        BR_NAMES.put(5, "label");
        BR_NAMES.put(6, "dialog");
        BR_NAMES.put(8, "fragment");
        BR_NAMES.put(9, "handler");
        BR_NAMES.put(10, "text");
        BR_NAMES.put(11, "selected");
        BR_NAMES.put(12, "item");
        BR_NAMES.put(13, "extraValue");
        BR_NAMES.put(14, "reportReason");
        BR_NAMES.put(15, "choice");
        BR_NAMES.put(16, "owner");
        BR_NAMES.put(17, "position");
        BR_NAMES.put(18, "product");
        BR_NAMES.put(19, "reviewViewModel");
        BR_NAMES.put(21, "reportChecked");
        BR_NAMES.put(23, "detail");
        BR_NAMES.put(25, "deckViewModel");
        BR_NAMES.put(27, "url");
        BR_NAMES.put(28, "search");
        BR_NAMES.put(29, "viewModel");
        BR_NAMES.put(30, "replyViewModel");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
            case R.layout.activity_at_user:
                if ("layout/activity_at_user_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityAtUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_at_user is invalid. Received: " + tag);
            case R.layout.activity_back_product:
                if ("layout/activity_back_product_0".equals(tag)) {
                    return new com.talronex.databinding.BackProductActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_back_product is invalid. Received: " + tag);
            case R.layout.activity_common_webview:
                if ("layout/activity_common_webview_0".equals(tag)) {
                    return new com.talronex.databinding.CommonWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
            case R.layout.activity_dynamic_address:
                if ("layout/activity_dynamic_address_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicAddressActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_address is invalid. Received: " + tag);
            case R.layout.activity_etiquette_exam:
                if ("layout/activity_etiquette_exam_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityEtiquetteExamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_etiquette_exam is invalid. Received: " + tag);
            case R.layout.activity_fragment:
                if ("layout/activity_fragment_0".equals(tag)) {
                    return new com.talronex.databinding.FrameContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
            case R.layout.activity_help:
                if ("layout/activity_help_0".equals(tag)) {
                    return new com.talronex.databinding.HelpBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
            case R.layout.activity_image_preview:
                if ("layout/activity_image_preview_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityImagePreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
            case R.layout.activity_main:
                if ("layout/activity_main_0".equals(tag)) {
                    return new com.talronex.databinding.MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case R.layout.activity_map:
                if ("layout/activity_map_0".equals(tag)) {
                    return new com.talronex.databinding.MapActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
            case R.layout.activity_multipal_input:
                if ("layout/activity_multipal_input_0".equals(tag)) {
                    return new com.talronex.databinding.InputMultipleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_multipal_input is invalid. Received: " + tag);
            case R.layout.activity_single_input:
                if ("layout/activity_single_input_0".equals(tag)) {
                    return new com.talronex.databinding.InputSingleActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_input is invalid. Received: " + tag);
            case R.layout.activity_splash:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new com.talronex.databinding.SplashAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case R.layout.dialog_back_good_reason:
                if ("layout/dialog_back_good_reason_0".equals(tag)) {
                    return new com.talronex.databinding.BackGoodReasonDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_back_good_reason is invalid. Received: " + tag);
            case R.layout.dialog_biding_confirm:
                if ("layout/dialog_biding_confirm_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_biding_confirm is invalid. Received: " + tag);
            case R.layout.dialog_common_report:
                if ("layout/dialog_common_report_0".equals(tag)) {
                    return new com.talronex.databinding.CommonReportDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_report is invalid. Received: " + tag);
            case R.layout.dialog_common_tips:
                if ("layout/dialog_common_tips_0".equals(tag)) {
                    return new com.talronex.databinding.UseDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
            case R.layout.dialog_date_time:
                if ("layout/dialog_date_time_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionDateTimePickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_date_time is invalid. Received: " + tag);
            case R.layout.dialog_dynamic_exit:
                if ("layout/dialog_dynamic_exit_0".equals(tag)) {
                    return new com.talronex.databinding.ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_dynamic_exit is invalid. Received: " + tag);
            case R.layout.dialog_notice:
                if ("layout/dialog_notice_0".equals(tag)) {
                    return new com.talronex.databinding.MessageDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
            case R.layout.dialog_permission_request_layout:
                if ("layout/dialog_permission_request_layout_0".equals(tag)) {
                    return new com.talronex.databinding.PermissionDescDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_permission_request_layout is invalid. Received: " + tag);
            case R.layout.dialog_side:
                if ("layout/dialog_side_0".equals(tag)) {
                    return new com.talronex.databinding.SideDialogLabelsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_side is invalid. Received: " + tag);
            case R.layout.dialog_text_sticker:
                if ("layout/dialog_text_sticker_0".equals(tag)) {
                    return new com.talronex.databinding.TextStickerDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_text_sticker is invalid. Received: " + tag);
            case R.layout.dialog_tips:
                if ("layout/dialog_tips_0".equals(tag)) {
                    return new com.talronex.databinding.TipDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
            case R.layout.dialog_wheel:
                if ("layout/dialog_wheel_0".equals(tag)) {
                    return new com.talronex.databinding.PickerDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wheel is invalid. Received: " + tag);
            case R.layout.empty_item_deck_card_cover:
                if ("layout/empty_item_deck_card_cover_0".equals(tag)) {
                    return new com.talronex.databinding.CoverImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_item_deck_card_cover is invalid. Received: " + tag);
            case R.layout.empty_item_deck_card_cover_blue:
                if ("layout/empty_item_deck_card_cover_blue_0".equals(tag)) {
                    return new com.talronex.databinding.CoverItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_item_deck_card_cover_blue is invalid. Received: " + tag);
            case R.layout.fragment_empty:
                if ("layout/fragment_empty_0".equals(tag)) {
                    return new com.talronex.databinding.ConstraintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
            case R.layout.fragment_save_picture:
                if ("layout/fragment_save_picture_0".equals(tag)) {
                    return new com.talronex.databinding.DialogTextsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_save_picture is invalid. Received: " + tag);
            case R.layout.fragment_third_map:
                if ("layout/fragment_third_map_0".equals(tag)) {
                    return new com.talronex.databinding.FilterOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_third_map is invalid. Received: " + tag);
            case R.layout.global_toast:
                if ("layout/global_toast_0".equals(tag)) {
                    return new com.talronex.databinding.GlobalToastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for global_toast is invalid. Received: " + tag);
            case R.layout.item_album_photo:
                if ("layout/item_album_photo_0".equals(tag)) {
                    return new com.talronex.databinding.AlbumPhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_photo is invalid. Received: " + tag);
            case R.layout.item_at_user:
                if ("layout/item_at_user_0".equals(tag)) {
                    return new com.talronex.databinding.ItemAtUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_at_user is invalid. Received: " + tag);
            case R.layout.item_auction_biding_record:
                if ("layout/item_auction_biding_record_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionBidInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_auction_biding_record is invalid. Received: " + tag);
            case R.layout.item_auction_image:
                if ("layout/item_auction_image_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_auction_image is invalid. Received: " + tag);
            case R.layout.item_bank:
                if ("layout/item_bank_0".equals(tag)) {
                    return new com.talronex.databinding.BankDetailItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
            case R.layout.item_bulk_buying_deck_empty:
                if ("layout/item_bulk_buying_deck_empty_0".equals(tag)) {
                    return new com.talronex.databinding.EmptyContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bulk_buying_deck_empty is invalid. Received: " + tag);
            case R.layout.item_bulk_buying_want_buy_empty:
                if ("layout/item_bulk_buying_want_buy_empty_0".equals(tag)) {
                    return new com.talronex.databinding.EmptyContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bulk_buying_want_buy_empty is invalid. Received: " + tag);
            case R.layout.item_card_list:
                if ("layout/item_card_list_0".equals(tag)) {
                    return new com.talronex.databinding.GameCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
            case R.layout.item_card_product:
                if ("layout/item_card_product_0".equals(tag)) {
                    return new com.talronex.databinding.CardProductItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card_product is invalid. Received: " + tag);
            case R.layout.item_choose:
                if ("layout/item_choose_0".equals(tag)) {
                    return new com.talronex.databinding.TagItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose is invalid. Received: " + tag);
            case R.layout.item_choose_new:
                if ("layout/item_choose_new_0".equals(tag)) {
                    return new com.talronex.databinding.ChooseItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_new is invalid. Received: " + tag);
            case R.layout.item_coin:
                if ("layout/item_coin_0".equals(tag)) {
                    return new com.talronex.databinding.ItemCoinLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin is invalid. Received: " + tag);
            case R.layout.item_deck_recommend:
                if ("layout/item_deck_recommend_0".equals(tag)) {
                    return new com.talronex.databinding.DeckThemeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_deck_recommend is invalid. Received: " + tag);
            case R.layout.item_dynamic_address:
                if ("layout/item_dynamic_address_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicAddressBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_address is invalid. Received: " + tag);
            case R.layout.item_dynamic_game:
                if ("layout/item_dynamic_game_0".equals(tag)) {
                    return new com.talronex.databinding.GameBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_game is invalid. Received: " + tag);
            case R.layout.item_dynamic_tag:
                if ("layout/item_dynamic_tag_0".equals(tag)) {
                    return new com.talronex.databinding.IconTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_tag is invalid. Received: " + tag);
            case R.layout.item_express:
                if ("layout/item_express_0".equals(tag)) {
                    return new com.talronex.databinding.ExpressItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_express is invalid. Received: " + tag);
            case R.layout.item_filter_combine:
                if ("layout/item_filter_combine_0".equals(tag)) {
                    return new com.talronex.databinding.FilterCombineInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_combine is invalid. Received: " + tag);
            case R.layout.item_filter_content:
                if ("layout/item_filter_content_0".equals(tag)) {
                    return new com.talronex.databinding.FilterTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_content is invalid. Received: " + tag);
            case R.layout.item_filter_expand:
                if ("layout/item_filter_expand_0".equals(tag)) {
                    return new com.talronex.databinding.FilterExpandItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_expand is invalid. Received: " + tag);
            case R.layout.item_follow_content_skeleton:
                if ("layout/item_follow_content_skeleton_0".equals(tag)) {
                    return new com.talronex.databinding.ShimmerPostItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_content_skeleton is invalid. Received: " + tag);
            case R.layout.item_illegal:
                if ("layout/item_illegal_0".equals(tag)) {
                    return new com.talronex.databinding.IllegalDataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_illegal is invalid. Received: " + tag);
            case R.layout.item_image_banner:
                if ("layout/item_image_banner_0".equals(tag)) {
                    return new com.talronex.databinding.ImageBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image_banner is invalid. Received: " + tag);
            case R.layout.item_image_filter_divider:
                if ("layout/item_image_filter_divider_0".equals(tag)) {
                    return new com.talronex.databinding.PlaceholderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image_filter_divider is invalid. Received: " + tag);
            case R.layout.item_input_empty:
                if ("layout/item_input_empty_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_input_empty is invalid. Received: " + tag);
            case R.layout.item_input_icon:
                if ("layout/item_input_icon_0".equals(tag)) {
                    return new com.talronex.databinding.InputInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_input_icon is invalid. Received: " + tag);
            case R.layout.item_input_number:
                if ("layout/item_input_number_0".equals(tag)) {
                    return new com.talronex.databinding.InputInfoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_input_number is invalid. Received: " + tag);
            case R.layout.item_input_plus:
                if ("layout/item_input_plus_0".equals(tag)) {
                    return new com.talronex.databinding.InputInfoItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_input_plus is invalid. Received: " + tag);
            case R.layout.item_input_text:
                if ("layout/item_input_text_0".equals(tag)) {
                    return new com.talronex.databinding.InputInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_input_text is invalid. Received: " + tag);
            case R.layout.item_insert_desire:
                if ("layout/item_insert_desire_0".equals(tag)) {
                    return new com.talronex.databinding.WantBuyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_insert_desire is invalid. Received: " + tag);
            case R.layout.item_kind:
                if ("layout/item_kind_0".equals(tag)) {
                    return new com.talronex.databinding.CategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_kind is invalid. Received: " + tag);
            case R.layout.item_match_card:
                if ("layout/item_match_card_0".equals(tag)) {
                    return new com.talronex.databinding.GameCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_match_card is invalid. Received: " + tag);
            case R.layout.item_on_sell:
                if ("layout/item_on_sell_0".equals(tag)) {
                    return new com.talronex.databinding.GameCardItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_on_sell is invalid. Received: " + tag);
            case R.layout.item_order:
                if ("layout/item_order_0".equals(tag)) {
                    return new com.talronex.databinding.OrderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
            case R.layout.item_pack:
                if ("layout/item_pack_0".equals(tag)) {
                    return new com.talronex.databinding.CardPackageItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pack is invalid. Received: " + tag);
            case R.layout.item_pop_filter:
                if ("layout/item_pop_filter_0".equals(tag)) {
                    return new com.talronex.databinding.PairTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pop_filter is invalid. Received: " + tag);
            case R.layout.item_pop_game:
                if ("layout/item_pop_game_0".equals(tag)) {
                    return new com.talronex.databinding.GameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pop_game is invalid. Received: " + tag);
            case R.layout.item_pop_game_deck:
                if ("layout/item_pop_game_deck_0".equals(tag)) {
                    return new com.talronex.databinding.GameItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pop_game_deck is invalid. Received: " + tag);
            case R.layout.item_pop_game_filter:
                if ("layout/item_pop_game_filter_0".equals(tag)) {
                    return new com.talronex.databinding.GameBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pop_game_filter is invalid. Received: " + tag);
            case R.layout.item_pop_list:
                if ("layout/item_pop_list_0".equals(tag)) {
                    return new com.talronex.databinding.TextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pop_list is invalid. Received: " + tag);
            case R.layout.item_relate_address:
                if ("layout/item_relate_address_0".equals(tag)) {
                    return new com.talronex.databinding.PoiInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_relate_address is invalid. Received: " + tag);
            case R.layout.item_report_seller:
                if ("layout/item_report_seller_0".equals(tag)) {
                    return new com.talronex.databinding.RippleTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report_seller is invalid. Received: " + tag);
            case R.layout.item_search_pack:
                if ("layout/item_search_pack_0".equals(tag)) {
                    return new com.talronex.databinding.ProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_pack is invalid. Received: " + tag);
            case R.layout.item_search_product:
                if ("layout/item_search_product_0".equals(tag)) {
                    return new com.talronex.databinding.ProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
            case R.layout.item_seller_order:
                if ("layout/item_seller_order_0".equals(tag)) {
                    return new com.talronex.databinding.SellerOrderItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seller_order is invalid. Received: " + tag);
            case R.layout.item_sort:
                if ("layout/item_sort_0".equals(tag)) {
                    return new com.talronex.databinding.ItemSortTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
            case R.layout.item_star:
                if ("layout/item_star_0".equals(tag)) {
                    return new com.talronex.databinding.ImageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_star is invalid. Received: " + tag);
            case R.layout.item_sticker:
                if ("layout/item_sticker_0".equals(tag)) {
                    return new com.talronex.databinding.EmojiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
            case R.layout.item_text_color:
                if ("layout/item_text_color_0".equals(tag)) {
                    return new com.talronex.databinding.CircleColorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_text_color is invalid. Received: " + tag);
            case R.layout.item_title_kind:
                if ("layout/item_title_kind_0".equals(tag)) {
                    return new com.talronex.databinding.CategoryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_title_kind is invalid. Received: " + tag);
            case R.layout.item_view_photo:
                if ("layout/item_view_photo_0".equals(tag)) {
                    return new com.talronex.databinding.RecentPhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_photo is invalid. Received: " + tag);
            case R.layout.item_want_card_new:
                if ("layout/item_want_card_new_0".equals(tag)) {
                    return new com.talronex.databinding.WantCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_want_card_new is invalid. Received: " + tag);
            case R.layout.pop_coin:
                if ("layout/pop_coin_0".equals(tag)) {
                    return new com.talronex.databinding.CoinPriceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_coin is invalid. Received: " + tag);
            case R.layout.pop_condition:
                if ("layout/pop_condition_0".equals(tag)) {
                    return new com.talronex.databinding.TripleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_condition is invalid. Received: " + tag);
            case R.layout.pop_copy:
                if ("layout/pop_copy_0".equals(tag)) {
                    return new com.talronex.databinding.TextActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_copy is invalid. Received: " + tag);
            case R.layout.pop_filter:
                if ("layout/pop_filter_0".equals(tag)) {
                    return new com.talronex.databinding.CardListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_filter is invalid. Received: " + tag);
            case R.layout.pop_filter_info:
                if ("layout/pop_filter_info_0".equals(tag)) {
                    return new com.talronex.databinding.ListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_filter_info is invalid. Received: " + tag);
            case R.layout.pop_game_choose:
                if ("layout/pop_game_choose_0".equals(tag)) {
                    return new com.talronex.databinding.GameListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_game_choose is invalid. Received: " + tag);
            case R.layout.pop_one:
                if ("layout/pop_one_0".equals(tag)) {
                    return new com.talronex.databinding.SimpleListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_one is invalid. Received: " + tag);
            case R.layout.pop_review:
                if ("layout/pop_review_0".equals(tag)) {
                    return new com.talronex.databinding.TitleBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_review is invalid. Received: " + tag);
            case R.layout.pop_want_buy:
                if ("layout/pop_want_buy_0".equals(tag)) {
                    return new com.talronex.databinding.CardInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_want_buy is invalid. Received: " + tag);
            case R.layout.toast_dialog:
                if ("layout/toast_dialog_0".equals(tag)) {
                    return new com.talronex.databinding.ToastDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toast_dialog is invalid. Received: " + tag);
            case R.layout.toast_view:
                if ("layout/toast_view_0".equals(tag)) {
                    return new com.talronex.databinding.ToastViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toast_view is invalid. Received: " + tag);
            case R.layout.view_card_package:
                if ("layout/view_card_package_0".equals(tag)) {
                    return new com.talronex.databinding.CardPackageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_card_package is invalid. Received: " + tag);
            case R.layout.view_card_package_first:
                if ("layout/view_card_package_first_0".equals(tag)) {
                    return new com.talronex.databinding.CardPackageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_card_package_first is invalid. Received: " + tag);
            case R.layout.view_dynamic_banner:
                if ("layout/view_dynamic_banner_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicBannerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_dynamic_banner is invalid. Received: " + tag);
            case R.layout.view_game_choose:
                if ("layout/view_game_choose_0".equals(tag)) {
                    return new com.talronex.databinding.ImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_game_choose is invalid. Received: " + tag);
            case R.layout.view_game_drop_box:
                if ("layout/view_game_drop_box_0".equals(tag)) {
                    return new com.talronex.databinding.GameBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_game_drop_box is invalid. Received: " + tag);
            case R.layout.view_remark_edit_view:
                if ("layout/view_remark_edit_view_0".equals(tag)) {
                    return new com.talronex.databinding.RemarkEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_remark_edit_view is invalid. Received: " + tag);
            case R.layout.view_text_guide:
                if ("layout/view_text_guide_0".equals(tag)) {
                    return new com.talronex.databinding.PopupItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_text_guide is invalid. Received: " + tag);
            case R.layout.view_top_follow:
                if ("layout/view_top_follow_0".equals(tag)) {
                    return new com.talronex.databinding.TopFollowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_top_follow is invalid. Received: " + tag);
            case R.layout.view_user_bar:
                if ("layout/view_user_bar_0".equals(tag)) {
                    return new com.talronex.databinding.UserBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_user_bar is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }
}
