/*
 * Stand-in for android-image-cropper's CropImageView (see CropImage.java): only the crop shapes.
 */
package com.theartofdev.edmodo.cropper

/**
 * Unlike the library's, not a view.
 */
class CropImageView private constructor() {
    enum class CropShape { RECTANGLE, OVAL }
}
