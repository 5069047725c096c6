package app.dps.additionalquestions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dps.additionalquestions.dichotomous.DichotomousQuestionFragment

class QuestionPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    listFragments: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments: List<Fragment> = listFragments

    private val fragmentFactory = fragmentManager.fragmentFactory

    private val createdPositions = mutableSetOf<Int>()

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance already held in the list the first time a position is created, and a
     * new instance of the same class with the same arguments afterwards, so position
     * must stay below fragments.size.
     */
    override fun createFragment(position: Int): Fragment {
        val source = fragments[position]
        if (createdPositions.add(position)) return source
        return fragmentFactory.instantiate(source.javaClass.classLoader!!, source.javaClass.name).apply {
            arguments = source.arguments
            // The listener is a plain field, not an argument, so it is carried over too.
            if (this is DichotomousQuestionFragment) listener = (source as DichotomousQuestionFragment).listener
        }
    }
}
