package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK's command message (a type only).
 */
public class GTCmdMessage {
}
