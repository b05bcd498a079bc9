// Stand-in for the user-messaging consent SDK's FormError, written from the project's callers.
package com.google.android.ump;

/**
 * No getErrorCode or getMessage here, unlike the SDK.
 */
public class FormError {
    private final int code;
    private final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError{code=" + code + ", message=" + message + "}";
    }
}
