/*
 * Turns a string into a black-and-white QR bitmap and saves it as a PNG in Pictures/ContactCards,
 * with a text label placed above the code. encodeQrCode rasterises the ZXing BitMatrix.
 * saveQrCodeImage runs the bitmap through addLabel and then writes it through MediaStore on
 * Android 10 (API 29) and later, or directly to the public Pictures directory on older versions.
 * In both cases it then shows a toast naming the folder.
 */
package app.ui.callbacks

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.core.AppHolder
import app.text.ResourceProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.velmeria.myveeva.shared.AppResources
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Returns a new bitmap whose height is the QR height plus the label block's height. The background
 * color fills it, the label occupies the top band, and the QR sits below starting at that band's
 * height, so the two never overlap.
 */
private fun addLabel(qrCodeBitmap: Bitmap,
                     displayName: String,
                     context: Context,
                     resources: Resources): Bitmap {

    val paint = Paint()
    val textPaint = TextPaint()
    val font = ResourcesCompat.getFont(context, AppResources.Fonts.SemiBold)
    val rect = Rect()

    textPaint.getTextBounds(displayName, 0, displayName.length, rect)
    textPaint.typeface = font
    textPaint.textSize = 60f
    textPaint.color = ResourcesCompat.getColor(resources, AppResources.ColorIds.QrLabelText, null)

    // Text wraps at the QR width and is centered, and because a long label stops after five lines,
    // the added height stays bounded.
    val staticLayout = StaticLayout.Builder.obtain(displayName, 0, displayName.length, textPaint, qrCodeBitmap.width)
        .setAlignment(Layout.Alignment.ALIGN_CENTER)
        .setMaxLines(5)  // Allow up to 5 lines for long names
        .build()

    val width = qrCodeBitmap.width
    val height = qrCodeBitmap.height
    val resultBitmap = Bitmap.createBitmap(width, height + staticLayout.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(resultBitmap)

    paint.color = ResourcesCompat.getColor(resources, AppResources.ColorIds.QrBackground, null)
    paint.style = Paint.Style.FILL
    canvas.drawPaint(paint)

    staticLayout.draw(canvas)

    canvas.drawBitmap(qrCodeBitmap, 0f, staticLayout.height.toFloat(), null)

    return resultBitmap
}

fun encodeQrCode(profileUrl: String, width: Int, height: Int): Bitmap? {
    val bitMatrix: BitMatrix
    try {
        // Any exception thrown while encoding produces null, so callers must handle a missing
        // bitmap.
        bitMatrix = MultiFormatWriter().encode(
            profileUrl,
            BarcodeFormat.QR_CODE,
            width,
            height,
            null,
            )
    } catch (e: Exception) {
        return null
    }
    // The pixel grid uses the matrix's own dimensions, which shadow the requested width and height
    // and can differ from them.
    val width = bitMatrix.width
    val height = bitMatrix.height
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        // The layout is row-major: pixel (x, y) sits at index y*width + x, so (3, 2) in a 100-wide
        // matrix is index 203, which matches the stride passed to setPixels.
        val offset = y * width
        for (x in 0 until width) {
            pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    val qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    qrCodeBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return qrCodeBitmap
}

fun saveQrCodeImage(qrCodeBitmap: Bitmap,
                    displayName: String,
                    resources: Resources,
                    context: Context) {
    val bitmapBrandingLogo = addLabel(
        qrCodeBitmap,
        ResourceProvider.getString(AppResources.StringKeys.QrCodeLabel, displayName),
        context,
        resources
    )
    // Only ASCII letters and digits are kept for the file name, so "Team #7 ü" becomes "Team7".
    // Display names that differ only in removed characters therefore map to the same file name.
    val name = displayName.replace("[^A-Za-z0-9]".toRegex(), "")
    fun saveBitmapToStream(stream: OutputStream): Boolean {
        return bitmapBrandingLogo.compress(
            Bitmap.CompressFormat.PNG,
            100,
            stream,
        )
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // MediaStore insert creates the entry under this relative path, and the PNG is written
        // through the returned URI. If insert or openOutputStream returns null, nothing is
        // written, but the toast is still shown.
        val relativePath = Environment.DIRECTORY_PICTURES + "/ContactCards"
        // save bitmap to local storage of device using MediaStore API
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }
        val contentResolver = context.contentResolver
        contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )?.also { uri ->
            contentResolver.openOutputStream(uri)?.use(::saveBitmapToStream)
        }
        Toast.makeText(
            AppHolder.instance.context,
            ResourceProvider.getString(AppResources.StringKeys.SavedToMessage) + " " + relativePath,
            Toast.LENGTH_SHORT
        ).show()
    } else {
        // On older versions the file is written directly into the public Pictures directory, and
        // mkdir creates only the final ContactCards folder.
        val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() +
                File.separator + "ContactCards"
        val file = File(imagesDir)
        if (!file.exists()) {
            file.mkdir()
        }
        val image = File(imagesDir, "$name.png")
        saveBitmapToStream(FileOutputStream(image))
        Toast.makeText(
            AppHolder.instance.context,
            ResourceProvider.getString(AppResources.StringKeys.SavedToMessage) + " " + imagesDir,
            Toast.LENGTH_SHORT
        ).show()
    }
}
