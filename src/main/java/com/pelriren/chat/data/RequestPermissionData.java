package com.pelriren.chat.data;

import java.util.List;

/**
 * Request body of the permission report.
 */
public class RequestPermissionData {
    private List<PermissionData> permissions;

    public void setPermissions(List<PermissionData> permissions) {
        this.permissions = permissions;
    }
}
