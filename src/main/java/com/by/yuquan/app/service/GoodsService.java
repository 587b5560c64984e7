package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class GoodsService extends BaseService {
    private static GoodsService instance;

    private GoodsService(Context context) {
        super(context);
    }

    public static GoodsService getInstance(Context context) {
        if (instance == null) {
            instance = new GoodsService(context);
        }
        return instance;
    }

    /** The platforms goods can be searched on: data list of {key, name}. */
    public void getPlatforms(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().GOODS_PLATFORMS, new HashMap<>(), listener);
    }

    /** Goods whose title holds the keyword, on one platform (tb, tm, jd, pdd) or all (empty). */
    public void searchGoods(String keyword, String platform, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("platform", platform);
        post(Url.getInstance().GOODS_SEARCH, params, listener);
    }
}
