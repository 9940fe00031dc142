/*
 * Runs the app under Robolectric from its launcher intent and follows every activity it starts. It
 * then applies the named steps one by one, following again after each, and finally records what is
 * shown.
 */
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import app.base.ViewIds
import com.gardetia.watchman.ui.login.LoginHomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The program's start (the README's start command runs it; its name matches no test pattern, so
 * `mvn test` leaves it out): the stand-in server, then the app as Android starts it, App and the
 * manifest's launcher activity, following each screen the app opens. `-Dsteps=agree,tourist`
 * agrees to the first start's privacy agreement (and its permission notice) and signs in as a
 * tourist. It leaves target/start/screen.png, the screen shown with its dialogs, and the shown
 * activity's name in target/start/activity.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Start {
    /**
     * The application Robolectric built from the manifest; its package manager and shadow give the
     * launch intent and the started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        // Reading the server here starts it and points `RetrofitApi` at it before any activity is
        // built.
        println("stand-in server: " + TestServer.server.baseUrl())
        var activity = follow(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        // An unset property gives an empty string, which splits into one blank entry that the
        // filter drops, so no steps run. For example, "agree,tourist" runs agree and then tourist.
        for (step in System.getProperty("steps", "").split(',').filter { it.isNotBlank() }) {
            when (step) {
                "agree" -> {
                    // The agreement dialog's confirm button comes first; the alert that follows is
                    // then answered with its positive button.
                    ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.confirmButton).performClick()
                    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
                "tourist" -> (activity as LoginHomeActivity).binding.touristLogin.performClick()
                else -> throw IllegalArgumentException("unknown step $step")
            }
            // Each step can start new screens, so they are followed before the next step runs.
            activity = follow(activity)
        }
        val out = File("target/start").apply { mkdirs() }
        // Idling the main looper runs pending work, so the screenshot shows the final state.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        InstrumentationRegistry.getInstrumentation().uiAutomation.takeScreenshot()
            .compress(Bitmap.CompressFormat.PNG, 100, File(out, "screen.png").outputStream())
        File(out, "activity.txt").writeText(activity.javaClass.name + "\n")
        println("shown: " + activity.javaClass.name + " (target/start/screen.png)")
    }

    /**
     * Builds the activity named by the intent's component and takes it through setup (create,
     * start, resume); the intent must name an explicit component.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Opens each activity the shown one starts (waiting a little for replies), and returns the last. */
    private fun follow(start: Activity): Activity {
        var shown = start
        // A fixed three-second window: the loop always runs the full time, so activities started
        // late in it are still followed.
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            // Each started activity becomes the shown one, so a chain such as splash then login
            // ends on the last. The sleep runs only when nothing was started.
            if (next != null) shown = launch(next) else Thread.sleep(50)
        }
        return shown
    }
}
