package com.dorromex.baselib.base.mvp.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dorromex.baselib.base.BaseFragment

abstract class BaseBindFragment<B: ViewBinding> : BaseFragment() {

    private var binding: B? = null

    fun getBinding(): B? {
        return binding
    }

    fun setBinding(binding: B?) {
        this.binding = binding
    }

    override fun getLayoutResId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       // The inflater and container are not used, so bindView must inflate the layout itself.
       binding = bindView()
       return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree. getBinding returns null
        // outside the view's lifetime.
        binding = null
    }

    abstract fun bindView(): B
}
