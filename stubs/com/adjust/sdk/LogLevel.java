// Stand-in for the Adjust SDK: log levels (spelled as the app calls them).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, SUPRESS
}
