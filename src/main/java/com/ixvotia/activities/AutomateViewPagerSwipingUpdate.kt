package com.ixvotia.activities

import androidx.viewpager2.widget.ViewPager2

class AutomateViewPagerSwipingUpdate(val viewPager2: ViewPager2, val activity: DashboardActivity) : Runnable{



    override fun run() {
        // Wrap back to the first banner after the last one, then reschedule
        if (viewPager2.currentItem == viewPager2.adapter!!.itemCount - 1) {
            viewPager2.setCurrentItem(0);
        } else {
            viewPager2.setCurrentItem(viewPager2.currentItem + 1, true);        }
        // Posts itself again after 5000 ms, so pages keep advancing until this runnable is removed
        // from bannerhandler.
        activity.bannerhandler!!.postDelayed(this, 5000);
    }

}
