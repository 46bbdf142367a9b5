/*
 * Subclass of JZMediaExo that adds no behavior and only forwards the Jzvd player.
 */
package com.jalmezo.shortvideo.CustomMedia;

import cn.jzvd.Jzvd;

public class JZMediaCustom extends JZMediaExo {

    public JZMediaCustom(Jzvd jzvd) {
        super(jzvd);
    }

}
