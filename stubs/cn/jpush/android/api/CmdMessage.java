/*
 * Stand-in for the JPush Android SDK's CmdMessage (the result of a command sent to the service).
 */
package cn.jpush.android.api;

/**
 * Empty, unlike the SDK's class, which has fields.
 */
public class CmdMessage {
}
