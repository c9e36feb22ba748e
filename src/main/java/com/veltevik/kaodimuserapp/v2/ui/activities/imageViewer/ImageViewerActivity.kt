/*
 * Shows a full-screen, swipeable gallery of Attachment images passed in through getCallingIntent.
 * onGetInputData reads the list and the starting index back from the intent. setupAdapter then
 * plugs them into a ViewPager whose pages load each attachment's url with Glide into an ImageView
 * wrapped by a PhotoViewAttacher. A page-change listener keeps the position caption in
 * tvCurrentPosition in step with the visible page. Tapping a photo toggles the caption's
 * visibility. The cancel button sets RESULT_OK and closes the screen.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.imageViewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.androidquery.AQuery
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.helpers.ZoomViewPager
import com.veltevik.kaodimuserapp.models.Attachment
import kotlinx.android.synthetic.main.activity_image_carousell_new.*
import uk.co.senab.photoview.PhotoViewAttacher

class ImageViewerActivity : BaseActivity() {

    private var currentPosition: Int = 0
    private var imageUrls: ArrayList<Attachment> = ArrayList()

    companion object {

        // The extras set here are read back under the same keys by onGetInputData.
        fun getCallingIntent(context: Context, attachments: ArrayList<Attachment>, imagePosition: Int): Intent{
            return Intent(context, ImageViewerActivity::class.java).apply {
                putExtra("attachment_array_list", attachments)
                putExtra("currentPosition", imagePosition)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_carousell_new)
        onGetInputData()
        // The view argument is not used; this only triggers setupAdapter.
        onBindData(rlImageViewerRoot)
        setupUI()
    }

    /**
     * Declared inner so that Glide.with can be bound to the enclosing activity.
     */
    inner class MyPagerAdapter(var mContext: Context, var photos: ArrayList<Attachment>, var tapListener: TapListener) : PagerAdapter() {
        var inflater: LayoutInflater? = null

        override fun getCount(): Int {
            return photos.size
        }

        /**
         * Each page is identified by its own root view, because instantiateItem returns the
         * inflated view as the key object.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemView = inflater!!.inflate(R.layout.item_image_viewer_messenger, container, false)
            val aq = AQuery(itemView)

            // PhotoViewAttacher wraps the ImageView to provide zoom and pan, and it forwards taps
            // to the tapListener.
            val attacher = PhotoViewAttacher(aq.id(R.id.imageView).imageView)
            attacher.setOnPhotoTapListener(object: PhotoViewAttacher.OnPhotoTapListener{
                override fun onPhotoTap(view: View, x: Float, y: Float) {
                    tapListener.onTap()
                }

                fun onOutsidePhotoTap() {

                }

            })

            Glide.with(this@ImageViewerActivity).load(photos[position].url)
                .listener(object: RequestListener<Drawable>{
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        // Returning false lets Glide carry on with its default failure handling.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any,
                                                 target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // The attacher recalculates its layout once the drawable is in place, so
                        // zooming starts from the loaded image's real size.
                        attacher.update()
                        return false
                    }
            }).into(aq.id(R.id.imageView).imageView)

            container.addView(itemView)

            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // This assumes the root of item_image_viewer_messenger is a RelativeLayout; a
            // different root type would throw ClassCastException here.
            container.removeView(`object` as RelativeLayout)
        }
    }

    interface TapListener {
        fun onTap()
    }

    private fun setupAdapter() {
            viewPager.adapter = MyPagerAdapter(this@ImageViewerActivity, imageUrls, object : TapListener {
                override fun onTap() {
                    // Each tap flips the caption between VISIBLE and GONE.
                    if (tvCurrentPosition!!.visibility == View.VISIBLE){
                        tvCurrentPosition!!.visibility = View.GONE
                    } else {
                        tvCurrentPosition!!.visibility = View.VISIBLE
                    }
                }
            })

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    setTvCurrentPosition(position, imageUrls.size)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

            // Jumps to the requested starting image; the caption for that position is also set
            // explicitly in setupUI.
            viewPager.currentItem = currentPosition
    }

    private fun onGetInputData() {
        // Missing extras fall back to index 0 and an empty list, which gives a pager with no
        // pages.
        currentPosition = intent?.getIntExtra("currentPosition", 0) ?: 0
        imageUrls = intent?.getParcelableArrayListExtra("attachment_array_list") ?: arrayListOf()
    }

    private fun onBindData(view: View) {
        setupAdapter()
    }

    private fun setupUI(){

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setTitle("")
        // A failure while setting the caption is shown to the user as a Snackbar, and the activity
        // keeps running.
        try {
            setTvCurrentPosition(currentPosition, imageUrls.size)
        } catch (e: Exception){
            Snackbar.make(findViewById(android.R.id.content), "Sorry. Error #4026 occurred. Please report this to our team", Snackbar.LENGTH_LONG).show()
        }

        // setupBackButton, called on the next line, installs another click listener that replaces
        // this one.
        btnCancel.setOnClickListener { this.finish() }
        setupBackButton()
    }

    private fun setupBackButton() {
        btnCancel.setOnClickListener {
            val intent = Intent()
            // Returns RESULT_OK with an empty intent to the caller before closing.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun setTvCurrentPosition(position: Int, size: Int){
        // With zero or one image there is nothing to page through, so the caption is cleared and
        // hidden.
        if(size == 0 || size == 1){
            tvCurrentPosition!!.text = ""
            tvCurrentPosition!!.visibility = View.GONE
        } else {
            // Builds the caption from dictionary strings; for example, position 2 of 5 gives "3",
            // then the photos_of text, then "5", then the photos text. This branch does not change
            // visibility.
            tvCurrentPosition.text = "${position + 1} ${dictionaryRepository.getString("photos_of")} $size ${dictionaryRepository.getString("photos")}"
        }
    }

}
