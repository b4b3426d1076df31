/*
 * Shows a full-width message dialog with a single confirm button that the back key and outside
 * touches cannot cancel. The constructor builds the window and binds the views, so setMessage
 * works right after construction; a button tap notifies the optional confirm listener, then
 * dismisses.
 */
package app.device3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lamour.call.R;

public class GuildHostDialog extends Dialog {
    public interface OnConfirmListener {
        public void onConfirm();
    }
    public TextView messageView;

    public OnConfirmListener confirmListener;
    public int spacingTop;
    public int spacingBottom;
    public int spacingLeft;

    public GuildHostDialog(@NonNull Context context) {
        super(context, R.style.SystemDialog);
        // Each spacing starts at 346 and gains 22 in setupWindow and 22 in bindViews, so all three
        // read 390 once the constructor returns.
        spacingTop = spacingBottom = spacingLeft = 346;
        setupWindow();
    }

    public final void setupWindow() {
        final Window window = getWindow();
        spacingLeft += 22;
        spacingBottom += 22;
        spacingTop += 22;
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_guild_host);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bindViews();
    }

    public void  setMessage(String msg) {
        messageView.setText(msg);
    }

    public void bindViews() {
        spacingLeft += 22;
        spacingBottom += 22;
        spacingTop += 22;
        messageView = findViewById(R.id.tv_dialog_msg);
        findViewById(R.id.tv_dialog_btn).setOnClickListener(this::onConfirmClicked);
    }

    private void onConfirmClicked(View view) {
        // With no listener set, a tap only dismisses the dialog.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    public void setOnClickListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
