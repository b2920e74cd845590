/*
 * Holds the deletion response: a success flag plus an optional failure code. The no-argument
 * constructor and setters let a JSON deserializer fill it, with success read from the "success"
 * key.
 */
package com.zalveren.reader.ui.delete_account;

import com.google.gson.annotations.SerializedName;

public class DeleteAccountResultEntity {

    @SerializedName("success")
    private boolean success;
    /**
     * Stays null when the response carries no code; the presenter then reports a fixed message.
     */
    private String code;

    public DeleteAccountResultEntity(boolean success, String code) {
        this.success = success;
        this.code = code;
    }

    public DeleteAccountResultEntity() {
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
