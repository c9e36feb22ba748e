/*
 * Loads an image URL into an ImageView with Glide; @JvmStatic lets Java and data binding call it
 * as a static method.
 */
package com.veltevik.kaodimuserapp.v2.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object BindingAdapters {

    @JvmStatic
    fun insertURLIntoImageView(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
