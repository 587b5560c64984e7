package com.by.yuquan.app.myselft.profit.v3;

/**
 * The profit screen under another name; ProfitMainActivity1_ViewBinding binds it.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
