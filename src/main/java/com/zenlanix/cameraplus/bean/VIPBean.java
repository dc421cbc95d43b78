/*
 * Plain data holder for a response with an error code string and a nested ErrorMsgBean.
 * ErrorMsgBean carries gpSuk, a country code and three currency price strings ending in M, H and
 * Y. Fields have plain getters and setters with no checks, so each stays null until set.
 */
package com.zenlanix.cameraplus.bean;

public class VIPBean {

    private String errorCode;
    private ErrorMsgBean errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorMsgBean getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(ErrorMsgBean errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Static nested class, so it can be built on its own without an enclosing VIPBean instance.
     */
    public static class ErrorMsgBean {

        private String gpSuk;
        private String countryCode;
        /**
         * Prices are kept as text; no number parsing or currency formatting happens in this class.
         */
        private String currencyPriceM;
        private String currencyPriceH;
        private String currencyPriceY;

        public String getGpSuk() {
            return gpSuk;
        }

        public void setGpSuk(String gpSuk) {
            this.gpSuk = gpSuk;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCurrencyPriceM() {
            return currencyPriceM;
        }

        public void setCurrencyPriceM(String currencyPriceM) {
            this.currencyPriceM = currencyPriceM;
        }

        public String getCurrencyPriceH() {
            return currencyPriceH;
        }

        public void setCurrencyPriceH(String currencyPriceH) {
            this.currencyPriceH = currencyPriceH;
        }

        public String getCurrencyPriceY() {
            return currencyPriceY;
        }

        public void setCurrencyPriceY(String currencyPriceY) {
            this.currencyPriceY = currencyPriceY;
        }
    }
}
