package com.alvatia.bundle_basic.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.category.fragment.CategoryFragment
import com.telnoren.lite.databinding.FragmentClassificationBinding
import com.alvatia.container.ZbjContainer

/**
 * The category tab (and page): holds the category page (CategoryFragment), which inflates
 * fragment_classification itself (its bar with scan, search and message, and the category lists);
 * this tab binds that same view for its back button and search bar. As a tab of the main screen
 * (root) it has no back button.
 */
class ClassificationFragment : BaseLazyFragment() {

    private var binding: FragmentClassificationBinding? = null
    private var host: FrameLayout? = null
    private var isRoot = false

    init {
        pn = "category"
    }

    fun setRoot(root: Boolean) {
        isRoot = root
        binding?.ivBack?.visibility = if (root) View.GONE else View.VISIBLE
    }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return host ?: FrameLayout(inflater.context).also { it.id = View.generateViewId(); host = it }
    }

    override fun initData() {
        val h = host ?: return
        var category = childFragmentManager.findFragmentById(h.id) as CategoryFragment?
        if (category == null) {
            category = CategoryFragment()
            childFragmentManager.beginTransaction().replace(h.id, category).commitNow()
            category.userVisibleHint = true
        }
        val b = FragmentClassificationBinding.bind(category.requireView()).also { binding = it }
        b.ivBack.visibility = if (isRoot) View.GONE else View.VISIBLE
        b.ivBack.setOnClickListener { activity?.finish() }
        b.qrlSearch.setOnClickListener {
            ZbjContainer.getInstance().goBundle(requireActivity(), "search")
        }
    }
}
