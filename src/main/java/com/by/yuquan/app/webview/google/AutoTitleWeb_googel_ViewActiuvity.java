package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

/** The in-app web page under the name the Taobao fallback opens. */
public class AutoTitleWeb_googel_ViewActiuvity extends AutoTitleWebViewActivity1 {
}
