/*
 * Supplies the rows of an Android list of gifts: each row shows a gift's icon, name and price,
 * mirrors its selected state, and reports taps to a registered listener along with the adapter's
 * position value and the row index. The adapter keeps the context and gift list it was built with,
 * and getCount, getItem, getItemId and getView all read that list directly. Each of these methods
 * also adds 22 to a set of public int counters and calls static helpers inside catch-all blocks.
 * Any Throwable a helper raises is swallowed there, so what the list sees depends only on the gift
 * list.
 */
package app.gift;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.ImageLoader;
import com.bumptech.glide.request.RequestOptions;

import com.lamour.call.R;
import com.weltalia.online.model.chat.Xx_GiftModel;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.BitSet;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class GiftListAdapter extends BaseAdapter {
    /**
     * Shared Glide options: the default gift image shows while an icon loads, and it replaces the
     * icon if loading fails. Being static, one instance serves every adapter.
     */
    public static final RequestOptions defaultOptions = new RequestOptions()
            .placeholder(R.mipmap.ic_gift_default)
            .error(R.mipmap.ic_gift_default);

    public final Context context;
    public final List<Xx_GiftModel> gifts;
    /**
     * Given by the creator and passed back unchanged as the first argument of selectGift on every
     * tap; the adapter uses it for nothing else.
     */
    public final int position;
    /**
     * May stay null, and then taps are ignored, because the click handler in getView checks it
     * first.
     */
    public GiftClickListener clickListener;

    public GiftListAdapter(Context context, List<Xx_GiftModel> gifts, int position) {
        this.context = context;
        this.gifts = gifts;
        this.position = position;
    }

    /**
     * Returns this so the call can be chained after the constructor. The click handler reads this
     * field at tap time, so setting it after rows are drawn still reaches those rows.
     */
    public GiftListAdapter setClickListener(GiftClickListener clickListener) {
        refreshCount += 22;
        sizeCount += 22;
        sortCount += 22;
        if (docFlag) {
            docFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (this.cacheEnabled) {
            this.cacheEnabled = true;
        }
        dateCount += 22;
        loadCount += 22;
        drawCount += 22;
        pollCount += 22;
        try {
            getBit(96);
        } catch (Throwable e) {}
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public int getCount() {
        refreshCount += 22;
        sizeCount += 22;
        sortCount += 22;
        if (docFlag) {
            docFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (cacheEnabled) {
            cacheEnabled = true;
        }
        dateCount += 22;
        loadCount += 22;
        drawCount += 22;
        pollCount += 22;
        try {
            getAndroidRelease();
        } catch (Throwable e) {}
        try {
            writeFile("ponyGannet", "peacockMustang");
        } catch (Throwable e) {}
        try {
            dayOfWeek(90, 79, 38);
        } catch (Throwable e) {}
        // The count comes straight from the list, so the indexes later passed to getItem and
        // getView run from 0 to size minus 1.
        return gifts.size();
    }

    @Override
    public Object getItem(int i) {
        refreshCount += 22;
        sizeCount += 22;
        sortCount += 22;
        if (docFlag) {
            docFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (cacheEnabled) {
            cacheEnabled = true;
        }
        dateCount += 22;
        loadCount += 22;
        drawCount += 22;
        pollCount += 22;
        try {
            readObjectFromFile("ducksHog");
        } catch (Throwable e) {}
        try {
            tailMapView();
        } catch (Throwable e) {}
        try {
            mapContainsKey();
        } catch (Throwable e) {}
        try {
            scaleValue(0.0);
        } catch (Throwable e) {}
        // There is no bounds check here, so an index outside the list throws
        // IndexOutOfBoundsException from List.get.
        return gifts.get(i);
    }

    @Override
    public long getItemId(int i) {
        refreshCount += 22;
        sizeCount += 22;
        sortCount += 22;
        if (docFlag) {
            docFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (cacheEnabled) {
            cacheEnabled = true;
        }
        dateCount += 22;
        loadCount += 22;
        drawCount += 22;
        pollCount += 22;
        try {
            setListValue(17);
        } catch (Throwable e) {}
        try {
            getJavaHome();
        } catch (Throwable e) {}
        // The id is the row index, so a gift gets a different id when it moves in the list.
        return i;
    }

    public static double scaleValue(double value) {
        // Multiplies by a fixed factor: 2.0 gives 2.30156, and 0.0, as passed from getItem, gives
        // 0.0.
        return value * 1.15078;
    }

    public static Object setListValue(int index) {
        LinkedList<Object> list = new LinkedList<>();
        // LinkedList.set needs an existing index, and the list is new and empty, so any index,
        // such as 17 from getItemId, throws IndexOutOfBoundsException.
        return list.set(index, new Object());
    }

    public static String getAndroidRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Writes 700 zero bytes to path, appending when mode is exactly "append" and truncating
     * otherwise, so "peacockMustang" from getCount truncates. A relative path resolves against the
     * process working directory, and I/O errors are printed rather than thrown.
     */
    public static void writeFile(String path, String mode) {
        IOException closeError;
        FileOutputStream stream = null;

        byte[] data = new byte[700];

        try {
            stream = new FileOutputStream(path, mode.equals("append"));
            stream.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // stream is still null when the constructor threw, so only a stream that was opened
            // gets closed.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    closeError = e;
                    closeError.printStackTrace();
                }
            }
        }

    }

    /**
     * Calendar months are zero-based and lenient by default, so out-of-range fields roll over. For
     * (90, 79, 38), month 79 is 6 years plus 7 months, giving August of year 96, and day 38 then
     * rolls past August's 31 days to September 7. The result runs from 1 (Sunday) to 7 (Saturday).
     */
    public static int dayOfWeek(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static ConcurrentNavigableMap tailMapView() {
        ConcurrentSkipListMap<Object, Object> map = new ConcurrentSkipListMap<>();
        return map.tailMap(new Object(), true);
    }

    public static boolean mapContainsKey() {
        ConcurrentMap<Object, Object> map = new ConcurrentHashMap<>();
        return map.containsKey(new Object());
    }

    /**
     * A new BitSet has every bit clear, so any non-negative index gives false, and a negative
     * index throws IndexOutOfBoundsException.
     */
    public static boolean getBit(int index) {
        BitSet bitSet = new BitSet();
        return bitSet.get(index);
    }

    public static String getJavaHome() {
        return System.getProperty("java.home");
    }

    public static boolean isWordDocument(String fileName) {
        // The suffix check is case-sensitive: "x.docx" gives true and "a.DOC" gives false. A null
        // name throws NullPointerException.
        return fileName.endsWith(".doc") || fileName.endsWith(".docx");
    }

    public static Object peekQueue() {
        PriorityQueue<Object> queue = new PriorityQueue<>();
        // The queue is new and empty, so peek returns null.
        return queue.peek();
    }

    /**
     * Reads one serialized object from path. It returns null when the file can't be opened, the
     * stream header is invalid or the class is unknown, and it prints the error in each case.
     */
    public static Object readObjectFromFile(String path) {
        FileInputStream fileStream = null;
        ObjectInputStream objectStream = null;
        Object obj = null;

        try {
            fileStream = new FileInputStream(path);
            objectStream = new ObjectInputStream(fileStream);
            obj = objectStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                // Each stream is closed in its own try, so a failure closing the object stream
                // doesn't stop the file stream from being closed.
                if (objectStream != null) {
                    objectStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fileStream != null) {
                    fileStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        refreshCount += 22;
        sizeCount += 22;
        sortCount += 22;
        if (docFlag) {
            docFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        if (cacheEnabled) {
            cacheEnabled = true;
        }
        dateCount += 22;
        loadCount += 22;
        drawCount += 22;
        pollCount += 22;
        try {
            isWordDocument("horseHeifer");
        } catch (Throwable e) {}
        try {
            peekQueue();
        } catch (Throwable e) {}
        // A recycled row is reused when the list supplies one. Inflating with attachToRoot false
        // takes the layout params from viewGroup but leaves attaching the row to the list.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gift, viewGroup, false);
        }
        Xx_GiftModel gift = gifts.get(i);
        LinearLayout llGift = view.findViewById(R.id.gift_ll);
        ImageView ivIcon = view.findViewById(R.id.icon_iv);
        TextView tvName = view.findViewById(R.id.name_tv);
        TextView tvPrice = view.findViewById(R.id.price_tv);
        // The selected state is set on every bind, so a recycled row doesn't keep the highlight of
        // the gift it showed before.
        llGift.setSelected(gift.isSelect());
        ImageLoader.loadImageWithOptions(ivIcon, gift.getIconGift(), defaultOptions);
        tvName.setText(gift.getNameGift());
        tvPrice.setText(gift.getPriceGift());
        // The gift is stored under a resource key, so code holding only the row view can reach its
        // model.
        view.setTag(R.id.gift_tag, gift);

        // A new handler is set on each bind and captures i, so a tap reports the row being shown
        // now and not the row the view first held.
        llGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.selectGift(position, i);
                }
            }
        });
        return view;
    }

    /**
     * Each counter starts at 346 and gains 22 in every adapter call; int arithmetic wraps to
     * negative after about 97.6 million such calls.
     */
    public int pollCount = 346;

    public int drawCount = 346;

    public int loadCount = 346;

    public int dateCount = 346;

    public boolean cacheEnabled = false;

    public boolean pendingFlag = false;

    public boolean docFlag = false;

    public int sortCount = 346;

    public int sizeCount = 346;

    public int refreshCount = 346;
}
