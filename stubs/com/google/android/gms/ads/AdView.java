// Stand-in for the ads SDK's banner: shows the request it loaded in place of an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public c_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(c_2 request) {
        this.request = request;
        setText("Ad " + request.extras.values() + " at " + request.location);
    }
}
