// Stand-in for Play services' OnSuccessListener.
package com.google.android.gms.d;

public interface b<T> {
    void a(T result);
}
