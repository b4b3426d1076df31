/*
 * Shows a loading dialog with a spinner and an optional caption, without dimming the screen behind
 * it. setTitle sends the caption text to loadingTv, and setHideProgressBar takes effect only at
 * the next show.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelriren.chat.R;

public class LoadingDialog extends Dialog {

    public ProgressBar progressBar;
    public TextView loadingTv;
    public boolean hideProgressBar = false;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    public void setHideProgressBar(boolean hideProgressBar) {
        this.hideProgressBar = hideProgressBar;
    }

    public final void initView() {
        setContentView(R.layout.dialog_loading);
        progressBar = findViewById(R.id.progress_bar);
        loadingTv = findViewById(R.id.tv_dialog_loading);
        // Setting the dim amount to 0 and clearing FLAG_DIM_BEHIND leaves the screen behind the
        // dialog undarkened.
        getWindow().setDimAmount(0f);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Null or empty text removes the caption from the layout (GONE) instead of showing a blank
        // line.
        if (TextUtils.isEmpty(title)) {
            loadingTv.setVisibility(View.GONE);
        } else {
            loadingTv.setVisibility(View.VISIBLE);
            loadingTv.setText(title);
        }
    }

    @Override
    public void show() {
        super.show();
        // The flag can only hide the bar. Setting it back to false after a hidden show does not
        // make the bar visible again.
        if (hideProgressBar) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
