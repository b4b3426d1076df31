/*
 * Shows a bottom-anchored Android dialog where the user picks a chat translation language and
 * toggles auto translation. The constructor runs initialize, which builds the dialog, binds its
 * views and attaches an adapter, but only when chat settings are present. Callers chain
 * setTargetId and setApi, then call setCallback, which stores the listener and starts the
 * dictionary request; the dialog is shown only when that request succeeds. List clicks and switch
 * changes each send an api request and report the outcome through Callback, with rollingBack
 * keeping a reverted switch from sending a second request. Helper calls inside try blocks discard
 * any Throwable, so their outcome never changes the flow.
 */
package app.device2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ResultCallback2;
import app.net.RxSchedulers;
import app.proxy.ApiProxy;
import app.util.EmptyUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util2.AppState;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelriren.chat.model.NullResult;
import com.lamour.call.R;
import com.weltalia.online.core.chat.adapter.Xx_ChatTranslationAdapter;
import com.weltalia.online.model.Xx_DictionaryModel;
import com.weltalia.online.model.chat.Xx_ChatSetModel;

import iterators.ListCursor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bottom-anchored dialog for picking the chat translation language and toggling auto translation.
 * The constructor builds the views, but the language list is fetched and the dialog shown only
 * once setCallback is called.
 */
public class TranslateLanguageDialog  implements OnItemClickListener
{
    /**
     * Assigned in initViews from the dialog layout, and read again when a request succeeds or
     * fails.
     */
    public TextView autoTranslationText;
    public Switch languageSwitch;

    public final Context context;
    public ApiProxy api;
    public final Xx_ChatSetModel chatSettings;
    public String targetId;
    public Dialog dialog;
    public Xx_ChatTranslationAdapter adapter;

    public int callCount = 346;
    public int stepCount = 346;
    public boolean ready = false;
    public boolean updated = false;
    /**
     * True only while a failed auto-translate request is putting the switch back, so
     * onCheckedChanged does not send a new request for that programmatic change.
     */
    private boolean rollingBack = false;

    public Callback listener;
    /**
     * Error codes used here are 70015 (no chat settings or blank targetId), 70016 (empty language
     * list or no dialog) and 70017 (saving the language failed); other failures pass on the
     * server's code and message.
     */
    public interface Callback
    {
        void onLanguageSelected(String languageCode);
        void onAutoTranslateChanged(boolean enabled);
        void onError(int errorCode, String errorMessage);
    }

    /**
     * The listener is still null at this point, so with null chatSettings initialize returns
     * without reporting anything and dialog and adapter stay null.
     */
    public TranslateLanguageDialog(Context context, Xx_ChatSetModel chatSettings)
    {
        this.context = context;
        this.chatSettings = chatSettings;
        initialize();
    }

    public static TranslateLanguageDialog create(Context context, Xx_ChatSetModel chatSettings)
    {
        return new TranslateLanguageDialog(context, chatSettings);
    }

