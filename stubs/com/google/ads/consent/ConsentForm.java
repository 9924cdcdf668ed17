// Stand-in for the consent SDK's ConsentForm: a plain dialog with one choice for each offered option.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {
    private final Builder builder;
    public final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        this.builder = builder;
        listener = builder.listener;
    }

    /**
     * Reports loaded at once, where the SDK's load() first fetches the form.
     */
    public void a() {
        listener.a();
    }

    public void b() {
        String[] names = builder.options.stream().map(Enum::name).toArray(String[]::new);
        new AlertDialog.Builder(builder.context)
                .setItems(names, (dialog, which) -> listener.a(builder.options.get(which), false))
                .show();
        listener.b();
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;
        private final List<ConsentStatus> options = new ArrayList<>();

        /**
         * The privacy policy URL is ignored here; the SDK's form links to it.
         */
        public Builder(Context context, URL privacyPolicy) {
            this.context = context;
        }

        public Builder a(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder a() {
            options.add(ConsentStatus.PERSONALIZED);
            return this;
        }

        public Builder b() {
            options.add(ConsentStatus.NON_PERSONALIZED);
            return this;
        }

        public ConsentForm c() {
            return new ConsentForm(this);
        }
    }
}
