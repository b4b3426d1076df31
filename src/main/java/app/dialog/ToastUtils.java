/*
 * Shows toasts with custom layouts inflated from the application context. showToast keeps one
 * cached Toast and only swaps its text, so every text message reuses the same instance.
 * showImageToast builds a new toast on each call and leaves the cache alone.
 */
package app.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.util.StringUtils;

import com.pelriren.chat.R;
import com.pelriren.chat.base.BaseApplication;

public final class ToastUtils {

    public static Toast cachedToast;

    public static Toast createToast(String msg) {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());
        View toastLayout = inflater.inflate(R.layout.toast_layout, null);
        TextView tvMsg = toastLayout.findViewById(R.id.toast_msg);
        tvMsg.setText(msg);

        Toast toast = new Toast(BaseApplication.getContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        // The toast is centered and shifted 160 px down from the middle.
        toast.setGravity(Gravity.CENTER, 0, 160);
        toast.setView(toastLayout);
        return toast;
    }

    public static void showToast(String msg) {
        // Null, empty or blank messages show nothing and do not create the cached toast.
        if (StringUtils.isBlank(msg)) {
            return;
        }

        if (cachedToast == null) {
            cachedToast = createToast(msg);
        } else {
            TextView tvMsg = cachedToast.getView().findViewById(R.id.toast_msg);
            tvMsg.setText(msg);
        }
        cachedToast.show();
    }

    public static void showImageToast(String imgUrl, String msg) {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());
        View toastLayout = inflater.inflate(R.layout.toast_img_layout, null);

        ImageView toastImg = toastLayout.findViewById(R.id.toast_img);
        TextView tvMsg = toastLayout.findViewById(R.id.toast_msg);

        // Glide loads the image asynchronously, so the picture may appear after the toast is
        // already visible. This toast sits 160 px below the top edge.
        ImageLoader.loadImage(toastImg, imgUrl);
        tvMsg.setText(msg);

        Toast toast = new Toast(BaseApplication.getContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 160);
        toast.setView(toastLayout);
        toast.show();
    }
}
