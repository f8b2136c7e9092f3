// Sign-in SDK stand-in: the callback.
package com.facebook;

public interface g<R> {

    void a(R result);

    void a();

    void a(i error);
}
