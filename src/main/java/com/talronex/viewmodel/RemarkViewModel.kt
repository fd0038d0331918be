/*
 * Loads pack and card details and sends remark actions (like, dislike, hide, report, reply, edit,
 * delete) to the review service. Detail loads publish their results into the three observable
 * state fields from onSuccess callbacks. Remark actions only return their Binder and store
 * nothing. Every call builds a fresh API client and binds the request to viewModelScope.
 * loadDetail chooses the pack or card path by type.
 */
package com.talronex.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.ObservableValue
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.talronex.ext.findGameByKeyAndSubKey
import com.talronex.model.CardBaseInfo
import com.talronex.model.CardDetailInfo
import com.talronex.model.Constants
import com.talronex.model.PackDetailResult
import response.Resource
import com.talronex.net.ApiClient
import api.CardApi
import api.CardApi2
import api.PackApi
import api.ReviewApi
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

open class RemarkViewModel : UploadViewModel() {

	// 卡包详情
	val packDetailState = ObservableValue<PackDetailResult?>()

	// 卡牌详情
	val cardDetailState = ObservableValue<CardDetailInfo?>()

	// 卡牌基础信息
	val cardBaseState = ObservableValue<CardBaseInfo?>()

	/**
	 * Remark actions create ReviewApi with a different flag set from the card and pack loaders,
	 * and their Unit result leaves no state to update here.
	 */
	fun deleteRemark(remarkId: Int): Binder<Unit> {
		return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
				.deleteRemark(remarkId)
				.asBinder()
				.bind(viewModelScope)
	}

	fun loadCardDetail(
		cardId: Int,
		game: String?,
		cardType: String?
	): Binder<Pair<Resource<CardDetailInfo>, Resource<CardBaseInfo>>> {
		// zip pairs the detail and base-info responses one to one, so onSuccess runs only after
		// both requests have emitted. Each side stays wrapped in Resource.
		return ApiClient.create(CardApi2::class.java, true, true, true, true, 60L, true)
				.getCardDetail(cardId, game, cardType)
				.zip(
					ApiClient.create(CardApi::class.java, true, true, true, true, 60L, true)
							.getCardBaseInfo(game, cardId)
				) { detail, baseInfo -> detail to baseInfo }
				.asBinder()
				.onSuccess { result ->
					cardDetailState.value = result?.first?.data()
					// The game is filled in locally from the game and card type arguments. If the
					// detail data is null, the safe call skips this.
					cardDetailState.value?.game = findGameByKeyAndSubKey(game, cardType)
					cardBaseState.value = result?.second?.data()
				}
				.bind(viewModelScope)
	}

	fun loadDetail(type: String, id: Int, gameKey: String?, subKey: String?): Binder<out Any?> {
		return when (type) {
			// Only Constants.TYPE_PACK loads a pack. Any other type, including an unknown one,
			// loads card detail, with gameKey and subKey passed as game and cardType.
			Constants.TYPE_PACK -> getPackDetail(id, gameKey, subKey)
			else -> loadCardDetail(id, gameKey, subKey)
		}
	}

	/**
	 * Unlike the card path, map unwraps the Resource with data(), so a missing payload arrives as
	 * null and packDetailState becomes null.
	 */
	fun getPackDetail(packId: Int, game: String?, cardType: String?): Binder<PackDetailResult?> {
		return ApiClient.create(PackApi::class.java, true, true, true, true, 60L, true)
				.getPackDetail(packId, game, cardType)
				.map { it.data() }
				.asBinder()
				.onSuccess { result ->
					result?.game = findGameByKeyAndSubKey(game, cardType)
					// game is set on the result before it is published, so observers receive it
					// already filled.
					packDetailState.value = result
				}
				.bind(viewModelScope)
	}

	fun likeRemark(remarkId: Int): Binder<Unit> {
		return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
				.likeRemark(remarkId)
				.asBinder()
				.bind(viewModelScope)
	}

	fun dislikeRemark(remarkId: Int): Binder<Unit> {
		return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
				.dislikeRemark(remarkId)
				.asBinder()
				.bind(viewModelScope)
	}

	fun unlikeRemark(remarkId: Int): Binder<Unit> {
		return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
				.unlike(remarkId)
				.asBinder()
				.bind(viewModelScope)
	}

	fun cancelDislikeRemark(remarkId: Int): Binder<Unit> {
		return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
				.cancelDislike(remarkId)
				.asBinder()
				.bind(viewModelScope)
	}

	fun hideRemark(remarkId: Int): Binder<Unit> {
		return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
				.hideRemark(remarkId)
				.asBinder()
				.bind(viewModelScope)
	}

	fun reportRemark(remarkId: Int): Binder<Unit> {
		return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
				.reportRemark(remarkId)
				.asBinder()
				.bind(viewModelScope)
	}

	fun replyRemark(remarkId: Int, comment: String): Binder<Unit> {
		return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
				.replyRemark(remarkId, comment)
				.asBinder()
				.bind(viewModelScope)
	}

	fun editRemark(
		remarkId: Int,
		content: String,
		title: String?,
		images: List<String>?
	): Binder<Unit> {
		return ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
				.editRemark(remarkId, content, title, images)
				.asBinder()
				.bind(viewModelScope)
	}
}
