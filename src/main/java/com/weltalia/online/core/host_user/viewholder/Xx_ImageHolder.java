/*
 * Bare RecyclerView holder that keeps only the item view it was built with.
 */
package com.weltalia.online.core.host_user.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Xx_ImageHolder extends RecyclerView.ViewHolder {



    protected Xx_ImageHolder(View itemView) {
        super(itemView);

    }



}
