package app.image

/**
 * The shape an image is drawn in (circle, rounded corners ...), handed to an ImageRequest.
 */
interface AuctionItemViewModel
