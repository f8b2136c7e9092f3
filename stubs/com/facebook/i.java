// Sign-in SDK stand-in: the error.
package com.facebook;

public class i extends RuntimeException {

    public i(String message) {
        super(message);
    }
}
