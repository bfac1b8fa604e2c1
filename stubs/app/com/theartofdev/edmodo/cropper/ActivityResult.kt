/*
 * Stand-in for android-image-cropper's CropImage.ActivityResult (see CropImage.java): the cropped
 * picture's uri, or the error that stopped the crop.
 */
package com.theartofdev.edmodo.cropper

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ActivityResult(
    val originalUri: Uri?,
    val uri: Uri?,
    val error: Exception?,
) : Parcelable
