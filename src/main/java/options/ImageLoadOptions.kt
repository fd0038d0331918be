package options

/**
 * The look a shipping list applies to its price fields (the adapter's selectionState, which the
 * row binding hands to ColorBindingAdapter.applyOptions). The callers name no member of it.
 */
class ImageLoadOptions
