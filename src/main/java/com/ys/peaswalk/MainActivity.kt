/*
 * Shows the run screen by inflating the main layout and placing a ZyRunFragment in its main_pager
 * container.
 */
package com.ys.peaswalk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ys.peaswalk.databinding.FragmentMainBinding
import com.zm.sport_zy.fragment.ZyRunFragment

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.mainPager.id, ZyRunFragment.newInstance())
                .commit()
        }
    }
}
