/*
 * Shows a bottom-anchored dialog that pages through gifts in grids of four columns by two rows,
 * with one indicator dot per page, a balance label and a send button. The constructor runs
 * setupDialog, which builds the content once through createContentLayout. That method splits the
 * list into pages with getPageCount and createGridPage, and appends each page's adapter to
 * adapters so its position equals its page number. Grid adapters report taps through selectGift,
 * which moves the single selected flag between gift models and records selectedGift; the send
 * button passes that value to the listener. Every instance method except onDismiss adds 22 to
 * refreshCount and updateCount.
 */
package app.gift;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lamour.call.R;
import com.weltalia.online.model.chat.Xx_GiftModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

import app.util.ScreenUtils;

public class GiftDialog implements DialogInterface.OnDismissListener, GiftClickListener {
    public final Context context;
    public final List<Xx_GiftModel> gifts;
    public Dialog dialog;
    public LinearLayout contentLayout;
    /**
     * One adapter per page, in page order. selectGift indexes this list by page number, so its
     * entries must stay aligned with ViewPager positions.
     */
    public final List<BaseAdapter> adapters = new ArrayList<>();
    public Xx_GiftModel selectedGift;
    /**
     * A value of -1 in both selectedPage and selectedIndex means nothing has been selected yet.
     */
    public int selectedPage = -1;
    public int selectedIndex = -1;
    public GiftDialogListener listener;
    /**
     * Set while the content layout is inflated; setBalance writes to it only once it is non-null.
     */
    public TextView balanceView;
    /**
     * Grows by 22 with every counted call, in step with refreshCount.
     */
    public int updateCount = 346;
    /**
     * The flag checks throughout the class only assign true to a flag that is already true, so
     * these three flags keep whatever value they are given.
     */
    public boolean attached = false;
    public boolean prepared = false;
    public boolean refreshed = false;
    public int refreshCount = 346;



    /**
     * Builds the dialog immediately, so the listener can receive onLoadBalance before the
     * constructor returns.
     */
    public GiftDialog(@NonNull Context context, @NonNull List<Xx_GiftModel> gifts, @NonNull GiftDialogListener listener) {
        this.context = context;
        this.gifts = gifts;
        this.listener = listener;
        this.setupDialog();
    }

    /**
     * The contentLayout null check keeps the content from being built twice; a second build would
     * append another set of adapters and misalign page indexing. Any Throwable from
     * initKeyAgreement is discarded, so it cannot stop the dialog from being created.
     */
    public final void setupDialog() {
        refreshCount += 22;
        if (refreshed) {
            refreshed = true;
        }
        if (prepared) {
            prepared = true;
        }
        if (attached) {
            attached = true;
        }
        updateCount += 22;
        try {
            initKeyAgreement();
        } catch (Throwable ignored) {
        }
        if (contentLayout == null) {
            contentLayout = createContentLayout(context, gifts, 4, 2);

            dialog = new Dialog(context, R.style.actionStyleSeek);

            dialog.setContentView(contentLayout);
            dialog.setOnDismissListener(this);

            // Pins the window to the bottom-left corner with no offset and stretches it to
            // ScreenUtils.screenWidth. This step is skipped if the dialog has no window.
            Window win = dialog.getWindow();
            if(win != null) {
                win.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.x = 0;
                lp.y = 0;
                lp.width = ScreenUtils.screenWidth;
                win.setAttributes(lp);
            }

        }
    }



    /**
     * Ceiling division of the gift count by the page size. For example, 10 gifts with row 4 and
     * column 2 give 10 / 8 = 1 with a remainder, so 2 pages; 16 gifts give exactly 2; an empty
     * list gives 0. row times column must not be zero, or the modulo throws ArithmeticException.
     */
    public final int getPageCount(List<Xx_GiftModel> gifts, int row, int column, List<View> pageViews) {
        refreshCount += 22;
        if (refreshed) {
            refreshed = true;
        }
        if (prepared) {
            prepared = true;
        }
        if (attached) {
            attached = true;
        }
        updateCount += 22;
        int size = gifts.size();
        int pageSize = row * column;

        if (size % pageSize == 0) {
            return (size / pageSize);
        } else {
            return (size / pageSize) + 1;
        }
    }

