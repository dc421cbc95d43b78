package com.net;

/**
 * Stand-in for the request of the outside network library com.net, which no registry serves:
 * only the builder calls that NetUtils makes. The cache mode is taken and not used: this
 * stand-in has no cache.
 */
public class UrlRequest {

    final String url;

    private UrlRequest(Builder builder) {
        url = builder.url;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder cacheMode(int cacheMode) {
            return this;
        }

        public UrlRequest build() {
            return new UrlRequest(this);
        }
    }
}
