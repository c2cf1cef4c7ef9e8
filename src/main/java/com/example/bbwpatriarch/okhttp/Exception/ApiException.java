/*
 * Carries a numeric error code, a user-facing message and a detail message as an unchecked
 * exception. The public constructors build independent instances, while a shared, lazily created
 * instance is reused by overwriting its code and message through setMessage.
 */
package com.example.bbwpatriarch.okhttp.Exception;

public class ApiException extends RuntimeException {
    private long code;
    private String displayMessage;
    private String message;
    private static ApiException singleton;

    private ApiException() {
    }

    /**
     * Lazy creation with a second null check inside the lock, so two threads that both saw null do
     * not each create an instance.
     */
    public static ApiException getInstance() {
        if (singleton == null) {
            synchronized (CustomException.class) {
                if (singleton == null) {
                    singleton = new ApiException();
                }
            }
        }
        return singleton;
    }
    public ApiException(long code, String displayMessage) {
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public ApiException(long code, String detailMessage, String displayMessage) {
        super(detailMessage);
        this.code = code;
        this.displayMessage = displayMessage;
        this.message=detailMessage;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    /**
     * Returns the stored field rather than the Throwable detail, so it stays null for the
     * two-argument constructor and for the shared instance until setMessage runs.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(int Message, String Error) {
        this.message = Error;
        this.code=Message;
    }
}
