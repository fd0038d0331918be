/*
 * Loads a card's picture into an NImageView: bindCardImage gives a CardImageView its game's shape
 * and then hands every argument to ImageBindingAdapter.loadImage. The six other methods forward
 * the same nine arguments unchanged, so any change in bindCardImage applies to all of them.
 */
package com.talronex.binding

import android.graphics.drawable.Drawable
import android.net.Uri
import app.image.AuctionItemViewModel as ImageShaper
import com.talronex.model.Game
import com.talronex.ui.widget.CardImageView
import com.vector.databinding.adapter.ImageBindingAdapter
import com.vector.network.image.NImageView

/**
 * A card's picture: a card view takes the game's card shape (its ratio and corners), then the
 * image loads from [url], else the local [uri], with [placeholder] while loading and [error] when
 * it fails. The bindings call it under several names.
 */
object CardImageBindingAdapter {

    @JvmStatic
    fun bindCardImage(
        view: NImageView, url: String?, uri: Uri?, error: Drawable?, game: Game?,
        errorUrl: String?, shaper: ImageShaper?, placeholder: Drawable?, tag: String?
    ) {
        // The shape is set before the load starts; a plain NImageView or a null game skips this
        // and keeps the view's current shape.
        if (view is CardImageView && game != null) view.setGame(game)
        // The arguments are positional: placeholder fills two slots, error goes last, and
        // errorUrl, tag and shaper pass through, while every null leaves that option unset. A
        // change to loadImage's parameter list must be mirrored here.
        ImageBindingAdapter.loadImage(
            view, url, uri, null, placeholder, null, placeholder, errorUrl, null, null, tag, shaper,
            null, null, null, null, error
        )
    }

    /**
     * Alias of bindCardImage, like each method below it; none of them adds any logic.
     */
    @JvmStatic
    fun loadCardImage(
        view: NImageView, url: String?, uri: Uri?, error: Drawable?, game: Game?,
        errorUrl: String?, shaper: ImageShaper?, placeholder: Drawable?, tag: String?
    ) = bindCardImage(view, url, uri, error, game, errorUrl, shaper, placeholder, tag)

    @JvmStatic
    fun bindCard(
        view: NImageView, url: String?, uri: Uri?, error: Drawable?, game: Game?,
        errorUrl: String?, shaper: ImageShaper?, placeholder: Drawable?, tag: String?
    ) = bindCardImage(view, url, uri, error, game, errorUrl, shaper, placeholder, tag)

    @JvmStatic
    fun bindImage(
        view: NImageView, url: String?, uri: Uri?, error: Drawable?, game: Game?,
        errorUrl: String?, shaper: ImageShaper?, placeholder: Drawable?, tag: String?
    ) = bindCardImage(view, url, uri, error, game, errorUrl, shaper, placeholder, tag)

    @JvmStatic
    fun loadImage(
        view: NImageView, url: String?, uri: Uri?, error: Drawable?, game: Game?,
        errorUrl: String?, shaper: ImageShaper?, placeholder: Drawable?, tag: String?
    ) = bindCardImage(view, url, uri, error, game, errorUrl, shaper, placeholder, tag)

    @JvmStatic
    fun setCardImage(
        view: NImageView, url: String?, uri: Uri?, error: Drawable?, game: Game?,
        errorUrl: String?, shaper: ImageShaper?, placeholder: Drawable?, tag: String?
    ) = bindCardImage(view, url, uri, error, game, errorUrl, shaper, placeholder, tag)

    @JvmStatic
    fun setImage(
        view: NImageView, url: String?, uri: Uri?, error: Drawable?, game: Game?,
        errorUrl: String?, shaper: ImageShaper?, placeholder: Drawable?, tag: String?
    ) = bindCardImage(view, url, uri, error, game, errorUrl, shaper, placeholder, tag)
}
