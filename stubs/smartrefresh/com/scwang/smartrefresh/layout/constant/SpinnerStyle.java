// Stand-in for SmartRefreshLayout 1.x: how a header or footer moves; this layout moves it with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
