package com.im.sdk.session.event;

/**
 * Session event kinds handed to the session controller.
 */
public enum EventType {
    PAUSE, START, STOP
}
