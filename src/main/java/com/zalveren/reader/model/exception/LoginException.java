/*
 * Turns a failed login response into a string resource id and the form field the error belongs to.
 * The constructor reads error_code from the JSON body and maps it, with one override for
 * email-domain libraries, and the getters expose the result. Parsing errors propagate out of the
 * constructor, so no exception object is built in that case.
 */
package com.zalveren.reader.model.exception;

import com.zalveren.reader.R;
import com.zalveren.reader.model.library.Library;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class LoginException extends Exception {
    /**
     * Tells the login form which input an error belongs to; NONE marks an error not tied to any
     * input.
     */
    public enum Field {
        CARD,
        ACCOUNT,
        ACCOUNT_PASSWORD,
        CHECK_PASSWORD,
        VERIFY,
        NONE
    }

    private static final String CARD_NOT_UNIQUE = "CARD_NOT_UNIQUE";
    private static final String USER_NOT_UNIQUE = "USER_NOT_UNIQUE";

    private static final String CARD_NUM_ONLY_VALIDATION_FAILED = "CARD_NUM_ONLY_VALIDATION_FAILED";
    private static final String CARD_NUM_EMAIL_VALIDATION_FAILED = "CARD_NUM_EMAIL_VALIDATION_FAILED";
    private static final String EMAIL_DOMAIN_VALIDATION_FAILED = "EMAIL_DOMAIN_VALIDATION_FAILED";

    private static final String EMAIL_NOT_FOUND = "EMAIL_NOT_FOUND";
    private static final String SSO_VALIDATION_FAILED = "SSO_VALIDATION_FAILED";

    private static final String PASSWORD_ERROR = "PASSWORD_ERROR";
    private static final String IP_EMAIL_VALIDATION_FAILED = "IP_EMAIL_VALIDATION_FAILED";

    private int messageId;
    private String errorCode;
    private Field field;

    /**
     * With a null body nothing is set, so getMessageId returns 0 and the other getters return
     * null. string() consumes the body, so the caller cannot read it again afterwards.
     */
    public LoginException(Library library, ResponseBody responseBody) throws Exception {
        if (responseBody != null) {
            JSONObject body = new JSONObject(responseBody.string());
            // getString throws when error_code is absent, so errorCode is never null in the switch
            // below.
            errorCode = body.getString("error_code");
            // For email-domain libraries a PASSWORD_ERROR means a wrong verification code. This
            // check runs before the switch, where the same code would otherwise mean a wrong email
            // or password.
            if (library.isEmailDomain() && PASSWORD_ERROR.equals(errorCode)) {
                messageId = R.string.incorrect_verify_code;
                field = Field.VERIFY;
                return;
            }
            // A code that matches no case leaves messageId 0 and field null, while errorCode keeps
            // the raw value.
            switch (errorCode) {
                case CARD_NOT_UNIQUE:
                    messageId = R.string.duplicate_card_number;
                    field = Field.CARD;
                    break;
                case USER_NOT_UNIQUE:
                    messageId = R.string.duplicate_user;
                    field = Field.ACCOUNT;
                    break;
                // Shows the same message as the card-and-email case below, but attaches it to
                // ACCOUNT rather than CARD.
                case CARD_NUM_ONLY_VALIDATION_FAILED:
                    messageId = R.string.incorrect_card_number;
                    field = Field.ACCOUNT;
                    break;
                case CARD_NUM_EMAIL_VALIDATION_FAILED:
                    messageId = R.string.incorrect_card_number;
                    field = Field.CARD;
                    break;
                case EMAIL_DOMAIN_VALIDATION_FAILED:
                    messageId = R.string.invalid_email_domain;
                    field = Field.ACCOUNT_PASSWORD;
                    break;
                case EMAIL_NOT_FOUND:
                case PASSWORD_ERROR:
                case SSO_VALIDATION_FAILED:
                    messageId = R.string.incorrect_email_password;
                    field = Field.ACCOUNT_PASSWORD;
                    break;
                case IP_EMAIL_VALIDATION_FAILED:
                    messageId = R.string.incorrect_ip;
                    field = Field.NONE;
                    break;
            }
        }
    }

    public int getMessageId() {
        return messageId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Field getField() {
        return field;
    }
}
