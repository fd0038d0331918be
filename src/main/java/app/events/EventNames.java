/*
 * Holds the fixed string keys that name app events, one public static final String per key, plus a
 * single shared instance. Each String constant is a compile-time constant, so the compiler copies
 * its value into every class that reads it, and changing a value takes effect there only after
 * those classes are recompiled. Two keys match only when their literal strings are equal, so the
 * text inside the quotes counts, not the field name.
 */
package app.events;

import androidx.annotation.NonNull;

public final class EventNames {
    @NonNull
    public static final String verifying = "verifying";
    /**
     * A single instance built through the private constructor; every field here is static, so
     * reading the constants never needs this object.
     */
    @NonNull
    public static final EventNames INSTANCE = new EventNames();
    @NonNull
    public static final String warehouseHome = "warehouse_home";
    @NonNull
    public static final String rankChooseTab = "rank_choose_tab";
    @NonNull
    public static final String refreshReturnList = "refresh_return_list";
    @NonNull
    public static final String interactReadAll = "interact_read_all";
    @NonNull
    public static final String interactLikeRead = "interact_like_read";
    @NonNull
    public static final String interactAtRead = "interact_at_read";
    @NonNull
    public static final String interactReplyRead = "interact_reply_read";
    @NonNull
    public static final String changeWantBuyCardFromSearch = "change_want_buy_card_from_search";
    @NonNull
    public static final String changePhoneNumber = "change_phone_number";
    @NonNull
    public static final String joinShopCarSuccess = "join_shop_car_success";
    @NonNull
    public static final String chooseAddressSuccess = "choose_address_success";
    @NonNull
    public static final String chooseGameSuccess = "choose_game_success";
    @NonNull
    public static final String choosePackSuccess = "choose_pack_success";
    @NonNull
    public static final String chooseCardSuccess = "choose_card_success";
    @NonNull
    public static final String chooseDesireSuccess = "choose_desire_success";
    @NonNull
    public static final String chooseDeckSuccess = "choose_deck_success";
    @NonNull
    public static final String dynamicDraftChange = "dynamic_draft_change";
    @NonNull
    public static final String dynamicRefresh = "dynamic_refresh";
    @NonNull
    public static final String userDetailLoadFinish = "user_detail_load_finish";
    @NonNull
    public static final String dynamicClickedLabel = "dynamic_clicked_label";
    @NonNull
    public static final String inviteSuc = "invite_suc";
    @NonNull
    public static final String wheelResultPos = "wheel_result_pos";
    @NonNull
    public static final String editDeckAddCard = "edit_deck_add_card";
    @NonNull
    public static final String editDeckRemoveCard = "edit_deck_remove_card";
    @NonNull
    public static final String editDeckDeleteCard = "edit_deck_delete_card";
    @NonNull
    public static final String createDeck = "create_deck";
    @NonNull
    public static final String logout = "logout";
    @NonNull
    public static final String createDeckSuccess = "create_deck_success";
    @NonNull
    public static final String login = "login";
    @NonNull
    public static final String updateDeck = "update_deck";
    /**
     * The value is camelCase, unlike most keys here that use underscores; the same holds for
     * changeAddress, addAddress, deleteAddress and updateUser, so each literal must be kept
     * exactly as written for a lookup by string to match.
     */
    @NonNull
    public static final String gameChange = "gameChange";
    @NonNull
    public static final String updateDeckSuccess = "update_deck_success";
    @NonNull
    public static final String changeAddress = "changeAddress";
    @NonNull
    public static final String deleteDeckSuccess = "delete_deck_success";
    @NonNull
    public static final String addAddress = "addAddress";
    @NonNull
    public static final String deckGameChoose = "deck_game_choose";
    @NonNull
    public static final String modifyAddress = "modify_address";
    @NonNull
    public static final String shippingModify = "shipping_modify";
    @NonNull
    public static final String deleteAddress = "deleteAddress";
    @NonNull
    public static final String addressCountChanged = "address_count_changed";
    @NonNull
    public static final String updateUser = "updateUser";
    @NonNull
    public static final String kefuUnreadChanged = "kefu_unread_changed";
    @NonNull
    public static final String searchCard = "search_card";
    @NonNull
    public static final String chooseDateTime = "choose_date_time";
    @NonNull
    public static final String userUnfollow = "user_unfollow";
    @NonNull
    public static final String backGood = "back_good";
    @NonNull
    public static final String updateOrderPriceSuccess = "update_order_price_success";
    @NonNull
    public static final String bidSuccess = "bid_success";
    @NonNull
    public static final String addProductSuc = "add_product_suc";
    @NonNull
    public static final String addAuctionSuc = "add_auction_suc";
    @NonNull
    public static final String deleteProductSuc = "delete_product_suc";
    @NonNull
    public static final String orderStateChanged = "order_state_changed";
    @NonNull
    public static final String deleteAuctionSuc = "delete_auction_suc";
    @NonNull
    public static final String updateShippingFreeSuc = "update_shipping_free_suc";
    @NonNull
    public static final String updateProductSuc = "update_product_suc";
    /**
     * A separate key from updateProductSuc: the two strings differ in their last word, so a value
     * sent under one is not matched by a listener for the other.
     */
    @NonNull
    public static final String updateProductSuccess = "update_product_success";
    @NonNull
    public static final String updateAuctionSuccess = "update_auction_success";
    @NonNull
    public static final String addWantBuyCardSuc = "add_want_buy_card_suc";
    @NonNull
    public static final String deleteWantBuyCardSuc = "delete_want_buy_card_suc";
    @NonNull
    public static final String updateWantBuyCardSuc = "update_want_buy_card_suc";
    /**
     * The only value here joined by hyphens rather than underscores.
     */
    @NonNull
    public static final String storeOrderProduct = "store-order-product";
    @NonNull
    public static final String wareSubmitOrdersSuc = "ware_submit_orders_suc";
    @NonNull
    public static final String paySuc = "pay_suc";
    @NonNull
    public static final String paySuccessOrderDetail = "pay_success_order_detail";
    @NonNull
    public static final String noSelling = "no_selling";

    /**
     * Private so that INSTANCE stays the one object ever created from this class.
     */
    private EventNames() {
        // no instance
    }
}
