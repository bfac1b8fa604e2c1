/*
 * Stand-in for android-image-cropper's CropImageActivity (see CropImage.java). It crops without a
 * crop view: the largest centred area of the requested aspect ratio, scaled down to the requested
 * size, written as a PNG to the cache folder. The result goes back as the library's would.
 */
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File

class CropImageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val source = intent.getParcelableExtra<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)
        val options = intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS) ?: Bundle()
        val result = try {
            ActivityResult(source, crop(requireNotNull(source) { "No picture to crop" }, options), null)
        } catch (e: Exception) {
            ActivityResult(source, null, e)
        }
        val code = if (result.error == null) RESULT_OK else CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE
        setResult(code, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        finish()
    }

    private fun crop(source: Uri, options: Bundle): Uri {
        val picture = contentResolver.openInputStream(source).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Not a picture: $source")
        val ratioX = options.getInt(OPTION_ASPECT_X, 0)
        val ratioY = options.getInt(OPTION_ASPECT_Y, 0)
        var width = picture.width
        var height = picture.height
        if (ratioX > 0 && ratioY > 0) {
            // the largest area of that ratio that fits
            if (width * ratioY > height * ratioX) width = height * ratioX / ratioY else height = width * ratioY / ratioX
        }
        var cropped = Bitmap.createBitmap(picture, (picture.width - width) / 2, (picture.height - height) / 2, width, height)
        val reqWidth = options.getInt(OPTION_REQ_WIDTH, 0)
        val reqHeight = options.getInt(OPTION_REQ_HEIGHT, 0)
        // The picture is stretched to exactly reqWidth by reqHeight, and only when both are below
        // the crop's size. The library's default resize instead fits the picture inside the
        // requested size and keeps its aspect ratio.
        if (reqWidth in 1 until width && reqHeight in 1 until height) {
            cropped = Bitmap.createScaledBitmap(cropped, reqWidth, reqHeight, true)
        }
        require(cropped.width >= options.getInt(OPTION_MIN_WIDTH, 0) && cropped.height >= options.getInt(OPTION_MIN_HEIGHT, 0)) {
            "The cropped picture is smaller than the smallest size allowed"
        }
        val file = File.createTempFile("cropped", ".png", cacheDir)
        file.outputStream().use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    companion object {
        const val OPTION_SHAPE = "cropShape"
        const val OPTION_ASPECT_X = "aspectRatioX"
        const val OPTION_ASPECT_Y = "aspectRatioY"
        const val OPTION_REQ_WIDTH = "outputRequestWidth"
        const val OPTION_REQ_HEIGHT = "outputRequestHeight"
        const val OPTION_MIN_WIDTH = "minCropResultWidth"
        const val OPTION_MIN_HEIGHT = "minCropResultHeight"
    }
}
