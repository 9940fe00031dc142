/*
 * Base activity whose content view is the root of the ViewBinding that subclasses create in
 * bindView, instead of a layout resource.
 */
package com.dorromex.baselib.base.mvp.bind

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.dorromex.baselib.base.BaseActivity

abstract class BaseBindActivity<B: ViewBinding> : BaseActivity() {
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so binding is already usable if that call reaches initLayout.
        binding = bindView();
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutResId(): Int = 0

    override fun initLayout(){
        setContentView(binding.root)
    }

    abstract override fun assignViews()

    abstract fun bindView(): B

    abstract override fun registerEvents()
}
