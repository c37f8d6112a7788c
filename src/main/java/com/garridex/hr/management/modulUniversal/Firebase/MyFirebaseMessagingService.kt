package com.garridex.hr.management.modulUniversal.Firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.main.LoginActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // from!! throws if the message has no sender.
        Log.d(TAG, "From: ${remoteMessage.from!!}")

        // Check if message contains a data payload.
        if (remoteMessage.data.size > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            // Only messages with a notification payload produce a shown notification. Data-only
            // messages are just logged.
            val title = remoteMessage.notification!!.title
            val body = remoteMessage.notification!!.body
            val clickAction = remoteMessage.notification!!.clickAction
            Log.d(TAG, "Message Notification Title: ${title}")
            Log.d(TAG, "Message Notification Body: ${body}")
            Log.d(TAG, "Message Notofication click_action${clickAction}")
            sendNotification(title, body, clickAction)
        }
    }

    private fun onDeleteMessage() {

    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title text shown as the notification's title.
     * @param body text shown as the notification's content text.
     * @param click_action click action of the received message.
     */
    private fun sendNotification(title: String?, body: String?, click_action: String?) {
        val intent = Intent(this, LoginActivity::class.java)
        // If LoginActivity is already in the task, the activities above it are closed rather than
        // a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE is required when targeting API 31 and above. FLAG_ONE_SHOT lets the
        // intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_name )
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From Android 8 a notification is shown only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }

        // The fixed ID 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    companion object {

        private const val TAG = "MyFirebaseMsgService"
        private const val CHANNEL_ID = "hr_messages"
    }
}
