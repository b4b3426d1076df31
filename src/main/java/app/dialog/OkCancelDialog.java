/*
 * Confirm dialog with a message and two buttons. Both buttons start with this dialog as their
 * click handler, which only dismisses. The setters replace that handler, so a supplied listener
 * takes over and must dismiss the dialog itself if it should close.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.util.StringUtils;

import com.pelriren.chat.R;

public class OkCancelDialog extends Dialog implements View.OnClickListener {
    public TextView messageTv;
    public TextView cancelTv;
    public TextView confirmTv;
    public final Context context;

    public OkCancelDialog(Context context) {
        super(context, R.style.SystemDialog);
        this.context = context;
        initView();
    }

    public void setConfirmButton(String buttonText, final View.OnClickListener onClickListener) {
        // Blank text keeps the label from the layout, and a null listener keeps the current
        // handler.
        if (!StringUtils.isBlank(buttonText)) {
            confirmTv.setText(buttonText);
        }
        if (onClickListener != null) {
            confirmTv.setOnClickListener(onClickListener);
        }
    }

    public void setMessage(int msgRes) {
        setMessage(context.getString(msgRes));
    }

    public void setMessage(String msg) {
        messageTv.setText(msg);
    }

    public void setSingleConfirmButton(String buttonText, final View.OnClickListener onClickListener) {
        if (!StringUtils.isBlank(buttonText)) {
            confirmTv.setText(buttonText);
        }
        // Hides the cancel button only. The back key can still cancel the dialog because it is
        // cancelable.
        cancelTv.setVisibility(View.GONE);
        if (onClickListener != null) {
            confirmTv.setOnClickListener(onClickListener);
        }
    }

    public final void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ok_cancel);
        // The back key cancels the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // The window is stretched to full width, and its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageTv = (TextView) findViewById(R.id.tv_dialog_msg);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(this);
        confirmTv = (TextView) findViewById(R.id.confirm_tv);
        confirmTv.setOnClickListener(this);
    }

    public void setCancelButton(String buttonText, final View.OnClickListener onClickListener) {
        if (!StringUtils.isBlank(buttonText)) {
            cancelTv.setText(buttonText);
        }
        if (onClickListener != null) {
            cancelTv.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons dismiss the same way. This method only runs while no replacement listener
        // has been set.
        if (id == R.id.cancel_tv) {
            dismiss();

        } else if (id == R.id.confirm_tv) {
            dismiss();
        }
    }

    public void setAffirmClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            confirmTv.setOnClickListener(onClickListener);
        }
    }

    public void setCancelClickListener(View.OnClickListener onClickListener) {
        // Unlike the other setters, this one also applies a null listener, which leaves the cancel
        // button with no handler and therefore no dismissal.
        cancelTv.setOnClickListener(onClickListener);
    }
}
