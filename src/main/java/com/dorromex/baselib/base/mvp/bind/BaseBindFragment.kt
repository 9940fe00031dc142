package com.dorromex.baselib.base.mvp.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dorromex.baselib.base.BaseFragment

abstract class BaseBindFragment<B: ViewBinding> : BaseFragment() {

    protected var binding: B? = null

    override fun getLayoutResId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       // The inflater and container are not used, so bindView must inflate the layout itself.
       binding = bindView()
       return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree. binding is null
        // outside the view's lifetime.
        binding = null
    }

    abstract fun bindView(): B
}
