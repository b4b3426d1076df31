/*
 * Holds a RecyclerView row whose entire item view is an ImageView; the constructor casts it, so
 * any other view type throws ClassCastException.
 */
package com.weltalia.online.core.host_user.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Xx_ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public Xx_ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
