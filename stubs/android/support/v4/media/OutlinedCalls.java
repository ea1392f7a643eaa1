// Stand-in for R8's outlined helpers (a failing cast, FirebaseUI's auth error lookup).
package android.support.v4.media;

import java.util.Arrays;
import java.util.List;

public final class OutlinedCalls {
    private static final List<String> AUTH_ERRORS = Arrays.asList("INVALID_CUSTOM_TOKEN", "CUSTOM_TOKEN_MISMATCH", "INVALID_CREDENTIAL",
            "INVALID_EMAIL", "WRONG_PASSWORD", "USER_MISMATCH", "REQUIRES_RECENT_LOGIN", "ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
            "EMAIL_ALREADY_IN_USE", "CREDENTIAL_ALREADY_IN_USE", "USER_DISABLED", "USER_TOKEN_EXPIRED", "USER_NOT_FOUND",
            "INVALID_USER_TOKEN", "OPERATION_NOT_ALLOWED", "TOO_MANY_REQUESTS", "WEAK_PASSWORD", "EXPIRED_ACTION_CODE",
            "INVALID_ACTION_CODE", "INVALID_MESSAGE_PAYLOAD", "INVALID_RECIPIENT_EMAIL", "INVALID_SENDER", "MISSING_EMAIL",
            "MISSING_PASSWORD", "MISSING_PHONE_NUMBER", "INVALID_PHONE_NUMBER", "MISSING_VERIFICATION_CODE", "INVALID_VERIFICATION_CODE",
            "MISSING_VERIFICATION_ID", "INVALID_VERIFICATION_ID", "RETRY_PHONE_AUTH", "SESSION_EXPIRED", "QUOTA_EXCEEDED",
            "APP_NOT_AUTHORIZED", "API_NOT_AVAILABLE", "WEB_CONTEXT_CANCELED", "UNKNOWN");

    /** FirebaseUI's FirebaseAuthError.valueOf(code), numbered from 1. */
    public static int authErrorOrdinal(String code) {
        // Enum.valueOf throws NullPointerException here; this stub throws IllegalArgumentException
        // instead.
        if (code == null) {
            throw new IllegalArgumentException("Name is null");
        }
        int index = code.startsWith("ERROR_") ? AUTH_ERRORS.indexOf(code.substring(6)) : -1;
        if (index < 0) {
            // Enum.valueOf's message names the enum class before the constant; this one does not.
            throw new IllegalArgumentException("No enum constant " + code);
        }
        return index + 1;
    }

    /** A cast to a type that has no instances: only null passes. */
    public static void castToUninhabited(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
