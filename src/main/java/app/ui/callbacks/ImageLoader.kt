/*
 * Loads remote images into ImageViews with Glide and starts an oval, square crop of a picked
 * image. Fragment-based loads tie the request to that fragment's lifecycle, while context-based
 * loads use the given context. createImageLoadCompletable wraps a load in an RxJava Completable,
 * and ImageLoadCompletionListener completes it when the bitmap is ready or signals an error when
 * the load fails.
 */
@file:JvmName("ImageLoader")

package app.ui.callbacks

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.velmeria.myveeva.shared.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun loadBitmapFromContext(context: Context, imageUrl: String, imageView: ImageView) {
    Glide.with(context).asBitmap().load(imageUrl).into(imageView)
}

fun loadBitmapFromFragment(fragment: Fragment, imageUrl: String, imageView: ImageView) {
    Glide.with(fragment).asBitmap().load(imageUrl).into(imageView)
}

fun createImageLoadCompletable(fragment: Fragment, imageUrl: String, imageView: ImageView): Completable {
    // The load starts on each subscription, not when the Completable is created, so subscribing
    // twice loads the image twice.
    return Completable.create {
        loadImageWithCallback(fragment, imageUrl, imageView, it)
    }
}

fun loadImageWithCallback(fragment: Fragment, imageUrl: String, imageView: ImageView, emitter: CompletableEmitter) {
    val listener = ImageLoadCompletionListener(emitter, imageUrl)
    Glide.with(fragment).asBitmap().load(imageUrl).addListener(listener).into(imageView)
}

fun loadThumbnail(context: Context, imageUrl: String, imageView: ImageView) {
    // Requests a 600 by 600 pixel size instead of measuring the ImageView.
    Glide.with(context).asBitmap().load(imageUrl).override(600, 600).into(imageView)
}

fun startCropIfSelected(context: Context, resources: Resources, fragment: Fragment, selectedImage: Uri?) {
    // A null Uri starts no crop.
    if (selectedImage != null) startImageCrop(context, resources, fragment, selectedImage)
}

fun startImageCrop(context: Context, resources: Resources, fragment: Fragment, imageUri: Uri) {
    // The crop result is delivered back to the fragment; minimum and output sizes come from
    // integer resources, each used for both width and height, matching the 1:1 aspect ratio.
    CropImage
            .activity(imageUri)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setAllowRotation(true)
            .setAllowCounterRotation(true)
            .setAllowFlipping(false)
            .setCropMenuCropButtonTitle(resources.getString(R.string.crop))
            .setMinCropResultSize(resources.getInteger(R.integer.min_crop_size), resources.getInteger(R.integer.min_crop_size))
            .setRequestedSize(resources.getInteger(R.integer.crop_image_size), resources.getInteger(R.integer.crop_image_size))
            .setAspectRatio(1, 1)
            .start(context, fragment)
}

private class ImageLoadCompletionListener(private val emitter: CompletableEmitter, private val imageUrl: String) : RequestListener<Bitmap> {
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        emitter.onComplete()
        // Returning false lets Glide still set the bitmap on the ImageView after completion is
        // signalled.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // Glide may pass a null exception, so a RuntimeException naming the URL is emitted in its
        // place.
        emitter.onError(e ?: RuntimeException("Image load failed: $imageUrl"))
        return false // returns false to allow the target to handle the error
    }
}
