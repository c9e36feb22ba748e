/*
 * Wires ReviewVendorViewModel to the submit-review layout and passes the intent's extras into it.
 * The activity then asks it for the review details, and its observers feed the answers back into
 * the view. A change of stars goes to setRatingAttributes, and showTags then rebuilds the tags for
 * that star count. Those tags are either chips or compliment items, and each toggles a name in a
 * list on the view model. Submit copies the comment across and calls submitReview. Errors raise a
 * toast, and a submitted review ends the screen.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.reviewVendor

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.databinding.ActivitySubmitReviewNewBinding
import com.veltevik.kaodimuserapp.v2.ui.fragments.staff.StaffDetailsBottomSheetFragment
import com.veltevik.kaodimuserapp.v2.utils.BindingAdapters
import com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModelFactory
import kotlinx.android.synthetic.main.item_avatar_label.view.*
import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepository

/**
 * Reviews the vendor of the service match in the "service_match_id" extra, or updates the review
 * already given when "is_viewing_review" is true. Ends with RESULT_OK once the review is sent.
 */
class ReviewVendorActivity : BaseActivity() {

    /**
     * Set in onCreate before any other step uses it; setupViewModel writes binding.viewmodel, so
     * the layout must be inflated first.
     */
    private lateinit var binding: ActivitySubmitReviewNewBinding
    /**
     * Created in setupViewModel through the factory, so it outlives a rotation and keeps the
     * rating and chosen tags.
     */
    private lateinit var viewModel: ReviewVendorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_review_new)
        setupViewModel()
        setupUI()
        observeResponses()
        // Runs last, after setupViewModel has put service_match_id and isViewingReview on the view
        // model, because the request depends on them.
        viewModel.getReviewDetails()
    }

    private fun setupViewModel() {
        // The support repository is built here from the support base URL string resource.
        val factory = ReviewVendorViewModelFactory(dictionaryRepository,
            SupportCenterRepository(getString(R.string.support_base_url)))
        viewModel = ViewModelProviders.of(this, factory).get(ReviewVendorViewModel::class.java)
        // A missing extra becomes an empty string, never null.
        viewModel.service_match_id = intent.getStringExtra("service_match_id") ?: ""
        // Without the extra the screen treats the review as new.
        viewModel.isViewingReview = intent.getBooleanExtra("is_viewing_review", false)
        binding.viewmodel = viewModel
        // Lets the layout's bindings follow the view model's LiveData for as long as this activity
        // lives.
        binding.lifecycleOwner = this
    }

    private fun setupUI() {
        binding.rvGoodAttributes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAssignedStaffAvatar.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The listener ignores the fromUser flag, so a rating set in code rebuilds the tags as
        // well. The float is truncated: 3.5 stars gives rating 3.
        binding.rbVendorRating.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rating = rating.toInt()
            viewModel.setRatingAttributes(viewModel.rating)
            showTags()
        }
        binding.btnSubmit.setOnClickListener {
            // The comment is read only at submit time, not on each keystroke.
            viewModel.reviewComment = binding.etComment.text.toString()
            viewModel.submitReview()
        }
    }

    private fun observeResponses() {
        viewModel.observeReviewBody().observe(this, Observer {
            viewModel.review = it
            viewModel.observeShowAsignedStaff()
        })
        viewModel.observeShowAsignedStaff().observe(this, Observer {
            // `== true` treats a null value like false and hides the avatars.
            binding.rvAssignedStaffAvatar.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        viewModel.observeSetAssignedWorkerAdapter().observe(this, Observer { staffs ->
            binding.rvAssignedStaffAvatar.adapter = AvatarLabelAdapter(staffs, { it.avatar?.thumb }, { it.name }, { false }) {
                StaffDetailsBottomSheetFragment.newInstance(viewModel.service_match_id, it.id)
                    .show(supportFragmentManager, "staff_details")
            }
        })
        viewModel.observeLoading().observe(this, Observer {
            if (it) showLoadingAnim() else hideLoadingAnim()
        })
        viewModel.observeError().observe(this, Observer {
            // An error without a description falls back to the dictionary string
            // HTTP_RANDOM_ERROR.
            Toast.makeText(this, it.error_description ?: dictionaryRepository.getString("HTTP_RANDOM_ERROR"),
                Toast.LENGTH_LONG).show()
        })
        // Any emission ends the screen with RESULT_OK.
        viewModel.observeSubmittedReview().observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    /**
     * Shows the tags of the rating type that setRatingAttributes took (the last one holding the
     * stars), as compliments or as improvement chips; a new set starts with none chosen.
     */
    private fun showTags() {
        // When no rating type holds the star count, the list is empty and no tags are shown.
        val tags = viewModel.review.rating_types.lastOrNull { it.rating.contains(viewModel.rating) }?.available_tags.orEmpty()
        // The same star change either fills cgBadAttributes with chips or replaces the adapter of
        // rvGoodAttributes.
        if (viewModel.isImprovement) {
            viewModel.improvementArray.clear()
            // Old chips are removed along with the list, so going from 2 stars to 1 does not stack
            // two sets.
            binding.cgBadAttributes.removeAllViews()
            tags.forEach { tag ->
                binding.cgBadAttributes.addView(Chip(this).apply {
                    text = tag.name
                    isCheckable = true
                    // The chip toggles by name, so its checked state and improvementArray stay in
                    // step, because both start empty. Two tags with one name share a single entry.
                    setOnCheckedChangeListener { _, _ -> toggle(viewModel.improvementArray, tag.name) }
                })
            }
        } else {
            viewModel.complimentArray.clear()
            // A new adapter each time. isChosen reads complimentArray at bind time, so a tapped
            // item shows as selected once it is rebound.
            binding.rvGoodAttributes.adapter = AvatarLabelAdapter(tags, { it.active_icon_url }, { it.name },
                { it.name in viewModel.complimentArray }) { toggle(viewModel.complimentArray, it.name) }
        }
    }

    private fun toggle(chosen: ArrayList<String>, tag: String) {
        // remove returns false when the name is absent, and then it is added. For example,
        // toggling "Neat" in ["Neat"] gives [], and toggling it again gives ["Neat"].
        if (!chosen.remove(tag)) chosen.add(tag)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared only when the screen really ends, not when it is destroyed for
        // a rotation.
        if (isFinishing) viewModel.onClear()
    }

    /** Round images over their labels: the compliments, and the assigned workers. */
    private class AvatarLabelAdapter<T>(
        private val items: List<T>,
        private val imageUrl: (T) -> String?,
        private val label: (T) -> String,
        private val isChosen: (T) -> Boolean,
        private val onClick: (T) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_avatar_label, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // imageUrl may be null; the value goes to Glide as it is.
            BindingAdapters.insertURLIntoImageView(holder.itemView.ivAvatar, imageUrl(item))
            holder.itemView.tvLabel.text = label(item)
            // isSelected drives the item's selected look from isChosen on every bind.
            holder.itemView.isSelected = isChosen(item)
            holder.itemView.setOnClickListener {
                onClick(item)
                // Rebinds this item so that isChosen is read again after onClick has changed the
                // chosen list.
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
