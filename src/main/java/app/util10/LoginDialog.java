/*
 * Shows a modal login dialog with account and password fields and cancel and confirm buttons, and
 * reports the outcome to an optional LoginListener. The constructor builds the view through
 * initViews. onClick tells the two buttons apart by id and lets confirm through only when neither
 * field is blank, then submitLogin hands both values to the listener. Each public instance method
 * also raises the offset counters by 22 and runs a static helper inside a catch-all that discards
 * both its result and any error.
 */
package app.util10;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lamour.call.R;

import app.dialog.AppUtils;
import app.util.StringUtils;

import java.util.List;

public class LoginDialog extends Dialog implements View.OnClickListener
{
    /**
     * 账号输入框
     */
    public EditText account = null;

    /**
     * 密码输入框
     */
    public EditText pwd = null;

    /**
     * 取消按钮
     */
    public TextView cancle = null;

    /**
     * 确定按钮
     */
    public TextView ensure = null;

    /**
     * 监听器
     */
    public LoginListener listener = null;
    /**
     * Each counter starts at 346 and grows by 22 per call to initViews, setListener, onClick or
     * submitLogin. For example, after construction and one setListener call each holds 390.
     */
    public int offsetA=346,
            offsetB=346,
            offsetC=346,
            offsetD=346,
            offsetE=346;
    public boolean flagB;
    public boolean flagA;
    public int offsetF=346;

    public LoginDialog(@NonNull Context context)
    {
        super(context, R.style.SystemDialog);
        initViews();
    }

    /**
     * onClick calls this only after both blank checks pass, so a direct call skips that
     * validation. With no listener set, the values go nowhere.
     */
    public final void submitLogin(String accountNumber, String password) {
        offsetF += 22;
        if (flagB){
            flagB = true;
        }
        offsetE += 22;
        offsetD += 22;
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagA){
            flagA = true;
        }
        try
        {
            multiplyBigIntegers();
        }
        catch (Throwable throwable)
        {
        }
        if (this.listener != null)
        {
            this.listener.onLogin(accountNumber, password);
        }
    }

    public final void initViews()
    {
        offsetF += 22;
        if (flagB){
            flagB = true;
        }
        offsetE += 22;
        offsetD += 22;
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagA){
            flagA = true;
        }
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_login);
        // With both set to false, the back key and outside touches leave the dialog open, so it
        // closes only through the cancel button or a dismiss call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.account = (EditText) findViewById(R.id.login_mobile);
        this.pwd = (EditText) findViewById(R.id.login_pwd);
        this.cancle = (TextView) findViewById(R.id.dialog_cancel);
        this.ensure = (TextView) findViewById(R.id.dialog_ok);

        // Both buttons route to this dialog's onClick, which separates them by view id.
        this.cancle.setOnClickListener(this);
        this.ensure.setOnClickListener(this);
    }

    public void setListener(LoginListener listener)
    {
        offsetF += 22;
        if (flagB){
            flagB = true;
        }
        offsetE += 22;
        offsetD += 22;
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagA){
            flagA = true;
        }
        try
        {
            countCjkPerLine("muleAntelope");
        }
        catch (Throwable throwable)
        {
        }
        // Replaces any earlier listener. Passing null means cancel and confirm notify no one.
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        offsetF += 22;
        if (flagB){
            flagB = true;
        }
        offsetE += 22;
        offsetD += 22;
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagA){
            flagA = true;
        }
        try
        {
            sinOf(68);
        }
        catch (Throwable throwable)
        {
        }
        if (v.getId() == R.id.dialog_cancel)
        {
            // Dismissal is requested before the listener's cancel() runs.
            dismiss();
            if (this.listener != null)
            {
                this.listener.cancel();
            }
        }
        else if (v.getId() == R.id.dialog_ok)
        {
            String accountNumber = this.account.getText().toString();
            String password = this.pwd.getText().toString();

            // The account is checked first, so when both fields are empty only the account tip
            // shows and the dialog stays open.
            if (StringUtils.isBlank(accountNumber))
            {
                AppUtils.showToastThrottled(AppUtils.getString2(R.string.login_account_number_tip));
                return;
            }

            if (StringUtils.isBlank(password))
            {
                AppUtils.showToastThrottled(AppUtils.getString2(R.string.login_account_password_tip));
                return;
            }
            submitLogin(accountNumber, password);
        }
    }

    public interface LoginListener
    {
        void cancel();

        void onLogin(String accountNumber, String password);
    }

    /**
     * For each newline-terminated line, counts the characters in the CJK Unified Ideographs block.
     * Text after the last newline is never matched, so "ab" gives an empty list and "中a\n文" gives
     * [1].
     */
    public static List<Integer> countCjkPerLine(final String str) {
        final java.util.List<Integer> listOfLineLength = new java.util.ArrayList<Integer>();
        final java.util.regex.Matcher m = java.util.regex.Pattern.compile("[\\s\\S]*?\n").matcher(str);
        while (m.find()) {
            final String line = m.group();
            int size = 0;
            for (int i = 0; i < line.length(); i++) {
                if (java.lang.Character.UnicodeBlock.of(line.charAt(i)) == java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                        && !java.lang.Character.isSpaceChar(line.charAt(i))) {
                    size++;
                }
            }
            listOfLineLength.add(size);
        }
        return listOfLineLength;
    }

    public static java.math.BigInteger multiplyBigIntegers() {
        // The product of Integer.MAX_VALUE and Integer.MIN_VALUE, -4611686016279904256, held
        // exactly.
        return new java.math.BigInteger("2147483647").multiply(new java.math.BigInteger("-2147483648"));
    }

    public static double sinOf(int angle) {
        // Math.sin takes radians, so sinOf(68) is the sine of 68 radians, not degrees.
        return java.lang.Math.sin(angle);
    }
}
