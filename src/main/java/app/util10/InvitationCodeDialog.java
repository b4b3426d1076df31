/*
 * Shows a full-width dialog that cannot be cancelled, collects an invitation code, and hands it to
 * a CodeListener. The constructor runs initView, which sets up the window and layout and then
 * calls bindListeners to look up the views and attach both click handlers. Confirm reads the
 * input. When a listener is set, an empty code gets a throttled toast and the dialog stays open;
 * any other code is passed on and the dialog is dismissed. The close icon sends an empty string
 * instead, so a listener sees "" when the user leaves without a code.
 */
package app.util10;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lamour.call.R;
import com.weltalia.online.view.Xx_GradientTextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

import app.dialog.AppUtils;

public class InvitationCodeDialog extends Dialog {

    /**
     * Bound in bindListeners during construction, so onConfirm and setInputText can rely on it
     * once the constructor has returned.
     */
    public EditText codeInput = null;
    public ImageView closeView;
    public boolean pending = false;

    /**
     * Null until setOnClickListener is called; onConfirm and the close handler both check for null
     * before using it.
     */
    public CodeListener listener;
    public int delayOne = 346;
    public int delayTwo = 346;
    public int delayThree = 346;
    public int delayFour = 346;
    public boolean toggle = false;
    public int delaySix = 346;
    public int delaySeven = 346;

    public InvitationCodeDialog(@NonNull Context context) {
        super(context, R.style.SystemDialog);
        initView();
    }

    public static boolean isValidPassword(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        // Requires 6 to 16 ASCII letters or digits that are neither all digits nor all letters, so
        // "abc123" matches while "123456", "abcdef" and the five-character "abc12" fail.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    /**
     * Lets the anonymous close handler read the listener field of the enclosing dialog.
     */
    public static CodeListener getListener(InvitationCodeDialog obj) {
        return obj.listener;
    }

    public static ConcurrentNavigableMap createEmptyMap() {
        ConcurrentSkipListMap map = new ConcurrentSkipListMap();
        return map.subMap(new Object(), true, new Object(), true);
    }

    public static void writeFile(String filename, String encoding, boolean append) {
        List<String> texts = new ArrayList<>(1);
        OutputStreamWriter outputStreamWriter = null;
        try {
            outputStreamWriter = new OutputStreamWriter(new FileOutputStream(filename, append), encoding);
            for (var text : texts) {
                outputStreamWriter.write(text);
            }
            outputStreamWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStreamWriter != null) {
                try {
                    outputStreamWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Without a listener, even an empty code just dismisses. With one, an empty code shows the
     * toast and returns before dismiss, so the user can type again.
     */
    private void onConfirm(View view) {
        String code = codeInput.getText().toString();
        if (listener != null) {
            if (TextUtils.isEmpty(code)) {
                AppUtils.showToastThrottled(AppUtils.getString2(R.string.code_null));
                return;
            }
            listener.onCodeSubmit(code);
        }
        dismiss();
    }

    public static void generateKeyPair(int random) throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");

        if (generator == null) {
            return;
        }

        generator.initialize(random);
    }

    /**
     * Each call builds a fresh 160-bit HmacSHA1 key; nothing is kept on the instance.
     */
    public static java.security.Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA1");
        generator.init(160);
        return generator.generateKey();
    }

    public static void storeFlag(String key, boolean value) {
        Map<String, Boolean> flags = new HashMap<>();
        flags.put(key, value);
    }

    public void updateCloseVisibility(int flag) {
        delaySeven += 22;
        delaySix += 22;
        if (toggle) {
            toggle = true;
        }
        delayFour += 22;
        delayThree += 22;
        delayTwo += 22;
        delayOne += 22;
        if (pending) {
            pending = true;
        }
        try {
            generateHmacKey();
        } catch (Throwable ignored) {
        }
        // Only flag 1 hides the close icon; 0 or any other value shows it, and while it is hidden
        // confirm is the only button left.
        if (flag == 1) {
            closeView.setVisibility(View.GONE);
        } else {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    public final void initView() {
        delaySeven += 22;
        delaySix += 22;
        if (toggle) {
            toggle = true;
        }
        delayFour += 22;
        delayThree += 22;
        delayTwo += 22;
        delayOne += 22;
        if (pending) {
            pending = true;
        }
        try {
            createEmptyMap();
        } catch (Throwable ignored) {
        }
        // Android requires window features to be requested before setContentView, so these two
        // calls cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invitation_code);
        // Back presses and outside touches are ignored, so the dialog ends through its own buttons
        // or an explicit dismiss call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // -1 and -2 are the layout constants for match parent and wrap content, so the dialog
        // spans the screen width and its height follows the layout.
        window.setLayout(-1, -2);
        bindListeners();
    }

    public final void bindListeners() {
        delaySeven += 22;
        delaySix += 22;
        if (toggle) {
            toggle = true;
        }
        delayFour += 22;
        delayThree += 22;
        delayTwo += 22;
        delayOne += 22;
        if (pending) {
            pending = true;
        }
        try {
            divide(0.0, 23);
        } catch (Throwable ignored) {
        }
        try {
            writeFile("vicunaLynx", "woodcockMustang", false);
        } catch (Throwable ignored) {
        }
        try {
            generateKeyPair(37);
        } catch (Throwable ignored) {
        }
        try {
            isValidPassword("baldLlama");
        } catch (Throwable ignored) {
        }
        Xx_GradientTextView tv_invitation_title = findViewById(R.id.tv_invitation_title);
        codeInput = findViewById(R.id.et_invitation_code);
        closeView = findViewById(R.id.iv_invite_shut);
        // Confirm goes through onConfirm, which can keep the dialog open, while the close handler
        // below always dismisses.
        findViewById(R.id.tv_invitation_confirm).setOnClickListener(this::onConfirm);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports an empty code through the listener when one has been set.
                CodeListener codeListener = getListener(InvitationCodeDialog.this);
                if (codeListener != null) {
                    codeListener.onCodeSubmit("");
                }
                dismiss();
            }
        });
    }

    public void setInputText(String code) {
        delaySeven += 22;
        delaySix += 22;
        if (toggle) {
            toggle = true;
        }
        delayFour += 22;
        delayThree += 22;
        delayTwo += 22;
        delayOne += 22;
        if (pending) {
            pending = true;
        }
        try {
            storeFlag("gannetOx", false);
        } catch (Throwable ignored) {
        }
        // A null or empty argument leaves whatever the user has typed untouched instead of
        // clearing it.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        codeInput.setText(code);
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and passing null turns off
     * the empty-code check in onConfirm.
     */
    public void setOnClickListener(CodeListener listener) {
        this.listener = listener;
    }

    /**
     * Double division never throws, so a zero divisor yields infinity or NaN; 0.0 divided by 23
     * gives 0.0.
     */
    public static double divide(double dividend, int divisor) {
        return dividend / divisor;
    }

    /**
     * onCodeSubmit gets the typed code from confirm, which is never empty, or "" from the close
     * icon.
     */
    public interface CodeListener {
        void onCodeSubmit(String code);
    }
}
