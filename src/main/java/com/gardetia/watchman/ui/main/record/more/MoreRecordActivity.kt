/*
 * Sets up the "more records" screen: it inflates its view binding, sets the toolbar title from a
 * string resource and hides one timer view. It uses the base MVP activity with its presenter and
 * declares no behaviour of its own beyond that.
 */
package com.gardetia.watchman.ui.main.record.more

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gardetia.watchman.databinding.ActivityMoreRecordBinding
import com.gardetia.watchman.mvp.iview.MoreRecordIView
import com.gardetia.watchman.mvp.presenter.MoreRecordPresenter
import com.dorromex.baselib.base.mvp.bind.BaseMVPBindActivity

@Route(path = "/activity/record/more")
class MoreRecordActivity : BaseMVPBindActivity<MoreRecordIView, MoreRecordPresenter, ActivityMoreRecordBinding>(), MoreRecordIView {


    override fun bindView(): ActivityMoreRecordBinding {
        return ActivityMoreRecordBinding.inflate(layoutInflater)
    }


    override fun assignViews() {
        setToolbarTitle(com.dorromex.watchman.R.string.more_record_title)
        // Hides the timeMore view inside the included moreRecordLifeTimer layout, on this screen
        // only.
        binding.moreRecordLifeTimer.timeMore.visibility = View.GONE
    }

    override fun registerEvents() {
    }
}
