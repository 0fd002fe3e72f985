/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface: ends a running load-more after a delay.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void my(int delayMs);

    void T(int delayMs, boolean success);
}
