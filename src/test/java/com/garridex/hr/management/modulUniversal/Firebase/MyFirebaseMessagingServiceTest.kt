/*
 * Delivers push messages to the app's messaging service the way the platform does, then checks
 * what the notification manager received. deliver first resolves the messaging action through the
 * package manager, so the tests also prove the manifest registers exactly this service for it. It
 * then creates the service and starts it with the message intent.
 */
package com.garridex.hr.management.modulUniversal.Firebase

import android.app.NotificationManager
import android.content.Intent
import com.garridex.hr.management.AppHost
import com.garridex.hr.management.modulUniversal.main.LoginActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the notification manager, which keeps every notification posted during the test.
     */
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @After
    fun stopThreads() = AppHost.stopScreenThreads()

    /** How the platform hands a push message to the app: the service's intent filter action, the payload as extras. */
    private fun deliver(vararg extras: Pair<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        val service = context.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        assertEquals(MyFirebaseMessagingService::class.java.name, service.name)
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun messageWithATitlePostsANotificationThatOpensLogin() {
        AppHost.startLogin()
        // Starting login subscribes the app to the topic the messages below come from.
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("ServiceNow"))

        deliver("from" to "/topics/ServiceNow", "gcm.notification.title" to "Rapat jam 10",
            "gcm.notification.body" to "Ruang meeting lantai 2")
        val posted = notifications.allNotifications.single()
        // The payload's notification title and body keys become the notification's title and text,
        // and the channel it names must exist.
        assertEquals("Rapat jam 10", posted.extras.getString("android.title"))
        assertEquals("Ruang meeting lantai 2", posted.extras.getString("android.text"))
        assertTrue(context.getSystemService(NotificationManager::class.java).getNotificationChannel(posted.channelId) != null)
        val opens = shadowOf(posted.contentIntent).savedIntent
        // Tapping the notification opens LoginActivity.
        assertEquals(LoginActivity::class.java.name, opens.component!!.className)
    }

    @Test
    fun dataOnlyMessagePostsNothing() {
        // Without notification keys the message is data only, and nothing is posted.
        deliver("from" to "/topics/ServiceNow", "shift" to "changed")
        assertEquals(0, notifications.allNotifications.size)
    }
}
