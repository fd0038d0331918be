/*
 * Resolves data-binding objects for this app's layouts and translates tag strings and variable
 * ids. The static block fills both lookup tables once, when the class is loaded, and nothing else
 * writes them. getDataBinder takes a layout id and the root view inflated from it, checks the
 * view's tag against the same key string that LAYOUT_IDS holds for that layout, and constructs the
 * layout's binding class. So a tag that getLayoutId turns into an id also passes the check for
 * that id. A layout id with no case gives null, while a missing or wrong tag on a known layout
 * throws.
 */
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

    /**
     * Keys are root-view tag strings; values are the matching layout ids. Only getLayoutId reads
     * it.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    /**
     * Variable id to name, with exactly the pairs in BR; a SparseArray suits int keys that have
     * gaps.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        // Each key is layout/, the layout's name and _0, exactly the tag string that getDataBinder
        // expects for that layout.
        LAYOUT_IDS.put("layout/activity_about_0", R.layout.activity_about);
        LAYOUT_IDS.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
        LAYOUT_IDS.put("layout/activity_add_address_0", R.layout.activity_add_address);
        LAYOUT_IDS.put("layout/activity_add_card_0", R.layout.activity_add_card);
        LAYOUT_IDS.put("layout/activity_add_entrepot_product_0", R.layout.activity_add_entrepot_product);
        LAYOUT_IDS.put("layout/activity_address_0", R.layout.activity_address);
        LAYOUT_IDS.put("layout/activity_album_0", R.layout.activity_album);
        LAYOUT_IDS.put("layout/activity_at_user_0", R.layout.activity_at_user);
        LAYOUT_IDS.put("layout/activity_auction_biding_0", R.layout.activity_auction_biding);
        LAYOUT_IDS.put("layout/activity_auction_biding_record_0", R.layout.activity_auction_biding_record);
        LAYOUT_IDS.put("layout/activity_auction_center_0", R.layout.activity_auction_center);
        LAYOUT_IDS.put("layout/activity_auction_detail_0", R.layout.activity_auction_detail);
        LAYOUT_IDS.put("layout/activity_auction_earnest_money_0", R.layout.activity_auction_earnest_money);
        LAYOUT_IDS.put("layout/activity_auction_my_bids_0", R.layout.activity_auction_my_bids);
        LAYOUT_IDS.put("layout/activity_back_product_0", R.layout.activity_back_product);
        LAYOUT_IDS.put("layout/activity_black_list_0", R.layout.activity_black_list);
        LAYOUT_IDS.put("layout/activity_bulk_buying_0", R.layout.activity_bulk_buying);
        LAYOUT_IDS.put("layout/activity_capture_0", R.layout.activity_capture);
        LAYOUT_IDS.put("layout/activity_card_detail_0", R.layout.activity_card_detail);
        LAYOUT_IDS.put("layout/activity_card_detail_deck_list_0", R.layout.activity_card_detail_deck_list);
        LAYOUT_IDS.put("layout/activity_card_list_rate_0", R.layout.activity_card_list_rate);
        LAYOUT_IDS.put("layout/activity_card_pack_detail_0", R.layout.activity_card_pack_detail);
        LAYOUT_IDS.put("layout/activity_change_order_price_0", R.layout.activity_change_order_price);
        LAYOUT_IDS.put("layout/activity_change_shipping_0", R.layout.activity_change_shipping);
        LAYOUT_IDS.put("layout/activity_choose_business_0", R.layout.activity_choose_business);
        LAYOUT_IDS.put("layout/activity_choose_card_0", R.layout.activity_choose_card);
        LAYOUT_IDS.put("layout/activity_choose_photo_0", R.layout.activity_choose_photo);
        LAYOUT_IDS.put("layout/activity_close_account_0", R.layout.activity_close_account);
        LAYOUT_IDS.put("layout/activity_coin_0", R.layout.activity_coin);
        LAYOUT_IDS.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
        LAYOUT_IDS.put("layout/activity_con_order_details_0", R.layout.activity_con_order_details);
        LAYOUT_IDS.put("layout/activity_consignment_order_0", R.layout.activity_consignment_order);
        LAYOUT_IDS.put("layout/activity_deck_detail_0", R.layout.activity_deck_detail);
        LAYOUT_IDS.put("layout/activity_deck_plaza_0", R.layout.activity_deck_plaza);
        LAYOUT_IDS.put("layout/activity_deck_recommend_0", R.layout.activity_deck_recommend);
        LAYOUT_IDS.put("layout/activity_deck_theme_0", R.layout.activity_deck_theme);
        LAYOUT_IDS.put("layout/activity_dynamic_0", R.layout.activity_dynamic);
        LAYOUT_IDS.put("layout/activity_dynamic_address_0", R.layout.activity_dynamic_address);
        LAYOUT_IDS.put("layout/activity_dynamic_details_0", R.layout.activity_dynamic_details);
        LAYOUT_IDS.put("layout/activity_dynamic_drafts_0", R.layout.activity_dynamic_drafts);
        LAYOUT_IDS.put("layout/activity_dynamic_game_0", R.layout.activity_dynamic_game);
        LAYOUT_IDS.put("layout/activity_edit_deck_0", R.layout.activity_edit_deck);
        LAYOUT_IDS.put("layout/activity_edit_phone_number_0", R.layout.activity_edit_phone_number);
        LAYOUT_IDS.put("layout/activity_edit_photo_0", R.layout.activity_edit_photo);
        LAYOUT_IDS.put("layout/activity_edit_shipping_0", R.layout.activity_edit_shipping);
        LAYOUT_IDS.put("layout/activity_edit_shop_0", R.layout.activity_edit_shop);
        LAYOUT_IDS.put("layout/activity_edit_user_0", R.layout.activity_edit_user);
        LAYOUT_IDS.put("layout/activity_entrepot_apply_for_0", R.layout.activity_entrepot_apply_for);
        LAYOUT_IDS.put("layout/activity_entrepot_apply_for_return_0", R.layout.activity_entrepot_apply_for_return);
        LAYOUT_IDS.put("layout/activity_entrepot_recommend_0", R.layout.activity_entrepot_recommend);
        LAYOUT_IDS.put("layout/activity_etiquette_exam_0", R.layout.activity_etiquette_exam);
        LAYOUT_IDS.put("layout/activity_fragment_0", R.layout.activity_fragment);
        LAYOUT_IDS.put("layout/activity_global_details_0", R.layout.activity_global_details);
        LAYOUT_IDS.put("layout/activity_global_details_card_0", R.layout.activity_global_details_card);
        LAYOUT_IDS.put("layout/activity_help_0", R.layout.activity_help);
        LAYOUT_IDS.put("layout/activity_hot_deck_0", R.layout.activity_hot_deck);
        LAYOUT_IDS.put("layout/activity_illegal_list_0", R.layout.activity_illegal_list);
        LAYOUT_IDS.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
        LAYOUT_IDS.put("layout/activity_insert_desires_0", R.layout.activity_insert_desires);
        LAYOUT_IDS.put("layout/activity_interact_message_0", R.layout.activity_interact_message);
        LAYOUT_IDS.put("layout/activity_login_0", R.layout.activity_login);
        LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_IDS.put("layout/activity_map_0", R.layout.activity_map);
        LAYOUT_IDS.put("layout/activity_mine_entrepot_0", R.layout.activity_mine_entrepot);
        LAYOUT_IDS.put("layout/activity_mine_storehouse_0", R.layout.activity_mine_storehouse);
        LAYOUT_IDS.put("layout/activity_multipal_input_0", R.layout.activity_multipal_input);
        LAYOUT_IDS.put("layout/activity_my_deck_0", R.layout.activity_my_deck);
        LAYOUT_IDS.put("layout/activity_nearby_store_0", R.layout.activity_nearby_store);
        LAYOUT_IDS.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
        LAYOUT_IDS.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
        LAYOUT_IDS.put("layout/activity_order_list_0", R.layout.activity_order_list);
        LAYOUT_IDS.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
        LAYOUT_IDS.put("layout/activity_product_edit_0", R.layout.activity_product_edit);
        LAYOUT_IDS.put("layout/activity_rank_0", R.layout.activity_rank);
        LAYOUT_IDS.put("layout/activity_rate_card_0", R.layout.activity_rate_card);
        LAYOUT_IDS.put("layout/activity_recommend_want_card_list_0", R.layout.activity_recommend_want_card_list);
        LAYOUT_IDS.put("layout/activity_reply_list_0", R.layout.activity_reply_list);
        LAYOUT_IDS.put("layout/activity_review_list_0", R.layout.activity_review_list);
        LAYOUT_IDS.put("layout/activity_search_0", R.layout.activity_search);
        LAYOUT_IDS.put("layout/activity_search_bank_0", R.layout.activity_search_bank);
        LAYOUT_IDS.put("layout/activity_search_map_0", R.layout.activity_search_map);
        LAYOUT_IDS.put("layout/activity_sell_calendar_0", R.layout.activity_sell_calendar);
        LAYOUT_IDS.put("layout/activity_seller_confirm_0", R.layout.activity_seller_confirm);
        LAYOUT_IDS.put("layout/activity_seller_detail_0", R.layout.activity_seller_detail);
        LAYOUT_IDS.put("layout/activity_seller_order_detail_0", R.layout.activity_seller_order_detail);
        LAYOUT_IDS.put("layout/activity_selling_0", R.layout.activity_selling);
        LAYOUT_IDS.put("layout/activity_setting_0", R.layout.activity_setting);
        // The digit in the layout name stays in the key, before the _0.
        LAYOUT_IDS.put("layout/activity_share2_0", R.layout.activity_share2);
        LAYOUT_IDS.put("layout/activity_shop_car_0", R.layout.activity_shop_car);
        LAYOUT_IDS.put("layout/activity_shop_owner_confirm_0", R.layout.activity_shop_owner_confirm);
        LAYOUT_IDS.put("layout/activity_single_input_0", R.layout.activity_single_input);
        LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
        LAYOUT_IDS.put("layout/activity_submit_order_0", R.layout.activity_submit_order);
        LAYOUT_IDS.put("layout/activity_submit_order_return_0", R.layout.activity_submit_order_return);
        LAYOUT_IDS.put("layout/activity_topic_0", R.layout.activity_topic);
        LAYOUT_IDS.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
        LAYOUT_IDS.put("layout/activity_want_buy_0", R.layout.activity_want_buy);
        LAYOUT_IDS.put("layout/activity_want_buy_match_0", R.layout.activity_want_buy_match);
        LAYOUT_IDS.put("layout/activity_want_card_list_0", R.layout.activity_want_card_list);
        // As with activity_share2, the name's own 2 comes before the _0 suffix.
        LAYOUT_IDS.put("layout/dialog_address2_0", R.layout.dialog_address2);
        LAYOUT_IDS.put("layout/dialog_address_only_pc_0", R.layout.dialog_address_only_pc);
        LAYOUT_IDS.put("layout/dialog_back_good_reason_0", R.layout.dialog_back_good_reason);
        LAYOUT_IDS.put("layout/dialog_biding_confirm_0", R.layout.dialog_biding_confirm);
        LAYOUT_IDS.put("layout/dialog_buyer_cancel_reason_0", R.layout.dialog_buyer_cancel_reason);
        LAYOUT_IDS.put("layout/dialog_card_base_info_detail_0", R.layout.dialog_card_base_info_detail);
        LAYOUT_IDS.put("layout/dialog_card_comments_0", R.layout.dialog_card_comments);
        LAYOUT_IDS.put("layout/dialog_card_detail_0", R.layout.dialog_card_detail);
        LAYOUT_IDS.put("layout/dialog_card_pack_list_0", R.layout.dialog_card_pack_list);
        LAYOUT_IDS.put("layout/dialog_common_report_0", R.layout.dialog_common_report);
        LAYOUT_IDS.put("layout/dialog_common_tips_0", R.layout.dialog_common_tips);
        LAYOUT_IDS.put("layout/dialog_create_list_0", R.layout.dialog_create_list);
        LAYOUT_IDS.put("layout/dialog_date_time_0", R.layout.dialog_date_time);
        LAYOUT_IDS.put("layout/dialog_dynamic_exit_0", R.layout.dialog_dynamic_exit);
        LAYOUT_IDS.put("layout/dialog_dynamic_link_0", R.layout.dialog_dynamic_link);
        LAYOUT_IDS.put("layout/dialog_edit_deck_card_0", R.layout.dialog_edit_deck_card);
        LAYOUT_IDS.put("layout/dialog_edit_deck_exit_0", R.layout.dialog_edit_deck_exit);
        LAYOUT_IDS.put("layout/dialog_edit_deck_info_0", R.layout.dialog_edit_deck_info);
        LAYOUT_IDS.put("layout/dialog_express_0", R.layout.dialog_express);
        LAYOUT_IDS.put("layout/dialog_first_step_0", R.layout.dialog_first_step);
        LAYOUT_IDS.put("layout/dialog_fragment_want_card_0", R.layout.dialog_fragment_want_card);
        LAYOUT_IDS.put("layout/dialog_info_upload_0", R.layout.dialog_info_upload);
        LAYOUT_IDS.put("layout/dialog_list_0", R.layout.dialog_list);
        LAYOUT_IDS.put("layout/dialog_notice_0", R.layout.dialog_notice);
        LAYOUT_IDS.put("layout/dialog_permission_request_layout_0", R.layout.dialog_permission_request_layout);
        LAYOUT_IDS.put("layout/dialog_rate_card_0", R.layout.dialog_rate_card);
        LAYOUT_IDS.put("layout/dialog_report_0", R.layout.dialog_report);
        LAYOUT_IDS.put("layout/dialog_seller_cancel_reason_0", R.layout.dialog_seller_cancel_reason);
        LAYOUT_IDS.put("layout/dialog_side_0", R.layout.dialog_side);
        LAYOUT_IDS.put("layout/dialog_text_sticker_0", R.layout.dialog_text_sticker);
        LAYOUT_IDS.put("layout/dialog_tips_0", R.layout.dialog_tips);
        LAYOUT_IDS.put("layout/dialog_want_buy_0", R.layout.dialog_want_buy);
        LAYOUT_IDS.put("layout/dialog_want_consignment_card_0", R.layout.dialog_want_consignment_card);
        LAYOUT_IDS.put("layout/dialog_wheel_0", R.layout.dialog_wheel);
        LAYOUT_IDS.put("layout/empty_item_deck_card_cover_0", R.layout.empty_item_deck_card_cover);
        LAYOUT_IDS.put("layout/empty_item_deck_card_cover_blue_0", R.layout.empty_item_deck_card_cover_blue);
        LAYOUT_IDS.put("layout/fragment_album_0", R.layout.fragment_album);
        LAYOUT_IDS.put("layout/fragment_at_me_0", R.layout.fragment_at_me);
        LAYOUT_IDS.put("layout/fragment_auction_list_0", R.layout.fragment_auction_list);
        LAYOUT_IDS.put("layout/fragment_auction_list_hor_0", R.layout.fragment_auction_list_hor);
        LAYOUT_IDS.put("layout/fragment_auction_my_bids_0", R.layout.fragment_auction_my_bids);
        LAYOUT_IDS.put("layout/fragment_camera_0", R.layout.fragment_camera);
        LAYOUT_IDS.put("layout/fragment_card_rate_child_0", R.layout.fragment_card_rate_child);
        LAYOUT_IDS.put("layout/fragment_child_selling_0", R.layout.fragment_child_selling);
        LAYOUT_IDS.put("layout/fragment_consignment_order_0", R.layout.fragment_consignment_order);
        LAYOUT_IDS.put("layout/fragment_desire_0", R.layout.fragment_desire);
        LAYOUT_IDS.put("layout/fragment_dynamic_list_0", R.layout.fragment_dynamic_list);
        LAYOUT_IDS.put("layout/fragment_empty_0", R.layout.fragment_empty);
        LAYOUT_IDS.put("layout/fragment_global_search_0", R.layout.fragment_global_search);
        LAYOUT_IDS.put("layout/fragment_global_search_deck_0", R.layout.fragment_global_search_deck);
        LAYOUT_IDS.put("layout/fragment_global_search_product_0", R.layout.fragment_global_search_product);
        LAYOUT_IDS.put("layout/fragment_global_search_trend_0", R.layout.fragment_global_search_trend);
        LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
        LAYOUT_IDS.put("layout/fragment_home_follow_0", R.layout.fragment_home_follow);
        LAYOUT_IDS.put("layout/fragment_home_nearby_0", R.layout.fragment_home_nearby);
        LAYOUT_IDS.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
        LAYOUT_IDS.put("layout/fragment_hot_deck_list_0", R.layout.fragment_hot_deck_list);
        LAYOUT_IDS.put("layout/fragment_like_0", R.layout.fragment_like);
        LAYOUT_IDS.put("layout/fragment_me_0", R.layout.fragment_me);
        LAYOUT_IDS.put("layout/fragment_mediation_0", R.layout.fragment_mediation);
        LAYOUT_IDS.put("layout/fragment_mine_storehouse_0", R.layout.fragment_mine_storehouse);
        LAYOUT_IDS.put("layout/fragment_my_deck_0", R.layout.fragment_my_deck);
        LAYOUT_IDS.put("layout/fragment_nearby_store_0", R.layout.fragment_nearby_store);
        LAYOUT_IDS.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
        LAYOUT_IDS.put("layout/fragment_parent_selling_0", R.layout.fragment_parent_selling);
        LAYOUT_IDS.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
        LAYOUT_IDS.put("layout/fragment_recent_photo_0", R.layout.fragment_recent_photo);
        LAYOUT_IDS.put("layout/fragment_relationship_0", R.layout.fragment_relationship);
        LAYOUT_IDS.put("layout/fragment_reply_me_0", R.layout.fragment_reply_me);
        LAYOUT_IDS.put("layout/fragment_save_picture_0", R.layout.fragment_save_picture);
        LAYOUT_IDS.put("layout/fragment_search_card_repo_0", R.layout.fragment_search_card_repo);
        LAYOUT_IDS.put("layout/fragment_search_child_check_0", R.layout.fragment_search_child_check);
        LAYOUT_IDS.put("layout/fragment_search_child_no_pass_0", R.layout.fragment_search_child_no_pass);
        LAYOUT_IDS.put("layout/fragment_search_deck_0", R.layout.fragment_search_deck);
        LAYOUT_IDS.put("layout/fragment_search_house_product_0", R.layout.fragment_search_house_product);
        LAYOUT_IDS.put("layout/fragment_search_my_storehouse_0", R.layout.fragment_search_my_storehouse);
        LAYOUT_IDS.put("layout/fragment_search_product_0", R.layout.fragment_search_product);
        LAYOUT_IDS.put("layout/fragment_search_sold_0", R.layout.fragment_search_sold);
        LAYOUT_IDS.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
        LAYOUT_IDS.put("layout/fragment_search_want_card_list_0", R.layout.fragment_search_want_card_list);
        LAYOUT_IDS.put("layout/fragment_seller_order_list_0", R.layout.fragment_seller_order_list);
        LAYOUT_IDS.put("layout/fragment_selling_0", R.layout.fragment_selling);
        LAYOUT_IDS.put("layout/fragment_selling_auction_list_hor_0", R.layout.fragment_selling_auction_list_hor);
        LAYOUT_IDS.put("layout/fragment_shop_0", R.layout.fragment_shop);
        LAYOUT_IDS.put("layout/fragment_third_map_0", R.layout.fragment_third_map);
        LAYOUT_IDS.put("layout/fragment_trend_list_0", R.layout.fragment_trend_list);
        LAYOUT_IDS.put("layout/fragment_user_detail_0", R.layout.fragment_user_detail);
        LAYOUT_IDS.put("layout/fragment_user_like_0", R.layout.fragment_user_like);
        LAYOUT_IDS.put("layout/fragment_user_like_child_0", R.layout.fragment_user_like_child);
        LAYOUT_IDS.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
        LAYOUT_IDS.put("layout/global_toast_0", R.layout.global_toast);
        LAYOUT_IDS.put("layout/header_auction_list_0", R.layout.header_auction_list);
        LAYOUT_IDS.put("layout/header_search_product_0", R.layout.header_search_product);
        LAYOUT_IDS.put("layout/item_add_entrepot_0", R.layout.item_add_entrepot);
        LAYOUT_IDS.put("layout/item_address_0", R.layout.item_address);
        LAYOUT_IDS.put("layout/item_album_0", R.layout.item_album);
        LAYOUT_IDS.put("layout/item_album_photo_0", R.layout.item_album_photo);
        LAYOUT_IDS.put("layout/item_album_select_0", R.layout.item_album_select);
        LAYOUT_IDS.put("layout/item_apply_for_0", R.layout.item_apply_for);
        LAYOUT_IDS.put("layout/item_apply_for_recommend_0", R.layout.item_apply_for_recommend);
        LAYOUT_IDS.put("layout/item_apply_for_return_0", R.layout.item_apply_for_return);
        LAYOUT_IDS.put("layout/item_apply_for_return_part_0", R.layout.item_apply_for_return_part);
        LAYOUT_IDS.put("layout/item_at_me_0", R.layout.item_at_me);
        LAYOUT_IDS.put("layout/item_at_user_0", R.layout.item_at_user);
        LAYOUT_IDS.put("layout/item_auction_biding_avatar_0", R.layout.item_auction_biding_avatar);
        LAYOUT_IDS.put("layout/item_auction_biding_record_0", R.layout.item_auction_biding_record);
        LAYOUT_IDS.put("layout/item_auction_detail_list_0", R.layout.item_auction_detail_list);
        LAYOUT_IDS.put("layout/item_auction_image_0", R.layout.item_auction_image);
        LAYOUT_IDS.put("layout/item_auction_list_0", R.layout.item_auction_list);
        LAYOUT_IDS.put("layout/item_auction_list_hor_0", R.layout.item_auction_list_hor);
        LAYOUT_IDS.put("layout/item_auction_list_hor_finish_0", R.layout.item_auction_list_hor_finish);
        LAYOUT_IDS.put("layout/item_bank_0", R.layout.item_bank);
        LAYOUT_IDS.put("layout/item_black_list_0", R.layout.item_black_list);
        LAYOUT_IDS.put("layout/item_bulk_buying_deck_0", R.layout.item_bulk_buying_deck);
        LAYOUT_IDS.put("layout/item_bulk_buying_deck_empty_0", R.layout.item_bulk_buying_deck_empty);
        LAYOUT_IDS.put("layout/item_bulk_buying_list_0", R.layout.item_bulk_buying_list);
        LAYOUT_IDS.put("layout/item_bulk_buying_title_0", R.layout.item_bulk_buying_title);
        LAYOUT_IDS.put("layout/item_bulk_buying_want_buy_0", R.layout.item_bulk_buying_want_buy);
        LAYOUT_IDS.put("layout/item_bulk_buying_want_buy_empty_0", R.layout.item_bulk_buying_want_buy_empty);
        LAYOUT_IDS.put("layout/item_business_0", R.layout.item_business);
        LAYOUT_IDS.put("layout/item_business_empty_0", R.layout.item_business_empty);
        LAYOUT_IDS.put("layout/item_business_game_0", R.layout.item_business_game);
        LAYOUT_IDS.put("layout/item_business_title_0", R.layout.item_business_title);
        LAYOUT_IDS.put("layout/item_card_con_0", R.layout.item_card_con);
        LAYOUT_IDS.put("layout/item_card_detail_list_0", R.layout.item_card_detail_list);
        LAYOUT_IDS.put("layout/item_card_list_0", R.layout.item_card_list);
        LAYOUT_IDS.put("layout/item_card_pack_list_0", R.layout.item_card_pack_list);
        LAYOUT_IDS.put("layout/item_card_product_0", R.layout.item_card_product);
        LAYOUT_IDS.put("layout/item_card_rate_0", R.layout.item_card_rate);
        LAYOUT_IDS.put("layout/item_child_card_text_0", R.layout.item_child_card_text);
        LAYOUT_IDS.put("layout/item_choose_0", R.layout.item_choose);
        LAYOUT_IDS.put("layout/item_choose_new_0", R.layout.item_choose_new);
        LAYOUT_IDS.put("layout/item_coin_0", R.layout.item_coin);
        LAYOUT_IDS.put("layout/item_con_order_detail_0", R.layout.item_con_order_detail);
        LAYOUT_IDS.put("layout/item_condition_0", R.layout.item_condition);
        LAYOUT_IDS.put("layout/item_cover_0", R.layout.item_cover);
        LAYOUT_IDS.put("layout/item_deck_0", R.layout.item_deck);
        LAYOUT_IDS.put("layout/item_deck_award_0", R.layout.item_deck_award);
        LAYOUT_IDS.put("layout/item_deck_card_0", R.layout.item_deck_card);
        LAYOUT_IDS.put("layout/item_deck_card_cover_0", R.layout.item_deck_card_cover);
        LAYOUT_IDS.put("layout/item_deck_card_grid_0", R.layout.item_deck_card_grid);
        LAYOUT_IDS.put("layout/item_deck_first_step_0", R.layout.item_deck_first_step);
        LAYOUT_IDS.put("layout/item_deck_list_0", R.layout.item_deck_list);
        LAYOUT_IDS.put("layout/item_deck_recommend_0", R.layout.item_deck_recommend);
        LAYOUT_IDS.put("layout/item_dynamic_address_0", R.layout.item_dynamic_address);
        LAYOUT_IDS.put("layout/item_dynamic_drafts_0", R.layout.item_dynamic_drafts);
        LAYOUT_IDS.put("layout/item_dynamic_follow_users_0", R.layout.item_dynamic_follow_users);
        LAYOUT_IDS.put("layout/item_dynamic_game_0", R.layout.item_dynamic_game);
        LAYOUT_IDS.put("layout/item_dynamic_image_0", R.layout.item_dynamic_image);
        LAYOUT_IDS.put("layout/item_dynamic_list_0", R.layout.item_dynamic_list);
        LAYOUT_IDS.put("layout/item_dynamic_tag_0", R.layout.item_dynamic_tag);
        LAYOUT_IDS.put("layout/item_dynamic_topic_0", R.layout.item_dynamic_topic);
        LAYOUT_IDS.put("layout/item_dynamic_user_0", R.layout.item_dynamic_user);
        LAYOUT_IDS.put("layout/item_entrepot_recommend_0", R.layout.item_entrepot_recommend);
        LAYOUT_IDS.put("layout/item_environment_0", R.layout.item_environment);
        LAYOUT_IDS.put("layout/item_express_0", R.layout.item_express);
        LAYOUT_IDS.put("layout/item_filter_combine_0", R.layout.item_filter_combine);
        LAYOUT_IDS.put("layout/item_filter_content_0", R.layout.item_filter_content);
        LAYOUT_IDS.put("layout/item_filter_expand_0", R.layout.item_filter_expand);
        LAYOUT_IDS.put("layout/item_follow_0", R.layout.item_follow);
        LAYOUT_IDS.put("layout/item_follow_content_0", R.layout.item_follow_content);
        LAYOUT_IDS.put("layout/item_follow_content_skeleton_0", R.layout.item_follow_content_skeleton);
        LAYOUT_IDS.put("layout/item_game_card_0", R.layout.item_game_card);
        // item_game_card2 keeps its digit, so its key differs from item_game_card's by the 2
        // before _0.
        LAYOUT_IDS.put("layout/item_game_card2_0", R.layout.item_game_card2);
        LAYOUT_IDS.put("layout/item_grading_card_0", R.layout.item_grading_card);
        LAYOUT_IDS.put("layout/item_hot_deck_0", R.layout.item_hot_deck);
        LAYOUT_IDS.put("layout/item_illegal_0", R.layout.item_illegal);
        LAYOUT_IDS.put("layout/item_image_banner_0", R.layout.item_image_banner);
        LAYOUT_IDS.put("layout/item_image_filter_0", R.layout.item_image_filter);
        LAYOUT_IDS.put("layout/item_image_filter_divider_0", R.layout.item_image_filter_divider);
        LAYOUT_IDS.put("layout/item_input_empty_0", R.layout.item_input_empty);
        LAYOUT_IDS.put("layout/item_input_icon_0", R.layout.item_input_icon);
        LAYOUT_IDS.put("layout/item_input_number_0", R.layout.item_input_number);
        LAYOUT_IDS.put("layout/item_input_plus_0", R.layout.item_input_plus);
        LAYOUT_IDS.put("layout/item_input_text_0", R.layout.item_input_text);
        LAYOUT_IDS.put("layout/item_insert_desire_0", R.layout.item_insert_desire);
        LAYOUT_IDS.put("layout/item_kind_0", R.layout.item_kind);
        LAYOUT_IDS.put("layout/item_like_0", R.layout.item_like);
        LAYOUT_IDS.put("layout/item_match_0", R.layout.item_match);
        LAYOUT_IDS.put("layout/item_match_card_0", R.layout.item_match_card);
        LAYOUT_IDS.put("layout/item_mine_storehouse_0", R.layout.item_mine_storehouse);
        LAYOUT_IDS.put("layout/item_mine_storehouse_fail_0", R.layout.item_mine_storehouse_fail);
        LAYOUT_IDS.put("layout/item_mine_storehouse_sold_0", R.layout.item_mine_storehouse_sold);
        LAYOUT_IDS.put("layout/item_more_auction_0", R.layout.item_more_auction);
        LAYOUT_IDS.put("layout/item_nearby_0", R.layout.item_nearby);
        LAYOUT_IDS.put("layout/item_nearby_store_0", R.layout.item_nearby_store);
        LAYOUT_IDS.put("layout/item_on_sell_0", R.layout.item_on_sell);
        LAYOUT_IDS.put("layout/item_order_0", R.layout.item_order);
        LAYOUT_IDS.put("layout/item_order_product_0", R.layout.item_order_product);
        LAYOUT_IDS.put("layout/item_order_return_product_0", R.layout.item_order_return_product);
        LAYOUT_IDS.put("layout/item_pack_0", R.layout.item_pack);
        LAYOUT_IDS.put("layout/item_pack_card_list_0", R.layout.item_pack_card_list);
        LAYOUT_IDS.put("layout/item_pop_filter_0", R.layout.item_pop_filter);
        LAYOUT_IDS.put("layout/item_pop_filter_info_0", R.layout.item_pop_filter_info);
        LAYOUT_IDS.put("layout/item_pop_game_0", R.layout.item_pop_game);
        LAYOUT_IDS.put("layout/item_pop_game_choose_0", R.layout.item_pop_game_choose);
        LAYOUT_IDS.put("layout/item_pop_game_deck_0", R.layout.item_pop_game_deck);
        LAYOUT_IDS.put("layout/item_pop_game_filter_0", R.layout.item_pop_game_filter);
        LAYOUT_IDS.put("layout/item_pop_list_0", R.layout.item_pop_list);
        LAYOUT_IDS.put("layout/item_preview_video_0", R.layout.item_preview_video);
        LAYOUT_IDS.put("layout/item_product_list_0", R.layout.item_product_list);
        LAYOUT_IDS.put("layout/item_rank_card_0", R.layout.item_rank_card);
        LAYOUT_IDS.put("layout/item_rank_pack_0", R.layout.item_rank_pack);
        LAYOUT_IDS.put("layout/item_rate_company_0", R.layout.item_rate_company);
        LAYOUT_IDS.put("layout/item_recommend_0", R.layout.item_recommend);
        LAYOUT_IDS.put("layout/item_recommend_skeleon_0", R.layout.item_recommend_skeleon);
        LAYOUT_IDS.put("layout/item_relate_address_0", R.layout.item_relate_address);
        LAYOUT_IDS.put("layout/item_reply_list_0", R.layout.item_reply_list);
        LAYOUT_IDS.put("layout/item_reply_me_0", R.layout.item_reply_me);
        LAYOUT_IDS.put("layout/item_report_seller_0", R.layout.item_report_seller);
        LAYOUT_IDS.put("layout/item_review_list_0", R.layout.item_review_list);
        LAYOUT_IDS.put("layout/item_search_child_check_0", R.layout.item_search_child_check);
        LAYOUT_IDS.put("layout/item_search_pack_0", R.layout.item_search_pack);
        LAYOUT_IDS.put("layout/item_search_product_0", R.layout.item_search_product);
        LAYOUT_IDS.put("layout/item_search_product_small_0", R.layout.item_search_product_small);
        LAYOUT_IDS.put("layout/item_search_user_0", R.layout.item_search_user);
        LAYOUT_IDS.put("layout/item_sell_calendar_0", R.layout.item_sell_calendar);
        LAYOUT_IDS.put("layout/item_seller_detail_card_0", R.layout.item_seller_detail_card);
        LAYOUT_IDS.put("layout/item_seller_order_0", R.layout.item_seller_order);
        LAYOUT_IDS.put("layout/item_seller_rate_card_0", R.layout.item_seller_rate_card);
        LAYOUT_IDS.put("layout/item_shipping_group_0", R.layout.item_shipping_group);
        LAYOUT_IDS.put("layout/item_shipping_group_child_0", R.layout.item_shipping_group_child);
        LAYOUT_IDS.put("layout/item_shop_card_0", R.layout.item_shop_card);
        LAYOUT_IDS.put("layout/item_shop_cart_0", R.layout.item_shop_cart);
        LAYOUT_IDS.put("layout/item_sort_0", R.layout.item_sort);
        LAYOUT_IDS.put("layout/item_star_0", R.layout.item_star);
        LAYOUT_IDS.put("layout/item_sticker_0", R.layout.item_sticker);
        LAYOUT_IDS.put("layout/item_text_color_0", R.layout.item_text_color);
        LAYOUT_IDS.put("layout/item_title_kind_0", R.layout.item_title_kind);
        LAYOUT_IDS.put("layout/item_top_comment_0", R.layout.item_top_comment);
        LAYOUT_IDS.put("layout/item_upload_image_0", R.layout.item_upload_image);
        LAYOUT_IDS.put("layout/item_upload_image_empty_0", R.layout.item_upload_image_empty);
        LAYOUT_IDS.put("layout/item_view_photo_0", R.layout.item_view_photo);
        LAYOUT_IDS.put("layout/item_want_buy_list_0", R.layout.item_want_buy_list);
        LAYOUT_IDS.put("layout/item_want_buy_list_recommend_0", R.layout.item_want_buy_list_recommend);
        LAYOUT_IDS.put("layout/item_want_card_new_0", R.layout.item_want_card_new);
        LAYOUT_IDS.put("layout/item_wish_pack_0", R.layout.item_wish_pack);
        LAYOUT_IDS.put("layout/item_wish_product_0", R.layout.item_wish_product);
        LAYOUT_IDS.put("layout/pop_coin_0", R.layout.pop_coin);
        LAYOUT_IDS.put("layout/pop_condition_0", R.layout.pop_condition);
        LAYOUT_IDS.put("layout/pop_copy_0", R.layout.pop_copy);
        LAYOUT_IDS.put("layout/pop_filter_0", R.layout.pop_filter);
        LAYOUT_IDS.put("layout/pop_filter_info_0", R.layout.pop_filter_info);
        LAYOUT_IDS.put("layout/pop_game_bar_0", R.layout.pop_game_bar);
        LAYOUT_IDS.put("layout/pop_game_choose_0", R.layout.pop_game_choose);
        LAYOUT_IDS.put("layout/pop_one_0", R.layout.pop_one);
        LAYOUT_IDS.put("layout/pop_review_0", R.layout.pop_review);
        LAYOUT_IDS.put("layout/pop_want_buy_0", R.layout.pop_want_buy);
        LAYOUT_IDS.put("layout/toast_dialog_0", R.layout.toast_dialog);
        LAYOUT_IDS.put("layout/toast_view_0", R.layout.toast_view);
        LAYOUT_IDS.put("layout/view_card_package_0", R.layout.view_card_package);
        LAYOUT_IDS.put("layout/view_card_package_first_0", R.layout.view_card_package_first);
        LAYOUT_IDS.put("layout/view_detail_pack_review_0", R.layout.view_detail_pack_review);
        LAYOUT_IDS.put("layout/view_detail_tab_chart_0", R.layout.view_detail_tab_chart);
        LAYOUT_IDS.put("layout/view_detail_tab_deck_0", R.layout.view_detail_tab_deck);
        LAYOUT_IDS.put("layout/view_detail_tab_effect_0", R.layout.view_detail_tab_effect);
        LAYOUT_IDS.put("layout/view_detail_tab_review_0", R.layout.view_detail_tab_review);
        LAYOUT_IDS.put("layout/view_dynamic_banner_0", R.layout.view_dynamic_banner);
        LAYOUT_IDS.put("layout/view_edit_photo_op_0", R.layout.view_edit_photo_op);
        LAYOUT_IDS.put("layout/view_filter_bar_card_pack_0", R.layout.view_filter_bar_card_pack);
        LAYOUT_IDS.put("layout/view_filter_bar_selling_0", R.layout.view_filter_bar_selling);
        LAYOUT_IDS.put("layout/view_filter_bar_shop_home_0", R.layout.view_filter_bar_shop_home);
        LAYOUT_IDS.put("layout/view_filter_bar_user_shop_0", R.layout.view_filter_bar_user_shop);
        LAYOUT_IDS.put("layout/view_filter_bar_user_shop_search_0", R.layout.view_filter_bar_user_shop_search);
        LAYOUT_IDS.put("layout/view_filter_tv_0", R.layout.view_filter_tv);
        LAYOUT_IDS.put("layout/view_footer_dynamic_follow_0", R.layout.view_footer_dynamic_follow);
        LAYOUT_IDS.put("layout/view_game_bar_drop_0", R.layout.view_game_bar_drop);
        LAYOUT_IDS.put("layout/view_game_choose_0", R.layout.view_game_choose);
        LAYOUT_IDS.put("layout/view_game_drop_box_0", R.layout.view_game_drop_box);
        LAYOUT_IDS.put("layout/view_header_apply_for_recommend_0", R.layout.view_header_apply_for_recommend);
        LAYOUT_IDS.put("layout/view_header_banner_0", R.layout.view_header_banner);
        LAYOUT_IDS.put("layout/view_header_biding_record_0", R.layout.view_header_biding_record);
        LAYOUT_IDS.put("layout/view_header_coin_0", R.layout.view_header_coin);
        LAYOUT_IDS.put("layout/view_header_deck_detail_0", R.layout.view_header_deck_detail);
        LAYOUT_IDS.put("layout/view_header_deck_plaza_0", R.layout.view_header_deck_plaza);
        LAYOUT_IDS.put("layout/view_header_deck_theme_0", R.layout.view_header_deck_theme);
        LAYOUT_IDS.put("layout/view_header_dynamic_follow_0", R.layout.view_header_dynamic_follow);
        LAYOUT_IDS.put("layout/view_header_filter_0", R.layout.view_header_filter);
        LAYOUT_IDS.put("layout/view_header_match_0", R.layout.view_header_match);
        LAYOUT_IDS.put("layout/view_header_nearby_0", R.layout.view_header_nearby);
        LAYOUT_IDS.put("layout/view_header_reply_list_0", R.layout.view_header_reply_list);
        LAYOUT_IDS.put("layout/view_header_review_list_0", R.layout.view_header_review_list);
        LAYOUT_IDS.put("layout/view_header_storehouse_left_0", R.layout.view_header_storehouse_left);
        LAYOUT_IDS.put("layout/view_header_user_trend_0", R.layout.view_header_user_trend);
        LAYOUT_IDS.put("layout/view_header_ware_banner_0", R.layout.view_header_ware_banner);
        LAYOUT_IDS.put("layout/view_item_photo_preview_0", R.layout.view_item_photo_preview);
        LAYOUT_IDS.put("layout/view_my_binding_avatar_0", R.layout.view_my_binding_avatar);
        LAYOUT_IDS.put("layout/view_product_header_0", R.layout.view_product_header);
        LAYOUT_IDS.put("layout/view_product_info_edit_0", R.layout.view_product_info_edit);
        LAYOUT_IDS.put("layout/view_rarity_0", R.layout.view_rarity);
        LAYOUT_IDS.put("layout/view_remark_edit_view_0", R.layout.view_remark_edit_view);
        LAYOUT_IDS.put("layout/view_search_bar_0", R.layout.view_search_bar);
        LAYOUT_IDS.put("layout/view_search_history_0", R.layout.view_search_history);
        LAYOUT_IDS.put("layout/view_seek_pop_0", R.layout.view_seek_pop);
        LAYOUT_IDS.put("layout/view_sticker_list_0", R.layout.view_sticker_list);
        LAYOUT_IDS.put("layout/view_text_guide_0", R.layout.view_text_guide);
        LAYOUT_IDS.put("layout/view_top_follow_0", R.layout.view_top_follow);
        LAYOUT_IDS.put("layout/view_user_bar_0", R.layout.view_user_bar);
        LAYOUT_IDS.put("layout/view_want_buy_recommend_0", R.layout.view_want_buy_recommend);
        LAYOUT_IDS.put("layout/viewstub_auction_biding_0", R.layout.viewstub_auction_biding);
        LAYOUT_IDS.put("layout/viewstub_auction_info_0", R.layout.viewstub_auction_info);
        LAYOUT_IDS.put("layout/viewstub_auction_more_0", R.layout.viewstub_auction_more);
        LAYOUT_IDS.put("layout/viewstub_auction_owner_info_0", R.layout.viewstub_auction_owner_info);
        LAYOUT_IDS.put("layout/viewstub_auction_product_0", R.layout.viewstub_auction_product);
        LAYOUT_IDS.put("layout/viewstub_auction_product_desc_0", R.layout.viewstub_auction_product_desc);
        LAYOUT_IDS.put("layout/viewstub_product_edit_condition_0", R.layout.viewstub_product_edit_condition);
        LAYOUT_IDS.put("layout/viewstub_product_edit_desc_0", R.layout.viewstub_product_edit_desc);
        LAYOUT_IDS.put("layout/viewstub_product_edit_price_0", R.layout.viewstub_product_edit_price);
        LAYOUT_IDS.put("layout/viewstub_product_ext_0", R.layout.viewstub_product_ext);
        LAYOUT_IDS.put("layout/viewstub_product_header_0", R.layout.viewstub_product_header);
        LAYOUT_IDS.put("layout/viewstub_product_image_0", R.layout.viewstub_product_image);
        // A new layout needs its key here and a case in getDataBinder with the same string; with
        // only one of the two, getLayoutId and getDataBinder disagree.
        LAYOUT_IDS.put("layout/viewstub_product_list_0", R.layout.viewstub_product_list);
        // These pairs repeat BR's constants one for one; an id present in BR but absent here makes
        // convertBrIdToString return null for it.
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
        // The tag is the layout key string set on the inflated root view; without it the view
        // cannot be matched to its layout.
        Object tag = view.getTag();
        if (tag == null) {
            // A RuntimeException, not the IllegalArgumentException of the cases below, so a
            // missing tag surfaces as a different type than a wrong one.
            throw new RuntimeException("view must have a tag");
        }
        // Each case either returns or throws, so control never falls into the next case; an id
        // without a case leaves the switch and returns null.
        switch (layoutId) {
            // activity_about's class is AboutActivityBinding2, which puts Activity after the
            // layout's word and adds a 2; no other case uses an About class.
            case R.layout.activity_about:
                // equals is called on the constant, so a tag that is not a String just fails the
                // test and reaches the throw, with no ClassCastException.
                if ("layout/activity_about_0".equals(tag)) {
                    return new com.talronex.databinding.AboutActivityBinding2(component, view);
                }
                // The message carries the tag received, e.g. layout/activity_main_0 when a view
                // from activity_main is passed with activity_about's id.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            // The only Account class in this switch; its name keeps the layout's words and ends in
            // Impl.
            case R.layout.activity_account_manager:
                if ("layout/activity_account_manager_0".equals(tag)) {
                    return new com.talronex.databinding.AccountManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
            // Drops the activity prefix; the other address layouts build AddressActivityBinding2,
            // AddressDialogBinding, AddressOnlyPCDialogBinding and AddressItemBinding.
            case R.layout.activity_add_address:
                if ("layout/activity_add_address_0".equals(tag)) {
                    return new com.talronex.databinding.AddAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
            // Not to be confused with AddCardDialogFragmentBinding (dialog_fragment_want_card) or
            // AddCardConsignmentDialogBinding (dialog_want_consignment_card), which share the
            // AddCard stem.
            case R.layout.activity_add_card:
                if ("layout/activity_add_card_0".equals(tag)) {
                    return new com.talronex.databinding.AddCardActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
            // item_add_entrepot builds ItemPendingProductBindingImpl, a name with no Entrepot in
            // it, so a search by this stem misses it.
            case R.layout.activity_add_entrepot_product:
                if ("layout/activity_add_entrepot_product_0".equals(tag)) {
                    return new com.talronex.databinding.AddEntrepotProductActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_entrepot_product is invalid. Received: " + tag);
            // No unsuffixed AddressActivityBinding is built in this switch; dialog_address2 builds
            // AddressDialogBinding.
            case R.layout.activity_address:
                if ("layout/activity_address_0".equals(tag)) {
                    return new com.talronex.databinding.AddressActivityBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
            // fragment_album builds AlbumFragmentBinding and item_album AlbumItemBinding, so the
            // three album layouts use three differently ordered names.
            case R.layout.activity_album:
                if ("layout/activity_album_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityAlbumBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
            // item_at_user builds ItemAtUserBindingImpl; both keep the layout words in order and
            // end in Impl.
            case R.layout.activity_at_user:
                if ("layout/activity_at_user_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityAtUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_at_user is invalid. Received: " + tag);
            // viewstub_auction_biding builds AuctionBidingBinding2; the two differ only by the
            // trailing digit.
            case R.layout.activity_auction_biding:
                if ("layout/activity_auction_biding_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionBidingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auction_biding is invalid. Received: " + tag);
            // The unsuffixed AuctionBidingRecordBinding belongs to view_header_biding_record, and
            // item_auction_biding_record builds AuctionBidInfoBinding.
            case R.layout.activity_auction_biding_record:
                if ("layout/activity_auction_biding_record_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionBidingRecordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auction_biding_record is invalid. Received: " + tag);
            // No other layout here builds a Center class.
            case R.layout.activity_auction_center:
                if ("layout/activity_auction_center_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auction_center is invalid. Received: " + tag);
            // item_auction_detail_list builds ItemAuctionBindingImpl, not a class on the
            // AuctionDetail stem.
            case R.layout.activity_auction_detail:
                if ("layout/activity_auction_detail_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auction_detail is invalid. Received: " + tag);
            // The class follows the layout's words after the activity prefix, with nothing
            // appended.
            case R.layout.activity_auction_earnest_money:
                if ("layout/activity_auction_earnest_money_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionEarnestMoneyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auction_earnest_money is invalid. Received: " + tag);
            // fragment_auction_my_bids builds AuctionMyBidsBindingImpl; only the activity's class
            // carries both Activity and a 2.
            case R.layout.activity_auction_my_bids:
                if ("layout/activity_auction_my_bids_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionMyBidsActivityBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auction_my_bids is invalid. Received: " + tag);
            // dialog_back_good_reason builds BackGoodReasonDialogBindingImpl; the two share only
            // the Back prefix.
            case R.layout.activity_back_product:
                if ("layout/activity_back_product_0".equals(tag)) {
                    return new com.talronex.databinding.BackProductActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_back_product is invalid. Received: " + tag);
            // item_black_list builds BanUserBinding, whose name shares no word with this one.
            case R.layout.activity_black_list:
                if ("layout/activity_black_list_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityBlackListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
            // The item_bulk_buying_* layouts build, among others, BulkBuyingListBinding,
            // BulkBuyingTitleBinding, BulkBuyingWantBuyBindingImpl and
            // ItemBulkBuyingDeckBindingImpl.
            case R.layout.activity_bulk_buying:
                if ("layout/activity_bulk_buying_0".equals(tag)) {
                    return new com.talronex.databinding.BulkBuyingActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bulk_buying is invalid. Received: " + tag);
            // Keeps the full layout name as its prefix, like ActivityAtUserBindingImpl and
            // ActivityBlackListBindingImpl.
            case R.layout.activity_capture:
                if ("layout/activity_capture_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityCaptureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
            // view_detail_tab_chart builds ActivityCardDetailBinding2, so the digit alone tells
            // this screen's class from that view's.
            case R.layout.activity_card_detail:
                if ("layout/activity_card_detail_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityCardDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_detail is invalid. Received: " + tag);
            // Drops the activity prefix that activity_card_detail keeps in
            // ActivityCardDetailBinding.
            case R.layout.activity_card_detail_deck_list:
                if ("layout/activity_card_detail_deck_list_0".equals(tag)) {
                    return new com.talronex.databinding.CardDetailDeckListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_detail_deck_list is invalid. Received: " + tag);
            // item_card_rate builds CardListRateBinding3 and pop_filter builds CardListBinding; no
            // case builds an unsuffixed CardListRateBinding.
            case R.layout.activity_card_list_rate:
                if ("layout/activity_card_list_rate_0".equals(tag)) {
                    return new com.talronex.databinding.CardListRateBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_list_rate is invalid. Received: " + tag);
            // CardPackDetailBinding belongs to view_filter_bar_card_pack and
            // CardPackDetailBinding4 to view_detail_pack_review.
            case R.layout.activity_card_pack_detail:
                if ("layout/activity_card_pack_detail_0".equals(tag)) {
                    return new com.talronex.databinding.CardPackDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_pack_detail is invalid. Received: " + tag);
            // Follows the layout's words without the activity prefix or a suffix.
            case R.layout.activity_change_order_price:
                if ("layout/activity_change_order_price_0".equals(tag)) {
                    return new com.talronex.databinding.ChangeOrderPriceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_order_price is invalid. Received: " + tag);
            // activity_edit_shipping builds EditShippingActivityBinding, and item_shipping_group
            // builds ShippingBinding.
            case R.layout.activity_change_shipping:
                if ("layout/activity_change_shipping_0".equals(tag)) {
                    return new com.talronex.databinding.ChangeShippingActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_shipping is invalid. Received: " + tag);
            // The class name shares no word with choose; the item_business* layouts build
            // ItemBrickStoreBindingImpl, BusinessInfoBinding, BusinessItemBinding and
            // BusinessInfoBinding2.
            case R.layout.activity_choose_business:
                if ("layout/activity_choose_business_0".equals(tag)) {
                    return new com.talronex.databinding.BusinessListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_business is invalid. Received: " + tag);
            // item_choose_new builds ChooseItemBinding2, while item_choose builds TagItemBinding.
            case R.layout.activity_choose_card:
                if ("layout/activity_choose_card_0".equals(tag)) {
                    return new com.talronex.databinding.ChooseCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_card is invalid. Received: " + tag);
            // Shares the Choose stem with ChooseCardBinding but no class with the album layouts.
            case R.layout.activity_choose_photo:
                if ("layout/activity_choose_photo_0".equals(tag)) {
                    return new com.talronex.databinding.ChoosePhotoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_photo is invalid. Received: " + tag);
            // Keeps the layout words and adds Activity before Binding.
            case R.layout.activity_close_account:
                if ("layout/activity_close_account_0".equals(tag)) {
                    return new com.talronex.databinding.CloseAccountActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
            // The coin layouts build CoinActivityBinding, ItemCoinLogBindingImpl (item_coin),
            // CoinPriceItemBinding (pop_coin) and CoinBinding (view_header_coin).
            case R.layout.activity_coin:
                if ("layout/activity_coin_0".equals(tag)) {
                    return new com.talronex.databinding.CoinActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin is invalid. Received: " + tag);
            // The class name leaves out Common, so a search by the layout's first word misses it.
            case R.layout.activity_common_webview:
                if ("layout/activity_common_webview_0".equals(tag)) {
                    return new com.talronex.databinding.WebViewUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
            // item_con_order_detail builds ConOrderItemBinding; this layout ends in details,
            // plural.
            case R.layout.activity_con_order_details:
                if ("layout/activity_con_order_details_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityConOrderDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_con_order_details is invalid. Received: " + tag);
            // item_card_con builds ConsignmentOrderBinding and fragment_consignment_order
            // ConsignmentOrderFragmentBinding2; only Impl separates this class from the item's.
            case R.layout.activity_consignment_order:
                if ("layout/activity_consignment_order_0".equals(tag)) {
                    return new com.talronex.databinding.ConsignmentOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_consignment_order is invalid. Received: " + tag);
            // view_header_deck_detail builds ActivityDeckDetailBindingImpl, so the class with
            // Activity in its name belongs to the header, not to this layout.
            case R.layout.activity_deck_detail:
                if ("layout/activity_deck_detail_0".equals(tag)) {
                    return new com.talronex.databinding.DeckDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_deck_detail is invalid. Received: " + tag);
            // view_header_deck_plaza builds DeckPlazaBindingImpl; the two differ only in the
            // suffix.
            case R.layout.activity_deck_plaza:
                if ("layout/activity_deck_plaza_0".equals(tag)) {
                    return new com.talronex.databinding.DeckPlazaBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_deck_plaza is invalid. Received: " + tag);
            // item_deck_recommend builds DeckThemeBinding rather than a DeckRecommend class.
            case R.layout.activity_deck_recommend:
                if ("layout/activity_deck_recommend_0".equals(tag)) {
                    return new com.talronex.databinding.DeckRecommendActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_deck_recommend is invalid. Received: " + tag);
            // Three other Theme classes exist: DeckThemeBinding (item_deck_recommend),
            // DeckThemeBinding2 (view_header_deck_theme) and DeckThemeItemBinding (item_hot_deck).
            case R.layout.activity_deck_theme:
                if ("layout/activity_deck_theme_0".equals(tag)) {
                    return new com.talronex.databinding.DeckThemeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_deck_theme is invalid. Received: " + tag);
            // Not to be confused with ActivityDynamicDetailsBindingImpl, the class of
            // activity_dynamic_details.
            case R.layout.activity_dynamic:
                if ("layout/activity_dynamic_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
            // item_dynamic_address builds DynamicAddressBinding2; this class carries Activity and
            // no digit.
            case R.layout.activity_dynamic_address:
                if ("layout/activity_dynamic_address_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicAddressActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_address is invalid. Received: " + tag);
            // Not one of the DynamicDetailBinding classes, which belong to item_recommend_skeleon,
            // item_nearby, item_follow_content, item_dynamic_list and item_recommend.
            case R.layout.activity_dynamic_details:
                if ("layout/activity_dynamic_details_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityDynamicDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
            // item_dynamic_drafts builds DraftEditorBindingImpl, which does not share this stem.
            case R.layout.activity_dynamic_drafts:
                if ("layout/activity_dynamic_drafts_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicDraftsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_drafts is invalid. Received: " + tag);
            // item_dynamic_game builds GameBinding2, not a DynamicGame class.
            case R.layout.activity_dynamic_game:
                if ("layout/activity_dynamic_game_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicGameActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_game is invalid. Received: " + tag);
            // dialog_edit_deck_info builds EditDeckDialogBindingImpl, while the other two
            // edit_deck dialogs build DeckDialogBinding2 and DeckDialogBinding3.
            case R.layout.activity_edit_deck:
                if ("layout/activity_edit_deck_0".equals(tag)) {
                    return new com.talronex.databinding.EditDeckBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_deck is invalid. Received: " + tag);
            // The only PhoneNumber class here; its 2 has no unsuffixed partner in this switch.
            case R.layout.activity_edit_phone_number:
                if ("layout/activity_edit_phone_number_0".equals(tag)) {
                    return new com.talronex.databinding.EditPhoneNumberBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_phone_number is invalid. Received: " + tag);
            // view_edit_photo_op builds EditPhotoActivityBinding, so the class ending in Activity
            // belongs to that view, not to this layout.
            case R.layout.activity_edit_photo:
                if ("layout/activity_edit_photo_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityEditPhotoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_photo is invalid. Received: " + tag);
            // Pairs with ChangeShippingActivityBinding for activity_change_shipping; only the
            // verbs differ.
            case R.layout.activity_edit_shipping:
                if ("layout/activity_edit_shipping_0".equals(tag)) {
                    return new com.talronex.databinding.EditShippingActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_shipping is invalid. Received: " + tag);
            // Shares no class with fragment_shop, which builds ShopFragmentBinding.
            case R.layout.activity_edit_shop:
                if ("layout/activity_edit_shop_0".equals(tag)) {
                    return new com.talronex.databinding.EditShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_shop is invalid. Received: " + tag);
            // fragment_user_detail builds UserDetailBinding2 and activity_user_detail
            // ActivityUserDetailBinding.
            case R.layout.activity_edit_user:
                if ("layout/activity_edit_user_0".equals(tag)) {
                    return new com.talronex.databinding.EditUserBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
            // Drops the entrepot word; view_header_apply_for_recommend builds ApplyForBinding and
            // item_apply_for ApplyForItemBinding.
            case R.layout.activity_entrepot_apply_for:
                if ("layout/activity_entrepot_apply_for_0".equals(tag)) {
                    return new com.talronex.databinding.ApplyForActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_entrepot_apply_for is invalid. Received: " + tag);
            // item_apply_for_return builds ReturnCardInfoBinding and item_apply_for_return_part
            // ReturnCardItemBinding.
            case R.layout.activity_entrepot_apply_for_return:
                if ("layout/activity_entrepot_apply_for_return_0".equals(tag)) {
                    return new com.talronex.databinding.ApplyForReturnBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_entrepot_apply_for_return is invalid. Received: " + tag);
            // item_entrepot_recommend builds CardItemBinding, not a Recommend class.
            case R.layout.activity_entrepot_recommend:
                if ("layout/activity_entrepot_recommend_0".equals(tag)) {
                    return new com.talronex.databinding.RecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_entrepot_recommend is invalid. Received: " + tag);
            // Keeps the full layout name, prefix included, and ends in Impl.
            case R.layout.activity_etiquette_exam:
                if ("layout/activity_etiquette_exam_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityEtiquetteExamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_etiquette_exam is invalid. Received: " + tag);
            // The class name shares no word with the layout, and no other case builds it.
            case R.layout.activity_fragment:
                if ("layout/activity_fragment_0".equals(tag)) {
                    return new com.talronex.databinding.FrameContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
            // activity_global_details_card builds GlobalDetailsActivityBinding, so the class named
            // GlobalDetails belongs to the _card layout, not to this one.
            case R.layout.activity_global_details:
                if ("layout/activity_global_details_0".equals(tag)) {
                    return new com.talronex.databinding.PackDetailHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_global_details is invalid. Received: " + tag);
            // The plain activity_global_details above builds PackDetailHeaderBinding instead.
            case R.layout.activity_global_details_card:
                if ("layout/activity_global_details_card_0".equals(tag)) {
                    return new com.talronex.databinding.GlobalDetailsActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_global_details_card is invalid. Received: " + tag);
            // The only Help class; its digit has no unsuffixed partner here.
            case R.layout.activity_help:
                if ("layout/activity_help_0".equals(tag)) {
                    return new com.talronex.databinding.HelpBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
            // fragment_hot_deck_list builds HotDeckListFragmentBindingImpl and item_hot_deck
            // DeckThemeItemBinding.
            case R.layout.activity_hot_deck:
                if ("layout/activity_hot_deck_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityHotDeckBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hot_deck is invalid. Received: " + tag);
            // item_illegal builds IllegalDataBinding.
            case R.layout.activity_illegal_list:
                if ("layout/activity_illegal_list_0".equals(tag)) {
                    return new com.talronex.databinding.IllegalListActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_illegal_list is invalid. Received: " + tag);
            // activity_photo_preview builds PreviewAlbumPhotoActivityBinding, a separate preview
            // class.
            case R.layout.activity_image_preview:
                if ("layout/activity_image_preview_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityImagePreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
            // item_insert_desire builds WantBuyItemBinding, and fragment_desire builds
            // FragmentDesireBinding2.
            case R.layout.activity_insert_desires:
                if ("layout/activity_insert_desires_0".equals(tag)) {
                    return new com.talronex.databinding.InsertDesiresBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_insert_desires is invalid. Received: " + tag);
            // item_like builds InteractMessageItemBinding, and item_reply_me builds
            // InteractItemBindingImpl.
            case R.layout.activity_interact_message:
                if ("layout/activity_interact_message_0".equals(tag)) {
                    return new com.talronex.databinding.InteractMessageActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_interact_message is invalid. Received: " + tag);
            // Carries both Activity and Impl in its name.
            case R.layout.activity_login:
                if ("layout/activity_login_0".equals(tag)) {
                    return new com.talronex.databinding.LoginActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            // Reverses the layout's word order: Main first, then Activity.
            case R.layout.activity_main:
                if ("layout/activity_main_0".equals(tag)) {
                    return new com.talronex.databinding.MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            // activity_search_map builds SearchMapBindingImpl and fragment_third_map
            // FilterOptionsBindingImpl.
            case R.layout.activity_map:
                if ("layout/activity_map_0".equals(tag)) {
                    return new com.talronex.databinding.MapActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
            // activity_add_entrepot_product builds AddEntrepotProductActivityBinding, the other
            // class with Entrepot in its name.
            case R.layout.activity_mine_entrepot:
                if ("layout/activity_mine_entrepot_0".equals(tag)) {
                    return new com.talronex.databinding.MineEntrepotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_entrepot is invalid. Received: " + tag);
            // fragment_mine_storehouse builds MineStorehouseBinding, so the class that keeps Mine
            // belongs to the fragment.
            case R.layout.activity_mine_storehouse:
                if ("layout/activity_mine_storehouse_0".equals(tag)) {
                    return new com.talronex.databinding.StorehouseActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_storehouse is invalid. Received: " + tag);
            // Layout and class spell the word differently, so a text search for one misses the
            // other; activity_single_input builds InputSingleActivityBinding.
            case R.layout.activity_multipal_input:
                if ("layout/activity_multipal_input_0".equals(tag)) {
                    return new com.talronex.databinding.InputMultipleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_multipal_input is invalid. Received: " + tag);
            // fragment_my_deck builds MyDeckFragmentBindingImpl.
            case R.layout.activity_my_deck:
                if ("layout/activity_my_deck_0".equals(tag)) {
                    return new com.talronex.databinding.MyDeckActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_deck is invalid. Received: " + tag);
            // fragment_nearby_store builds NearByStoreFragmentBinding and item_nearby_store
            // BrickStoreItemBinding; the class writes By with a capital.
            case R.layout.activity_nearby_store:
                if ("layout/activity_nearby_store_0".equals(tag)) {
                    return new com.talronex.databinding.NearByStoreBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nearby_store is invalid. Received: " + tag);
            // activity_seller_confirm builds SellerConfirmBinding2 and activity_shop_owner_confirm
            // ShopOwnerConfirmBinding.
            case R.layout.activity_order_confirm:
                if ("layout/activity_order_confirm_0".equals(tag)) {
                    return new com.talronex.databinding.OrderConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
            // activity_seller_order_detail builds ActivitySellerOrderDetailBindingImpl, a separate
            // class.
            case R.layout.activity_order_detail:
                if ("layout/activity_order_detail_0".equals(tag)) {
                    return new com.talronex.databinding.OrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
            // fragment_order_list builds FragmentOrderListBinding2; both end in 2.
            case R.layout.activity_order_list:
                if ("layout/activity_order_list_0".equals(tag)) {
                    return new com.talronex.databinding.OrderListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
            // view_item_photo_preview builds PhotoPreviewVideoItemBinding; the words run in
            // another order here.
            case R.layout.activity_photo_preview:
                if ("layout/activity_photo_preview_0".equals(tag)) {
                    return new com.talronex.databinding.PreviewAlbumPhotoActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
            // The viewstub_product_edit_* layouts build TypeAndConditionBinding,
            // ProductDescBinding and ProductPriceComponentBinding, none on this stem.
            case R.layout.activity_product_edit:
                if ("layout/activity_product_edit_0".equals(tag)) {
                    return new com.talronex.databinding.ProductEditBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_edit is invalid. Received: " + tag);
            // fragment_rank_list builds RankListBinding; item_rank_card and item_rank_pack build
            // RankCardItemBinding and RankCardInfoBinding.
            case R.layout.activity_rank:
                if ("layout/activity_rank_0".equals(tag)) {
                    return new com.talronex.databinding.RankActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
            // dialog_rate_card builds RateCardDialogBindingImpl; item_card_rate builds
            // CardListRateBinding3, not a RateCard class.
            case R.layout.activity_rate_card:
                if ("layout/activity_rate_card_0".equals(tag)) {
                    return new com.talronex.databinding.RateCardActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rate_card is invalid. Received: " + tag);
            // activity_want_card_list builds WantCardListBinding2 and
            // fragment_search_want_card_list SearchWantCardListBinding.
            case R.layout.activity_recommend_want_card_list:
                if ("layout/activity_recommend_want_card_list_0".equals(tag)) {
                    return new com.talronex.databinding.RecommendWantCardListActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_want_card_list is invalid. Received: " + tag);
            // view_header_reply_list builds ReplyListBinding and item_reply_list
            // ReplyDetailBinding.
            case R.layout.activity_reply_list:
                if ("layout/activity_reply_list_0".equals(tag)) {
                    return new com.talronex.databinding.ReplyListActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reply_list is invalid. Received: " + tag);
            // view_header_review_list builds ReviewListBinding and item_review_list
            // ReviewListItemBinding.
            case R.layout.activity_review_list:
                if ("layout/activity_review_list_0".equals(tag)) {
                    return new com.talronex.databinding.ReviewListActivityBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_list is invalid. Received: " + tag);
            // view_search_bar builds SearchBinding, which lacks Activity.
            case R.layout.activity_search:
                if ("layout/activity_search_0".equals(tag)) {
                    return new com.talronex.databinding.SearchActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            // item_bank builds BankDetailItemBindingImpl.
            case R.layout.activity_search_bank:
                if ("layout/activity_search_bank_0".equals(tag)) {
                    return new com.talronex.databinding.SearchBankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_bank is invalid. Received: " + tag);
            // Separate from MapActivityBinding, which activity_map builds.
            case R.layout.activity_search_map:
                if ("layout/activity_search_map_0".equals(tag)) {
                    return new com.talronex.databinding.SearchMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_map is invalid. Received: " + tag);
            // item_sell_calendar builds ItemSellCalendarBindingImpl; the Item prefix is the only
            // difference.
            case R.layout.activity_sell_calendar:
                if ("layout/activity_sell_calendar_0".equals(tag)) {
                    return new com.talronex.databinding.SellCalendarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sell_calendar is invalid. Received: " + tag);
            // No unsuffixed SellerConfirmBinding is built in this switch.
            case R.layout.activity_seller_confirm:
                if ("layout/activity_seller_confirm_0".equals(tag)) {
                    return new com.talronex.databinding.SellerConfirmBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_seller_confirm is invalid. Received: " + tag);
            // SellerDetailBinding, SellerDetailBinding4 and SellerDetailBinding5 belong to
            // view_header_ware_banner, view_filter_bar_user_shop and
            // view_filter_bar_user_shop_search.
            case R.layout.activity_seller_detail:
                if ("layout/activity_seller_detail_0".equals(tag)) {
                    return new com.talronex.databinding.SellerDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_seller_detail is invalid. Received: " + tag);
            // fragment_seller_order_list builds SellerOrderListBinding and item_seller_order
            // SellerOrderItemBinding2.
            case R.layout.activity_seller_order_detail:
                if ("layout/activity_seller_order_detail_0".equals(tag)) {
                    return new com.talronex.databinding.ActivitySellerOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_seller_order_detail is invalid. Received: " + tag);
            // fragment_selling builds SellingFragmentBindingImpl, fragment_child_selling
            // SellingChildFragmentBinding2 and fragment_parent_selling SellingParentBinding.
            case R.layout.activity_selling:
                if ("layout/activity_selling_0".equals(tag)) {
                    return new com.talronex.databinding.SellingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_selling is invalid. Received: " + tag);
            // Reverses the layout's word order, like MainActivityBinding.
            case R.layout.activity_setting:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new com.talronex.databinding.SettingActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            // The layout name ends in 2 but the class does not.
            case R.layout.activity_share2:
                if ("layout/activity_share2_0".equals(tag)) {
                    return new com.talronex.databinding.ShareActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share2 is invalid. Received: " + tag);
            // item_shop_cart builds ShopCartItemBinding; this layout and class say car, the item
            // says cart.
            case R.layout.activity_shop_car:
                if ("layout/activity_shop_car_0".equals(tag)) {
                    return new com.talronex.databinding.ShopCarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_car is invalid. Received: " + tag);
            // Follows the layout's words without prefix or suffix.
            case R.layout.activity_shop_owner_confirm:
                if ("layout/activity_shop_owner_confirm_0".equals(tag)) {
                    return new com.talronex.databinding.ShopOwnerConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_owner_confirm is invalid. Received: " + tag);
            // Puts Input first, as InputMultipleBinding does for activity_multipal_input.
            case R.layout.activity_single_input:
                if ("layout/activity_single_input_0".equals(tag)) {
                    return new com.talronex.databinding.InputSingleActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_input is invalid. Received: " + tag);
            // The class adds Ad, a word absent from the layout name.
            case R.layout.activity_splash:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new com.talronex.databinding.SplashAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            // activity_submit_order_return builds SubmitOrderReturnBindingImpl.
            case R.layout.activity_submit_order:
                if ("layout/activity_submit_order_0".equals(tag)) {
                    return new com.talronex.databinding.SubmitOrderActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_submit_order is invalid. Received: " + tag);
            // item_order_return_product builds OrderReturnInfoBinding.
            case R.layout.activity_submit_order_return:
                if ("layout/activity_submit_order_return_0".equals(tag)) {
                    return new com.talronex.databinding.SubmitOrderReturnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_submit_order_return is invalid. Received: " + tag);
            // item_dynamic_topic builds DynamicTopicBinding.
            case R.layout.activity_topic:
                if ("layout/activity_topic_0".equals(tag)) {
                    return new com.talronex.databinding.TopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
            // fragment_user_detail builds UserDetailBinding2.
            case R.layout.activity_user_detail:
                if ("layout/activity_user_detail_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityUserDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
            // WantBuyBinding belongs to item_want_buy_list and WantBuyBinding3 to
            // view_want_buy_recommend.
            case R.layout.activity_want_buy:
                if ("layout/activity_want_buy_0".equals(tag)) {
                    return new com.talronex.databinding.WantBuyBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_want_buy is invalid. Received: " + tag);
            // view_header_match builds WantBuyMatchBinding2, and item_match builds
            // MatchResultBinding.
            case R.layout.activity_want_buy_match:
                if ("layout/activity_want_buy_match_0".equals(tag)) {
                    return new com.talronex.databinding.WantBuyMatchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_want_buy_match is invalid. Received: " + tag);
            // item_want_card_new builds WantCardItemBinding.
            case R.layout.activity_want_card_list:
                if ("layout/activity_want_card_list_0".equals(tag)) {
                    return new com.talronex.databinding.WantCardListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_want_card_list is invalid. Received: " + tag);
            // The layout ends in 2, the class does not; the key keeps the digit before _0.
            case R.layout.dialog_address2:
                if ("layout/dialog_address2_0".equals(tag)) {
                    return new com.talronex.databinding.AddressDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_address2 is invalid. Received: " + tag);
            // The class writes PC in capitals where the layout has pc.
            case R.layout.dialog_address_only_pc:
                if ("layout/dialog_address_only_pc_0".equals(tag)) {
                    return new com.talronex.databinding.AddressOnlyPCDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_address_only_pc is invalid. Received: " + tag);
            // dialog_buyer_cancel_reason and dialog_seller_cancel_reason follow with their own
            // reason classes.
            case R.layout.dialog_back_good_reason:
                if ("layout/dialog_back_good_reason_0".equals(tag)) {
                    return new com.talronex.databinding.BackGoodReasonDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_back_good_reason is invalid. Received: " + tag);
            // The class says Auction where the layout says biding.
            case R.layout.dialog_biding_confirm:
                if ("layout/dialog_biding_confirm_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_biding_confirm is invalid. Received: " + tag);
            // dialog_seller_cancel_reason builds SellerCancelReasonDialogBindingImpl; only the
            // seller's class ends in Impl.
            case R.layout.dialog_buyer_cancel_reason:
                if ("layout/dialog_buyer_cancel_reason_0".equals(tag)) {
                    return new com.talronex.databinding.BuyerCancelReasonDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_buyer_cancel_reason is invalid. Received: " + tag);
            // pop_want_buy builds CardInfoBinding; the Dialog word is all that separates them.
            case R.layout.dialog_card_base_info_detail:
                if ("layout/dialog_card_base_info_detail_0".equals(tag)) {
                    return new com.talronex.databinding.CardInfoDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_card_base_info_detail is invalid. Received: " + tag);
            // view_detail_tab_review builds CardDetailCommentsBinding.
            case R.layout.dialog_card_comments:
                if ("layout/dialog_card_comments_0".equals(tag)) {
                    return new com.talronex.databinding.CardCommentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_card_comments is invalid. Received: " + tag);
            // CardDetailBinding3 belongs to view_detail_tab_deck and CardDetailBindingImpl to
            // item_game_card2.
            case R.layout.dialog_card_detail:
                if ("layout/dialog_card_detail_0".equals(tag)) {
                    return new com.talronex.databinding.CardDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_card_detail is invalid. Received: " + tag);
            // Not one of the CardPackDetailBinding classes.
            case R.layout.dialog_card_pack_list:
                if ("layout/dialog_card_pack_list_0".equals(tag)) {
                    return new com.talronex.databinding.CardPackListDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_card_pack_list is invalid. Received: " + tag);
            // dialog_report builds ReportDialogBinding2.
            case R.layout.dialog_common_report:
                if ("layout/dialog_common_report_0".equals(tag)) {
                    return new com.talronex.databinding.CommonReportDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_report is invalid. Received: " + tag);
            // dialog_tips builds TipDialogBindingImpl, so the class named Tip is not this
            // layout's.
            case R.layout.dialog_common_tips:
                if ("layout/dialog_common_tips_0".equals(tag)) {
                    return new com.talronex.databinding.UseDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
            // Follows the layout's words with Dialog moved before Binding.
            case R.layout.dialog_create_list:
                if ("layout/dialog_create_list_0".equals(tag)) {
                    return new com.talronex.databinding.CreateListDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_create_list is invalid. Received: " + tag);
            // The class adds Auction and Picker, which the layout name lacks.
            case R.layout.dialog_date_time:
                if ("layout/dialog_date_time_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionDateTimePickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_date_time is invalid. Received: " + tag);
            // dialog_edit_deck_exit builds DeckDialogBinding3, so the two exit dialogs do not
            // share a class.
            case R.layout.dialog_dynamic_exit:
                if ("layout/dialog_dynamic_exit_0".equals(tag)) {
                    return new com.talronex.databinding.ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_dynamic_exit is invalid. Received: " + tag);
            // dialog_edit_deck_info builds EditDeckDialogBindingImpl, a separate Edit class.
            case R.layout.dialog_dynamic_link:
                if ("layout/dialog_dynamic_link_0".equals(tag)) {
                    return new com.talronex.databinding.EditDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_dynamic_link is invalid. Received: " + tag);
            // DeckDialogBinding3 belongs to dialog_edit_deck_exit, just below.
            case R.layout.dialog_edit_deck_card:
                if ("layout/dialog_edit_deck_card_0".equals(tag)) {
                    return new com.talronex.databinding.DeckDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_deck_card is invalid. Received: " + tag);
            // Differs from dialog_edit_deck_card's class only by the digit.
            case R.layout.dialog_edit_deck_exit:
                if ("layout/dialog_edit_deck_exit_0".equals(tag)) {
                    return new com.talronex.databinding.DeckDialogBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_deck_exit is invalid. Received: " + tag);
            // activity_edit_deck builds EditDeckBindingImpl, which lacks Dialog.
            case R.layout.dialog_edit_deck_info:
                if ("layout/dialog_edit_deck_info_0".equals(tag)) {
                    return new com.talronex.databinding.EditDeckDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_deck_info is invalid. Received: " + tag);
            // Keeps the dialog prefix; item_express builds ExpressItemBinding.
            case R.layout.dialog_express:
                if ("layout/dialog_express_0".equals(tag)) {
                    return new com.talronex.databinding.DialogExpressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_express is invalid. Received: " + tag);
            // item_deck_first_step builds DeckSimulateBinding, the same stem without the digit.
            case R.layout.dialog_first_step:
                if ("layout/dialog_first_step_0".equals(tag)) {
                    return new com.talronex.databinding.DeckSimulateBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_step is invalid. Received: " + tag);
            // The class says AddCard where the layout says want_card.
            case R.layout.dialog_fragment_want_card:
                if ("layout/dialog_fragment_want_card_0".equals(tag)) {
                    return new com.talronex.databinding.AddCardDialogFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_want_card is invalid. Received: " + tag);
            // item_upload_image builds UploadImageBinding.
            case R.layout.dialog_info_upload:
                if ("layout/dialog_info_upload_0".equals(tag)) {
                    return new com.talronex.databinding.ImageUploadDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_info_upload is invalid. Received: " + tag);
            // pop_filter_info builds ListBinding and pop_one SimpleListBindingImpl.
            case R.layout.dialog_list:
                if ("layout/dialog_list_0".equals(tag)) {
                    return new com.talronex.databinding.ListDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
            // The class says Message where the layout says notice.
            case R.layout.dialog_notice:
                if ("layout/dialog_notice_0".equals(tag)) {
                    return new com.talronex.databinding.MessageDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
            // The layout's trailing _layout is part of its name, so the key holds it before _0.
            case R.layout.dialog_permission_request_layout:
                if ("layout/dialog_permission_request_layout_0".equals(tag)) {
                    return new com.talronex.databinding.PermissionDescDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_permission_request_layout is invalid. Received: " + tag);
            // activity_rate_card builds RateCardActivityBinding.
            case R.layout.dialog_rate_card:
                if ("layout/dialog_rate_card_0".equals(tag)) {
                    return new com.talronex.databinding.RateCardDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_rate_card is invalid. Received: " + tag);
            // No unsuffixed ReportDialogBinding is built here; dialog_common_report builds
            // CommonReportDialogBinding.
            case R.layout.dialog_report:
                if ("layout/dialog_report_0".equals(tag)) {
                    return new com.talronex.databinding.ReportDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
            // Mirrors BuyerCancelReasonDialogBinding but ends in Impl.
            case R.layout.dialog_seller_cancel_reason:
                if ("layout/dialog_seller_cancel_reason_0".equals(tag)) {
                    return new com.talronex.databinding.SellerCancelReasonDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_seller_cancel_reason is invalid. Received: " + tag);
            // The class adds Labels, absent from the layout name.
            case R.layout.dialog_side:
                if ("layout/dialog_side_0".equals(tag)) {
                    return new com.talronex.databinding.SideDialogLabelsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_side is invalid. Received: " + tag);
            // item_sticker builds EmojiBinding and view_sticker_list StickerPagerBinding.
            case R.layout.dialog_text_sticker:
                if ("layout/dialog_text_sticker_0".equals(tag)) {
                    return new com.talronex.databinding.TextStickerDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_text_sticker is invalid. Received: " + tag);
            // Singular Tip in the class, plural tips in the layout.
            case R.layout.dialog_tips:
                if ("layout/dialog_tips_0".equals(tag)) {
                    return new com.talronex.databinding.TipDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
            // One of several classes starting with WantBuy; Dialog sets it apart.
            case R.layout.dialog_want_buy:
                if ("layout/dialog_want_buy_0".equals(tag)) {
                    return new com.talronex.databinding.WantBuyDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_want_buy is invalid. Received: " + tag);
            // Pairs with AddCardDialogFragmentBinding; both classes say AddCard where their
            // layouts say want.
            case R.layout.dialog_want_consignment_card:
                if ("layout/dialog_want_consignment_card_0".equals(tag)) {
                    return new com.talronex.databinding.AddCardConsignmentDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_want_consignment_card is invalid. Received: " + tag);
            // The class says Picker where the layout says wheel.
            case R.layout.dialog_wheel:
                if ("layout/dialog_wheel_0".equals(tag)) {
                    return new com.talronex.databinding.PickerDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wheel is invalid. Received: " + tag);
            // empty_item_deck_card_cover_blue builds CoverItemBindingImpl, and
            // item_deck_card_cover builds DeckCardItemBindingImpl.
            case R.layout.empty_item_deck_card_cover:
                if ("layout/empty_item_deck_card_cover_0".equals(tag)) {
                    return new com.talronex.databinding.CoverImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_item_deck_card_cover is invalid. Received: " + tag);
            // item_cover builds DeckCardBinding, not a Cover class.
            case R.layout.empty_item_deck_card_cover_blue:
                if ("layout/empty_item_deck_card_cover_blue_0".equals(tag)) {
                    return new com.talronex.databinding.CoverItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_item_deck_card_cover_blue is invalid. Received: " + tag);
            // ActivityAlbumBinding2 belongs to activity_album.
            case R.layout.fragment_album:
                if ("layout/fragment_album_0".equals(tag)) {
                    return new com.talronex.databinding.AlbumFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
            // item_at_me builds MessageItemBinding.
            case R.layout.fragment_at_me:
                if ("layout/fragment_at_me_0".equals(tag)) {
                    return new com.talronex.databinding.AtMeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_at_me is invalid. Received: " + tag);
            // fragment_auction_list_hor builds AuctionListHorBinding; item_auction_list and
            // item_auction_list_hor build AuctionItemBinding and AuctionItemBinding2.
            case R.layout.fragment_auction_list:
                if ("layout/fragment_auction_list_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auction_list is invalid. Received: " + tag);
            // fragment_selling_auction_list_hor builds FragmentSellingAuctionListHorBindingImpl.
            case R.layout.fragment_auction_list_hor:
                if ("layout/fragment_auction_list_hor_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionListHorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auction_list_hor is invalid. Received: " + tag);
            // activity_auction_my_bids builds AuctionMyBidsActivityBinding2.
            case R.layout.fragment_auction_my_bids:
                if ("layout/fragment_auction_my_bids_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionMyBidsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auction_my_bids is invalid. Received: " + tag);
            // Puts the noun before Fragment; activity_capture builds ActivityCaptureBindingImpl.
            case R.layout.fragment_camera:
                if ("layout/fragment_camera_0".equals(tag)) {
                    return new com.talronex.databinding.CameraFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
            // Not one of the CardListRate classes.
            case R.layout.fragment_card_rate_child:
                if ("layout/fragment_card_rate_child_0".equals(tag)) {
                    return new com.talronex.databinding.CardRateChildFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_rate_child is invalid. Received: " + tag);
            // The class puts Selling before Child, the reverse of the layout.
            case R.layout.fragment_child_selling:
                if ("layout/fragment_child_selling_0".equals(tag)) {
                    return new com.talronex.databinding.SellingChildFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_child_selling is invalid. Received: " + tag);
            // Third ConsignmentOrder class, beside ConsignmentOrderBindingImpl and
            // ConsignmentOrderBinding.
            case R.layout.fragment_consignment_order:
                if ("layout/fragment_consignment_order_0".equals(tag)) {
                    return new com.talronex.databinding.ConsignmentOrderFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_consignment_order is invalid. Received: " + tag);
            // Keeps the fragment prefix; activity_insert_desires builds InsertDesiresBinding2.
            case R.layout.fragment_desire:
                if ("layout/fragment_desire_0".equals(tag)) {
                    return new com.talronex.databinding.FragmentDesireBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_desire is invalid. Received: " + tag);
            // item_dynamic_list builds DynamicDetailBinding4.
            case R.layout.fragment_dynamic_list:
                if ("layout/fragment_dynamic_list_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_list is invalid. Received: " + tag);
            // The class name does not mention empty.
            case R.layout.fragment_empty:
                if ("layout/fragment_empty_0".equals(tag)) {
                    return new com.talronex.databinding.ConstraintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
            // view_search_history builds GlobalSearchBinding, which lacks Fragment.
            case R.layout.fragment_global_search:
                if ("layout/fragment_global_search_0".equals(tag)) {
                    return new com.talronex.databinding.GlobalSearchFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_global_search is invalid. Received: " + tag);
            // fragment_search_deck builds SearchDeckFragmentBinding.
            case R.layout.fragment_global_search_deck:
                if ("layout/fragment_global_search_deck_0".equals(tag)) {
                    return new com.talronex.databinding.GlobalSearchDeckBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_global_search_deck is invalid. Received: " + tag);
            // fragment_search_product builds FragmentSearchProductBinding2.
            case R.layout.fragment_global_search_product:
                if ("layout/fragment_global_search_product_0".equals(tag)) {
                    return new com.talronex.databinding.GlobalSearchProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_global_search_product is invalid. Received: " + tag);
            // The only fragment_global_search_* layout whose class drops Global.
            case R.layout.fragment_global_search_trend:
                if ("layout/fragment_global_search_trend_0".equals(tag)) {
                    return new com.talronex.databinding.SearchTrendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_global_search_trend is invalid. Received: " + tag);
            // The other fragment_home_* layouts build HomeFollowBindingImpl,
            // HomeNearbyFragmentBinding and FragmentHomeRecommendBindingImpl.
            case R.layout.fragment_home:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new com.talronex.databinding.HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            // view_header_dynamic_follow builds HomeFollowBinding and view_footer_dynamic_follow
            // FragmentHomeFollowBinding2, so the class with Fragment in it belongs to the footer.
            case R.layout.fragment_home_follow:
                if ("layout/fragment_home_follow_0".equals(tag)) {
                    return new com.talronex.databinding.HomeFollowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_follow is invalid. Received: " + tag);
            // view_header_nearby builds HomeNearbyBinding.
            case R.layout.fragment_home_nearby:
                if ("layout/fragment_home_nearby_0".equals(tag)) {
                    return new com.talronex.databinding.HomeNearbyFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_nearby is invalid. Received: " + tag);
            // Keeps the fragment prefix, unlike fragment_home_follow and fragment_home_nearby.
            case R.layout.fragment_home_recommend:
                if ("layout/fragment_home_recommend_0".equals(tag)) {
                    return new com.talronex.databinding.FragmentHomeRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
            // activity_hot_deck builds ActivityHotDeckBinding2.
            case R.layout.fragment_hot_deck_list:
                if ("layout/fragment_hot_deck_list_0".equals(tag)) {
                    return new com.talronex.databinding.HotDeckListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot_deck_list is invalid. Received: " + tag);
            // item_like builds InteractMessageItemBinding; fragment_user_like builds
            // FragmentUserLikeBindingImpl.
            case R.layout.fragment_like:
                if ("layout/fragment_like_0".equals(tag)) {
                    return new com.talronex.databinding.LikeFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
            // Keeps the fragment prefix and adds a 2.
            case R.layout.fragment_me:
                if ("layout/fragment_me_0".equals(tag)) {
                    return new com.talronex.databinding.FragmentMeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
            // A fragment layout whose class is named as a dialog.
            case R.layout.fragment_mediation:
                if ("layout/fragment_mediation_0".equals(tag)) {
                    return new com.talronex.databinding.SimpleDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mediation is invalid. Received: " + tag);
            // activity_mine_storehouse builds StorehouseActivityBinding, and
            // view_header_storehouse_left MineStorehouseExpressBinding.
            case R.layout.fragment_mine_storehouse:
                if ("layout/fragment_mine_storehouse_0".equals(tag)) {
                    return new com.talronex.databinding.MineStorehouseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_storehouse is invalid. Received: " + tag);
            // activity_my_deck builds MyDeckActivityBinding.
            case R.layout.fragment_my_deck:
                if ("layout/fragment_my_deck_0".equals(tag)) {
                    return new com.talronex.databinding.MyDeckFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_deck is invalid. Received: " + tag);
            // activity_nearby_store builds NearByStoreBinding2.
            case R.layout.fragment_nearby_store:
                if ("layout/fragment_nearby_store_0".equals(tag)) {
                    return new com.talronex.databinding.NearByStoreFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nearby_store is invalid. Received: " + tag);
            // activity_order_list builds OrderListBinding2; only the Fragment prefix differs.
            case R.layout.fragment_order_list:
                if ("layout/fragment_order_list_0".equals(tag)) {
                    return new com.talronex.databinding.FragmentOrderListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
            // Reverses the layout's words, as SellingChildFragmentBinding2 does for
            // fragment_child_selling.
            case R.layout.fragment_parent_selling:
                if ("layout/fragment_parent_selling_0".equals(tag)) {
                    return new com.talronex.databinding.SellingParentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_parent_selling is invalid. Received: " + tag);
            // activity_rank builds RankActivityBinding.
            case R.layout.fragment_rank_list:
                if ("layout/fragment_rank_list_0".equals(tag)) {
                    return new com.talronex.databinding.RankListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
            // item_view_photo builds RecentPhotoItemBinding.
            case R.layout.fragment_recent_photo:
                if ("layout/fragment_recent_photo_0".equals(tag)) {
                    return new com.talronex.databinding.RecentPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recent_photo is invalid. Received: " + tag);
            // The layout's word, then Fragment.
            case R.layout.fragment_relationship:
                if ("layout/fragment_relationship_0".equals(tag)) {
                    return new com.talronex.databinding.RelationshipFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_relationship is invalid. Received: " + tag);
            // item_reply_me builds InteractItemBindingImpl.
            case R.layout.fragment_reply_me:
                if ("layout/fragment_reply_me_0".equals(tag)) {
                    return new com.talronex.databinding.FragmentReplyMeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reply_me is invalid. Received: " + tag);
            // The class name shares no word with the layout.
            case R.layout.fragment_save_picture:
                if ("layout/fragment_save_picture_0".equals(tag)) {
                    return new com.talronex.databinding.DialogTextsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_save_picture is invalid. Received: " + tag);
            // Moves Search after CardRepo.
            case R.layout.fragment_search_card_repo:
                if ("layout/fragment_search_card_repo_0".equals(tag)) {
                    return new com.talronex.databinding.CardRepoSearchFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_card_repo is invalid. Received: " + tag);
            // item_search_child_check builds WarehouseProductItemBinding2.
            case R.layout.fragment_search_child_check:
                if ("layout/fragment_search_child_check_0".equals(tag)) {
                    return new com.talronex.databinding.FragmentSearchChildCheckBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_child_check is invalid. Received: " + tag);
            // Drops Child, which fragment_search_child_check's class keeps.
            case R.layout.fragment_search_child_no_pass:
                if ("layout/fragment_search_child_no_pass_0".equals(tag)) {
                    return new com.talronex.databinding.SearchNoPassFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_child_no_pass is invalid. Received: " + tag);
            // fragment_global_search_deck builds GlobalSearchDeckBinding.
            case R.layout.fragment_search_deck:
                if ("layout/fragment_search_deck_0".equals(tag)) {
                    return new com.talronex.databinding.SearchDeckFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_deck is invalid. Received: " + tag);
            // Follows the layout's words without prefix or suffix.
            case R.layout.fragment_search_house_product:
                if ("layout/fragment_search_house_product_0".equals(tag)) {
                    return new com.talronex.databinding.SearchHouseProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_house_product is invalid. Received: " + tag);
            // Puts Storehouse before Search and drops My.
            case R.layout.fragment_search_my_storehouse:
                if ("layout/fragment_search_my_storehouse_0".equals(tag)) {
                    return new com.talronex.databinding.StorehouseSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_my_storehouse is invalid. Received: " + tag);
            // header_search_product builds SearchVersionBinding and item_search_product
            // ProductBinding.
            case R.layout.fragment_search_product:
                if ("layout/fragment_search_product_0".equals(tag)) {
                    return new com.talronex.databinding.FragmentSearchProductBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_product is invalid. Received: " + tag);
            // item_mine_storehouse_sold builds SoldProductInfoBindingImpl.
            case R.layout.fragment_search_sold:
                if ("layout/fragment_search_sold_0".equals(tag)) {
                    return new com.talronex.databinding.SearchSoldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_sold is invalid. Received: " + tag);
            // item_search_user builds SearchUserBinding2; the digit alone separates the two.
            case R.layout.fragment_search_user:
                if ("layout/fragment_search_user_0".equals(tag)) {
                    return new com.talronex.databinding.SearchUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
            // activity_want_card_list builds WantCardListBinding2.
            case R.layout.fragment_search_want_card_list:
                if ("layout/fragment_search_want_card_list_0".equals(tag)) {
                    return new com.talronex.databinding.SearchWantCardListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_want_card_list is invalid. Received: " + tag);
            // item_seller_order builds SellerOrderItemBinding2.
            case R.layout.fragment_seller_order_list:
                if ("layout/fragment_seller_order_list_0".equals(tag)) {
                    return new com.talronex.databinding.SellerOrderListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_seller_order_list is invalid. Received: " + tag);
            // activity_selling builds SellingBinding2.
            case R.layout.fragment_selling:
                if ("layout/fragment_selling_0".equals(tag)) {
                    return new com.talronex.databinding.SellingFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_selling is invalid. Received: " + tag);
            // Keeps the full layout name; fragment_auction_list_hor builds AuctionListHorBinding.
            case R.layout.fragment_selling_auction_list_hor:
                if ("layout/fragment_selling_auction_list_hor_0".equals(tag)) {
                    return new com.talronex.databinding.FragmentSellingAuctionListHorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_selling_auction_list_hor is invalid. Received: " + tag);
            // ShopFragmentBinding2 belongs to view_filter_bar_shop_home and
            // ShopFragmentBindingImpl to view_header_banner.
            case R.layout.fragment_shop:
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new com.talronex.databinding.ShopFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            // The class names filter options, not a map.
            case R.layout.fragment_third_map:
                if ("layout/fragment_third_map_0".equals(tag)) {
                    return new com.talronex.databinding.FilterOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_third_map is invalid. Received: " + tag);
            // view_header_user_trend builds UserTrendBinding.
            case R.layout.fragment_trend_list:
                if ("layout/fragment_trend_list_0".equals(tag)) {
                    return new com.talronex.databinding.TrendListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trend_list is invalid. Received: " + tag);
            // activity_user_detail builds ActivityUserDetailBinding.
            case R.layout.fragment_user_detail:
                if ("layout/fragment_user_detail_0".equals(tag)) {
                    return new com.talronex.databinding.UserDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
            case R.layout.fragment_user_like:
                if ("layout/fragment_user_like_0".equals(tag)) {
                    return new com.talronex.databinding.FragmentUserLikeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_like is invalid. Received: " + tag);
            case R.layout.fragment_user_like_child:
                if ("layout/fragment_user_like_child_0".equals(tag)) {
                    return new com.talronex.databinding.FragmentUserLikeChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_like_child is invalid. Received: " + tag);
            case R.layout.fragment_wish_list:
                if ("layout/fragment_wish_list_0".equals(tag)) {
                    return new com.talronex.databinding.WishListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
            case R.layout.global_toast:
                if ("layout/global_toast_0".equals(tag)) {
                    return new com.talronex.databinding.GlobalToastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for global_toast is invalid. Received: " + tag);
            case R.layout.header_auction_list:
                if ("layout/header_auction_list_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for header_auction_list is invalid. Received: " + tag);
            case R.layout.header_search_product:
                if ("layout/header_search_product_0".equals(tag)) {
                    return new com.talronex.databinding.SearchVersionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for header_search_product is invalid. Received: " + tag);
            case R.layout.item_add_entrepot:
                if ("layout/item_add_entrepot_0".equals(tag)) {
                    return new com.talronex.databinding.ItemPendingProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_entrepot is invalid. Received: " + tag);
            case R.layout.item_address:
                if ("layout/item_address_0".equals(tag)) {
                    return new com.talronex.databinding.AddressItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
            case R.layout.item_album:
                if ("layout/item_album_0".equals(tag)) {
                    return new com.talronex.databinding.AlbumItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
            case R.layout.item_album_photo:
                if ("layout/item_album_photo_0".equals(tag)) {
                    return new com.talronex.databinding.AlbumPhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_photo is invalid. Received: " + tag);
            case R.layout.item_album_select:
                if ("layout/item_album_select_0".equals(tag)) {
                    return new com.talronex.databinding.AlbumPhotoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_select is invalid. Received: " + tag);
            case R.layout.item_apply_for:
                if ("layout/item_apply_for_0".equals(tag)) {
                    return new com.talronex.databinding.ApplyForItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_apply_for is invalid. Received: " + tag);
            case R.layout.item_apply_for_recommend:
                if ("layout/item_apply_for_recommend_0".equals(tag)) {
                    return new com.talronex.databinding.CardDetailItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_apply_for_recommend is invalid. Received: " + tag);
            case R.layout.item_apply_for_return:
                if ("layout/item_apply_for_return_0".equals(tag)) {
                    return new com.talronex.databinding.ReturnCardInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_apply_for_return is invalid. Received: " + tag);
            case R.layout.item_apply_for_return_part:
                if ("layout/item_apply_for_return_part_0".equals(tag)) {
                    return new com.talronex.databinding.ReturnCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_apply_for_return_part is invalid. Received: " + tag);
            case R.layout.item_at_me:
                if ("layout/item_at_me_0".equals(tag)) {
                    return new com.talronex.databinding.MessageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_at_me is invalid. Received: " + tag);
            case R.layout.item_at_user:
                if ("layout/item_at_user_0".equals(tag)) {
                    return new com.talronex.databinding.ItemAtUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_at_user is invalid. Received: " + tag);
            case R.layout.item_auction_biding_avatar:
                if ("layout/item_auction_biding_avatar_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionPriceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_auction_biding_avatar is invalid. Received: " + tag);
            case R.layout.item_auction_biding_record:
                if ("layout/item_auction_biding_record_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionBidInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_auction_biding_record is invalid. Received: " + tag);
            case R.layout.item_auction_detail_list:
                if ("layout/item_auction_detail_list_0".equals(tag)) {
                    return new com.talronex.databinding.ItemAuctionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_auction_detail_list is invalid. Received: " + tag);
            case R.layout.item_auction_image:
                if ("layout/item_auction_image_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_auction_image is invalid. Received: " + tag);
            case R.layout.item_auction_list:
                if ("layout/item_auction_list_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_auction_list is invalid. Received: " + tag);
            case R.layout.item_auction_list_hor:
                if ("layout/item_auction_list_hor_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_auction_list_hor is invalid. Received: " + tag);
            case R.layout.item_auction_list_hor_finish:
                if ("layout/item_auction_list_hor_finish_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_auction_list_hor_finish is invalid. Received: " + tag);
            case R.layout.item_bank:
                if ("layout/item_bank_0".equals(tag)) {
                    return new com.talronex.databinding.BankDetailItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
            case R.layout.item_black_list:
                if ("layout/item_black_list_0".equals(tag)) {
                    return new com.talronex.databinding.BanUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
            case R.layout.item_bulk_buying_deck:
                if ("layout/item_bulk_buying_deck_0".equals(tag)) {
                    return new com.talronex.databinding.ItemBulkBuyingDeckBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bulk_buying_deck is invalid. Received: " + tag);
            case R.layout.item_bulk_buying_deck_empty:
                if ("layout/item_bulk_buying_deck_empty_0".equals(tag)) {
                    return new com.talronex.databinding.EmptyContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bulk_buying_deck_empty is invalid. Received: " + tag);
            case R.layout.item_bulk_buying_list:
                if ("layout/item_bulk_buying_list_0".equals(tag)) {
                    return new com.talronex.databinding.BulkBuyingListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bulk_buying_list is invalid. Received: " + tag);
            case R.layout.item_bulk_buying_title:
                if ("layout/item_bulk_buying_title_0".equals(tag)) {
                    return new com.talronex.databinding.BulkBuyingTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bulk_buying_title is invalid. Received: " + tag);
            case R.layout.item_bulk_buying_want_buy:
                if ("layout/item_bulk_buying_want_buy_0".equals(tag)) {
                    return new com.talronex.databinding.BulkBuyingWantBuyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bulk_buying_want_buy is invalid. Received: " + tag);
            case R.layout.item_bulk_buying_want_buy_empty:
                if ("layout/item_bulk_buying_want_buy_empty_0".equals(tag)) {
                    return new com.talronex.databinding.EmptyContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bulk_buying_want_buy_empty is invalid. Received: " + tag);
            case R.layout.item_business:
                if ("layout/item_business_0".equals(tag)) {
                    return new com.talronex.databinding.ItemBrickStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_business is invalid. Received: " + tag);
            case R.layout.item_business_empty:
                if ("layout/item_business_empty_0".equals(tag)) {
                    return new com.talronex.databinding.BusinessInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_business_empty is invalid. Received: " + tag);
            case R.layout.item_business_game:
                if ("layout/item_business_game_0".equals(tag)) {
                    return new com.talronex.databinding.BusinessItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_business_game is invalid. Received: " + tag);
            case R.layout.item_business_title:
                if ("layout/item_business_title_0".equals(tag)) {
                    return new com.talronex.databinding.BusinessInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_business_title is invalid. Received: " + tag);
            case R.layout.item_card_con:
                if ("layout/item_card_con_0".equals(tag)) {
                    return new com.talronex.databinding.ConsignmentOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card_con is invalid. Received: " + tag);
            case R.layout.item_card_detail_list:
                if ("layout/item_card_detail_list_0".equals(tag)) {
                    return new com.talronex.databinding.GameCardItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card_detail_list is invalid. Received: " + tag);
            case R.layout.item_card_list:
                if ("layout/item_card_list_0".equals(tag)) {
                    return new com.talronex.databinding.GameCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
            case R.layout.item_card_pack_list:
                if ("layout/item_card_pack_list_0".equals(tag)) {
                    return new com.talronex.databinding.CardVersionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card_pack_list is invalid. Received: " + tag);
            case R.layout.item_card_product:
                if ("layout/item_card_product_0".equals(tag)) {
                    return new com.talronex.databinding.CardProductItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card_product is invalid. Received: " + tag);
            case R.layout.item_card_rate:
                if ("layout/item_card_rate_0".equals(tag)) {
                    return new com.talronex.databinding.CardListRateBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card_rate is invalid. Received: " + tag);
            case R.layout.item_child_card_text:
                if ("layout/item_child_card_text_0".equals(tag)) {
                    return new com.talronex.databinding.DeckCardItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_child_card_text is invalid. Received: " + tag);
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
            case R.layout.item_con_order_detail:
                if ("layout/item_con_order_detail_0".equals(tag)) {
                    return new com.talronex.databinding.ConOrderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_con_order_detail is invalid. Received: " + tag);
            case R.layout.item_condition:
                if ("layout/item_condition_0".equals(tag)) {
                    return new com.talronex.databinding.TextColorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_condition is invalid. Received: " + tag);
            case R.layout.item_cover:
                if ("layout/item_cover_0".equals(tag)) {
                    return new com.talronex.databinding.DeckCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cover is invalid. Received: " + tag);
            case R.layout.item_deck:
                if ("layout/item_deck_0".equals(tag)) {
                    return new com.talronex.databinding.DeckItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_deck is invalid. Received: " + tag);
            case R.layout.item_deck_award:
                if ("layout/item_deck_award_0".equals(tag)) {
                    return new com.talronex.databinding.DeckCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_deck_award is invalid. Received: " + tag);
            case R.layout.item_deck_card:
                if ("layout/item_deck_card_0".equals(tag)) {
                    return new com.talronex.databinding.DeckCardBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_deck_card is invalid. Received: " + tag);
            case R.layout.item_deck_card_cover:
                if ("layout/item_deck_card_cover_0".equals(tag)) {
                    return new com.talronex.databinding.DeckCardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_deck_card_cover is invalid. Received: " + tag);
            case R.layout.item_deck_card_grid:
                if ("layout/item_deck_card_grid_0".equals(tag)) {
                    return new com.talronex.databinding.DeckCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_deck_card_grid is invalid. Received: " + tag);
            case R.layout.item_deck_first_step:
                if ("layout/item_deck_first_step_0".equals(tag)) {
                    return new com.talronex.databinding.DeckSimulateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_deck_first_step is invalid. Received: " + tag);
            case R.layout.item_deck_list:
                if ("layout/item_deck_list_0".equals(tag)) {
                    return new com.talronex.databinding.DeckCardListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_deck_list is invalid. Received: " + tag);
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
            case R.layout.item_dynamic_drafts:
                if ("layout/item_dynamic_drafts_0".equals(tag)) {
                    return new com.talronex.databinding.DraftEditorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_drafts is invalid. Received: " + tag);
            case R.layout.item_dynamic_follow_users:
                if ("layout/item_dynamic_follow_users_0".equals(tag)) {
                    return new com.talronex.databinding.FollowDynamicItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_follow_users is invalid. Received: " + tag);
            case R.layout.item_dynamic_game:
                if ("layout/item_dynamic_game_0".equals(tag)) {
                    return new com.talronex.databinding.GameBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_game is invalid. Received: " + tag);
            case R.layout.item_dynamic_image:
                if ("layout/item_dynamic_image_0".equals(tag)) {
                    return new com.talronex.databinding.AlbumPhotoItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_image is invalid. Received: " + tag);
            case R.layout.item_dynamic_list:
                if ("layout/item_dynamic_list_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_list is invalid. Received: " + tag);
            case R.layout.item_dynamic_tag:
                if ("layout/item_dynamic_tag_0".equals(tag)) {
                    return new com.talronex.databinding.IconTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_tag is invalid. Received: " + tag);
            case R.layout.item_dynamic_topic:
                if ("layout/item_dynamic_topic_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicTopicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_topic is invalid. Received: " + tag);
            case R.layout.item_dynamic_user:
                if ("layout/item_dynamic_user_0".equals(tag)) {
                    return new com.talronex.databinding.UserCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dynamic_user is invalid. Received: " + tag);
            case R.layout.item_entrepot_recommend:
                if ("layout/item_entrepot_recommend_0".equals(tag)) {
                    return new com.talronex.databinding.CardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_entrepot_recommend is invalid. Received: " + tag);
            case R.layout.item_environment:
                if ("layout/item_environment_0".equals(tag)) {
                    return new com.talronex.databinding.DeckNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_environment is invalid. Received: " + tag);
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
            case R.layout.item_follow:
                if ("layout/item_follow_0".equals(tag)) {
                    return new com.talronex.databinding.UserProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
            case R.layout.item_follow_content:
                if ("layout/item_follow_content_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_content is invalid. Received: " + tag);
            case R.layout.item_follow_content_skeleton:
                if ("layout/item_follow_content_skeleton_0".equals(tag)) {
                    return new com.talronex.databinding.ShimmerPostItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_follow_content_skeleton is invalid. Received: " + tag);
            case R.layout.item_game_card:
                if ("layout/item_game_card_0".equals(tag)) {
                    return new com.talronex.databinding.ItemGameCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_card is invalid. Received: " + tag);
            case R.layout.item_game_card2:
                if ("layout/item_game_card2_0".equals(tag)) {
                    return new com.talronex.databinding.CardDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_card2 is invalid. Received: " + tag);
            case R.layout.item_grading_card:
                if ("layout/item_grading_card_0".equals(tag)) {
                    return new com.talronex.databinding.GameCardBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grading_card is invalid. Received: " + tag);
            case R.layout.item_hot_deck:
                if ("layout/item_hot_deck_0".equals(tag)) {
                    return new com.talronex.databinding.DeckThemeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_deck is invalid. Received: " + tag);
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
            case R.layout.item_image_filter:
                if ("layout/item_image_filter_0".equals(tag)) {
                    return new com.talronex.databinding.ImageFilterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image_filter is invalid. Received: " + tag);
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
            case R.layout.item_like:
                if ("layout/item_like_0".equals(tag)) {
                    return new com.talronex.databinding.InteractMessageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
            case R.layout.item_match:
                if ("layout/item_match_0".equals(tag)) {
                    return new com.talronex.databinding.MatchResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_match is invalid. Received: " + tag);
            case R.layout.item_match_card:
                if ("layout/item_match_card_0".equals(tag)) {
                    return new com.talronex.databinding.GameCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_match_card is invalid. Received: " + tag);
            case R.layout.item_mine_storehouse:
                if ("layout/item_mine_storehouse_0".equals(tag)) {
                    return new com.talronex.databinding.WarehouseProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_storehouse is invalid. Received: " + tag);
            case R.layout.item_mine_storehouse_fail:
                if ("layout/item_mine_storehouse_fail_0".equals(tag)) {
                    return new com.talronex.databinding.FailProductInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_storehouse_fail is invalid. Received: " + tag);
            case R.layout.item_mine_storehouse_sold:
                if ("layout/item_mine_storehouse_sold_0".equals(tag)) {
                    return new com.talronex.databinding.SoldProductInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_storehouse_sold is invalid. Received: " + tag);
            case R.layout.item_more_auction:
                if ("layout/item_more_auction_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_more_auction is invalid. Received: " + tag);
            case R.layout.item_nearby:
                if ("layout/item_nearby_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
            case R.layout.item_nearby_store:
                if ("layout/item_nearby_store_0".equals(tag)) {
                    return new com.talronex.databinding.BrickStoreItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_nearby_store is invalid. Received: " + tag);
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
            case R.layout.item_order_product:
                if ("layout/item_order_product_0".equals(tag)) {
                    return new com.talronex.databinding.CardProductItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
            case R.layout.item_order_return_product:
                if ("layout/item_order_return_product_0".equals(tag)) {
                    return new com.talronex.databinding.OrderReturnInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_return_product is invalid. Received: " + tag);
            case R.layout.item_pack:
                if ("layout/item_pack_0".equals(tag)) {
                    return new com.talronex.databinding.CardPackageItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pack is invalid. Received: " + tag);
            case R.layout.item_pack_card_list:
                if ("layout/item_pack_card_list_0".equals(tag)) {
                    return new com.talronex.databinding.CardVersionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pack_card_list is invalid. Received: " + tag);
            case R.layout.item_pop_filter:
                if ("layout/item_pop_filter_0".equals(tag)) {
                    return new com.talronex.databinding.PairTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pop_filter is invalid. Received: " + tag);
            case R.layout.item_pop_filter_info:
                if ("layout/item_pop_filter_info_0".equals(tag)) {
                    return new com.talronex.databinding.TextViewModelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pop_filter_info is invalid. Received: " + tag);
            case R.layout.item_pop_game:
                if ("layout/item_pop_game_0".equals(tag)) {
                    return new com.talronex.databinding.GameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pop_game is invalid. Received: " + tag);
            case R.layout.item_pop_game_choose:
                if ("layout/item_pop_game_choose_0".equals(tag)) {
                    return new com.talronex.databinding.GameNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pop_game_choose is invalid. Received: " + tag);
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
            case R.layout.item_preview_video:
                if ("layout/item_preview_video_0".equals(tag)) {
                    return new com.talronex.databinding.AlbumPhotoItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_preview_video is invalid. Received: " + tag);
            case R.layout.item_product_list:
                if ("layout/item_product_list_0".equals(tag)) {
                    return new com.talronex.databinding.GameCardBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
            case R.layout.item_rank_card:
                if ("layout/item_rank_card_0".equals(tag)) {
                    return new com.talronex.databinding.RankCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rank_card is invalid. Received: " + tag);
            case R.layout.item_rank_pack:
                if ("layout/item_rank_pack_0".equals(tag)) {
                    return new com.talronex.databinding.RankCardInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rank_pack is invalid. Received: " + tag);
            case R.layout.item_rate_company:
                if ("layout/item_rate_company_0".equals(tag)) {
                    return new com.talronex.databinding.RateCompanyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rate_company is invalid. Received: " + tag);
            case R.layout.item_recommend:
                if ("layout/item_recommend_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicDetailBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
            case R.layout.item_recommend_skeleon:
                if ("layout/item_recommend_skeleon_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_skeleon is invalid. Received: " + tag);
            case R.layout.item_relate_address:
                if ("layout/item_relate_address_0".equals(tag)) {
                    return new com.talronex.databinding.PoiInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_relate_address is invalid. Received: " + tag);
            case R.layout.item_reply_list:
                if ("layout/item_reply_list_0".equals(tag)) {
                    return new com.talronex.databinding.ReplyDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reply_list is invalid. Received: " + tag);
            case R.layout.item_reply_me:
                if ("layout/item_reply_me_0".equals(tag)) {
                    return new com.talronex.databinding.InteractItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reply_me is invalid. Received: " + tag);
            case R.layout.item_report_seller:
                if ("layout/item_report_seller_0".equals(tag)) {
                    return new com.talronex.databinding.RippleTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report_seller is invalid. Received: " + tag);
            case R.layout.item_review_list:
                if ("layout/item_review_list_0".equals(tag)) {
                    return new com.talronex.databinding.ReviewListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review_list is invalid. Received: " + tag);
            case R.layout.item_search_child_check:
                if ("layout/item_search_child_check_0".equals(tag)) {
                    return new com.talronex.databinding.WarehouseProductItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_child_check is invalid. Received: " + tag);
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
            case R.layout.item_search_product_small:
                if ("layout/item_search_product_small_0".equals(tag)) {
                    return new com.talronex.databinding.ProductCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_product_small is invalid. Received: " + tag);
            case R.layout.item_search_user:
                if ("layout/item_search_user_0".equals(tag)) {
                    return new com.talronex.databinding.SearchUserBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
            case R.layout.item_sell_calendar:
                if ("layout/item_sell_calendar_0".equals(tag)) {
                    return new com.talronex.databinding.ItemSellCalendarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sell_calendar is invalid. Received: " + tag);
            case R.layout.item_seller_detail_card:
                if ("layout/item_seller_detail_card_0".equals(tag)) {
                    return new com.talronex.databinding.ItemSellerDetailCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seller_detail_card is invalid. Received: " + tag);
            case R.layout.item_seller_order:
                if ("layout/item_seller_order_0".equals(tag)) {
                    return new com.talronex.databinding.SellerOrderItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seller_order is invalid. Received: " + tag);
            case R.layout.item_seller_rate_card:
                if ("layout/item_seller_rate_card_0".equals(tag)) {
                    return new com.talronex.databinding.GameCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seller_rate_card is invalid. Received: " + tag);
            case R.layout.item_shipping_group:
                if ("layout/item_shipping_group_0".equals(tag)) {
                    return new com.talronex.databinding.ShippingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_group is invalid. Received: " + tag);
            case R.layout.item_shipping_group_child:
                if ("layout/item_shipping_group_child_0".equals(tag)) {
                    return new com.talronex.databinding.ProvinceItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_group_child is invalid. Received: " + tag);
            case R.layout.item_shop_card:
                if ("layout/item_shop_card_0".equals(tag)) {
                    return new com.talronex.databinding.SellerProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_card is invalid. Received: " + tag);
            case R.layout.item_shop_cart:
                if ("layout/item_shop_cart_0".equals(tag)) {
                    return new com.talronex.databinding.ShopCartItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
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
            case R.layout.item_top_comment:
                if ("layout/item_top_comment_0".equals(tag)) {
                    return new com.talronex.databinding.TopCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_top_comment is invalid. Received: " + tag);
            case R.layout.item_upload_image:
                if ("layout/item_upload_image_0".equals(tag)) {
                    return new com.talronex.databinding.UploadImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
            case R.layout.item_upload_image_empty:
                if ("layout/item_upload_image_empty_0".equals(tag)) {
                    return new com.talronex.databinding.GameUploadItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_upload_image_empty is invalid. Received: " + tag);
            case R.layout.item_view_photo:
                if ("layout/item_view_photo_0".equals(tag)) {
                    return new com.talronex.databinding.RecentPhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_photo is invalid. Received: " + tag);
            case R.layout.item_want_buy_list:
                if ("layout/item_want_buy_list_0".equals(tag)) {
                    return new com.talronex.databinding.WantBuyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_want_buy_list is invalid. Received: " + tag);
            case R.layout.item_want_buy_list_recommend:
                if ("layout/item_want_buy_list_recommend_0".equals(tag)) {
                    return new com.talronex.databinding.WantBuyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_want_buy_list_recommend is invalid. Received: " + tag);
            case R.layout.item_want_card_new:
                if ("layout/item_want_card_new_0".equals(tag)) {
                    return new com.talronex.databinding.WantCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_want_card_new is invalid. Received: " + tag);
            case R.layout.item_wish_pack:
                if ("layout/item_wish_pack_0".equals(tag)) {
                    return new com.talronex.databinding.WishItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wish_pack is invalid. Received: " + tag);
            case R.layout.item_wish_product:
                if ("layout/item_wish_product_0".equals(tag)) {
                    return new com.talronex.databinding.ProductDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wish_product is invalid. Received: " + tag);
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
            case R.layout.pop_game_bar:
                if ("layout/pop_game_bar_0".equals(tag)) {
                    return new com.talronex.databinding.GameListBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_game_bar is invalid. Received: " + tag);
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
            case R.layout.view_detail_pack_review:
                if ("layout/view_detail_pack_review_0".equals(tag)) {
                    return new com.talronex.databinding.CardPackDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for view_detail_pack_review is invalid. Received: " + tag);
            case R.layout.view_detail_tab_chart:
                if ("layout/view_detail_tab_chart_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityCardDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_detail_tab_chart is invalid. Received: " + tag);
            case R.layout.view_detail_tab_deck:
                if ("layout/view_detail_tab_deck_0".equals(tag)) {
                    return new com.talronex.databinding.CardDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for view_detail_tab_deck is invalid. Received: " + tag);
            case R.layout.view_detail_tab_effect:
                if ("layout/view_detail_tab_effect_0".equals(tag)) {
                    return new com.talronex.databinding.CardDetailEffectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_detail_tab_effect is invalid. Received: " + tag);
            case R.layout.view_detail_tab_review:
                if ("layout/view_detail_tab_review_0".equals(tag)) {
                    return new com.talronex.databinding.CardDetailCommentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_detail_tab_review is invalid. Received: " + tag);
            case R.layout.view_dynamic_banner:
                if ("layout/view_dynamic_banner_0".equals(tag)) {
                    return new com.talronex.databinding.DynamicBannerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_dynamic_banner is invalid. Received: " + tag);
            case R.layout.view_edit_photo_op:
                if ("layout/view_edit_photo_op_0".equals(tag)) {
                    return new com.talronex.databinding.EditPhotoActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_edit_photo_op is invalid. Received: " + tag);
            case R.layout.view_filter_bar_card_pack:
                if ("layout/view_filter_bar_card_pack_0".equals(tag)) {
                    return new com.talronex.databinding.CardPackDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_filter_bar_card_pack is invalid. Received: " + tag);
            case R.layout.view_filter_bar_selling:
                if ("layout/view_filter_bar_selling_0".equals(tag)) {
                    return new com.talronex.databinding.ViewFilterBarSellingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_filter_bar_selling is invalid. Received: " + tag);
            case R.layout.view_filter_bar_shop_home:
                if ("layout/view_filter_bar_shop_home_0".equals(tag)) {
                    return new com.talronex.databinding.ShopFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_filter_bar_shop_home is invalid. Received: " + tag);
            case R.layout.view_filter_bar_user_shop:
                if ("layout/view_filter_bar_user_shop_0".equals(tag)) {
                    return new com.talronex.databinding.SellerDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for view_filter_bar_user_shop is invalid. Received: " + tag);
            case R.layout.view_filter_bar_user_shop_search:
                if ("layout/view_filter_bar_user_shop_search_0".equals(tag)) {
                    return new com.talronex.databinding.SellerDetailBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for view_filter_bar_user_shop_search is invalid. Received: " + tag);
            case R.layout.view_filter_tv:
                if ("layout/view_filter_tv_0".equals(tag)) {
                    return new com.talronex.databinding.FilterTextViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_filter_tv is invalid. Received: " + tag);
            case R.layout.view_footer_dynamic_follow:
                if ("layout/view_footer_dynamic_follow_0".equals(tag)) {
                    return new com.talronex.databinding.FragmentHomeFollowBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_footer_dynamic_follow is invalid. Received: " + tag);
            case R.layout.view_game_bar_drop:
                if ("layout/view_game_bar_drop_0".equals(tag)) {
                    return new com.talronex.databinding.GameBarViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_game_bar_drop is invalid. Received: " + tag);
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
            case R.layout.view_header_apply_for_recommend:
                if ("layout/view_header_apply_for_recommend_0".equals(tag)) {
                    return new com.talronex.databinding.ApplyForBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_apply_for_recommend is invalid. Received: " + tag);
            case R.layout.view_header_banner:
                if ("layout/view_header_banner_0".equals(tag)) {
                    return new com.talronex.databinding.ShopFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_banner is invalid. Received: " + tag);
            case R.layout.view_header_biding_record:
                if ("layout/view_header_biding_record_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionBidingRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_biding_record is invalid. Received: " + tag);
            case R.layout.view_header_coin:
                if ("layout/view_header_coin_0".equals(tag)) {
                    return new com.talronex.databinding.CoinBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_coin is invalid. Received: " + tag);
            case R.layout.view_header_deck_detail:
                if ("layout/view_header_deck_detail_0".equals(tag)) {
                    return new com.talronex.databinding.ActivityDeckDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_deck_detail is invalid. Received: " + tag);
            case R.layout.view_header_deck_plaza:
                if ("layout/view_header_deck_plaza_0".equals(tag)) {
                    return new com.talronex.databinding.DeckPlazaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_deck_plaza is invalid. Received: " + tag);
            case R.layout.view_header_deck_theme:
                if ("layout/view_header_deck_theme_0".equals(tag)) {
                    return new com.talronex.databinding.DeckThemeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_deck_theme is invalid. Received: " + tag);
            case R.layout.view_header_dynamic_follow:
                if ("layout/view_header_dynamic_follow_0".equals(tag)) {
                    return new com.talronex.databinding.HomeFollowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_dynamic_follow is invalid. Received: " + tag);
            case R.layout.view_header_filter:
                if ("layout/view_header_filter_0".equals(tag)) {
                    return new com.talronex.databinding.FilterCombineBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_filter is invalid. Received: " + tag);
            case R.layout.view_header_match:
                if ("layout/view_header_match_0".equals(tag)) {
                    return new com.talronex.databinding.WantBuyMatchBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_match is invalid. Received: " + tag);
            case R.layout.view_header_nearby:
                if ("layout/view_header_nearby_0".equals(tag)) {
                    return new com.talronex.databinding.HomeNearbyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_nearby is invalid. Received: " + tag);
            case R.layout.view_header_reply_list:
                if ("layout/view_header_reply_list_0".equals(tag)) {
                    return new com.talronex.databinding.ReplyListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_reply_list is invalid. Received: " + tag);
            case R.layout.view_header_review_list:
                if ("layout/view_header_review_list_0".equals(tag)) {
                    return new com.talronex.databinding.ReviewListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_review_list is invalid. Received: " + tag);
            case R.layout.view_header_storehouse_left:
                if ("layout/view_header_storehouse_left_0".equals(tag)) {
                    return new com.talronex.databinding.MineStorehouseExpressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_storehouse_left is invalid. Received: " + tag);
            case R.layout.view_header_user_trend:
                if ("layout/view_header_user_trend_0".equals(tag)) {
                    return new com.talronex.databinding.UserTrendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_user_trend is invalid. Received: " + tag);
            case R.layout.view_header_ware_banner:
                if ("layout/view_header_ware_banner_0".equals(tag)) {
                    return new com.talronex.databinding.SellerDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_header_ware_banner is invalid. Received: " + tag);
            case R.layout.view_item_photo_preview:
                if ("layout/view_item_photo_preview_0".equals(tag)) {
                    return new com.talronex.databinding.PhotoPreviewVideoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_item_photo_preview is invalid. Received: " + tag);
            case R.layout.view_my_binding_avatar:
                if ("layout/view_my_binding_avatar_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_my_binding_avatar is invalid. Received: " + tag);
            case R.layout.view_product_header:
                if ("layout/view_product_header_0".equals(tag)) {
                    return new com.talronex.databinding.CardProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_product_header is invalid. Received: " + tag);
            case R.layout.view_product_info_edit:
                if ("layout/view_product_info_edit_0".equals(tag)) {
                    return new com.talronex.databinding.CardProductBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_product_info_edit is invalid. Received: " + tag);
            case R.layout.view_rarity:
                if ("layout/view_rarity_0".equals(tag)) {
                    return new com.talronex.databinding.RarityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_rarity is invalid. Received: " + tag);
            case R.layout.view_remark_edit_view:
                if ("layout/view_remark_edit_view_0".equals(tag)) {
                    return new com.talronex.databinding.RemarkEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_remark_edit_view is invalid. Received: " + tag);
            case R.layout.view_search_bar:
                if ("layout/view_search_bar_0".equals(tag)) {
                    return new com.talronex.databinding.SearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_search_bar is invalid. Received: " + tag);
            case R.layout.view_search_history:
                if ("layout/view_search_history_0".equals(tag)) {
                    return new com.talronex.databinding.GlobalSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_search_history is invalid. Received: " + tag);
            case R.layout.view_seek_pop:
                if ("layout/view_seek_pop_0".equals(tag)) {
                    return new com.talronex.databinding.SeekBarProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_seek_pop is invalid. Received: " + tag);
            case R.layout.view_sticker_list:
                if ("layout/view_sticker_list_0".equals(tag)) {
                    return new com.talronex.databinding.StickerPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_sticker_list is invalid. Received: " + tag);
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
            case R.layout.view_want_buy_recommend:
                if ("layout/view_want_buy_recommend_0".equals(tag)) {
                    return new com.talronex.databinding.WantBuyBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for view_want_buy_recommend is invalid. Received: " + tag);
            case R.layout.viewstub_auction_biding:
                if ("layout/viewstub_auction_biding_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionBidingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_auction_biding is invalid. Received: " + tag);
            case R.layout.viewstub_auction_info:
                if ("layout/viewstub_auction_info_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionInfoComponentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_auction_info is invalid. Received: " + tag);
            case R.layout.viewstub_auction_more:
                if ("layout/viewstub_auction_more_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_auction_more is invalid. Received: " + tag);
            case R.layout.viewstub_auction_owner_info:
                if ("layout/viewstub_auction_owner_info_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionOwnerInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_auction_owner_info is invalid. Received: " + tag);
            case R.layout.viewstub_auction_product:
                if ("layout/viewstub_auction_product_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_auction_product is invalid. Received: " + tag);
            case R.layout.viewstub_auction_product_desc:
                if ("layout/viewstub_auction_product_desc_0".equals(tag)) {
                    return new com.talronex.databinding.AuctionProductDescBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_auction_product_desc is invalid. Received: " + tag);
            case R.layout.viewstub_product_edit_condition:
                if ("layout/viewstub_product_edit_condition_0".equals(tag)) {
                    return new com.talronex.databinding.TypeAndConditionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_product_edit_condition is invalid. Received: " + tag);
            case R.layout.viewstub_product_edit_desc:
                if ("layout/viewstub_product_edit_desc_0".equals(tag)) {
                    return new com.talronex.databinding.ProductDescBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_product_edit_desc is invalid. Received: " + tag);
            case R.layout.viewstub_product_edit_price:
                if ("layout/viewstub_product_edit_price_0".equals(tag)) {
                    return new com.talronex.databinding.ProductPriceComponentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_product_edit_price is invalid. Received: " + tag);
            case R.layout.viewstub_product_ext:
                if ("layout/viewstub_product_ext_0".equals(tag)) {
                    return new com.talronex.databinding.ProductExtComponentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_product_ext is invalid. Received: " + tag);
            case R.layout.viewstub_product_header:
                if ("layout/viewstub_product_header_0".equals(tag)) {
                    return new com.talronex.databinding.ProductInfoHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_product_header is invalid. Received: " + tag);
            case R.layout.viewstub_product_image:
                if ("layout/viewstub_product_image_0".equals(tag)) {
                    return new com.talronex.databinding.ProductImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_product_image is invalid. Received: " + tag);
            case R.layout.viewstub_product_list:
                if ("layout/viewstub_product_list_0".equals(tag)) {
                    return new com.talronex.databinding.ViewstubProductListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for viewstub_product_list is invalid. Received: " + tag);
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
