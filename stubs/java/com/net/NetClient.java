package com.net;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the client of the outside network library com.net, which no registry serves:
 * only the builder calls that NetUtils makes. execute() does the GET through OkHttp with the
 * given timeout and returns the body; a failed call throws. The fallback mode and the context are
 * taken and not used: this stand-in has no fallback.
 *
 * The system property {@value #BASE_PROPERTY} sends requests for {@value #SERVICE} to another
 * base address, such as a server on this machine.
 */
public class NetClient {

    public static final String BASE_PROPERTY = "netclient.base";
    static final String SERVICE = "https://service.example";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int timeoutSeconds;
        private UrlRequest request;

        public Builder timeout(int seconds) {
            this.timeoutSeconds = seconds;
            return this;
        }

        public Builder fallbackMode(int fallbackMode) {
            return this;
        }

        public Builder context(Context context) {
            return this;
        }

        public Builder request(UrlRequest request) {
            this.request = request;
            return this;
        }

        public String execute() throws IOException {
            String url = request.url;
            String base = System.getProperty(BASE_PROPERTY);
            if (base != null && url.startsWith(SERVICE)) {
                url = base + url.substring(SERVICE.length());
            }
            OkHttpClient client = CLIENT.newBuilder()
                    .callTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .build();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return response.body().string();
            }
        }
    }
}
