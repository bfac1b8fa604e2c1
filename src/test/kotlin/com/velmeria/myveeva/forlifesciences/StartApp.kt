package com.velmeria.myveeva.forlifesciences

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import app.testing.Backend
import app.testing.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp [-Dstart.account=rep-1]`): the stub server comes up,
 * Robolectric creates the Application and launches SplashActivity, and the screen it reaches is saved as
 * target/start/screen.png with its visible texts printed. With an account (a rep id or an HCP's email) the user
 * is signed in first; without one the splash routes a signed-out user to sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // An empty property means no account, and the splash path for a signed-out user is taken.
        val account = System.getProperty("start.account").orEmpty()
        // Frames run as the clock advances: the splash skips its frames while it stays up, which would otherwise
        // keep the looper busy for ever in native graphics mode.
        ShadowChoreographer.setPaused(true)
        val screen: Activity = if (account.isNotEmpty()) Backend.startSignedIn(account) else {
            Backend.world
            Backend.useStub()
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val next = Backend.await("the splash's route") { shadowOf(Backend.app).nextStartedActivity }
            // Whatever activity the splash routes to is launched by hand, since Robolectric only
            // records the intent.
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
                .setup().get()
            // The screen is saved as it is even if it shows no text.
            runCatching { Backend.await("the screen's texts") { Screen.texts(activity).takeIf { it.isNotEmpty() } } }
            activity
        }
        val root = screen.window.decorView
        // Sized by the decor view's laid-out size; a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start/screen.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started: ${screen.javaClass.simpleName} against the stub server at ${Backend.server.origin}")
        println("Screen saved: ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
        println("Visible texts:")
        Screen.texts(screen).forEach { println("  $it") }
    }
}
