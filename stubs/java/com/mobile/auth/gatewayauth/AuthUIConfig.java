// Stand-in for Aliyun number-auth's com.mobile.auth.gatewayauth.AuthUIConfig: the look of the
// one-click auth page (title bar, login button text, account switch, privacy line, orientation).
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    private final Builder b;

    private AuthUIConfig(Builder b) {
        this.b = b;
    }

    public static class Builder {
        private boolean navHidden;
        private boolean switchAccHidden;
        private String logBtnText = "本机号码一键登录";
        private int screenOrientation = -1;

        public Builder setNavHidden(boolean navHidden) {
            this.navHidden = navHidden;
            return this;
        }

        public Builder setSwitchAccHidden(boolean switchAccHidden) {
            this.switchAccHidden = switchAccHidden;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
