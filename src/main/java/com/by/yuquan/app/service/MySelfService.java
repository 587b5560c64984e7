package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The "my" pages' server calls: orders, team and fans, privacy, profile, profit and withdraw.
 */
public class MySelfService extends BaseService {
    private static MySelfService instance;

    private MySelfService(Context context) {
        super(context);
    }

    public static MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService(context);
        }
        return instance;
    }

    public void getConfig(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().CONFIG, new HashMap<>(), listener);
    }

    /** Order counts of the logged-in user: data total and monthtotal. */
    public void getOrders(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDERS, new HashMap<>(), listener);
    }

    /** One fan's profile (data userInfo) and profit figures (moneying, moneyed). */
    public void userTeamInfo(int uid, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        post(Url.getInstance().TEAM_INFO, params, listener);
    }

    /**
     * My fans. tab: self (direct), team (indirect) or all; keyword matches phone or nickname;
     * sort and level as the reply's sortAll and sortLevels name them (empty for none).
     */
    public void getFansList(String tab, String keyword, String sort, String level, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tab", tab);
        params.put("keyword", keyword);
        params.put("sort", sort);
        params.put("level", level);
        post(Url.getInstance().FANS_LIST, params, listener);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().PRIVACY_GET, new HashMap<>(), listener);
    }

    /** type "user" or "order"; isOpen true hides it from others. */
    public void setPrivacySettings(String type, boolean isOpen, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("value", isOpen ? "0" : "1");
        post(Url.getInstance().PRIVACY_SET, params, listener);
    }

    /** Changes the profile fields given; an empty argument leaves that field unchanged. */
    public void changeUserInfo(String nickname, String avatar, String real_name, String mobile, String alipay_account,
                               String wx_number, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("real_name", real_name);
        params.put("mobile", mobile);
        params.put("alipay_account", alipay_account);
        params.put("wx_number", wx_number);
        post(Url.getInstance().CHANGE_USER_INFO, params, listener);
    }

    /** Profit figures of the logged-in user for platform tb, jd or pdd. */
    public void getProfit(String platform, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", platform);
        post(Url.getInstance().PROFIT, params, listener);
    }

    /** Withdrawable balance, the amount being withdrawn, rule texts and payout kinds. */
    public void getBalance(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().BALANCE, new HashMap<>(), listener);
    }

    public void withdraw(String amount, String payType, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("pay_type", payType);
        post(Url.getInstance().WITHDRAW, params, listener);
    }

    /** Newest app version: data version_code, version_name, download_url. */
    public void getAppVersion(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().APP_VERSION, new HashMap<>(), listener);
    }
}