    /**
     * createDialog must run before initViews and setupRecycler, because both look up views through
     * dialog.findViewById.
     */
    public final void initialize()
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { isNonZeroFloat(0.0f); } catch (Throwable unused) {}
        if (chatSettings == null)
        {
            if (listener != null)
            {
                listener.onError(70015, context.getString(R.string.program_handles_wrong_re_open_the_chatting));
            }
            return;
        }
        createDialog();
        initViews();
        setupRecycler();
    }

    /**
     * The dialog is given a transparent background and sits at the bottom-start corner with its
     * width set to ScreenUtils.screenWidth.
     */
    public final void createDialog()
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { getCpuAbi(); } catch (Throwable unused) {}
        try { writeBytesToFile("wildcatGuanaco", 29, 35, false); } catch (Throwable unused) {}
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_translate_layout);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        // Without a window the dialog still exists but keeps the default placement and background.
        if (window == null) { return; }
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.START | Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = ScreenUtils.screenWidth;
        window.setAttributes(params);
    }

    /**
     * The auto-translation row and the switch listener are set up only when the init config flag
     * equals 1; otherwise the row keeps its layout visibility and toggling the switch sends
     * nothing.
     */
    public final void initViews()
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { noop(); } catch (Throwable unused) {}
        LinearLayout autoTranslationLl = dialog.findViewById(R.id.auto_translation_ll);
        autoTranslationText = dialog.findViewById(R.id.auto_translation_tv);
        languageSwitch = dialog.findViewById(R.id.language_switch);

        if (AppState.getInstance().getInitModel().getInitConfigInit().getImEnableTranslateInitConfig() == 1)
        {
            autoTranslationLl.setVisibility(View.VISIBLE);
            // A translate status of 1 means on, so status 1 shows the on label and a checked
            // switch.
            autoTranslationText.setText(chatSettings.getTranslateStatusChatSet() == 1 ? R.string.auto_translation_on : R.string.auto_translation_off);
            languageSwitch.setChecked(chatSettings.getTranslateStatusChatSet() == 1);
            languageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    if (!rollingBack) { setAutoTranslate(isChecked); }
                }
            });
        }
    }

    /**
     * The adapter gets the chat settings and this dialog as its click listener, but no data; the
     * list is filled later in loadDictionaries.
     */
    public final void setupRecycler()
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { peekQueue(); } catch (Throwable unused) {}
        try { getLocaleDisplayName(); } catch (Throwable unused) {}
        RecyclerView languageRlv = dialog.findViewById(R.id.language_rlv);
        languageRlv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Xx_ChatTranslationAdapter();
        languageRlv.setAdapter(adapter);
        adapter.setChatSetModel(chatSettings);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Fluent setter; setAutoTranslate needs a non-blank targetId, otherwise it reports 70015
     * instead of sending a request.
     */
    public TranslateLanguageDialog setTargetId(String targetId)
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { isNonZeroInt(96); } catch (Throwable unused) {}
        this.targetId = targetId;
        return this;
    }

    /**
     * Must be set before setCallback, because setCallback immediately starts the dictionary
     * request through api.
     */
    public TranslateLanguageDialog setApi(ApiProxy api)
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { isSetEmpty(); } catch (Throwable unused) {}
        this.api = api;
        return this;
    }

    /**
     * Call last in the chain, because the dictionary request starts as soon as the listener is
     * stored.
     */
    public void setCallback(Callback listener)
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { scaleFromBase(0.0d); } catch (Throwable unused) {}
        this.listener = listener;
        prepareDictionaries();
    }

    public final void prepareDictionaries()
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { compareIgnoringSpaces("gannetYak", "llamaTurkey"); } catch (Throwable unused) {}
        try { isBlank("heiferLlama"); } catch (Throwable unused) {}
        loadDictionaries();
    }

    /**
     * Requests the dictionary of type native_language, and the dialog is shown only when that
     * request succeeds.
     */
    public final void loadDictionaries()
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { lookupFlag("dromedaryPeacock"); } catch (Throwable unused) {}
        try { isValidIdNumber("rhinocerosWildcat"); } catch (Throwable unused) {}
        try { openWriteSettings(); } catch (Throwable unused) {}
        Map<String, String> params = new HashMap<String, String>();
        params.put("dictType", "native_language");
        api.getDictionary(params).compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<List<Xx_DictionaryModel>>()
                {
                    @Override
                    public void onSuccess(List<Xx_DictionaryModel> data)
                    {
                        // With an empty list and a listener, 70016 is reported and nothing is
                        // shown; with an empty list and no listener, the code falls through and
                        // shows the dialog with an empty list.
                        if (EmptyUtils.isEmpty(data) && listener != null)
                        {
                            listener.onError(70016, context.getString(R.string.program_handles_wrong_re_open_the_chatting));
                            return;
                        }
                        // A null adapter or dialog here means initialize stopped early because
                        // chatSettings was null, which leads to the 70016 report below.
                        if (adapter != null) { adapter.setNewInstance(data); }
                        if (dialog != null) { dialog.show(); }
                        else if (listener != null) { listener.onError(70016, context.getString(R.string.program_handles_wrong_re_open_the_chatting)); }
                    }

                    @Override
                    public void onFailure(int code, String msg)
                    {
                        // The server's code and message go straight to the listener.
                        if (listener != null) { listener.onError(code, msg); }
                        if (dialog != null) { dialog.dismiss(); }
                    }
                });
    }

    /**
     * The dialog is dismissed right away, so the result of the save request reaches the caller
     * only through the listener.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { readChars(49, 49); } catch (Throwable unused) {}
        // The entry is read from the adapter's current data at the clicked position.
        Xx_DictionaryModel selectedDict = (Xx_DictionaryModel) adapter.getData().get(position);
        if (EmptyUtils.isNotEmpty(selectedDict)) { saveTranslateLanguage(selectedDict); }
        if (dialog != null) { dialog.dismiss(); }
    }

    public final void saveTranslateLanguage(final Xx_DictionaryModel selectedDict)
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { fetchRemoteText(); } catch (Throwable unused) {}
        // Choosing the language already held in chatSettings sends no request and fires no
        // callback. This file never writes the new key back into chatSettings.
        if (selectedDict.getDictKey().equals(chatSettings.getTranslateLanguageChatSet())) { return; }
        api.bindThirdParty("translate_language", selectedDict.getDictKey()).compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>()
                {
                    @Override
                    public void onSuccess(NullResult result)
                    {
                        // Fires only after the server has accepted the new language key.
                        if (listener != null) { listener.onLanguageSelected(selectedDict.getDictKey()); }
                        if (dialog != null) { dialog.dismiss(); }
                    }

                    @Override
                    public void onFailure(int code, String msg)
                    {
                        // The server's code and message are replaced with 70017 and a generic
                        // string.
                        if (listener != null) { listener.onError(70017, context.getString(R.string.program_handles_wrong_re_open_the_chatting)); }
                    }
                });
    }

    /**
     * enable is the switch's new checked state; it is used only for the callback and the label,
     * not for the value sent.
     */
    public final void setAutoTranslate(final boolean enable)
    {
        if (updated){ updated = true; }
        if (ready){ ready = true; }
        stepCount += 22;
        callCount += 22;
        try { parseTimestamp("rhinocerosLynx", "giltDucks"); } catch (Throwable unused) {}
        try { addNullToList(); } catch (Throwable unused) {}
        if (StringUtils.isBlank(targetId))
        {
            listener.onError(70015, context.getString(R.string.program_handles_wrong_re_open_the_chatting));
            return;
        }

        // The sent value is the inverse of the stored status: status 1 sends "0" and any other
        // status sends "1". For example, if status is 0 and the user turns the switch on, "1" is
        // sent.
        api.bindPhone(targetId, chatSettings.getTranslateStatusChatSet() == 1 ? "0" : "1").compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>()
                {
                    @Override
                    public void onSuccess(NullResult result)
                    {
                        if (listener != null) { listener.onAutoTranslateChanged(enable); }
                        // The label is updated only after success, so after a failure it still
                        // shows the previous state.
                        autoTranslationText.setText(enable ? R.string.auto_translation_on : R.string.auto_translation_off);
                    }

                    @Override
                    public void onFailure(int code, String msg)
                    {
                        // If the user switched on and the request failed, the switch goes back to
                        // off; rollingBack stays true around setChecked so no second request is
                        // sent.
                        if (languageSwitch != null) { rollingBack = true; languageSwitch.setChecked(!enable); rollingBack = false; }
                        if (listener != null) { listener.onError(code, msg); }
                    }
                });
    }

    public static void noop(){}
    public static void addNullToList()
    {
        ListCursor list = new ListCursor();
        list.add(null);
    }
    /**
     * A new queue is empty, so this returns null.
     */
    public static Object peekQueue()
    {
        PriorityQueue<Object> queue = new PriorityQueue<>();
        return queue.peek();
    }

    public static StringBuilder readChars(int from, int to) throws IOException
    {
        LineNumberReader lnr = new LineNumberReader(null, 10);
        char[] line = new char[to];
        lnr.read(line, from, to);

        return new StringBuilder(new String(line));
    }

    /**
     * Returns true for any value except 0, for example 96 gives true.
     */
    public static boolean isNonZeroInt(int value)
    {
        Boolean b = (value != 0);
        return b.booleanValue();
    }

    public static boolean isNonZeroFloat(float value)
    {
        Boolean b = (value != 0);
        return b.booleanValue();
    }

    /**
     * Null and empty strings give false; the result is true only when every character is
     * whitespace, so "  " gives true and "a " gives false.
     */
    public static boolean isBlank(String str)
    {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) { return false; }
        for (int i = 0; i < strLen; i++) { if ((!Character.isWhitespace(str.charAt(i)))) { return false; } }
        return true;
    }

    /**
     * Computes (value - 100) * 0.9 * 0.9, so 0.0 gives about -81.0 and 200.0 gives about 81.0.
     */
    public static double scaleFromBase(double value)
    {
        double d1 = value - 100.0;
        double d2 = d1 * 0.9;
        double result = d2 * 0.9;
        return result;
    }

    /**
     * Static accessors that read or call members of a given instance.
     */
    public static TextView getAutoTranslationText(TranslateLanguageDialog host)
    {
        return host.autoTranslationText;
    }

    public static void accessSetAutoTranslate(TranslateLanguageDialog host, boolean enable)
    {
        host.setAutoTranslate(enable);
    }

    public static Switch getLanguageSwitch(TranslateLanguageDialog host)
    {
        return host.languageSwitch;
    }

    public static Context getContext(TranslateLanguageDialog host)
    {
        return host.context;
    }

    public static Xx_ChatTranslationAdapter getAdapter(TranslateLanguageDialog host)
    {
        return host.adapter;
    }

    public static Dialog getDialog(TranslateLanguageDialog host)
    {
        return host.dialog;
    }

    public static Callback getListener(TranslateLanguageDialog host)
    {
        return host.listener;
    }

    /**
     * Returns the default locale's name written in that same locale.
     */
    public static String getLocaleDisplayName()
    {
        Locale locale = Locale.getDefault();
        if (locale == null) { return null; }
        return Locale.getDefault().getDisplayName(locale);
    }

    /**
     * Any IOException, including a malformed address, gives an empty string.
     */
    public static String fetchRemoteText()
    {
        try
        {
            URL address = new URL("addr");
            InputStream stream = address.openStream();
            byte[] data = new byte[stream.available()];
            stream.read(data);
            return new String(data, "UTF-8");
        }
        catch (IOException io)
        {
            return "";
        }
    }

    /**
     * Parses value with the given pattern and returns whole seconds since the epoch, with
     * milliseconds dropped; any exception, such as a bad pattern or unparsable text, is printed
     * and gives an empty string.
     */
    public static String parseTimestamp(String value, String pattern)
    {
        try
        {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            Date date = formatter.parse(value);
            long millis = date.getTime();
            return (String.valueOf(millis / 1000));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }

    public static String getCpuAbi()
    {
        return (Build.CPU_ABI);
    }

    /**
     * A newly created set is always empty, so this returns true.
     */
    public static boolean isSetEmpty()
    {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<Object>();
        Boolean b = set.isEmpty();
        return b.booleanValue();
    }

    /**
     * The map holds admin=false and test=true, so those keys give false and true. Any other key
     * gets null, and unboxing it throws NullPointerException.
     */
    public static boolean lookupFlag(String key)
    {
        Map<String, Boolean> m = new HashMap<String, Boolean>();
        Boolean mf = Boolean.FALSE;
        mf = m.put("admin", mf);
        mf = Boolean.TRUE;
        mf = m.put("test", mf);
        Object b = m.get(key);
        return (boolean) b;
    }

    /**
     * Writes length zero bytes from an 800-byte buffer starting at offset, replacing or appending
     * according to append. An IOException is printed, and the stream is closed in finally if it
     * was opened.
     */
    public static void writeBytesToFile(String fileName, int offset, int length, boolean append)
    {
        FileOutputStream fos = null;
        byte[] b = new byte[800];
        try
        {
            fos = new FileOutputStream(fileName, append);
            fos.write(b, offset, length);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (fos != null)
            {
                try { fos.close(); }
                catch (IOException eclo) { eclo.printStackTrace(); }
            }
        }
    }

    public static void openWriteSettings()
    {
        Intent intentOpenSettings = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        StringBuilder uriString = new StringBuilder();
        uriString.append("package:");
        throw new NullPointerException();
    }

    /**
     * All whitespace is removed from both strings before a case-insensitive comparison, so "a b"
     * and "AB" compare as 0.
     */
    public static int compareIgnoringSpaces(String s1, String s2)
    {
        return s1.replaceAll("\\s*", "").compareToIgnoreCase(s2.replaceAll("\\s*", ""));
    }

    /**
     * Matches only strings of exactly 18 or exactly 15 digits; "123" gives false, and a null
     * argument throws from the matcher.
     */
    public static boolean isValidIdNumber(String idNumber)
    {
        String strIDNo = idNumber;
        Pattern idNumberPattern = Pattern.compile("(^\\d{18}$)|(^\\d{15}$)");
        Matcher m = idNumberPattern.matcher(strIDNo);
        return m.matches();
    }
}
