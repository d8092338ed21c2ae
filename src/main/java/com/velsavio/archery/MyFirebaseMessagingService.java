/*
 * Turns incoming data messages into system notifications. onMessageReceived passes on only
 * messages whose data has both body and title. handleNow then treats body as a string resource
 * name plus optional arguments, resolves it through GetStringValue and falls back to the raw body.
 * It posts a notification titled by title that opens CustomActivity. Posting first clears every
 * notification this app is showing, and exceptions are swallowed, so a bad message produces no
 * notification rather than a crash.
 */
package com.velsavio.archery;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.simple.customactivity.CustomActivity;

import java.util.IllegalFormatException;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Looks up a string resource by name in this app's package. getIdentifier returns 0 when no
     * such resource exists, so an unknown name yields an empty string, as does any exception.
     */
    private String GetStringValue(Context context, String id )
    {
        try
        {
            String packageName = context.getPackageName();
            int resId = context.getResources().getIdentifier(id, "string", packageName);
            String msg = "";

            if (resId > 0)
            {
                msg = context.getResources().getString(resId);
            }

            return msg;


        }
        catch (Exception ex)
        {

        }

        return  "";
    }


    /**
     * The body takes the form "resourceName" or "resourceName|args". For example,
     * "FriendChipSend01|5;3" resolves that string and formats it as String.format(template, "5",
     * "3"). A body that names no resource is shown unchanged.
     */
    private void handleNow(RemoteMessage remoteMessage)
    {
        Log.d("Firebase", "Short lived task is done.");

        try
        {
            Intent intent = new Intent(this, CustomActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a CustomActivity already on top of its task instead
            // of stacking another instance. NEW_TASK is added below because the launch comes from
            // a service rather than an activity.
            intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


            String msgBody = remoteMessage.getData().get("body");
            // Without a pipe, args has a single element and the whole body is taken as the
            // resource name.
            String[] args = msgBody.split("\\|");//regular expressions


            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            String message =  GetStringValue(this, args[0]);


            if (message != "")
            {
                if (args.length > 1 )
                {
                    try
                    {
                        String input = args[1];
                        // split takes a regex, and the semicolon separates up to three format
                        // arguments.
                        String[] tokens = input.split("\\;");
                        if (tokens.length == 1)
                        {
                            message = String.format(message, tokens[0]);
                        }
                        else  if (tokens.length == 2)
                        {
                            message = String.format(message, tokens[0], tokens[1]);
                        }
                        else  if (tokens.length == 3)
                        {
                            message = String.format(message, tokens[0], tokens[1], tokens[2]);
                        }
                        else
                        {
                            // With four or more tokens, the whole argument string is passed as one
                            // argument, so "a;b;c;d" fills only the first placeholder.
                            message = String.format(message, args[1]);
                        }
                    }
                    catch (IllegalFormatException ex)
                    {
                        // Fewer tokens than the template's placeholders: the raw body is shown.
                        message = "";
                    }
                }
            }
            else
            {
                message = "";
            }

            // no matching string resource: show the raw body
            if (message == "")
            {
                // In both branches msgBody is reused to hold the title, which becomes both the
                // ticker and the content title.
                message = remoteMessage.getData().get("body");
                //get title
                msgBody = remoteMessage.getData().get("title");
            }
            else
            {
                //get title
                msgBody = remoteMessage.getData().get("title");
            }

            // The drawable id is looked up by name in a fixed package. It also serves as the
            // PendingIntent request code and as the notification id, so every message posts under
            // the same id.
            int icon= getResources().getIdentifier("ic_stat_ic_notification", "drawable", "com.velsavio.archery");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            {
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Request code and intent are the same for every message, so FLAG_UPDATE_CURRENT
                // keeps reusing one PendingIntent.
                PendingIntent pIntent = PendingIntent.getActivity(this, icon, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    String CHANNEL_ID = "ArcheryKing";
                    Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID);

                    // From API 26 a notification must name an existing channel. The channel is
                    // created once, with default importance and vibration, whenever the manager
                    // does not find one.
                    if (mNotificationManager.getNotificationChannel(CHANNEL_ID) == null)
                    {
                        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID,NotificationManager.IMPORTANCE_DEFAULT);
                        notificationChannel.enableVibration(true);
                        mNotificationManager.createNotificationChannel(notificationChannel);
                    }

                    builder.setSmallIcon(icon).setTicker(msgBody).setWhen(System.currentTimeMillis())
                            .setContentTitle(msgBody)
                            .setContentText(message)
                            .setContentIntent(pIntent)
                            .setChannelId(CHANNEL_ID)
                            .setAutoCancel(true);
                    // cancelAll removes all notifications this app is currently showing before the
                    // new one is posted.
                    mNotificationManager.cancelAll();


                    mNotificationManager.notify(icon, builder.build());
                }
                else
                {
                    // Below API 26 there are no channels, so sound and vibration are set through
                    // setDefaults.
                    Notification.Builder builder = new Notification.Builder(this);
                    builder.setSmallIcon(icon).setTicker(msgBody).setWhen(System.currentTimeMillis())
                            .setContentTitle(msgBody)
                            .setContentText(message).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                            .setContentIntent(pIntent)
                            .setAutoCancel(true);

                    mNotificationManager.cancelAll();
                    mNotificationManager.notify(icon, builder.build());
                }
            }
            else
            {
                // Below API 16, Notification.Builder has no build method, so the support-library
                // NotificationCompat builder is used instead.
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, icon, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
                builder.setSmallIcon(icon).setTicker(msgBody).setWhen(System.currentTimeMillis()).setContentTitle(msgBody)
                    .setContentText(message).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

                notificationManager.cancelAll();
                notificationManager.notify(icon, builder.build());

            }
        }
        catch (Exception ex)
        {

        }
    }

    /**
     * Messages whose data lacks body or title are dropped before handleNow. A message that carries
     * only a notification payload and no data is logged but never displayed by this code.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        Log.d("Firebase", "onMessageReceived");
        try
        {
            Log.d(TAG, "From: " + remoteMessage.getFrom());

            if (remoteMessage.getData().size() > 0)
            {
                Log.d(TAG, "Message data payload: " + remoteMessage.getData());

                Log.d(TAG, "GetBody: " + remoteMessage.getData().get("body"));
                Log.d(TAG, "GetTitle: " + remoteMessage.getData().get("title"));
                if (remoteMessage.getData().get("body") == null)
                {
                    return;
                }

                if (remoteMessage.getData().get("title") == null)
                {
                    return;
                }

                    handleNow(remoteMessage);
            }

            if (remoteMessage.getNotification() != null)
                Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());



        } catch (Exception ex)
        {

        }
    }
}
