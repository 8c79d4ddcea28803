/*
 * Stand-in for the JPush Android SDK's CustomMessage (a custom, non-notification push).
 */
package cn.jpush.android.api;

/**
 * Empty, unlike the SDK's class, which has message fields.
 */
public class CustomMessage {
}
