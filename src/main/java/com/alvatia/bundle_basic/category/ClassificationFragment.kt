package com.alvatia.bundle_basic.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.category.fragment.CategoryFragment
import com.telnoren.lite.databinding.FragmentClassificationBinding
import com.alvatia.container.ZbjContainer

/**
 * The category tab (and page): the search bar on top and the category lists (CategoryFragment)
 * below. As a tab of the main screen (root) it has no back button.
 */
class ClassificationFragment : BaseLazyFragment() {

    private var binding: FragmentClassificationBinding? = null
    private var isRoot = false

    init {
        pn = "category"
    }

    fun setRoot(root: Boolean) {
        isRoot = root
        binding?.ivBack?.visibility = if (root) View.GONE else View.VISIBLE
    }

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = binding ?: FragmentClassificationBinding.inflate(inflater, container, false).also { binding = it }
        return b.root
    }

    override fun initData() {
        val b = binding ?: return
        b.ivBack.visibility = if (isRoot) View.GONE else View.VISIBLE
        b.ivBack.setOnClickListener { activity?.finish() }
        b.qrlSearch.setOnClickListener {
            ZbjContainer.getInstance().goBundle(requireActivity(), "search")
        }
        if (childFragmentManager.findFragmentById(b.mainView.id) == null) {
            if (b.mainView.id == View.NO_ID) b.mainView.id = View.generateViewId()
            val category = CategoryFragment()
            childFragmentManager.beginTransaction().replace(b.mainView.id, category).commitNow()
            category.userVisibleHint = true
        }
    }
}
