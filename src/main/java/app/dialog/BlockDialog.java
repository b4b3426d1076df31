/*
 * Bottom sheet with three actions (block or unblock, report, cancel) that passes the choice to an
 * optional BlockListener and then closes. The constructor sets the content and the window layout,
 * stores type, and only then calls initView, which reads type to pick the first button's label.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.ScreenUtils;

import com.pelriren.chat.R;

public class BlockDialog extends Dialog implements View.OnClickListener {

    public final int type;
    public BlockListener listener;

    public void setListener(BlockListener listener) {
        this.listener = listener;
    }

    public BlockDialog(@NonNull Context context, int type) {
        super(context, R.style.actStyle2);
        setContentView(R.layout.dialog_player_more);
        Window window = getWindow();
        if (window != null) {
            // The window is anchored to the bottom-start corner and stretched to
            // ScreenUtils.screenWidth, so it sits flush along the bottom edge.
            window.setGravity(Gravity.START | Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.width = ScreenUtils.screenWidth;
            window.setAttributes(params);
        }
        this.type = type;
        initView();
    }

    public final void initView() {
        TextView blackTv = (TextView) findViewById(R.id.dialog_tv_black);
        // A type of 1 shows the unblock label and any other value shows the block label. The same
        // value is passed unchanged to onBlock.
        blackTv.setText(type == 1 ? getContext().getResources().getString(R.string.unblock) : getContext().getResources().getString(R.string.block));
        blackTv.setOnClickListener(this);
        findViewById(R.id.dialog_tv_report).setOnClickListener(this);
        findViewById(R.id.dialog_tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every button dismisses the dialog. With no listener set, block and report only close it.
        if (id == R.id.dialog_tv_black) {
            if (listener != null) {
                listener.onBlock(type);
            }
            dismiss();
        } else if (id == R.id.dialog_tv_report) {
            if (listener != null) {
                listener.onReport();
            }
            dismiss();
        } else if (id == R.id.dialog_tv_cancel) {
            dismiss();
        }
    }

    public interface BlockListener {
        void onReport();
        void onBlock(int type);
    }
}
