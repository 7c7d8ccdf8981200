package com.bririlor.service.utils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Maps the app's rounded-corner choices onto the CornerType of the Glide transformations library.
 */
enum class RoundedCornersCropType(val type: RoundedCornersTransformation.CornerType) {
	ALL(RoundedCornersTransformation.CornerType.ALL),
	TOP_LEFT(RoundedCornersTransformation.CornerType.TOP_LEFT)
}
