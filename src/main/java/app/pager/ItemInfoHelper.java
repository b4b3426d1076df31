/*
 * Returns layout bounds for an item position: in range it returns the list's own entry, and
 * outside it builds a new rectangle by shifting the first or last entry sideways by whole
 * multiples of that entry's width(), keeping top and bottom unchanged.
 */
package app.pager;

import android.annotation.TargetApi;

import java.util.List;

import app.indicator.ItemInfo;

@TargetApi(11)
public class ItemInfoHelper {

    public static ItemInfo extrapolateItemInfo(List<ItemInfo> itemInfoList, int position) {
        if (position >= 0 && position <= itemInfoList.size() - 1) {
            return itemInfoList.get(position);
        }
        // The list must hold at least one entry, because get(0) or get(size - 1) throws on an
        // empty list.
        ItemInfo itemInfo = new ItemInfo();
        if (position < 0) {
            ItemInfo firstInfo = itemInfoList.get(0);
            // Below zero the position itself is the step count, so -1 shifts every horizontal edge
            // one width left of the first entry.
            int offset = position;
            itemInfo.left = firstInfo.left + (firstInfo.width() * offset);
            itemInfo.top = firstInfo.top;
            itemInfo.right = firstInfo.right + (firstInfo.width() * offset);
            itemInfo.bottom = firstInfo.bottom;
            itemInfo.contentLeft = firstInfo.contentLeft + (firstInfo.width() * offset);
            itemInfo.contentTop = firstInfo.contentTop;
            itemInfo.contentRight = firstInfo.contentRight + (offset * firstInfo.width());
            itemInfo.contentBottom = firstInfo.contentBottom;
        } else {
            ItemInfo lastInfo = itemInfoList.get(itemInfoList.size() - 1);
            // Steps past the last entry: with 3 items, position 3 gives 1 and position 5 gives 3,
            // so left moves right by three widths.
            int offset = (position - itemInfoList.size()) + 1;
            itemInfo.left = lastInfo.left + (lastInfo.width() * offset);
            itemInfo.top = lastInfo.top;
            itemInfo.right = lastInfo.right + (lastInfo.width() * offset);
            itemInfo.bottom = lastInfo.bottom;
            itemInfo.contentLeft = lastInfo.contentLeft + (lastInfo.width() * offset);
            itemInfo.contentTop = lastInfo.contentTop;
            itemInfo.contentRight = lastInfo.contentRight + (offset * lastInfo.width());
            itemInfo.contentBottom = lastInfo.contentBottom;
        }
        return itemInfo;
    }
}
