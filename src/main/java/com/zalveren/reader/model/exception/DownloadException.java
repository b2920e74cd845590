/*
 * Download failure whose cause is one of three enum values, held in the final type field.
 */
package com.zalveren.reader.model.exception;

/**
 * Why a book download failed.
 */
public class DownloadException extends Exception {
    public enum Type {
        NO_SPACE,
        CANCELED,
        KONO_ERROR
    }

    public final Type type;

    public DownloadException(Type type) {
        this.type = type;
    }
}
