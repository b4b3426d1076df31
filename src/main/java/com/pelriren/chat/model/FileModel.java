package com.pelriren.chat.model;

/**
 * An uploaded file as the server answers it: where it can be fetched from.
 */
public class FileModel {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
