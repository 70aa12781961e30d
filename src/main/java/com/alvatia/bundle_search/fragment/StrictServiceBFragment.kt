package com.alvatia.bundle_search.fragment

import androidx.fragment.app.Fragment

/**
 * 严选服务（B）搜索结果页。The first commit holds only its handlers (StrictServiceBFragmentPublishAction,
 * StrictServiceBFragmentExtraParamsSetter) and its binding FragmentStrictServicebBinding; this holds
 * what those handlers call: the fragment's host activity.
 */
class StrictServiceBFragment : Fragment()
