/*
 * Two smoke checks over the whole app. First, every manifest activity is built after a real login
 * and screenshotted. Second, every generated view binding class is inflated once, so a layout
 * whose ids or view classes drift from its binding fails here.
 */
package com.garridex.hr.management

import android.app.Activity
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class ResourcesTest {
    @After
    fun stopThreads() = AppHost.stopScreenThreads()

    /** Every activity of the manifest opens on its layout after a login; each screen is saved to target/screenshots. */
    @Test
    fun everyScreenOfTheManifestInflates() {
        // Logging in first leaves the employee data and token that screens such as the dashboard
        // unwrap with !!.
        AppHost.loginToDashboard()
        AppHost.feedLocation()
        val app = RuntimeEnvironment.getApplication()
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>).setup().get()
            AppHost.waitFor(1) { false }
            val content = screen.findViewById<ViewGroup>(android.R.id.content)
            // && binds before ||, so MaintenanceModeActivity passes whatever it shows. Every other
            // screen needs exactly one content child and some visible text.
            assertTrue(info.name, content.childCount == 1 && AppHost.visibleTexts(content).isNotEmpty() || info.name.endsWith("MaintenanceModeActivity"))
            AppHost.screenshot(screen, File("target/screenshots/${info.name.substringAfterLast('.')}.png"))
            AppHost.stopScreenThreads()
        }
    }

    /** Every layout binds through its view binding class: each id the binding needs is in it, of its class. */
    @Test
    fun everyLayoutBindsThroughItsBindingClass() {
        val dir = File(javaClass.classLoader!!.getResource("com/garridex/hr/management/databinding")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }
        // The exact count fails the test whenever a layout is added or removed, until the number
        // is updated.
        assertTrue(bindings.size == 34)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        for (name in bindings) {
            val type = Class.forName("com.garridex.hr.management.databinding." + name.removeSuffix(".class"))
            // Called statically with a detached FrameLayout parent. A missing or mistyped id
            // surfaces as an InvocationTargetException.
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(activity), FrameLayout(activity), false)
        }
    }
}
