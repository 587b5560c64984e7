package com.by.yuquan.app.myselft.profit.v4;

/** The profit screen under the name the profile card opens. */
public class MyProfitV4Activity extends com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity {
}
