// Stand-in for Tencent COS's CosXmlServiceConfig (library not served by any registry).
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
    }

    public String getRegion() {
        return region;
    }

    public static class Builder {
        private String region;
        private boolean debuggable;
        private boolean https;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
