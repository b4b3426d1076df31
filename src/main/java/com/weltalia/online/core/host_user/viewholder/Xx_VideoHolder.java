/*
 * Holds the album cover image view for a video list item, looked up once when the holder is
 * created so binding code can use the field directly.
 */
package com.weltalia.online.core.host_user.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lamour.call.R;

public class Xx_VideoHolder extends RecyclerView.ViewHolder {

    public ImageView coverImage;
    public Xx_VideoHolder(@NonNull View itemView) {
        super(itemView);

        coverImage = itemView.findViewById(R.id.iv_album_cover);
        ImageView videoState = itemView.findViewById(R.id.iv_video_state);
    }
}