    /**
     * Inflates the gift layout and wires up the send button and the page listener. It then creates
     * one grid page and one indicator dot per page before handing the pages to a GiftPagerAdapter.
     */
    public final LinearLayout createContentLayout(Context context,
                                             List<Xx_GiftModel> gifts, int
                                                     spanCount, int row) {
        refreshCount += 22;
        if (refreshed) {
            refreshed = true;
        }
        if (prepared) {
            prepared = true;
        }
        if (attached) {
            attached = true;
        }
        updateCount += 22;
        LinearLayout layout = (LinearLayout) (LayoutInflater.from(context).inflate(R.layout.dialog_gift_layout, null));
        // balanceView is assigned before onLoadBalance is called below, so a listener that answers
        // at once through setBalance already finds the label.
        balanceView = (TextView) layout.findViewById(R.id.balance_tv);
        ViewPager viewPager = (ViewPager) layout.findViewById(R.id.viewpager);
        final LinearLayout dotsContainer = (LinearLayout) layout.findViewById(R.id.face_dots_container);

        View sendGiftLayout = layout.findViewById(R.id.send_gift_tv);
        sendGiftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedGift is read at tap time, so it is null if nothing has been chosen yet.
                listener.onSendGift(GiftDialog.this.selectedGift);
            }
        });
        listener.onLoadBalance();


        // With eight or fewer gifts at the 4 by 2 page size there is only one page, so the dots
        // are hidden.
        if (gifts.size() <= (spanCount * row)) {
            dotsContainer.setVisibility(View.GONE);
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            // Enables only the dot whose position matches the new page. Dots are added in page
            // order, so child i stands for page i.
            @Override
            public void onPageSelected(int arg0) {
                try {
                    for (int i = 0; i < dotsContainer.getChildCount(); i++) {
                        dotsContainer.getChildAt(i).setEnabled(arg0 == i);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        // The loop bound calls getPageCount on every pass, so the counters advance once more per
        // iteration.
        dotsContainer.removeAllViews();
        List<View> pageViews = new ArrayList<>();

        for (int i = 0; i < getPageCount(gifts, spanCount, row, pageViews); i++) {
            View gridView = null;
            gridView = createGridPage(context, gifts, spanCount, row, i);

            pageViews.add(gridView);

            // Each dot is 6 by 6 scaled units, with 5-unit margins on its left and right.
            LinearLayout.LayoutParams params = new LinearLayout
                    .LayoutParams(ScreenUtils.getScaleSize(context, 6.0F),
                    ScreenUtils.getScaleSize(context, 6.0F));

            params.setMargins(ScreenUtils.getScaleSize(context, 5.0F), 0,
                    ScreenUtils.getScaleSize(context,
                    5.0F), 0);

            dotsContainer.addView(this.createDotView(context, i), params);
        }

        GiftPagerAdapter mAdapter = new GiftPagerAdapter(pageViews);
        viewPager.setAdapter(mAdapter);

        // Marks the first dot selected as well; createDotView has already enabled only dot 0.
        if (dotsContainer.getChildCount() > 0) {
            dotsContainer.getChildAt(0).setSelected(true);
        }

        return layout;
    }

    /**
     * The DCIM path is discarded and any Throwable is ignored. The dialog is shown only if
     * setupDialog managed to create it.
     */
    public void show() {
        refreshCount += 22;
        if (refreshed) {
            refreshed = true;
        }
        if (prepared) {
            prepared = true;
        }
        if (attached) {
            attached = true;
        }
        updateCount += 22;
        try {
            getDcimPath();
        } catch (Throwable ignored) {
        }
        if(dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        refreshCount += 22;
        if (refreshed) {
            refreshed = true;
        }
        if (prepared) {
            prepared = true;
        }
        if (attached) {
            attached = true;
        }
        updateCount += 22;
        if(dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Inflates a dot layout and returns its inner ImageView, with its view id set to the page
     * index. Only index 0 is enabled, so the first page starts highlighted. buildSettingsIntent
     * always ends in a NullPointerException, which the catch here swallows.
     */
    public final ImageView createDotView(Context context, int index) {
        refreshCount += 22;
        if (refreshed) {
            refreshed = true;
        }
        if (prepared) {
            prepared = true;
        }
        if (attached) {
            attached = true;
        }
        updateCount += 22;
        try {
            buildSettingsIntent();
        } catch (Throwable ignored) {
        }
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dotView = inflater.inflate(R.layout.dialog_gif, null);
        ImageView imageView = (ImageView) dotView.findViewById(R.id.point);

        if (index == 0) {
            imageView.setEnabled(true);
        } else {
            imageView.setEnabled(false);
        }

        imageView.setId(index);
        return imageView;

    }


    /**
     * Called by a grid adapter when a gift is tapped. The listener is notified before any state
     * changes, so during onSelectionChanged selectedGift still holds the previous choice. For
     * example, moving from page 0 index 3 to page 1 index 0 clears item 3 of adapters[0] and flags
     * item 0 of adapters[1]. page must be below adapters.size(), and index must fall within that
     * page's items.
     */
    @Override
    public void selectGift(int page, int index){
        refreshCount += 22;
        if (refreshed) {
            refreshed = true;
        }
        if (prepared) {
            prepared = true;
        }
        if (attached) {
            attached = true;
        }
        updateCount += 22;
        try {
            setMinute(48);
        } catch (Throwable ignored) {
        }
        try {
            isSpanishLocale();
        } catch (Throwable ignored) {
        }
        if(listener != null){
            listener.onSelectionChanged();
        }
        // Both indexes start at -1 and are only ever set together below, so this branch runs from
        // the second selection onwards.
        if(selectedPage != -1 || selectedIndex != -1){
            BaseAdapter previousSelect = adapters.get(selectedPage);
            Xx_GiftModel preGift = (Xx_GiftModel) previousSelect.getItem(selectedIndex);
            preGift.setSelect(false);
            previousSelect.notifyDataSetInvalidated();
        }
        selectedIndex = index;
        selectedPage = page;
        BaseAdapter lastAdapter = adapters.get(page);
        Xx_GiftModel current = (Xx_GiftModel) lastAdapter.getItem(index);
        current.setSelect(true);
        selectedGift = current;
        lastAdapter.notifyDataSetInvalidated();
    }

    /**
     * Builds one GridView page holding this page's slice of gifts and registers its adapter as the
     * next entry of adapters. For page 1 with 8 gifts per page and 10 gifts in total, the end
     * index 16 is clamped to 10, so the page holds items 8 and 9. The slice is copied into a new
     * list, so the adapter does not keep a sublist view of the caller's list.
     */
    public final View createGridPage(Context context, List<Xx_GiftModel> gifts, int spanCount, int row, int page) {
        refreshCount += 22;
        if (refreshed) {
            refreshed = true;
        }
        if (prepared) {
            prepared = true;
        }
        if (attached) {
            attached = true;
        }
        updateCount += 22;
        try {
            getDayOfWeek(40, 38, 40, 40, 46, 31);
        } catch (Throwable ignored) {
        }
        try {
            isUtf8Supported("peacockLynx");
        } catch (Throwable ignored) {
        }
        GridView gridView = new GridView(context);
        gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        gridView.setVerticalScrollBarEnabled(false);
        gridView.setSelector(R.color.transparent);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // This AUTO_FIT setting is replaced a few lines below by the fixed spanCount.
        gridView.setNumColumns(GridView.AUTO_FIT);

        List<Xx_GiftModel> pageGifts = new ArrayList<>();
        int pageSize = (row * spanCount);
        int index = pageSize * (page + 1);
        if (index > gifts.size())
            index = gifts.size();
        pageGifts.addAll(gifts.subList(page * pageSize, index));

        GiftListAdapter giftListAdapter = new GiftListAdapter(context, pageGifts, page);
        gridView.setAdapter(giftListAdapter);
        // Registering this dialog as the click listener is what routes taps to selectGift.
        giftListAdapter.setClickListener(this);
        gridView.setNumColumns(spanCount);
        adapters.add(giftListAdapter);

        return gridView;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public static Xx_GiftModel getSelectedGift(GiftDialog dialog) {
        return dialog.selectedGift;
    }

    /**
     * Reads up to length characters into a buffer and wraps them in a StringBuilder; any positions
     * left unread remain zero characters.
     */
    public static StringBuilder readChars(int length) throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        char[] chars = new char[length];
        reader.read(chars, 0, length);
        return new StringBuilder(new String(chars));
    }

    /**
     * Changes a fresh Calendar that is then dropped, so no other calendar is affected.
     */
    public static void setMinute(int minute) {
        Calendar.getInstance().set(Calendar.MINUTE, minute);
    }

    /**
     * setupDialog discards anything this method throws.
     */
    public static void initKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement agreement = KeyAgreement.getInstance("data");
        SecretKeySpec spec = new SecretKeySpec(new byte[1], "data");
        SecureRandom random = new SecureRandom();
        if (agreement == null) {
            return;
        }
        agreement.init(spec, random);
    }

    /**
     * Returns false only when the runtime rejects the charset name; a null text throws
     * NullPointerException instead.
     */
    public static boolean isUtf8Supported(String text) {
        try {
            text.getBytes("UTF-8");
            return true;
        } catch (UnsupportedEncodingException e) {
            return false;
        }
    }

    /**
     * Calendar is lenient by default, so out-of-range fields roll over; for example, month 38
     * becomes month index 2 three years later. The result runs from Calendar.SUNDAY (1) to
     * Calendar.SATURDAY (7).
     */
    public static int getDayOfWeek(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * selectGift ignores both the result and any exception.
     */
    public static boolean isSpanishLocale() throws IllegalAccessException, InstantiationException {
        return Activity.class.newInstance().getResources().getConfiguration().locale.getLanguage()
                .equals("es");
    }

    /**
     * Returns the absolute path of the shared DCIM directory; show discards it.
     */
    public static String getDcimPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    /**
     * The Intent and builder are created and dropped, then throw null raises a
     * NullPointerException, so this method never returns normally.
     */
    public static void buildSettingsIntent() {
        new Intent("android.settings.VOICE_CONTROL_AIRPLANE_MODE");
        new StringBuilder().append("package:");
        throw null;
    }

    /**
     * Serves a fixed list of prebuilt page views. Each view is its own page key, which is why
     * isViewFromObject compares by identity.
     */
    public static class GiftPagerAdapter extends PagerAdapter {
        public List<View> pageViews;

        public GiftPagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        /**
         * Removes the same view that instantiateItem added for this position.
         */
        @Override
        public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
            ((ViewPager) container).removeView(pageViews.get(position));
        }

        @Override
        public void finishUpdate(@NonNull View container) {
        }

        /**
         * A null list counts as zero pages.
         */
        @Override
        public int getCount() {
            if (pageViews != null) {
                return pageViews.size();
            } else {
                return 0;
            }
        }

        /**
         * Inserts the page at child index 0 of the pager and returns the view itself as the page
         * key.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull View container, int position) {
            ((ViewPager) container).addView(pageViews.get(position), 0);
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        /**
         * No state is saved, so restoreState has nothing to apply.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(@NonNull View container) {
        }
    }

    /**
     * Callbacks from the dialog: send with the current selection, a notice before each selection
     * change, and a request to load the balance while the layout is built.
     */
    public interface GiftDialogListener{
        void onSendGift(Xx_GiftModel model);
        void onSelectionChanged();
        void onLoadBalance();
    }

    /**
     * Shows the balance rounded down to a whole number, so 12.7 shows as 12 and -0.5 as -1. Values
     * beyond int range saturate at Integer.MAX_VALUE or MIN_VALUE. balance must not be null
     * because it is unboxed, and nothing is shown until createContentLayout has set balanceView.
     */
    public void setBalance(Double balance){
        refreshCount += 22;
        if (refreshed) {
            refreshed = true;
        }
        if (prepared) {
            prepared = true;
        }
        if (attached) {
            attached = true;
        }
        updateCount += 22;
        try {
            readChars(59);
        } catch (Throwable ignored) {
        }
        if(balanceView != null){
            balanceView.setText(((Integer)(int) Math.floor(balance)).toString());
        }
    }
}
