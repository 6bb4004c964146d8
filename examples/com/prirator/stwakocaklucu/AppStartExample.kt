package com.prirator.stwakocaklucu

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerInitializer
import backend.ConfigBackend
import com.kennyc.view.MultiStateView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the app as Android does (its Application, then the manifest's launcher activity) against
 * the backend stand-in, follows the screens it opens and prints what each shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartExample {
    @Test
    fun start() {
        ConfigBackend(File("stubs/backend/apps.json")).use { backend ->
            System.setProperty("backend.url", backend.url())
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            println("Application: ${app.javaClass.simpleName}")
            // Android starts WorkManager from its manifest provider, which Robolectric leaves to the test.
            Robolectric.setupContentProvider(WorkManagerInitializer::class.java)
            var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            repeat(3) {
                val next = shadowOf(activity).nextStartedActivity ?: return@repeat
                activity = launch(next)
            }
            activity.findViewById<View>(R.id.btn_goto_stickers).performClick()
            val list = launch(shadowOf(activity).nextStartedActivity)
            list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.StWaKocakLucu_rv_data).getChildAt(0).performClick()
            launch(shadowOf(list).nextStartedActivity)
        }
    }

    private fun launch(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = (activity.findViewById(R.id.stateview) ?: activity.findViewById<MultiStateView?>(R.id.StWaKocakLucu_stateview))?.viewState
            if (state != MultiStateView.ViewState.LOADING) return@repeat
            Thread.sleep(50)
        }
        println("== ${activity.javaClass.simpleName}")
        activity.findViewById<MultiStateView?>(R.id.stateview)?.let { println("   state view: ${it.viewState}") }
        texts(activity.window.decorView).forEach { println("   $it") }
        return activity
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
