/*
 * Maps three crop positions one-to-one onto CropTransformation.CropType values, exposed through
 * type.
 */
package com.bririlor.service.utils

import jp.wasabeef.glide.transformations.CropTransformation

enum class CustomMatrixCropType(val type: CropTransformation.CropType) {
	TOP(CropTransformation.CropType.TOP),
	CENTER(CropTransformation.CropType.CENTER),
	BOTTOM(CropTransformation.CropType.BOTTOM)
}
