/*
 * Base class for product screens. It takes the product from the subclass in onCreate. In initViews
 * it runs setupViews and then chooses the special or default setup from the product's group code.
 */
package app.ui.coverage

import android.os.Bundle
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.ui.BaseFragment

abstract class ProductFragment : BaseFragment() {

    private lateinit var product : Product

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        product = getProduct()
    }

    abstract fun setupDefaultInsurance()
    abstract fun setupSpecialInsurance()

    override fun initViews() {
        setupViews()

        val product = product
        // A groupCode with no match falls back to HEALTH. Ordinals 4 and 5, the fifth and sixth
        // declared TypeInsurance constants, get the special setup.
        val type = TypeInsurance.values().firstOrNull { it.code == product.groupCode } ?: TypeInsurance.HEALTH
        when(type.ordinal) {
            4, 5 -> setupSpecialInsurance()
            else -> setupDefaultInsurance()
        }
    }

    abstract fun getProduct(): Product
    abstract fun setupViews()

    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDetached()
    }
}
