/*
 * Stand-in for the JPush Android SDK's NotificationMessage: a notification as the push service
 * hands it over, with its extras as JSON text.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    /**
     * The only field; the SDK's class has more.
     */
    public String notificationExtras;
}
