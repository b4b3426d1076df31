package com.pelriren.chat.data;

/**
 * One permission and its state (1 granted, 0 denied) as reported to the server.
 */
public class PermissionData {
    private final String name;
    private final int status;

    public PermissionData(String name, int status) {
        this.name = name;
        this.status = status;
    }
}
