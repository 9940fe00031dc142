/*
 * MVP base fragment whose view is the root of the ViewBinding created by bindView; binding is only
 * set between onCreateView and onDestroyView.
 */
package com.dorromex.baselib.base.mvp.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dorromex.baselib.base.mvp.BaseMvpFragment
import com.dorromex.baselib.base.mvp.mosby.MvpPresenter
import com.dorromex.baselib.base.mvp.mosby.MvpView

/**
 * 绑定fragment
 */
abstract class BaseMVPBindFragment<V : MvpView, P : MvpPresenter<V>, B:ViewBinding> : BaseMvpFragment<V, P>() {
    protected var binding: B? = null

    override fun getLayoutResId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater and container are unused; bindView alone decides how the binding is built
        // and attached.
        binding = bindView(      )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is destroyed, so binding is null until the next
        // onCreateView.
        binding = null
    }

    abstract fun bindView(): B
}
