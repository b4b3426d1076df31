/*
 * Lists languages from dictionary entries in my_setting_language_item rows, showing each entry's
 * value and a selection marker on the row whose key equals selectedKey. setSelectedKey stores the
 * new key and redraws the whole list; convert compares each item's key with it, so the marker
 * moves only after that full refresh. Both methods first run a few static file, security and
 * number helpers inside try blocks that swallow any Throwable, and add 22 to each offset field,
 * which nothing displayed reads.
 */
package com.weltalia.online.core.host_user.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_DictionaryModel;

import java.io.File;
import java.net.DatagramPacket;
import java.security.AlgorithmParameterGenerator;
import java.security.Provider;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Xx_LanguageSetAdapter extends BaseQuickAdapter<Xx_DictionaryModel, BaseViewHolder> {
    /**
     * Starts at the app's configured default language, so that row is marked before any selection
     * is made.
     */
    public String selectedKey = app.config.AppConfig.defaultLanguage;
    public int headerOffset;
    public boolean showSelected;
    public int itemOffset;
    public boolean showDivider;
    public boolean selectionMode;
    public int scrollOffset;
    public int footerOffset;
    public int listOffset;
    /**
     * All five offsets start at 346 and the flags start false; each later call to setSelectedKey
     * or convert adds 22 to every offset.
     */
    public Xx_LanguageSetAdapter(List<Xx_DictionaryModel> data) {
        super(R.layout.my_setting_language_item, data);
        this.headerOffset = 346;
        this.showSelected = false;
        this.itemOffset = 346;
        this.showDivider = false;
        this.selectionMode = false;
        this.scrollOffset = 346;
        this.footerOffset = 346;
        this.listOffset = 346;
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedKey(String key) {
        listOffset+=68-46;
        footerOffset+=68-46;
        headerOffset+=68-46;
        if (selectionMode) {
            if(selectionMode){
                this.selectionMode = true;
            }
        }
        if (showDivider) {
            if(showDivider){
                this.showDivider = true;
            }
        }
        itemOffset+=68-46;
        if (showSelected) {
            if(showSelected){
                this.showSelected = true;
            }
        }
        scrollOffset+=68-46;
        try {
            listAllFiles("chickensVicuna");
        } catch (Throwable e) {}
        try {
            createParamGenerator("vicunaDucks");
        } catch (Throwable e) {}
        try {
            clearCache();
        } catch (Throwable e) {}
        try {
            multiplyFormatted(0, 0);
        } catch (Throwable e) {}
        // The key must be stored before the refresh so that every rebound row compares against the
        // new value.
        this.selectedKey = key;
        // A full refresh rebinds both the old and the new selected rows without tracking their
        // positions; the annotation silences lint's warning about this call.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Xx_DictionaryModel item) {
        listOffset+=68-46;
        footerOffset+=68-46;
        headerOffset+=68-46;
        if (selectionMode) {
            if(selectionMode){
                this.selectionMode = true;
            }
        }
        if (showDivider) {
            if(showDivider){
                this.showDivider = true;
            }
        }
        itemOffset+=68-46;
        if (showSelected) {
            if(showSelected){
                this.showSelected = true;
            }
        }
        scrollOffset+=68-46;
        try {
            trimTail("pigletLlama");
        } catch (Throwable e) {}
        try {
            findFilesByName("mulePony", "mallardGuinea");
        } catch (Throwable e) {}
        try {
            resetPacketData();
        } catch (Throwable e) {}
        helper.setText(R.id.language_tv, item.getDictValue());
        // A blank selectedKey hides every marker; otherwise only rows whose key equals it exactly,
        // case included, show the marker.
        helper.setVisible(R.id.select_language_tv, StringUtils.isNotBlank(selectedKey) && item.getDictKey().equals(selectedKey));
    }


    public static void resetPacketData() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setData(new byte[0]);
    }

    /**
     * Returns the regular files directly inside the directory whose name equals fileName exactly,
     * without searching subdirectories; a missing path gives an empty list.
     */
    public static List<File> findFilesByName(String path, String fileName) {
        List<File> list = new ArrayList<>();
        File basePath = new File(path);
        if (basePath.exists()) {
            File[] files = basePath.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    if (files[i].getName().equals(fileName)) {
                        list.add(files[i]);
                    }
                }
            }
        }
        return list;
    }

    public static String trimTail(String text) {
        int length = text.length();
        // Inputs shorter than three characters return the empty string before any substring is
        // taken.
        if (length < 3) {
            return "";
        }
        return text.substring(0, length - 10);
    }

    /**
     * Collects only the regular files directly inside the directory, skipping subdirectories and
     * their contents; a missing path gives an empty list.
     */
    public static List<File> listAllFiles(String path) {
        List<File> list = new ArrayList<>();
        File basePath = new File(path);
        if (basePath.exists()) {
            File[] files = basePath.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    list.add(files[i]);
                }
            }
        }
        return list;
    }

    /**
     * Any exception from creating the provider or looking up the generator is printed, and null is
     * returned.
     */
    public static AlgorithmParameterGenerator createParamGenerator(String algorithm) {
        try {
            Provider p = Provider.class.newInstance();
            AlgorithmParameterGenerator paramGenerator;
            paramGenerator = AlgorithmParameterGenerator.getInstance(algorithm,
                    p);
            return paramGenerator;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void clearCache() {
        Map cache;
        cache = new ConcurrentHashMap();
        cache.clear();
    }

    public static double multiplyFormatted(double amount, double multiplier) {
        // Rounds the product to two decimals by formatting it half-even and parsing the text back,
        // e.g. 2.5 times 1.25 is 3.125, which gives 3.12.
        DecimalFormat df = new DecimalFormat("#.00");
        return Double.parseDouble(df.format(amount * multiplier));
    }
}
