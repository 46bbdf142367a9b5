// Stand-in for the tab library com.zhengsr.tablib (not served by the registry): a tab strip's action, told when
// the selected tab moves. The library draws its indicators in actions; this stand-in draws none.
package com.zhengsr.tablib.action;

public class BaseAction {
    public void onTabSwitch(int oldPosition, int newPosition) {
    }
}
