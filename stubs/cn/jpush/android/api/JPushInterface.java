/*
 * Stand-in for the JPush SDK (cn.jpush.android): there is no push service here. The alias and tags
 * the app sets are recorded (getAlias()/getTags()) and their operation results are broadcast to the
 * app's JPushMessageReceiver; what a run hands to deliverMessage/deliverNotification/openNotification
 * reaches the app's receivers as the push service's broadcasts would.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    /** The action under which the SDK hands alias/tag operation results to JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    static final String EXTRA_OPERATION = "operation";
    static final String EXTRA_ALIAS = "alias";
    static final String EXTRA_TAGS = "tags";

    private static String sAlias;
    private static final Set<String> sTags = new LinkedHashSet<>();
    private static int sMessageId;

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        sendResult(context, EXTRA_ALIAS, alias, null);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        sAlias = null;
        sendResult(context, EXTRA_ALIAS, null, null);
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        sTags.clear();
        if (tags != null) {
            sTags.addAll(tags);
        }
        sendResult(context, EXTRA_TAGS, null, sTags);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        sTags.clear();
        sendResult(context, EXTRA_TAGS, null, sTags);
    }

    /**
     * The alias last set, or null.
     */
    public static synchronized String getAlias() {
        return sAlias;
    }

    /**
     * The tags last set.
     */
    public static synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(sTags));
    }

    /** A custom (pass-through) message, as the push service broadcasts it (with an empty extra JSON). */
    public static void deliverMessage(Context context, String message) {
        Bundle extras = new Bundle();
        extras.putString("cn.jpush.android.MESSAGE", message);
        extras.putString("cn.jpush.android.EXTRA", "{}");
        extras.putString("cn.jpush.android.MSG_ID", String.valueOf(++sMessageId));
        broadcast(context, "cn.jpush.android.intent.MESSAGE_RECEIVED", extras);
    }

    /** A notification shown to the user, with its extra JSON. */
    public static void deliverNotification(Context context, int notificationId, String extra) {
        broadcast(context, "cn.jpush.android.intent.NOTIFICATION_RECEIVED", notification(notificationId, extra));
    }

    /** The user tapped the notification. */
    public static void openNotification(Context context, int notificationId, String extra) {
        broadcast(context, "cn.jpush.android.intent.NOTIFICATION_OPENED", notification(notificationId, extra));
    }

    private static Bundle notification(int notificationId, String extra) {
        Bundle extras = new Bundle();
        extras.putInt("cn.jpush.android.NOTIFICATION_ID", notificationId);
        extras.putString("cn.jpush.android.EXTRA", extra);
        return extras;
    }

    private static void sendResult(Context context, String operation, String alias, Set<String> tags) {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_OPERATION, operation);
        extras.putString(EXTRA_ALIAS, alias);
        if (tags != null) {
            extras.putStringArrayList(EXTRA_TAGS, new ArrayList<>(tags));
        }
        broadcast(context, ACTION_RECEIVE_MESSAGE, extras);
    }

    /** Sends to the app's own receivers, with the package as category, as the SDK does. */
    private static void broadcast(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtras(extras);
        context.sendBroadcast(intent);
    }
}
