package com.net;

/**
 * Stand-in for the request of the outside network library com.net, which no registry serves:
 * only the builder calls that NetUtils makes. The cache mode is kept as given; this stand-in
 * has no cache.
 */
public class UrlRequest {

    final String url;
    final int cacheMode;

    private UrlRequest(Builder builder) {
        url = builder.url;
        cacheMode = builder.cacheMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String url;
        private int cacheMode;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder cacheMode(int cacheMode) {
            this.cacheMode = cacheMode;
            return this;
        }

        public UrlRequest build() {
            return new UrlRequest(this);
        }
    }
}
