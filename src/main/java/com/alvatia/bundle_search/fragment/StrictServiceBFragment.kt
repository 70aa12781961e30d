package com.alvatia.bundle_search.fragment

import androidx.fragment.app.Fragment

/**
 * 严选服务（B）搜索结果页。It holds what its handlers (StrictServiceBFragmentPublishAction,
 * StrictServiceBFragmentExtraParamsSetter) call: the fragment's host activity.
 */
class StrictServiceBFragment : Fragment()
