// Stand-in for Play services' Task: runs its success listeners with the result, whether it came before or after them.
package com.google.android.gms.d;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class e<T> {
    private final List<b<? super T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;

    public e<T> a(Activity activity, b<? super T> listener) {
        if (complete) {
            listener.a(result);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public void b(T value) {
        result = value;
        complete = true;
        for (b<? super T> listener : listeners) {
            listener.a(value);
        }
        listeners.clear();
    }
}
