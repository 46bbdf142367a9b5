package com.jalmezo.commonmodule.entity.honorwall;

import java.util.List;

/**
 * A row of the gift wall list: a title (itemType 1 lit, 2 to light) with the counts, or a gift cell
 * (itemType 3 lit, 4 to light) with its gift.
 */
public class WallGiftBean {
    private int itemType;
    private int litCount;
    private int totalCount;
    private WallGiftInfo wallGiftInfo;

    /**
     * Appends the rows of one wall page to list: the title of the given type (1 lit, 2 to light) and a cell
     * (type + 2) for each gift. A page without gifts adds nothing.
     */
    public static void parseData(int type, List<WallGiftBean> list, Object data) {
        if (!(data instanceof WallGiftListBean) || ((WallGiftListBean) data).getHonorGiftList().isEmpty()) {
            return;
        }
        WallGiftListBean page = (WallGiftListBean) data;
        WallGiftBean title = new WallGiftBean();
        title.itemType = type;
        title.litCount = page.getLitCount();
        title.totalCount = page.getTotalCount();
        list.add(title);
        for (WallGiftInfo info : page.getHonorGiftList()) {
            WallGiftBean cell = new WallGiftBean();
            cell.itemType = type + 2;
            cell.wallGiftInfo = info;
            list.add(cell);
        }
    }

    public int getItemType() {
        return itemType;
    }

    public int getLitCount() {
        return litCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public WallGiftInfo getWallGiftInfo() {
        return wallGiftInfo;
    }
}
