// Stand-in for SmartRefreshLayout 1.x constant.SpinnerStyle (headers here always move with the content).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
