/*
 * Keeps one lazily created instance whose request addresses are plain concatenations of BASEURL
 * and fixed paths. The constructor derives them from BASEURL's initial value; after BASEURL is
 * reassigned, setAttributeValue must run again or every request field still points at the old
 * server. BASE_HTML_URL takes no part in the derivation.
 */
package com.by.yuquan.base;

/**
 * The server addresses the services use. BASEURL and BASE_HTML_URL are chosen in
 * SettingIpActivity; setAttributeValue derives every request address from BASEURL.
 */
public class Url {
    private static Url url;

    public String BASEURL = "http://test-server.example";
    public String BASE_HTML_URL = "http://test-server.example/dist/#";

    public String USER_INFO;
    public String CONFIG;
    public String ORDERS;
    public String TEAM_INFO;
    public String FANS_LIST;
    public String PRIVACY_GET;
    public String PRIVACY_SET;
    public String CHANGE_USER_INFO;
    public String PROFIT;
    public String BALANCE;
    public String WITHDRAW;
    public String APP_VERSION;
    public String GOODS_PLATFORMS;
    public String GOODS_SEARCH;

    private Url() {
        setAttributeValue();
    }

    public static Url getInstance() {
        // Created on first use; later calls return the same object, so a field change is seen by
        // every caller.
        if (url == null) {
            url = new Url();
        }
        return url;
    }

    public void setAttributeValue() {
        USER_INFO = BASEURL + "/api/user/info";
        CONFIG = BASEURL + "/api/config";
        ORDERS = BASEURL + "/api/user/orders";
        TEAM_INFO = BASEURL + "/api/team/info";
        FANS_LIST = BASEURL + "/api/team/fans";
        PRIVACY_GET = BASEURL + "/api/user/privacy";
        PRIVACY_SET = BASEURL + "/api/user/privacy/set";
        CHANGE_USER_INFO = BASEURL + "/api/user/change";
        PROFIT = BASEURL + "/api/user/profit";
        BALANCE = BASEURL + "/api/user/balance";
        WITHDRAW = BASEURL + "/api/user/withdraw";
        APP_VERSION = BASEURL + "/api/app/version";
        GOODS_PLATFORMS = BASEURL + "/api/goods/platforms";
        GOODS_SEARCH = BASEURL + "/api/goods/search";
    }
}
