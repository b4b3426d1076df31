// Stand-in for the Facebook SDK (com.facebook.LoggingBehavior): what the SDK's debug log includes.
package com.facebook;

public enum LoggingBehavior {
    INCLUDE_ACCESS_TOKENS
}
