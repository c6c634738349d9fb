package com.soltefen.flexntalk

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Test helpers: start the app, run the main looper, draw an activity into a PNG, dump its views. */
object Screens {
    /**
     * Creates every content provider of the manifest, as Android does before the first activity
     * (Robolectric only creates them when first asked for), then starts the launcher activity.
     */
    @JvmStatic
    fun startProviders(): android.app.Application {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        return app
    }

    @JvmStatic
    fun launchApp(): Activity {
        val app = startProviders()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @JvmStatic
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // idleFor also moves Robolectric's clock, so delayed messages on background loopers
            // (e.g. Picasso's dispatcher batching completions by 200 ms) get delivered too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    @JvmStatic
    fun savePng(activity: Activity, file: File): Bitmap = saveViewPng(activity.window.decorView, file)

    @JvmStatic
    fun saveViewPng(root: View, file: File): Bitmap {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // let fades/animations end
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    @JvmStatic
    fun dump(view: View, indent: String = ""): String = buildString {
        append(indent).append(view.javaClass.name)
            .append(" ").append(view.width).append('x').append(view.height)
            .append(if (view.visibility == View.VISIBLE) "" else " (hidden)").append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(dump(view.getChildAt(i), "$indent  "))
    }
}
