package com.jalmezo.chat.message;

import com.jalmezo.commonmodule.db.entity.SystemMsgInfoBean;

/**
 * The taps on a system notice that its screen handles: translate it, complain about it, and
 * appeal an earning limit.
 */
public interface MessageItemListener {

    void onTranslate(SystemMsgInfoBean bean, int position);

    void onComplain(SystemMsgInfoBean bean, int position);

    void onEarnLimitApply(SystemMsgInfoBean bean, int position);
}
