/*
 * Loads an avatar or cover URL into an ImageView, cropped to a circle.
 */
package com.torteren.secondmoveliveproject.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object AvatarLoader {
    fun load(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).circleCrop().into(imageView)
    }
}
